/*
 * Arranges up to six children on a ring of fixed slots, each slot with its own position and scale,
 * and turns them one slot per vertical drag. On the first layout pass initializeChildViews puts
 * child i in slot i and tags it with a Coordinate holding its current, previous and next slot.
 * While the finger moves, onTouchEvent turns the drag into a signed fraction of half the screen
 * height, and moveNext or movePrevious move every child that fraction of the way toward a
 * neighbouring slot. On release, a fraction of one or more commits at once; otherwise
 * amendmentDistance animates the children back or forward. After a step, updateChildInfo moves
 * every tag on by one slot.
 */
package com.daltelor.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import com.daltelor.R;

import java.math.BigDecimal;

public class StarLayout extends RelativeLayout {

    private final String TAG = StarLayout.class.getSimpleName();

    /**
     * Per-child state kept in the view's tag. index is the slot the child now holds, and the other
     * fields cache that slot's position and scale plus those of the slots before and after it on
     * the ring, so a drag can interpolate without looking them up.
     */
    private class Coordinate {
        public int index;
        public float currentX;
        public float currentY;
        public float previousX;
        public float previousY;
        private float previousScale;
        public float nextX;
        public float nextY;
        public float nextScale;
        public float currentScale;
    }

    /**
     * Top-left pixel positions of the six slots, indexed by slot. The field initializer runs after
     * the superclass constructor, so getResources() already has the context. Its six rows cap how
     * many children initializeChildViews can place.
     */
    private int[][] mLocations = {
            {getResources().getDimensionPixelSize(R.dimen.sm_px_103), -getResources().getDimensionPixelSize(R.dimen.sm_px_10)},
            {getResources().getDimensionPixelSize(R.dimen.sm_px_23), getResources().getDimensionPixelSize(R.dimen.sm_px_75)},
            {getResources().getDimensionPixelSize(R.dimen.sm_px_217), getResources().getDimensionPixelSize(R.dimen.sm_px_100)},
            {getResources().getDimensionPixelSize(R.dimen.sm_px_100), getResources().getDimensionPixelSize(R.dimen.sm_px_220)},
            {getResources().getDimensionPixelSize(R.dimen.sm_px_222), getResources().getDimensionPixelSize(R.dimen.sm_px_360)},
            {getResources().getDimensionPixelSize(R.dimen.sm_px_41), getResources().getDimensionPixelSize(R.dimen.sm_px_410)}};

    /**
     * Scale of each slot, in the same order as mLocations; the child in slot 3 is the one that
     * goes through startAnimation.
     */
    private float[] mScales = {1.0f, 1.1f, 1.3f, 2.5f, 1.3f, 1.6f};

    /**
     * Copies of the slot coordinates, filled during the first layout; updateChildInfo reads slot
     * positions from here.
     */
    private int[] xs = new int[6];
    private int[] ys = new int[6];

    private int mChildCount = 0;
    /**
     * Size of the child last measured in initializeChildViews; each child overwrites it, and it
     * only gives that child its layout bounds.
     */
    private int mChildWidth;
    private int mChildHeight;

    /**
     * Signed drag distance in half screen heights, positive downward; a 240 px drag on a 1920 px
     * screen gives 240 / 960 = 0.25. ACTION_UP and amendmentDistance read the unrounded value left
     * by the last move.
     */
    private double mSlideRatio = 0.0;

    private float mFingerDownY = 0.0f;
    /**
     * Wall-clock times of the latest press and release; dispatchTouchEvent compares them to spot a
     * press that closely follows the previous release.
     */
    private long mActionDownTime;
    private long mActionUpTime;
    /**
     * Vertical travel in pixels at or below which a move or release is ignored.
     */
    private static final int MIN_SLIDE_DISTANCE = 10;

    /**
     * Full display height in pixels; it stays 0 when no WindowManager is returned.
     */
    private int mScreenHeight;

    /**
     * Release threshold as a fraction of half the screen: below it the children animate back,
     * above it they move on one slot.
     */
    private static final float AUTO_SLIDE_PERCENT = 0.4f;

    private static final int SLIDE_DIRECTION_TOP = 0;
    private static final int SLIDE_DIRECTION＿DOWN = 1;

    /**
     * Set from the sign of the distance to mFingerDownY on each move; a zero distance counts as
     * SLIDE_DIRECTION_TOP.
     */
    private int mCurrentSlideDirection;
    /**
     * Set after the first placement. Later layout passes only refresh mChildCount, so children
     * keep the positions and scales set through setX, setY and setScale.
     */
    private boolean mFinishLayout = false;

