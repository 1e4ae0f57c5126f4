/*
 * Shows the video list: each name in video_names is paired with the id at the same index in
 * video_ids as a map, and the maps go through Video_adapter into a RecyclerView that fills the
 * whole screen.
 */
package dalvano.maadashamatavideos;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] names = getResources().getStringArray(R.array.video_names);
        String[] ids = getResources().getStringArray(R.array.video_ids);
        ArrayList<HashMap<String, String>> list = new ArrayList<>();
        // The loop is bounded by names, so video_ids needs at least as many entries or ids[i]
        // throws.
        for (int i = 0; i < names.length; i++) {
            HashMap<String, String> video = new HashMap<>();
            video.put("name", names[i]);
            video.put("videoId", ids[i]);
            list.add(video);
        }
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setAdapter(new Video_adapter(this, list));
        setContentView(recyclerView);
    }
}
