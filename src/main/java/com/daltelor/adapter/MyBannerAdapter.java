/*
 * Feeds a banner carousel with mixed slides: each BannerBean is classed as video or image by
 * isVideo, inflated into a matching holder, and bound either to a Glide image load or to a
 * configured GSY player. Only the most recently bound video player is remembered in myvideo, and
 * the public stop, pause and getter methods all act on that one player. Taps on a slide go to the
 * optional OnBannerListener; for videos the current playback position and the global mute flag are
 * first written onto the BannerBean. The Context must be an AppCompatActivity, because binding a
 * video casts it to one.
 */
package com.daltelor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.daltelor.R;
import com.daltelor.entity.BannerBean;
import com.daltelor.utils.NetworkUtil;
import com.daltelor.utils.VideoUtils;
import com.daltelor.widget.DetailSmallCustomVideo;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class MyBannerAdapter extends BannerAdapter<BannerBean, RecyclerView.ViewHolder> {
      protected List<BannerBean> mDataList = new ArrayList<>();
      protected Context mContext;
      protected LayoutInflater mInflater;
      /**
       * Holds the player from the last video holder bound; each setVideo call overwrites it, so
       * with several video slides only the latest is reachable through the getters and the stop
       * and pause methods.
       */
      private DetailSmallCustomVideo myvideo = null;
      private OrientationUtils mOrientationUtils = null;
      private GSYVideoOptionBuilder mOptionBuilder = null;
      public static final int VEDIO = 1;
      public static final int IMAGE = 2;
      private OnBannerListener mOnBannerListener;

      /**
       * The same list goes to the base adapter and into mDataList, so changes made through
       * getDatas are seen by both; the field's initial empty list is replaced here.
       */
      public MyBannerAdapter(Context context, List<BannerBean> datas, OnBannerListener onBannerListener) {
            super(datas);
            this.mContext = context;
            this.mDataList = datas;
            this.mOnBannerListener = onBannerListener;
            mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      }

      public List<BannerBean> getDatas() {
            return mDataList;
      }

      @Override
      public int getItemViewType(int position) {
            // The type is decided per position from the data list, and onCreateHolder depends on
            // it: VEDIO yields a VideoHolder, any other value an ImageHolder.
            if (mDataList.get(position).isVideo()) {
                  return VEDIO;
            } else {
                  return IMAGE;
            }
      }

      @Override
      public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder;
            LayoutInflater inflater = LayoutInflater.from(mContext);
            if (viewType == VEDIO) {
                  View itemView = inflater.inflate(R.layout.item_gsyvideopay, parent, false);
                  holder = new VideoHolder(itemView);
            } else {
                  View itemView = inflater.inflate(R.layout.item_banner_image, parent, false);
                  holder = new ImageHolder(itemView);
            }
            return holder;
      }



      class VideoHolder extends RecyclerView.ViewHolder {
            private DetailSmallCustomVideo video;
            private FrameLayout parent;

            public VideoHolder(View itemView) {
                  super(itemView);
                  video = (DetailSmallCustomVideo) itemView.findViewById(R.id.banner_vp);
                   parent = itemView.findViewById(R.id.fl_parent);
            }

      }

      class ImageHolder extends RecyclerView.ViewHolder {
            private ImageView image;

            public ImageHolder(View itemView) {
                  super(itemView);
                  image = (ImageView) itemView.findViewById(R.id.banner_iv);
            }
      }

      @Override
      public void onBindView(RecyclerView.ViewHolder holder,BannerBean data,int position, int size){
            // Dispatch is by holder class rather than by the bean, so the holder created for the
            // view type decides which binder runs.
            if(holder instanceof VideoHolder){
                  setVideo(holder,data,position,size);
            }else{
                  setImage(holder,data,position,size);
                  // Registered after setImage, so this listener replaces the empty one setImage
                  // installs; with no OnBannerListener the empty one stays and taps on the image
                  // do nothing.
                  if (mOnBannerListener != null) {
                        ((ImageHolder) holder).image.setOnClickListener(new View.OnClickListener() {
                              @Override
                              public void onClick(View v) {
                                    mOnBannerListener.OnBannerClick(data,position);
                              }
                        });
                  }
            }
      }

       private void setImage(RecyclerView.ViewHolder holder,BannerBean bean,int position, int size){
             ImageView image = ((ImageHolder) holder).image;
               // Glide shows the default_head placeholder until the URL loads, center-crops the
               // result and caches the transformed resource on disk rather than the source data.
               Glide.with(mContext).load(bean.getUrl()).placeholder(R.mipmap.default_head).transform(new CenterCrop())
                       .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                       .into(image);
               image.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View v) {

                     }
               });

       }

      private void setVideo(RecyclerView.ViewHolder holder,BannerBean data,int position, int size){
            GSYVideoType.setShowType(4);
              myvideo = ((VideoHolder) holder).video;
            myvideo.setReleaseWhenLossAudio(true);
            myvideo.setAutoFullWithSize(false);
            //是否可以滑动界面改变进度，默认打开
            myvideo.setIsTouchWiget(false);

            // A builder is requested from VideoUtils on each bind; the chained setters below add
            // this slide's thumbnail, URL, looping and play tag before build() applies them to the
            // player.
            mOptionBuilder = VideoUtils.getDetailSmallPlayOptionBuilder(mContext,myvideo);
            // Must run after myvideo is assigned, since it reads that player's fullscreen flag to
            // set the orientation helper's landscape state.
            initOrientationUtils(myvideo,myvideo.isIfCurrentIsFullscreen());
            mOptionBuilder
                    .setThumbImageView(myvideo.getThumbView(data.getUrl()))
                    .setUrl(data.getUrl())
                    .setPlayPosition(1)
                    .setLooping(true)
                    .setPlayTag(MyBannerAdapter.class.getCanonicalName())
                    .build(myvideo);
             //如果不是wifi网络则不自动播放
              if(!NetworkUtil.isWifi(mContext)){
                   myvideo.setStartAfterPrepared(false);
              }else{
                    myvideo.setStartAfterPrepared(true);
                    myvideo.startAfterPrepared();
                 }
              // startPlayLogic is called on every network type. The flag set above decides whether
              // playback begins once prepared, so off Wi-Fi the video does not start by itself.
             //需要自动播放出来的加这句可播放
              myvideo.startPlayLogic();

            if (mOnBannerListener != null) {
                  // The listener sits on the texture container, so only taps on the video surface
                  // count. Before notifying, it stores the current play position and the
                  // manager-wide mute flag on the bean, so the listener receives the bean carrying
                  // the playback point and sound state at the moment of the tap.
                  myvideo.getTextureViewContainer().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                              //设置启动预览页进度
                               data.setCurrentTime(myvideo.getCurrentPlayer().getCurrentPositionWhenPlaying());
                               data.setMute(GSYVideoManager.instance().isNeedMute());
                              mOnBannerListener.OnBannerClick(data,position);
                        }
                  });
            }

      }

      private void initOrientationUtils(DetailSmallCustomVideo videoPlayer,boolean isFullscreen) {
            // The cast requires mContext to be an AppCompatActivity; any other Context throws
            // ClassCastException here. A new helper replaces the previous one on every video bind,
            // with rotation handling turned off and the landscape flag set to 1 when fullscreen,
            // else 0.
            mOrientationUtils = new OrientationUtils((AppCompatActivity)mContext, videoPlayer);
            mOrientationUtils.setEnable(false);
            mOrientationUtils.setIsLand(isFullscreen?1:0);
      }


      @Override
      public int getItemCount() {
            // Reports the plain list size, so an empty list yields no slides.
            return mDataList.size();
      }

       /**
        * Returns null until a video slide has been bound.
        */
       public DetailSmallCustomVideo getVideoPlayer(){
             return myvideo;
       }

       public void setVideoStop(){
            if(myvideo!=null){
                  // Releases the player but keeps the reference, so the getters still return the
                  // released player afterwards.
                  myvideo.release();
            }
       }

       public void setVideoPause(){
            if(myvideo!=null){
                  // Pauses only when the player reports a playing state, so calling this while
                  // idle or already paused changes nothing.
                  if(myvideo.isInPlayingState()){
                      myvideo.onVideoPause();
                  }
            }
       }

       public boolean getVideoPause(){
             // 5: paused state
             return myvideo != null && myvideo.getCurrentState() == 5;
       }

      /**
       * Returns the same player as getVideoPlayer, typed as the library's base player class.
       */
      public StandardGSYVideoPlayer getMyvideo(){
             return myvideo;
      }
}
