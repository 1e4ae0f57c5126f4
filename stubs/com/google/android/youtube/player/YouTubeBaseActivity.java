// Stand-in for the YouTube API's base activity.
package com.google.android.youtube.player;

public class YouTubeBaseActivity extends android.app.Activity {
}
