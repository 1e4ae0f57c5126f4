/*
 * Fills a RecyclerView with one card per video map, reading the "name" and "videoId" keys from
 * each entry. Binding sets the title, asks a YouTubeThumbnailView to initialize and load that
 * video's thumbnail, and wires a tap to open SingleVideo with the id and name as extras. One
 * mInterstitialAd field is shared by every holder and binding. It is replaced with a freshly
 * loaded ad on each bind, on each holder creation and whenever a shown ad is closed, so a tap
 * shows whichever ad was created last.
 */
package dalvano.maadashamatavideos;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeThumbnailLoader;
import com.google.android.youtube.player.YouTubeThumbnailView;

import java.util.ArrayList;
import java.util.HashMap;

public class Video_adapter extends RecyclerView.Adapter<Video_adapter.VideoInfoHolder>{


        Context ctx;

        /**
         * Each map is one video, and only its "name" and "videoId" keys are read. The list is kept
         * by reference, so getItemCount reports its current size.
         */
        private ArrayList<HashMap<String, String>> videos;
        InterstitialAd mInterstitialAd;



    public Video_adapter(FragmentActivity activity, ArrayList<HashMap<String, String>> videos) {

        super();
        this.ctx=activity;
        this.videos=videos;

    }

    @Override
    public VideoInfoHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.custom_video, parent, false);

        return new VideoInfoHolder(v);


    }

    @Override
    public void onBindViewHolder(final VideoInfoHolder holder, final int position) {



        holder.video_name.setText(videos.get(position).get("name"));

        // Overwrites the shared ad on every bind, so scrolling starts a new ad request for each
        // row that is bound.
        mInterstitialAd = newInterstitialAd(ctx);




        mInterstitialAd.loadAd(new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build());


            // Reveals the thumbnail and its overlay layout only once the image has loaded. On
            // error, both keep whatever visibility the layout or an earlier bind left them with.
            final YouTubeThumbnailLoader.OnThumbnailLoadedListener onThumbnailLoadedListener = new YouTubeThumbnailLoader.OnThumbnailLoadedListener() {
                @Override
                public void onThumbnailLoaded(YouTubeThumbnailView youTubeThumbnailView, String s) {
                    youTubeThumbnailView.setVisibility(View.VISIBLE);
                    holder.relativeLayoutOverYouTubeThumbnailView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onThumbnailError(YouTubeThumbnailView youTubeThumbnailView, YouTubeThumbnailLoader.ErrorReason errorReason) {

                }

            };
            holder.youTubeThumbnailView.initialize(YoutubeConfig.DEVELOPER_KEY, new YouTubeThumbnailView.OnInitializedListener() {
                @Override
                public void onInitializationSuccess(YouTubeThumbnailView youTubeThumbnailView, YouTubeThumbnailLoader youTubeThumbnailLoader) {
                    // A recycled holder may still own the loader from an earlier bind. Releasing
                    // that one before storing the new one keeps a single loader per view.
                    if (holder.thumbnailLoader != null) holder.thumbnailLoader.release();
                    holder.thumbnailLoader = youTubeThumbnailLoader;
                    //when initialization is sucess, set the video id to thumbnail to load
                    youTubeThumbnailLoader.setVideo(videos.get(position).get("videoId"));

                    //setting the listener to thumbnail loader
                    youTubeThumbnailLoader.setOnThumbnailLoadedListener(onThumbnailLoadedListener);
                }



                @Override
                public void onInitializationFailure(YouTubeThumbnailView youTubeThumbnailView, YouTubeInitializationResult youTubeInitializationResult) {

                }
            });

        // A tap on the whole row shows the current interstitial, then starts SingleVideo with the
        // extras "videoid" and "videoname" for the position captured at bind time. The play button
        // uses the holder's own handler instead.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mInterstitialAd.show();

                Intent i=new Intent(ctx,SingleVideo.class);
                i.putExtra("videoid",videos.get(position).get("videoId"));
                i.putExtra("videoname",videos.get(position).get("name"));
                ctx.startActivity(i);
            }
        });


    }

    @Override
    public int getItemCount() {
        return videos.size();
    }



    /**
     * Builds an ad for the unit id in the string resources but does not load it, so callers must
     * call loadAd themselves. Its listener acts only on close, replacing the shared field with a
     * newly loaded ad so the next tap has a fresh one to show.
     */
    private InterstitialAd newInterstitialAd(final Context context) {
        InterstitialAd interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(context.getString(R.string.interstitial_ad_unit_id));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdClosed() {
               reloadInterstitial(context) ;
            }
        });
        return interstitialAd;
    }

    /**
     * The order matters here: the field must be reassigned before loadInterstitial runs, because
     * it loads whatever mInterstitialAd refers to at that moment.
     */
    private void reloadInterstitial(final Context context) {
        mInterstitialAd = newInterstitialAd(context);
        loadInterstitial();
    }
    private void loadInterstitial() {
        mInterstitialAd.loadAd(new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build());
    }





    /**
     * Caches the row's views and the thumbnail loader it currently owns. Clicks on the play button
     * are routed to onClick below.
     */
    public  class VideoInfoHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        protected ImageView playButton;
        protected RelativeLayout relativeLayoutOverYouTubeThumbnailView;
        YouTubeThumbnailView youTubeThumbnailView;
        YouTubeThumbnailLoader thumbnailLoader;
        protected TextView video_name;

        public VideoInfoHolder(View view)
        {

            super(view);
            this.playButton = view.findViewById(R.id.btnYoutube_player);
            this.playButton.setOnClickListener(this);
            this.relativeLayoutOverYouTubeThumbnailView = view.findViewById(R.id.relativeLayout_over_youtube_thumbnail);

            youTubeThumbnailView = view.findViewById(R.id.youtube_thumbnail);

            video_name=view.findViewById(R.id.video_name);
            // Each new holder also replaces the shared ad, so creating the first screen of rows
            // issues one ad request per holder.
            mInterstitialAd = newInterstitialAd(ctx);
            mInterstitialAd.loadAd(new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build());

        }

        /**
         * The play-button path reads the row from getLayoutPosition at click time. It starts
         * SingleVideo first and then shows the interstitial, the reverse of the row-click order.
         */
        @Override
        public void onClick(View v) {
            Intent i=new Intent(ctx,SingleVideo.class);
            i.putExtra("videoid",videos.get(getLayoutPosition()).get("videoId"));
            i.putExtra("videoname",videos.get(getLayoutPosition()).get("name"));

            ctx.startActivity(i);

            mInterstitialAd.show();



        }
    }
}
