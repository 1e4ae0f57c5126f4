// Stand-in for the YouTube API's thumbnail loader: answers later on the main loop.
package com.google.android.youtube.player;

import android.os.Handler;
import android.os.Looper;

public class YouTubeThumbnailLoader {
    private final YouTubeThumbnailView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnThumbnailLoadedListener listener;

    YouTubeThumbnailLoader(YouTubeThumbnailView view) {
        this.view = view;
    }

    public void setVideo(final String videoId) {
        handler.post(() -> {
            // In this stub, an empty id yields NOT_FOUND and any other id succeeds without
            // fetching an image, unlike the real loader, which loads thumbnails from YouTube.
            if (videoId.isEmpty()) {
                listener.onThumbnailError(view, ErrorReason.NOT_FOUND);
            } else {
                listener.onThumbnailLoaded(view, videoId);
            }
        });
    }

    public void setOnThumbnailLoadedListener(OnThumbnailLoadedListener listener) {
        this.listener = listener;
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
    }

    public enum ErrorReason { NOT_FOUND }

    public interface OnThumbnailLoadedListener {
        void onThumbnailLoaded(YouTubeThumbnailView view, String videoId);
        void onThumbnailError(YouTubeThumbnailView view, ErrorReason reason);
    }
}