    /**
     * Released by startAnimation and onDetachedFromWindow, both of which check it for null first.
     */
    private AnimationDrawable mAnimationDrawable;

    public StarLayout(Context context) {
        this(context, null);
    }

    public StarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The default display's metrics give mScreenHeight, which scales the drag into
        // mSlideRatio.
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics displayMetrics = new DisplayMetrics();

        if (manager != null) {
            manager.getDefaultDisplay().getMetrics(displayMetrics);
        }

        mScreenHeight = displayMetrics.heightPixels;
    }

    /**
     * super.onLayout is not called, so children sit wherever initializeChildViews and the drag
     * code put them.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Refreshed on every pass; moveNext, movePrevious and updateChildInfo use it to find the
        // last slot.
        mChildCount = this.getChildCount();

        if (!mFinishLayout) {
            initializeChildViews();
        }

    }

    /**
     * Lays out child i at slot i with that slot's scale and builds its Coordinate. Neighbours
     * wrap: slot 0's previous is fixed at slot 5 and the last child's next is slot 0.
     * updateChildInfo later wraps at mChildCount - 1, so the two agree when there are six
     * children. It requires at most six children, one per row of mLocations.
     */
    private void initializeChildViews() {
        int childCount = getChildCount();
        for (int index = 0; index < childCount; index++) {

            View view = getChildAt(index);
            mChildWidth = view.getMeasuredWidth();
            mChildHeight = view.getMeasuredHeight();

            view.setScaleX(mScales[index]);
            view.setScaleY(mScales[index]);

            view.layout(mLocations[index][0],
                    mLocations[index][1],
                    mLocations[index][0] + mChildWidth,
                    mLocations[index][1] + mChildHeight);

            xs[index] = mLocations[index][0];
            ys[index] = mLocations[index][1];

            Coordinate coordinate = new Coordinate();
            coordinate.index = index;
            coordinate.currentX = mLocations[index][0];
            coordinate.currentY = mLocations[index][1];
            coordinate.currentScale = mScales[index];

            if (index == 0) {
                coordinate.previousScale = mScales[5];
                coordinate.previousX = mLocations[5][0];
                coordinate.previousY = mLocations[5][1];
            } else {
                coordinate.previousScale = mScales[index - 1];
                coordinate.previousX = mLocations[index - 1][0];
                coordinate.previousY = mLocations[index - 1][1];
            }

            if (index < childCount - 1) {
                coordinate.nextScale = mScales[index + 1];
                coordinate.nextX = mLocations[index + 1][0];
                coordinate.nextY = mLocations[index + 1][1];
            }

            if (index == childCount - 1) {
                coordinate.nextScale = mScales[0];
                coordinate.nextX = mLocations[0][0];
                coordinate.nextY = mLocations[0][1];
            }

            view.setTag(coordinate);

            // The child starting in slot 3 goes through startAnimation, as does whichever child
            // updateChildInfo later moves there.
            if (index == 3) {
                startAnimation(view);
            }

        }

        mFinishLayout = true;
    }

    /**
     * Lets taps reach the children but takes over the gesture once the finger has moved more than
     * 30 px vertically from the press. After that the rest of the events go to onTouchEvent, which
     * keeps the mFingerDownY recorded here.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                mFingerDownY = event.getY();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (Math.abs(event.getY() - mFingerDownY) > 30) {
                    return true;
                }
                break;
            }
            default: {
                break;
            }
        }
        return super.onInterceptTouchEvent(event);
    }

    /**
     * Sees every event before interception. A move whose press came within 200 ms of the previous
     * release posts moveTargetPosition after 150 ms. On the first gesture mActionUpTime is still
     * 0, so the gap is large and nothing is posted.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                mActionDownTime = System.currentTimeMillis();
                break;
            }
            case MotionEvent.ACTION_UP: {
                mActionUpTime = System.currentTimeMillis();
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                if (mActionDownTime - mActionUpTime < 200) {
                    postDelayed(() -> moveTargetPosition(), 150);
                }
                break;
            }

        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Always consumes the event so the rest of the gesture keeps arriving here.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN: {
                mFingerDownY = event.getY();
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                // mScreenHeight / 2 is integer division, done before the float division; a 1920 px
                // screen gives 960.
                mSlideRatio = (event.getY() - mFingerDownY) / (mScreenHeight / 2);

                mCurrentSlideDirection = event.getY() - mFingerDownY > 0 ? SLIDE_DIRECTION＿DOWN : SLIDE_DIRECTION_TOP;

                BigDecimal mBigDecimal = new BigDecimal(mSlideRatio);

                // Rounds to two places, half up; 0.974 becomes 0.97, which the clamp below then
                // turns into 1.
                double slideRatio = mBigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                // Drags beyond half a screen, or ones that round to zero, leave the children as
                // they are; moves within MIN_SLIDE_DISTANCE of the press are also skipped.
                if (Math.abs(slideRatio) <= 1 && slideRatio != 0) {
                    if (Math.abs(event.getY() - mFingerDownY) <= MIN_SLIDE_DISTANCE) {
                        break;
                    }

                    // Values within 0.03 of ±1 snap to a full step, so a nearly complete drag
                    // shows the children exactly on their neighbouring slots.
                    double delta = slideRatio >= 0.97 ? 1 : slideRatio;
                    delta = delta <= -0.97 ? -1 : delta;
                    // Each child is shifted by the same fraction; the call for index 6 finds no
                    // seventh child and returns at once.
                    if (mCurrentSlideDirection == SLIDE_DIRECTION＿DOWN) {
                        moveNext(0, delta);
                        moveNext(1, delta);
                        moveNext(2, delta);
                        moveNext(3, delta);
                        moveNext(4, delta);
                        moveNext(5, delta);
                        moveNext(6, delta);
                    } else {
                        movePrevious(0, delta);
                        movePrevious(1, delta);
                        movePrevious(2, delta);
                        movePrevious(3, delta);
                        movePrevious(4, delta);
                        movePrevious(5, delta);
                        movePrevious(6, delta);
                    }

                    return true;
                }

                break;
            }

            case MotionEvent.ACTION_UP: {

                // A release within MIN_SLIDE_DISTANCE of the press counts as no slide, though the
                // event is still consumed.
                if (Math.abs(event.getY() - mFingerDownY) <= MIN_SLIDE_DISTANCE) {
                    break;
                }

                // A release at half a screen or more commits without animation. Every child is
                // placed at p = ±1 in the slide direction, then shifted one slot.
                if (Math.abs(mSlideRatio) >= 1) {
                    if (mCurrentSlideDirection == SLIDE_DIRECTION＿DOWN) {
                        moveNext(0, 1);
                        moveNext(1, 1);
                        moveNext(2, 1);
                        moveNext(3, 1);
                        moveNext(4, 1);
                        moveNext(5, 1);
                    } else {
                        movePrevious(0, -1);
                        movePrevious(1, -1);
                        movePrevious(2, -1);
                        movePrevious(3, -1);
                        movePrevious(4, -1);
                        movePrevious(5, -1);
                    }

                    updateChildInfo();
                    return true;
                }

                // A release between the minimum distance and a full half screen is settled by
                // animation.
                amendmentDistance();

                return true;
            }

        }
        return true;
    }

    /**
     * Snaps every child to the position and scale stored in its tag, with no animation.
     */
    private void moveTargetPosition() {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = getChildAt(i);
            Coordinate coordinate = (Coordinate) view.getTag();
            view.setX(coordinate.currentX);
            view.setY(coordinate.currentY);
            view.setScaleX(coordinate.currentScale);
            view.setScaleY(coordinate.currentScale);
        }
    }

    /**
     * Moves one child a fraction p, from 0 to 1, of the way from its slot toward the next. Most
     * children interpolate linearly: p = 0.25 from x 100 toward x 200 gives x 125. The child in
     * the last slot wraps to slot 0 instead, so it shrinks in place and then reappears, growing,
     * at slot 0 rather than sliding across the layout.
     */
    private void moveNext(int index, double p) {
        View view = getChildAt(index);

        // index may be past the last child
        if (view == null || view.getTag() == null) {
            return;
        }

        Coordinate coordinate = (Coordinate) view.getTag();

        if (coordinate.index == mChildCount - 1) {

            // With percent = 0.5 + p, at p = 0.25 the child stays put at a quarter of its scale.
            // At p = 0.5 it jumps to the next slot at scale 0, at p = 0.75 it shows half of
            // nextScale, and at p = 1 it shows the full nextScale.
            double percent = 0.5 + p;

            if (percent < 1) {
                view.setScaleX((float) (coordinate.currentScale * (1 - percent)));
                view.setScaleY((float) (coordinate.currentScale * (1 - percent)));
            }

            if (p >= 0.5) {
                view.setX(coordinate.nextX);
                view.setY(coordinate.nextY);
                view.setScaleX((float) ((p - 0.5) * 2 * coordinate.nextScale));
                view.setScaleY((float) ((p - 0.5) * 2 * coordinate.nextScale));
            } else {
                view.setX(coordinate.currentX);
                view.setY(coordinate.currentY);
                view.setScaleX((float) (1 - percent) * coordinate.currentScale);
                view.setScaleY((float) (1 - percent) * coordinate.currentScale);
            }

        } else {
            view.setScaleX((float) (coordinate.currentScale + (coordinate.nextScale - coordinate.currentScale) * p));
            view.setScaleY((float) (coordinate.currentScale + (coordinate.nextScale - coordinate.currentScale) * p));
            view.setX((float) (coordinate.currentX + (coordinate.nextX - coordinate.currentX) * p));
            view.setY((float) (coordinate.currentY + (coordinate.nextY - coordinate.currentY) * p));
        }
    }

    /**
     * Mirror of moveNext for upward drags, where p runs from 0 to -1. Adding (current - previous)
     * * p moves the child toward its previous slot: p = -0.25 from x 200 with previous x 100 gives
     * x 175. The child in slot 0 wraps to the last slot and uses |p| for the same shrink, jump and
     * grow steps as moveNext.
     */
    private void movePrevious(int index, double p) {
        View view = getChildAt(index);

        // index may be past the last child
        if (view == null || view.getTag() == null) {
            return;
        }

        Coordinate coordinate = (Coordinate) view.getTag();

        if (coordinate.index == 0) {

            double percent = 0.5 + Math.abs(p);

            if (percent < 1) {
                view.setScaleX((float) (coordinate.currentScale * (1 - percent)));
                view.setScaleY((float) (coordinate.currentScale * (1 - percent)));
            }

            if (Math.abs(p) >= 0.5) {
                view.setX(coordinate.previousX);
                view.setY(coordinate.previousY);
                view.setScaleX((float) ((Math.abs(p) - 0.5) * 2 * coordinate.previousScale));
                view.setScaleY((float) ((Math.abs(p) - 0.5) * 2 * coordinate.previousScale));
            } else {
                view.setX(coordinate.currentX);
                view.setY(coordinate.currentY);
                view.setScaleX((float) (1 - percent) * coordinate.currentScale);
                view.setScaleY((float) (1 - percent) * coordinate.currentScale);
            }

        } else {
            view.setScaleX((float) (coordinate.currentScale + (coordinate.currentScale - coordinate.previousScale) * p));
            view.setScaleY((float) (coordinate.currentScale + (coordinate.currentScale - coordinate.previousScale) * p));
            view.setX((float) (coordinate.currentX + (coordinate.currentX - coordinate.previousX) * p));
            view.setY((float) (coordinate.currentY + (coordinate.currentY - coordinate.previousY) * p));
        }

    }

    /**
     * Commits one slot step in the tags only. Each tagged child's slot index moves on for a
     * downward slide or back for an upward one, wrapping within mChildCount; with six children,
     * down takes slot 5 to 0 and slot 2 to 3. Its cached positions and scales are then reloaded
     * from xs, ys and mScales. Callers must already have placed the views, or started animating
     * them, to the new slots, and it reads mCurrentSlideDirection, so it has to run before the
     * next drag changes it.
     */
    private void updateChildInfo() {
        for (int index = 0; index < mChildCount; index++) {
            View view = getChildAt(index);

            Coordinate coordinate = (Coordinate) view.getTag();

            if (coordinate != null) {

                if (mCurrentSlideDirection == SLIDE_DIRECTION＿DOWN) {
                    if (coordinate.index == mChildCount - 1) {
                        coordinate.index = 0;
                    } else {
                        coordinate.index = coordinate.index + 1;
                    }
                } else if (mCurrentSlideDirection == SLIDE_DIRECTION_TOP) {
                    if (coordinate.index == 0) {
                        coordinate.index = mChildCount - 1;
                    } else {
                        coordinate.index = coordinate.index - 1;
                    }
                }

                // The child that reaches slot 3 goes through startAnimation; every other child has
                // its background removed.
                if(coordinate.index == 3) {
                    startAnimation(view);
                } else {
                    view.setBackground(null);
                }

                coordinate.currentX = xs[coordinate.index];
                coordinate.currentY = ys[coordinate.index];

                coordinate.currentScale = mScales[coordinate.index];

                coordinate.previousX = xs[coordinate.index == 0 ? mChildCount - 1 : coordinate.index - 1];
                coordinate.previousY = ys[coordinate.index == 0 ? mChildCount - 1 : coordinate.index - 1];

                coordinate.previousScale = mScales[coordinate.index == 0 ? mChildCount - 1 : coordinate.index - 1];

                coordinate.nextX = xs[coordinate.index == mChildCount - 1 ? 0 : coordinate.index + 1];
                coordinate.nextY = ys[coordinate.index == mChildCount - 1 ? 0 : coordinate.index + 1];
                coordinate.nextScale = mScales[coordinate.index == mChildCount - 1 ? 0 : coordinate.index + 1];

                view.setTag(coordinate);
            }
        }
    }

    /**
     * Settles a release using the unrounded mSlideRatio. Below 0.4, say 0.25, every child animates
     * back to its current slot and scale. Above 0.4, say 0.6, each child animates to its neighbour
     * slot in the slide direction, the wrapping child jumps there while its scale animates, and
     * updateChildInfo then records the step. A ratio of exactly 0.4 matches neither branch, so the
     * children stay where the drag left them.
     */
    private void amendmentDistance() {
        int childCount = this.getChildCount();
        for (int index = 0; index < childCount; index++) {
            View view = getChildAt(index);
            Coordinate coordinate = (Coordinate) view.getTag();
            if (coordinate != null) {
                if (Math.abs(mSlideRatio) < AUTO_SLIDE_PERCENT) {
                    animationSlide(view, coordinate.currentX, coordinate.currentY);
                    animationScale(view, coordinate.currentScale);
                } else if (Math.abs(mSlideRatio) > AUTO_SLIDE_PERCENT) {
                    if (mCurrentSlideDirection == SLIDE_DIRECTION＿DOWN) {
                        if (coordinate.index == mChildCount - 1) {
                            view.setX(coordinate.nextX);
                            view.setY(coordinate.nextY);
                        } else {
                            animationSlide(view, coordinate.nextX, coordinate.nextY);
                        }
                        animationScale(view, coordinate.nextScale);
                    } else if (mCurrentSlideDirection == SLIDE_DIRECTION_TOP) {
                        if (coordinate.index == 0) {
                            view.setX(coordinate.previousX);
                            view.setY(coordinate.previousY);
                        } else {
                            animationSlide(view, coordinate.previousX, coordinate.previousY);
                        }
                        animationScale(view, coordinate.previousScale);
                    }
                }
            }
        }

        if (Math.abs(mSlideRatio) > AUTO_SLIDE_PERCENT) {
            updateChildInfo();
        }
    }

    /**
     * Animates a view toward a target over 250 ms with a TranslateAnimation, whose offsets are
     * relative to the view's present position. Such an animation moves only what is drawn, so on
     * end the listener clears it before setting the real X and Y, which keeps the fill-after
     * offset from being added on top of the new position.
     */
    private void animationSlide(View changedView, float targetX, float targetY) {
        float currentX = changedView.getX();
        float currentY = changedView.getY();

        TranslateAnimation translateAnimation = new TranslateAnimation(0, targetX - currentX, 0, targetY - currentY);

        translateAnimation.setDuration(250);

        translateAnimation.setFillAfter(true);

        changedView.startAnimation(translateAnimation);

        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                changedView.clearAnimation();

                changedView.setX(targetX);
                changedView.setY(targetY);

                translateAnimation.cancel();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Overload with no listener.
     */
    private void animationScale(View changedView, float targetScale) {
        animationScale(changedView, targetScale, null);
    }

    /**
     * Runs two 250 ms animators, one per axis, from the view's present scale to targetScale; any
     * given listener is attached only to the X animator.
     */
    private void animationScale(View changedView, float targetScale, Animator.AnimatorListener animatorListener) {
        float scaleX = changedView.getScaleX();
        float scaleY = changedView.getScaleY();

        ObjectAnimator animatorX = ObjectAnimator.ofFloat(changedView, "scaleX", scaleX, targetScale);
        animatorX.setDuration(250);
        animatorX.start();

        ObjectAnimator animatorY = ObjectAnimator.ofFloat(changedView, "scaleY", scaleY, targetScale);
        animatorY.setDuration(250);
        animatorY.start();

        if (animatorListener != null) {
            animatorX.addListener(animatorListener);
        }
    }

    /**
     * Acts only on mAnimationDrawable: when one is held, it is rewound to its first frame, stopped
     * and released; otherwise nothing happens.
     */
    private void startAnimation(View view) {
        if(mAnimationDrawable != null){
            mAnimationDrawable.selectDrawable(0);
            mAnimationDrawable.stop();
            mAnimationDrawable = null;
        }
    }

    /**
     * On detach, stops any held AnimationDrawable, clears its callback and drops the reference.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (mAnimationDrawable != null) {
            mAnimationDrawable.stop();
            System.gc();
            mAnimationDrawable.setCallback(null);
            mAnimationDrawable = null;
        }

    }
}
