/*
 * Provides static helpers that turn views, drawables and lists of bitmaps into bitmaps and move
 * images to storage, the media library or a share sheet. Single views are either copied from their
 * drawing cache or drawn onto a canvas sized from their layout. saveRecycleView walks a
 * RecyclerView one position at a time, handing each attached child to a callback, so the caller
 * can capture every item. The captured bitmaps can then be stacked with combineBitmaps and saved
 * through the saveImageAndRefresh overloads, which insert into MediaStore and broadcast a media
 * scan.
 */
package com.android.core;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class BitmapUtils {


    /**
     * Used by saveRecycleView: handleSaveView runs once per child reached during the walk,
     * onFinish runs after the last position, and onFail runs instead when the list has no layout
     * manager or adapter.
     */
    public interface RecycleViewSaveHandleCallback {
        void onFinish();

        void onFail();

        void handleSaveView(View v);

    }

    /**
     * Writes the view's drawing cache as a PNG named by the current milliseconds into a snapshots
     * folder under external storage, then broadcasts a media scan for that file. It returns false
     * only when the folder cannot be created; otherwise it returns whether the file exists. Stream
     * errors propagate to the caller.
     */
    public static boolean saveView(Activity activity, View view) throws Exception {
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "snapshots";
        File file = new File(path);
        if (!file.exists()) {
            boolean success = file.mkdirs();
            if (!success) {
                return false;
            }
        }
        String shotPath = file.getPath() + "/" + System.currentTimeMillis() + ".png";
        FileOutputStream fos = new FileOutputStream(shotPath);
        bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
        fos.flush();
        fos.close();
        view.destroyDrawingCache();
        Intent intentBroadcast = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // The scan broadcast carries the file URI.
        Uri uri = Uri.fromFile(new File(shotPath));
        intentBroadcast.setData(uri);
        activity.sendBroadcast(intentBroadcast);
        File imgPath = new File(shotPath);
        return imgPath.exists();
    }


    /**
     * Stacks the non-null bitmaps top to bottom at the widest width, keeping each one's aspect
     * ratio, and clips the whole image to a rounded rectangle with corner radius radium. It
     * returns null for a null or empty list.
     */
    public static Bitmap combineBitmaps(List<Bitmap> bitmaps, float radium) {
        if (bitmaps == null || bitmaps.size() == 0) {
            return null;
        }
        int maxWidth = bitmaps.get(0).getWidth();
        for (Bitmap bitmap : bitmaps) {
            if (bitmap == null) {
                continue;
            }
            maxWidth = Math.max(maxWidth, bitmap.getWidth());
        }
        int fullHeight = 0;
        List<Bitmap> scaledBitmaps = new ArrayList<>();
        for (Bitmap bitmap : bitmaps) {
            if (bitmap == null) {
                continue;
            }
            int width = bitmap.getWidth();
            // Example: inputs 100x50 and 200x80 give maxWidth 200; the first becomes 200x100 (50 *
            // 2.0) and the second stays 200x80, so fullHeight is 180.
            int height = (int) (bitmap.getHeight() * (maxWidth * 1.0f / width));
            fullHeight += height;
            scaledBitmaps.add(Bitmap.createScaledBitmap(bitmap, maxWidth, height, false));
        }
        Bitmap fullPicture = Bitmap.createBitmap(maxWidth, fullHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(fullPicture);
        int accumulatedHeight = 0;
        Path path = new Path();
        path.addRoundRect(0, 0, maxWidth, fullHeight, radium, radium, Path.Direction.CCW);
        canvas.clipPath(path);
        // scaledBitmaps holds only the non-null inputs in their original order, so skipping nulls
        // here with the same test keeps index aligned with it.
        int index = 0;
        for (Bitmap bitmap : bitmaps) {
            if (bitmap == null) {
                continue;
            }
            Bitmap scaled = scaledBitmaps.get(index++);
            int height = scaled.getHeight();
            canvas.drawBitmap(scaled, 0, accumulatedHeight, null);
            accumulatedHeight += height;
            // createScaledBitmap can return the source object when the size already matches; this
            // check keeps that bitmap from being recycled twice.
            if (scaled != bitmap) {
                scaled.recycle();
            }
            // Every non-null input bitmap is recycled, so callers must not use the list's bitmaps
            // after this call.
            bitmap.recycle();
        }
        return fullPicture;
    }


    /**
     * Measures the view with its width capped at the screen width and its height unconstrained,
     * then lays it out, so that getWidth and getHeight are valid before they size the bitmap. This
     * works for a view that was never attached to a window.
     */
    public static Bitmap getBitmapFromViewByLayoutInflater(Context context, View view) {
        int screenWidth = Utils.getScreenWidth(context);
        int screenHeight = Utils.getScreenHeight(context);
        view.measure(View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(screenHeight, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }


    /**
     * Captures every adapter item by scrolling to position 0 and then stepping forward one
     * position each time a child attaches. The item count is read once here, so items added during
     * the walk are not reached.
     */
    public static void saveRecycleView(final RecyclerView recyclerView, final RecycleViewSaveHandleCallback callback) {
        if (recyclerView == null || recyclerView.getLayoutManager() == null || recyclerView.getAdapter() == null) {
            if (callback != null) {
                callback.onFail();
            }
            return;
        }
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int childCount = layoutManager.getItemCount();
        final int finalCount = childCount;

        int first = 0;
        recyclerView.scrollToPosition(first);
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(final View view) {
                // The child's layout position is read right away, while the attach callback is
                // still running. The save and the next scroll are posted so they run after the
                // current layout pass.
                final int positionGot = recyclerView.getChildLayoutPosition(view);//包括所有view
                recyclerView.post(() -> {
                    if (callback != null) {
                        callback.handleSaveView(view);
                    }
                    // Example: with 5 items, the child at position 3 triggers a scroll to 4, and
                    // position 4 ends the walk because 5 is not less than finalCount.
                    int positionTarget = positionGot + 1;
                    if (positionTarget < finalCount) {//通过增量获取下一个，回调完以后才调用add触发滚动
                        recyclerView.scrollToPosition(positionTarget);
                    } else {
                        //移除选择监听，将其恢复到最顶部
                        recyclerView.removeOnChildAttachStateChangeListener(this);
                        recyclerView.scrollToPosition(0);
                        if (callback != null) {
                            callback.onFinish();
                        }
                    }
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
        // Requests a fresh layout of the list after the listener is registered, so the walk starts
        // from a pass the listener can observe.
        recyclerView.getAdapter().notifyDataSetChanged();
    }


    /**
     * Draws the view at its current size. The view must already be laid out with nonzero width and
     * height, because createBitmap rejects zero dimensions.
     */
    public static Bitmap saveView(View view) {
        if (view == null) {
            return null;
        }
        int targetHeight = view.getHeight();
        int targetWidth = view.getWidth();
        Bitmap bitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Inserts the bitmap into the system image library, then looks up the inserted row's DATA
     * column to get a file path and broadcasts a media scan for it. It returns false for a null
     * bitmap, a failed insert or a null cursor.
     */
    public static boolean saveImageAndRefresh(ContentResolver resolver, Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return false;
        }
        // 把文件插入到系统图库
        String url = MediaStore.Images.Media.insertImage(resolver,
                bitmap, "IMG" + System.currentTimeMillis(), null);
        if (url == null) {
            return false;
        }
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(Uri.parse(url),
                proj, null, null, null);
        if (cursor == null) {
            return false;
        }
        int column_index = cursor
                .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        // Only the first row is read; the URI returned by insertImage points to a single image.
        cursor.moveToFirst();
        String fileName = cursor.getString(column_index);
        cursor.close();
        File file = new File(fileName);
        //通知图库更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
        context.sendBroadcast(intent);
        return true;
    }


    /**
     * Returns false unless dest is an existing regular file, then decodes it and passes the result
     * on; a file that fails to decode reaches the bitmap overload as null and gives false.
     */
    public static boolean saveImageAndRefresh(ContentResolver resolver, Context context, File dest) {
        boolean isDestValid = true;
        if (dest == null || !dest.exists() || !dest.isFile()) {
            isDestValid = false;
        }
        if (!isDestValid) {
            return false;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(dest.getAbsolutePath());
        return saveImageAndRefresh(resolver, context, bitmap);
    }

    /**
     * Opens a chooser for sending the image with read access granted on the URI. NEW_TASK lets a
     * non-activity context start it, and a failure to start is only printed.
     */
    public static void shareImg(Context context, Uri uri) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.addCategory(Intent.CATEGORY_DEFAULT);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.setDataAndType(uri, "image/*");
        try {
            context.startActivity(Intent.createChooser(shareIntent, "分享"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * drawable转化为bitmap
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        // 获取 drawable 长宽
        int width = drawable.getIntrinsicWidth();
        // Intrinsic sizes are used directly, so a drawable without an intrinsic size (reported as
        // -1) cannot be converted here.
        int heigth = drawable.getIntrinsicHeight();

        // Bounds must be set before draw, or the drawable paints into an empty rectangle; the
        // config chosen below uses RGB_565 only for fully opaque drawables, saving memory because
        // they need no alpha.
        drawable.setBounds(0, 0, width, heigth);

        // 获取drawable的颜色格式
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                : Bitmap.Config.RGB_565;
        // 建立对应 bitmap
        Bitmap bitmap = Bitmap.createBitmap(width, heigth, config);
        // 建立对应 bitmap 的画布
        Canvas canvas = new Canvas(bitmap);
        // 把 drawable 内容画到画布中
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * 重设图片大小
     */
    public static void resizeImg(String filePath, int width, int height) throws Exception {
        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
        // Scales to exactly width by height, ignoring the original aspect ratio.
        bitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);
        FileOutputStream fileOutputStream = new FileOutputStream(filePath);
        // The source file is overwritten in place as a quality-100 JPEG, whatever its original
        // format was.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
        fileOutputStream.flush();
        fileOutputStream.close();
    }
}
