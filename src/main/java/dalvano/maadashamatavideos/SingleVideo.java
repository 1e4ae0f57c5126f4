/*
 * Plays one video: the title comes from the intent's videoname extra, and a YouTubePlayerView
 * fills the screen. The view is initialized with YoutubeConfig's key, with this activity as the
 * listener that loads the videoid extra once the player is ready.
 */
package dalvano.maadashamatavideos;

import android.os.Bundle;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

public class SingleVideo extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("videoname"));
        YouTubePlayerView playerView = new YouTubePlayerView(this);
        setContentView(playerView);
        playerView.initialize(YoutubeConfig.DEVELOPER_KEY, this);
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        // A restored player resumes its previous state, so a video is loaded only on a fresh start
        // to avoid restarting playback.
        if (!wasRestored) {
            player.loadVideo(getIntent().getStringExtra("videoid"));
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
    }
}
