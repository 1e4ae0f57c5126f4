/*
 * Robolectric tests of the list and video screens. setUp starts MainActivity, takes the
 * RecyclerView from the content view, and reads the resource arrays the activity used. It then
 * idles the main looper so that posted callbacks, such as thumbnail results, run before each test.
 */
package dalvano.maadashamatavideos;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private RecyclerView list;
    private String[] names, ids;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(MainActivity.class);
        // Child 0 of android.R.id.content is the view that setContentView set.
        list = (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        names = activity.getResources().getStringArray(R.array.video_names);
        ids = activity.getResources().getStringArray(R.array.video_ids);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Video_adapter showOwnVideo(String id) {
        // Copies into a mutable ArrayList and HashMap, the same types MainActivity passes; the
        // single row has only a videoId key and no name.
        Video_adapter adapter = new Video_adapter(activity, new ArrayList<>(List.of(new HashMap<>(Map.of("videoId", id)))));
        list.setAdapter(adapter);
        return adapter;
    }

    private void assertThumbnail(int visibility, View row) {
        assertEquals(visibility, row.findViewById(R.id.youtube_thumbnail).getVisibility());
        assertEquals(visibility, row.findViewById(R.id.relativeLayout_over_youtube_thumbnail).getVisibility());
    }

    /**
     * getNextStartedActivity consumes the intent, so each call checks a newer start: SingleVideo,
     * with the given row's id and name.
     */
    private Intent opened(int row) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SingleVideo.class.getName(), intent.getComponent().getClassName());
        assertEquals(ids[row], intent.getStringExtra("videoid"));
        assertEquals(names[row], intent.getStringExtra("videoname"));
        return intent;
    }

    @Test
    public void listShowsEachVideoWithItsThumbnail() {
        assertEquals(names.length, list.getChildCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((TextView) list.getChildAt(i).findViewById(R.id.video_name)).getText());
            assertThumbnail(View.VISIBLE, list.getChildAt(i));
        }
        // Rebinds row 0 through an adapter whose only id is empty; an empty id makes the stub
        // loader report NOT_FOUND, and the test expects both thumbnail views to be gone after
        // idling.
        View row = list.getAdapter().getView(0, null, list);
        showOwnVideo("");
        list.getAdapter().getView(0, row, list);
        shadowOf(Looper.getMainLooper()).idle();
        assertThumbnail(View.GONE, row);
    }

    @Test
    public void rowAndPlayButtonOpenTheirVideo() {
        new Video_adapter(activity, new ArrayList<>());
        list.getChildAt(1).performClick();
        opened(1);
        list.getChildAt(2).findViewById(R.id.btnYoutube_player).performClick();
        opened(2);
    }

    @Test
    public void clickShowsTheAdAndLoadsAFreshOne() {
        Video_adapter adapter = showOwnVideo(ids[0]);
        shadowOf(Looper.getMainLooper()).idle();
        // The stub ad closes as soon as it is shown; the test expects the adapter to hold a
        // different ad object after the click.
        Object shown = adapter.mInterstitialAd;
        list.getChildAt(0).performClick();
        assertNotSame(shown, adapter.mInterstitialAd);
    }

    @Test
    public void videoScreenPlaysTheChosenVideo() {
        list.getChildAt(0).performClick();
        // The stub player view shows the loaded id as text, so the text of child 0 proves which
        // video was loaded.
        SingleVideo screen = Robolectric.buildActivity(SingleVideo.class, opened(0)).setup().get();
        assertEquals(names[0], screen.getTitle());
        assertEquals(ids[0], ((TextView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)).getText());
    }
}
