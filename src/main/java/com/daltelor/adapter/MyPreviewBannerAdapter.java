/*
 * Feeds a full-screen preview carousel with BannerBean items: video slides get a larger GSY player
 * that opens at the bean's stored time with its stored mute flag, and image slides get a zoomable
 * view loaded through Matisse's image engine, with a progress bar until the image arrives. As in
 * the banner adapter, myvideo tracks only the latest bound video player, and the stop, pause and
 * getter methods act on it. A non-zero constructor position keeps the first video bound from
 * starting by itself; every later video bind, and the first one when the position is 0, is set to
 * start once prepared. The Context must be an AppCompatActivity.
 */
package com.daltelor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.daltelor.R;
import com.daltelor.entity.BannerBean;
import com.daltelor.utils.KLog;
import com.daltelor.utils.VideoUtils;
import com.daltelor.widget.DetailBigCustomVideo;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.youth.banner.adapter.BannerAdapter;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.SelectionSpec;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

import java.util.ArrayList;
import java.util.List;

public class MyPreviewBannerAdapter extends BannerAdapter<BannerBean, RecyclerView.ViewHolder> {
      protected List<BannerBean> mDataList = new ArrayList<>();
      protected Context mContext;
      protected LayoutInflater mInflater;
      private DetailBigCustomVideo myvideo = null;
      private OrientationUtils mOrientationUtils = null;
      private GSYVideoOptionBuilder mOptionBuilder = null;
      public static final int VEDIO = 1;
      public static final int IMAGE = 2;
      /**
       * Starts as the constructor's position and is reset to 0 by the first setVideo call, which
       * is the only place it is read.
       */
      private int mPosition = -1;


      /**
       * The list is shared with the base adapter, and getDatas returns the same instance.
       */
      public MyPreviewBannerAdapter(Context context, List<BannerBean> datas, int position) {
            super(datas);
            this.mContext = context;
            this.mDataList = datas;
            this.mPosition = position;
            mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      }

      @Override
      public int getItemViewType(int position) {
            if (mDataList.get(position).isVideo()) {
                  return VEDIO;
            } else {
                  return IMAGE;
            }
      }


      public List<BannerBean> getDatas() {
            return mDataList;
      }

