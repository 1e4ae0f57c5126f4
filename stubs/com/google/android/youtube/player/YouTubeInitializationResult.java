// Stand-in for the YouTube API's initialization result.
package com.google.android.youtube.player;

public class YouTubeInitializationResult {
}
