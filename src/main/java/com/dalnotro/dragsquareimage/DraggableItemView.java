package com.dalnotro.dragsquareimage;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.math.BigInteger;
import java.security.MessageDigest;

/**
 * One cell of the DraggableSquareView photo grid: a square picture, or an empty cell showing "+". The grid
 * places the cell by its status (0 the large cell, 1..7 the small ones), drags the cells holding a picture,
 * and moves cells to another status with {@link #switchPosition}, which slides the cell to that status's place.
 * A tap on an empty cell asks the listener for a picture (modifyImage); a tap on a picture shows the grid's
 * ActionDialog when it has one, else the listener's viewPhoto; a long press on a picture deletes it.
 */
public class DraggableItemView extends FrameLayout {

    public interface Listener {
        void modifyImage(int status, boolean delAble);

        void viewPhoto(int status, boolean delAble);

        void resetUploadImage(int status, boolean delAble);
    }

    private static final long MOVE_DURATION = 200;
    private static final float DRAG_SCALE = 1.1f;

    private final ImageView imageView;
    private final TextView plusView;
    private int status;
    private String imagePath;
    private DraggableSquareView parentView;
    private Listener listener;
    private float scaleRate = 0.5f;
    private int anchorX, anchorY;
    private ValueAnimator moveAnimator;

    public DraggableItemView(Context context) {
        super(context);
        setBackgroundColor(Color.parseColor("#F2F2F2"));
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        plusView = new TextView(context);
        plusView.setText("+");
        plusView.setTextSize(28);
        plusView.setTextColor(Color.parseColor("#BBBBBB"));
        plusView.setGravity(Gravity.CENTER);
        addView(plusView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(v -> onTap());
        setOnLongClickListener(v -> {
            if (!isDraggable() || parentView == null) return false;
            deleteImage();
            return true;
        });
    }

    private void onTap() {
        boolean delAble = parentView != null && parentView.getOriginImageSetSize().size() > 1;
        if (!isDraggable()) {
            if (listener != null) listener.modifyImage(status, false);
        } else if (parentView != null && parentView.getActionDialog() != null) {
            parentView.getActionDialog().setItemView(this);
            parentView.getActionDialog().show();
        } else if (listener != null) {
            listener.viewPhoto(status, delAble);
        }
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setParentView(DraggableSquareView parentView) {
        this.parentView = parentView;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** A cell holding a picture can be dragged; an empty one cannot. */
    public boolean isDraggable() {
        return !TextUtils.isEmpty(imagePath);
    }

    /**
     * Whether the cell holds a picture (the name reads backwards: the grid's delete cascade moves down the
     * cells for which this is true, stopping at the first empty one).
     */
    public boolean isEmpty() {
        return isDraggable();
    }

    public void fillImageView(String imagePath) {
        this.imagePath = imagePath;
        plusView.setVisibility(GONE);
        Glide.with(getContext().getApplicationContext()).load(imagePath).centerCrop().into(imageView);
    }

    /** Empties the cell (the grid moves the later pictures down into its place first). */
    public void deleteImage() {
        if (parentView != null) parentView.onDeleteImage(this);
        imagePath = null;
        Glide.with(getContext().getApplicationContext()).clear(imageView);
        imageView.setImageDrawable(null);
        plusView.setVisibility(VISIBLE);
    }

    public String getImagePath() {
        return imagePath;
    }

    /** The MD5 (hex) of the picture's path, or null for an empty cell. */
    public String getImagePathMd5() {
        if (imagePath == null) return null;
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(imagePath.getBytes("UTF-8"));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            return imagePath;
        }
    }

    /** The small cells' size relative to the large one (the grid sets it at each layout). */
    public void setScaleRate(float scaleRate) {
        this.scaleRate = scaleRate;
    }

    public float getScaleRate() {
        return scaleRate;
    }

    /** Takes the given status and slides to its place. */
    public void switchPosition(int toStatus) {
        if (status == toStatus) return;
        status = toStatus;
        moveToOrigin();
    }

    /** Where the finger went down (grid coordinates), the point the lift animation grows around. */
    public void saveAnchorInfo(int downX, int downY) {
        anchorX = downX - getLeft();
        anchorY = downY - getTop();
    }

    /** The lift as a drag starts: the cell grows a little around the finger. */
    public void startAnchorAnimation() {
        setPivotX(anchorX);
        setPivotY(anchorY);
        animate().scaleX(DRAG_SCALE).scaleY(DRAG_SCALE).setDuration(MOVE_DURATION).start();
    }

    /** The drag ended: back to normal size, and to the place of the status the cell now has. */
    public void onDragRelease() {
        animate().scaleX(1f).scaleY(1f).setDuration(MOVE_DURATION).start();
        moveToOrigin();
    }

    /** The left the drag moves the cell to, kept inside the grid. */
    public int computeDraggingX(int dx) {
        int max = parentView == null ? Integer.MAX_VALUE : parentView.getWidth() - getWidth();
        return Math.max(0, Math.min(getLeft() + dx, max));
    }

    /** The top the drag moves the cell to, kept inside the grid. */
    public int computeDraggingY(int dy) {
        int max = parentView == null ? Integer.MAX_VALUE : parentView.getHeight() - getHeight();
        return Math.max(0, Math.min(getTop() + dy, max));
    }

    private void moveToOrigin() {
        if (parentView == null) return;
        Point target = parentView.getOriginViewPos(status);
        if (moveAnimator != null) moveAnimator.cancel();
        final int fromX = getLeft(), fromY = getTop();
        final int toX = target.x, toY = target.y;
        moveAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(MOVE_DURATION);
        moveAnimator.addUpdateListener(a -> {
            float fraction = (float) a.getAnimatedValue();
            offsetLeftAndRight(Math.round(fromX + (toX - fromX) * fraction) - getLeft());
            offsetTopAndBottom(Math.round(fromY + (toY - fromY) * fraction) - getTop());
        });
        moveAnimator.start();
    }
}
