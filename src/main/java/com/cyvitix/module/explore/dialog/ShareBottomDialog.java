/*
 * Bottom sheet that shows a LifeDetailBean and lets the user open a full preview page, share a
 * rendered image to two WEIXIN targets, or save that image under DCIM. The share and save buttons
 * ask ScreenShoot to render a bitmap from the bean, cache it in mBitmap, then pass it to share or
 * saveBitmap. Share taps reuse the cached bitmap, while a save renders again unless today's file
 * already exists. The context must be an AppCompatActivity, since it is cast to Activity for
 * rendering and sharing and to AppCompatActivity for the success dialog.
 */
package com.cyvitix.module.explore.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.cyvitix.module.explore.R;
import com.cyvitix.module.explore.utils.ScreenShoot;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.daltelor.base.BaseApplication;
import com.daltelor.entity.LifeDetailBean;
import com.daltelor.http.RxSubscribe;
import com.daltelor.imageloader.app.ImageLoaderApi;
import com.daltelor.manager.TokenManager;
import com.daltelor.service.CommonInteractor;
import com.daltelor.share.ShareInfoBean;
import com.daltelor.share.ShareUtils;
import com.daltelor.utils.DateFormatUtils;
import com.daltelor.utils.KLog;
import com.daltelor.utils.PageJumpUtils;
import com.daltelor.utils.ToastUtils;
import com.daltelor.widget.RoundedImageView;
import com.daltelor.widget.dialog.FateDialogFragment;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ShareBottomDialog extends BottomSheetDialog {
    private View mContentView;

    private RoundedImageView imageView;
    private View.OnClickListener mOnDismissListener;
    /**
     * Rendered share image, filled by the first ScreenShoot callback, reused by both share buttons
     * and overwritten by each save render.
     */
    Bitmap mBitmap = null;
    LifeDetailBean mBean;
    private Context context;
    /**
     * Drops further share taps while one is running; it is cleared only in share's result or error
     * callback.
     */
    private boolean isShareing = false;
    /**
     * The same guard for the save button, cleared when the file already exists or when the render
     * callback arrives.
     */
    boolean isDownLoading = false;

    /**
     * init is not called here, so mContentView stays null and fixHeight returns at once.
     */
    public ShareBottomDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    /**
     * The bean must be non-null, because init reads its mtype on the first branch.
     */
    public ShareBottomDialog(Context context, LifeDetailBean bean) {
        this(context, 0);
        this.mBean = bean;
        this.context = context;
        init(context);
    }

    private void init(Context context) {
        mContentView = LayoutInflater.from(context).inflate(R.layout.dialog_share, null);
        setContentView(mContentView);
        // Makes the material bottom sheet container transparent so only the inflated layout draws.
        getDelegate().findViewById(R.id.design_bottom_sheet)
                .setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
        //图片
        imageView = findViewById(R.id.ml_img);
        // mtype 2 gets a fixed audio drawable, mtype 1 loads getMaterial and any other type loads
        // getThumbUrl.
        if (mBean.getMtype() == 2) {
            imageView.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.share_audio_icon));
        } else {
            ImageLoaderApi.loadAvatar(mBean.getMtype() == 1 ? mBean.getMaterial() : mBean.getThumbUrl(), imageView);
        }
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });

        // Closes the sheet first, then forwards the same click to the listener set by
        // setDismissListener.
        findViewById(R.id.text_finish).setOnClickListener((View v) -> {
            dismiss();
            if (null != mOnDismissListener) {
                mOnDismissListener.onClick(v);
            }
        });
        // Sets the image again; for mtype 2 this replaces share_audio_icon with share_audio_pic.
        if (mBean != null) {
            if (mBean.getMtype() == 2) {
                imageView.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.share_audio_pic));
            } else {
                ImageLoaderApi.loadAvatar(mBean.getMtype() == 1 ? mBean.getMaterial() : mBean.getThumbUrl(), imageView);
            }
        }

        findViewById(R.id.fl_pre).setOnClickListener(view -> {
            // Opens the preview route with the bean passed as a Serializable extra under the key
            // bean.
            PageJumpUtils.jumpPageWithSerializable("/explore/SharePreDialogActivity", mBean, "bean");
        });
        findViewById(R.id.iv_wechat).setOnClickListener((View v) -> {
            // The flag is set before the asynchronous render, so taps made during rendering are
            // ignored.
            if (isShareing) return;
            isShareing = true;
            if (null != mBitmap) {
                share(SHARE_MEDIA.WEIXIN);
            } else {
                ScreenShoot shoot = new ScreenShoot();
                shoot.setBitmapDone(new ScreenShoot.BitmapDoneListener() {
                    @Override
                    public void bitmapDone(Bitmap bitmap) {
                        mBitmap = bitmap;
                        share(SHARE_MEDIA.WEIXIN);
                    }
                });
                // Rendering finishes later; share runs from bitmapDone once the new bitmap is
                // cached.
                shoot.creatShareBitmap((Activity) context, mBean);
            }
        });
        findViewById(R.id.iv_circle).setOnClickListener((View v) -> {
            if (isShareing) return;
            isShareing = true;
            if (null != mBitmap) {
                share(SHARE_MEDIA.WEIXIN_CIRCLE);
            } else {
                ScreenShoot shoot = new ScreenShoot();
                shoot.setBitmapDone(new ScreenShoot.BitmapDoneListener() {
                    @Override
                    public void bitmapDone(Bitmap bitmap) {
                        mBitmap = bitmap;
                        share(SHARE_MEDIA.WEIXIN_CIRCLE);
                    }

                });
                shoot.creatShareBitmap((Activity) context, mBean);
            }

        });
        findViewById(R.id.iv_download).setOnClickListener((View v) -> {
            if (isDownLoading) return;
            isDownLoading = true;
            String filePath = "";
            // The file goes into DCIM/Camera on two device brands and straight into DCIM
            // otherwise; saveBitmap repeats this rule, so both places must change together.
            if (Build.BRAND.equals("Xiaomi") || Build.BRAND.equals("Huawei")) {
                // The name joins did, today's date as yyyyMMdd and the user id: did 42 and uid 7
                // give 42, then the eight date digits, then 7.JPEG.
                filePath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + mBean.getDid() + DateFormatUtils.format(System.currentTimeMillis(), "yyyyMMdd") + TokenManager.getInstance().getUid() + ".JPEG";
            } else {
                KLog.v("qwe", "002");
                filePath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + mBean.getDid() + DateFormatUtils.format(System.currentTimeMillis(), "yyyyMMdd") + TokenManager.getInstance().getUid()+ ".JPEG";
            }


            File file = new File(filePath);
            // A file with today's name means this user already saved this item today, so the
            // success dialog shows without rendering again.
            if (file.exists()) {
                isDownLoading = false;
                showSaveSuccess();
            } else {
                ScreenShoot shoot = new ScreenShoot();
                shoot.setBitmapDone(new ScreenShoot.BitmapDoneListener() {
                    @Override
                    public void bitmapDone(Bitmap bitmap) {
                        isDownLoading = false;
                        mBitmap = bitmap;

                        // The name is rebuilt with a new timestamp, so it matches the path checked
                        // above unless the date changed during rendering.
                        saveBitmap(mBitmap, mBean.getDid() + DateFormatUtils.format(System.currentTimeMillis(), "yyyyMMdd") + TokenManager.getInstance().getUid() + ".JPEG", false);
                    }

                });
                shoot.creatShareBitmap((Activity) context, mBean);
            }
        });
    }

    /**
     * Builds an image-only share of mBitmap tagged with the bean's did, then subscribes to the
     * result; the sheet is dismissed for every result, but not on error.
     */
    final void share(SHARE_MEDIA media) {
        ShareInfoBean shareInfo = new ShareInfoBean();
        shareInfo.setThumbBitmap(mBitmap);
        shareInfo.setContentId(mBean.getDid() + "");
        shareInfo.setMedia(media);
        shareInfo.setOnlyImage(true);

        ShareUtils.INSTANCE.doShare((Activity) context, shareInfo).subscribe(result -> {
            dismiss();
            // 1: shared successfully
            if (result.getStatus() == 1) {
                ToastUtils.showDefaultToast(context.getString(R.string.toast_share_success));
                // After a successful share the event is reported through CommonInteractor, and
                // both callbacks ignore the outcome.
                new CommonInteractor().shareLife(new RxSubscribe<Object>(BaseApplication.getInstance()) {
                    @Override
                    protected void _onNext(Object backBean) {
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
            }
            // Cleared for every result status so a new share tap is accepted.
            isShareing = false;
            // 2: share cancelled
            if (result.getStatus() == 2) {
                ToastUtils.showDefaultToast(context.getString(R.string.toast_share_cancel));
            }

                },
                error -> {
                    isShareing = false;
                    error.printStackTrace();
                });
    }

    private void showSaveSuccess() {
        FateDialogFragment singleButtonInstance = FateDialogFragment.getSingleButtonInstance("", context.getString(R.string.save_successed), context.getString(R.string.confirm), 0, null);
        // showAllowingStateLoss lets the notice show even after the activity state has been saved,
        // since it can be reached from an asynchronous render callback.
        singleButtonInstance.showAllowingStateLoss(((AppCompatActivity) context).getSupportFragmentManager(), "tips");
    }

    /**
     * Writes bm as a JPEG at quality 90 to the brand-dependent DCIM path, replacing any file with
     * the same name. isBoutique true suppresses the success dialog, and a failure to open or write
     * the file shows the save_fail toast.
     */
    public void saveBitmap(Bitmap bm, String picName, boolean isBoutique) {
        String filePath = "";
        if (Build.BRAND.equals("Xiaomi") || Build.BRAND.equals("Huawei")) {
            filePath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + picName;
        } else {
            KLog.v("qwe", "002");
            filePath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + picName;
        }


        File f = new File(filePath);
        if (f.exists()) {
            f.delete();
        }
        try (FileOutputStream out = new FileOutputStream(f)) {
            // When compress returns false the partial file is deleted and no message is shown.
            if (bm.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                out.flush();
                out.close();
                if (!isBoutique) {
                    showSaveSuccess();
                }

            } else {
                f.delete();
            }
        } catch (FileNotFoundException e) {
            ToastUtils.showDefaultToast(context.getString(R.string.save_fail));
            e.printStackTrace();
        } catch (IOException e) {
            f.delete();
            ToastUtils.showDefaultToast(context.getString(R.string.save_fail));
            e.printStackTrace();
        }
        // The media scanner broadcast is sent on every call, failed writes included, so the
        // gallery can list the new file.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + filePath)));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on each start, so the container size is set again every time the sheet is shown.
        fixHeight();
    }

    private void fixHeight() {
        if (mContentView == null) return;
        // The parent is the bottom sheet container whose BottomSheetBehavior controls the peek
        // height.
        View parent = (View) mContentView.getParent();
        BottomSheetBehavior behavior = BottomSheetBehavior.from(parent);
        mContentView.measure(0, 0);
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
        // Peek height and container height both come from sm_px_493, so the sheet opens showing
        // its whole fixed height.
        int peekHeight = context.getResources().getDimensionPixelSize(R.dimen.sm_px_493);
        behavior.setPeekHeight(peekHeight);
        params.height = context.getResources().getDimensionPixelSize(R.dimen.sm_px_493);
        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        parent.setLayoutParams(params);
    }

    /**
     * Returns this so the call can be chained after construction; the listener runs only from the
     * finish button, not on other dismissals.
     */
    public ShareBottomDialog setDismissListener(View.OnClickListener listener) {
        this.mOnDismissListener = listener;
        return this;
    }
}