      @Override
      public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder;
            LayoutInflater inflater = LayoutInflater.from(mContext);
            if (viewType == VEDIO) {
                  View itemView = inflater.inflate(R.layout.item_preview_gsyvideopay, parent, false);
                  holder = new VideoHolder(itemView);
            } else {
                  View itemView = inflater.inflate(R.layout.item_preview_banner_image, parent, false);
                  holder = new ImageHolder(itemView);
            }
            return holder;
      }



      class VideoHolder extends RecyclerView.ViewHolder {
            private DetailBigCustomVideo video;

            public VideoHolder(View itemView) {
                  super(itemView);
                  video = (DetailBigCustomVideo) itemView.findViewById(R.id.banner_vp);
            }

      }

      class ImageHolder extends RecyclerView.ViewHolder {
            private ImageViewTouch image;
            private ProgressBar progressBar;

            public ImageHolder(View itemView) {
                  super(itemView);
                  image = itemView.findViewById(R.id.banner_iv);
                  progressBar = itemView.findViewById(R.id.loading);
            }
      }

      @Override
      public void onBindView(RecyclerView.ViewHolder holder,BannerBean data,int position, int size){
            // No click listener is attached anywhere in this adapter; the holder class alone picks
            // the binder.
            if(holder instanceof VideoHolder){
                  setVideo(holder,data,position,size);
            }else{
                  setImage(holder,data,position,size);
            }
      }

       private void setImage(RecyclerView.ViewHolder holder,BannerBean bean,int position, int size){
             ImageViewTouch image = ((ImageHolder) holder).image;
               // Set on every image bind, even when the URL is empty, before any load begins.
               image.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
             // TextUtils.isEmpty treats null as empty, so with a null or empty URL nothing is
             // loaded and the progress bar stays visible.
             if (!TextUtils.isEmpty(bean.getUrl())){
                   // The image engine lives on Matisse's shared SelectionSpec singleton; a
                   // GlideEngine is installed only when none is set, and an engine already there
                   // is reused as is.
                   if (SelectionSpec.getInstance().imageEngine == null) {
                         SelectionSpec.getInstance().imageEngine = new GlideEngine();
                   }
                   SelectionSpec.getInstance().imageEngine.
                           loadImage(mContext,image, bean.getUrl(), new RequestListener() {
                                 @Override
                                 public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                                       // Returning false leaves failure handling to Glide; the
                                       // progress bar is not hidden on failure.
                                       return false;
                                 }

                                 @Override
                                 public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                                       ((ImageHolder) holder).progressBar.setVisibility(View.GONE);
                                       // Returning false after hiding the spinner lets Glide go on
                                       // to place the image into the view.
                                       return false;
                                 }
                           });
             }
       }

      private void setVideo(RecyclerView.ViewHolder holder,BannerBean data,int position, int size){
            GSYVideoType.setShowType(4);
              myvideo = ((VideoHolder) holder).video;
            myvideo.setReleaseWhenLossAudio(true);
            myvideo.setAutoFullWithSize(false);
            //是否可以滑动界面改变进度，默认打开
            myvideo.setIsTouchWiget(false);
            KLog.a("data.getCurrentTime()===="+data.getCurrentTime());
            // The bean's mute flag and time are the same fields MyBannerAdapter's video tap
            // handler fills in; the time is passed here and again to setSeekOnStart below, so
            // playback opens at that point.
            mOptionBuilder = VideoUtils.getDetailBigPlayOptionBuilder(mContext,myvideo,data.isMute(),data.getCurrentTime());
            initOrientationUtils(myvideo,myvideo.isIfCurrentIsFullscreen());
            mOptionBuilder
                    .setThumbImageView(myvideo.getThumbView(data.getUrl()))
                    .setUrl(data.getUrl())
                    .setLooping(true)
                    .setPlayTag(MyPreviewBannerAdapter.class.getCanonicalName())
                    //设置启动预览页进度
                    .setSeekOnStart(data.getCurrentTime())
                    .build(myvideo);
              // The mute flag lives on the shared GSYVideoManager instance, so the sound state
              // from the bean is applied there after the player is built.
              GSYVideoManager.instance().setNeedMute(data.isMute());
              //如果不是当前页则不自动播放
              if(mPosition != 0){
                   // Example: constructed with position 3, the first video bind lands here, stores
                   // 0 and leaves autostart off; the next bind takes the else branch and
                   // autostarts. Constructed with 0, the first bind already autostarts.
                   mPosition = 0;
                   myvideo.setStartAfterPrepared(false);
              }else{
                   myvideo.setStartAfterPrepared(true);
                  }
            // Unlike the banner adapter, startAfterPrepared is called on both branches, after the
            // flag has been set.
            myvideo.startAfterPrepared();
             //需要自动播放出来的加这句可播放
            myvideo.startPlayLogic();
      }


      private void initOrientationUtils(DetailBigCustomVideo videoPlayer,boolean isFullscreen) {
            // Throws ClassCastException unless mContext is an AppCompatActivity; a new helper is
            // built on every video bind, with the landscape flag 1 in fullscreen and 0 otherwise.
            mOrientationUtils = new OrientationUtils((AppCompatActivity)mContext, videoPlayer);
            //关闭自动旋转
            mOrientationUtils.setEnable(false);
            mOrientationUtils.setIsLand(isFullscreen?1:0);
      }


      @Override
      public int getItemCount() {
            return mDataList.size();
      }


       public void setVideoStop(){
            if(myvideo!=null){
                  // The reference is kept after release, so getMyvideo still returns the released
                  // player.
                  myvideo.release();
            }
       }

       public void setVideoPause(){
             if(myvideo!=null){
                   // Pauses only while the player reports a playing state; otherwise nothing
                   // happens.
                   if(myvideo.isInPlayingState()){
                         myvideo.onVideoPause();
                   }
             }
       }

      public StandardGSYVideoPlayer getMyvideo(){
             return myvideo;
      }

      /**
       * Plain holder pairing a video flag with a URL; the flag defaults to false and the URL to
       * null.
       */
      public static class BannerListBean  {
            private boolean Vedio = false;
            private String url;

            public boolean isVedio() {
                  return Vedio;
            }

            public void setVedio(boolean vedio) {
                  Vedio = vedio;
            }


            public String getUrl() {
                  return url;
            }

            public void setUrl(String url) {
                  this.url = url;
            }
      }
}
