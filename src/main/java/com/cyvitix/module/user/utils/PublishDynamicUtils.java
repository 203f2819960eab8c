/*
 * Runs the "publish a post" media flow. It asks for write permission, opens a Matisse picker
 * limited to one image or video, and routes the result. The host Fragment or FragmentActivity must
 * forward its onActivityResult to the static onActivityResult, passing itself. An image goes
 * straight to the publish route with type 1. A video first goes through VideoTrimmerActivity, and
 * when that result comes back through the same method the publish route opens with type 2 and the
 * trimmed path.
 */
package com.cyvitix.module.user.utils;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cyvitix.module.user.R;
import com.daltelor.activity.VideoTrimmerActivity;
import com.daltelor.base.BaseApplication;
import com.daltelor.sensorsData.bean.LifePublishDataBean;
import com.daltelor.utils.MatisseClient;
import com.daltelor.utils.MediaFileUtil;
import com.daltelor.utils.PermissionUtil;
import com.daltelor.utils.RouterUtil;
import com.daltelor.utils.ToastUtils;
import com.zhihu.matisse.Matisse;

import io.reactivex.functions.Consumer;

public class PublishDynamicUtils {

    /**
     * The two request codes are how onActivityResult tells the picker result apart from the
     * trimmer result, so they must differ from each other and from any other codes the host uses.
     */
    public static final int REQUEST_GET_DYNAMIC_RESOURCES = 0x1001; // 获取本地图片/视频
    public static final int REQUEST_VIDEO_TRIMMER = 0x1002; // 视频裁剪

    /**
     * The activity must be an AppCompatActivity because of the cast, and the picker result is
     * delivered to that activity.
     */
    public static void startPublish(FragmentActivity activity) {
        PermissionUtil.requestWRITE_DIALOG((AppCompatActivity) activity, new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) throws Exception {
                //判断请求状态
                if (granted) {
                    // maxSelectable(1) matches onActivityResult, which only ever reads the first
                    // returned path.
                    MatisseClient.get(activity)
                            .showSingleMediaType(false) //是否只显示单一资源（true为纯图片或纯视频，false为混合）
                            .isCirclePreview(false) //预览是否图片显示为圆形
                            .crop(true) //是否剪裁
                            .isShowVideoTime(true) //是否展示视频时长
                            .isShowVideoTitle(true) //是否展示标题名称
                            .videoTitle(activity.getString(R.string.publish)) //修改标题名称
                            .theme(R.style.Matisse_Dracula) //修改主题风格
                            .capture(false) //是否可以拍照
                            .maxSelectable(1) //设置最大的选择数
                            .isRecording(false) //是否可以设置拍摄
                            .forResult(REQUEST_GET_DYNAMIC_RESOURCES);

                }
            }
        });
    }

    /**
     * The fragment must be attached to an AppCompatActivity. The picker is started from the
     * fragment, so the fragment's own onActivityResult must forward the result here.
     */
    public static void startPublish(Fragment fragment) {
        PermissionUtil.requestWRITE_DIALOG((AppCompatActivity) fragment.getActivity(), new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) throws Exception {
                //判断请求状态
                if (granted) {
                    MatisseClient.get(fragment)
                            .showSingleMediaType(false) //是否只显示单一资源（true为纯图片或纯视频，false为混合）
                            .isCirclePreview(false) //预览是否图片显示为圆形
                            .crop(true) //是否剪裁
                            .isShowVideoTime(true) //是否展示视频时长
                            .isShowVideoTitle(true) //是否展示标题名称
                            .videoTitle(fragment.getString(R.string.publish)) //修改标题名称
                            .theme(R.style.Matisse_Dracula) //修改主题风格
                            .capture(false) //是否可以拍照
                            .maxSelectable(1) //设置最大的选择数
                            .isRecording(false) //是否可以设置拍摄
                            .forResult(REQUEST_GET_DYNAMIC_RESOURCES);

                }
            }
        });
    }

    /**
     * object is the Fragment or FragmentActivity that started the picker or the trimmer. Results
     * other than RESULT_OK, and unknown request codes, are ignored.
     */
    public static void onActivityResult(Object object, int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_GET_DYNAMIC_RESOURCES) {
                // The picker result is only used when the path list is non-null, non-empty and its
                // first entry is non-null.
                if (Matisse.obtainPathResult(data) != null && Matisse.obtainPathResult(data).size() > 0 && Matisse.obtainPathResult(data).get(0) != null) {
                    LifePublishDataBean element = new LifePublishDataBean();
                    // Audio files are skipped. A path that is neither video nor image also
                    // produces no action.
                    if (!MediaFileUtil.isAudioFileType(Matisse.obtainPathResult(data).get(0))) {
                        if (MediaFileUtil.isVideoFileType(Matisse.obtainPathResult(data).get(0))) {
                            element.setType("视频");
                            if (object instanceof Fragment) {
                                Fragment fragment = (Fragment) object;
                                Intent intent = new Intent((AppCompatActivity) fragment.getContext(), VideoTrimmerActivity.class);
                                intent.putExtra("path", Matisse.obtainPathResult(data).get(0));
                                // Starting the trimmer from the fragment sends its result back to
                                // the fragment, which must call onActivityResult again with
                                // REQUEST_VIDEO_TRIMMER.
                                fragment.startActivityForResult(intent, REQUEST_VIDEO_TRIMMER);
                            } else if (object instanceof FragmentActivity) {
                                FragmentActivity activity = (FragmentActivity) object;
                                Intent intent = new Intent(activity, VideoTrimmerActivity.class);
                                intent.putExtra("path", Matisse.obtainPathResult(data).get(0));
                                activity.startActivityForResult(intent, REQUEST_VIDEO_TRIMMER);
                            }
                        } else if (MediaFileUtil.isImageFileType(Matisse.obtainPathResult(data).get(0))) {
                            element.setType("图片");
                            // Images need no trimming and open the publish screen directly with
                            // type 1 and the picked path.
                            RouterUtil.build("/user/publish/dynamic/activity")
                                .withInt("type", 1)
                                .withString("path",Matisse.obtainPathResult(data).get(0)).launch();
                        }
                    }
                } else {
                    // This branch is reached only when the pick gave no usable path, so the error
                    // toast is shown for a null list, an empty list or a null first entry.
                    if (Matisse.obtainPathResult(data) == null || Matisse.obtainPathResult(data).isEmpty()
                            || (Matisse.obtainPathResult(data).get(0)) == null) {
                        ToastUtils.showDefaultToast(BaseApplication.getInstance().getString(R.string.publish_error));
                    }
                }
            } else if (requestCode == REQUEST_VIDEO_TRIMMER) {
                // data must be non-null and carry the trimmed file under "path". Type 2 marks a
                // video post.
                RouterUtil.build("/user/publish/dynamic/activity")
                    .withInt("type", 2)
                    .withString("path",data.getStringExtra("path"))
                    .launch();
            }
        }
    }
}
