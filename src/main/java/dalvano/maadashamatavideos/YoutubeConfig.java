package dalvano.maadashamatavideos;

/**
 * Google developer key and default video id used with the YouTube player API.
 */
public class YoutubeConfig {
    public static final String YOUTUBE_VIDEO_CODE = "sVeSccHzEhE";
    /**
     * Passed to every thumbnail view initialization in the video list.
     */
    public static final String DEVELOPER_KEY = "YOUR_YOUTUBE_API_KEY";
}
