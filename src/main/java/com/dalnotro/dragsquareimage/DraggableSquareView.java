/*
 * Lays out eight image cells as one large square with a right column and a bottom row of small
 * cells, and lets the user drag cells to reorder them. Each child's slot is its status number from
 * 0 to 7, and layout, hit-testing and swapping all work from statuses rather than child indices. A
 * touch-down finds the cell under the finger and brings it to the front. After a 200 ms hold, or
 * once the drag helper and a scroll past the touch slop both agree, the ViewDragHelper takes the
 * gesture, and each move of the dragged child re-checks its center and may swap it with another
 * cell. Fills, deletions and swaps are reported to an ImageChangesListener, and item actions are
 * forwarded to a Listener.
 */
package com.dalnotro.dragsquareimage;

import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.core.view.GestureDetectorCompat;
import androidx.customview.widget.ViewDragHelper;

import com.daltelor.R;
import com.daltelor.utils.KLog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** 宫字格区域，管理内部的每个item拖动和布局位置等操作 */
public class DraggableSquareView extends ViewGroup implements DraggableItemView.Listener {
  //点击和长按的时间判定
  private final static int INTERCEPT_TIME_SLOP = 200;
  // status 0: large cell; 1-3: right column top to bottom; 4-6: bottom row left to right; 7: bottom-right corner
  private final int[] allStatus = { 0, 1, 2, 3, 4, 6, 5, 7 };
  /**
   * Replaced in the constructor by the platform's scaled touch slop; MoveDetector compares summed
   * scroll distances against it.
   */
  private int mTouchSlop = 5;
  /**
   * Gap in pixels between cells, read from a dimension resource in the constructor; onLayout takes
   * three gaps off the width before splitting it into four columns.
   */
  private int spaceInterval = 10;
  /**
   * Set on every layout to the large cell's side (three columns plus two gaps) and used as the
   * frame size of every child, so a child's center is its left or top plus half of this.
   */
  private int sideLength; //width=height
  /**
   * One Point per status, indexed by status, overwritten with each slot's left/top on every
   * layout.
   */
  private List<Point> originViewPositionList = new ArrayList<>();
  /**
   * Child captured by the drag helper, even one that is not draggable; cleared on ACTION_UP, and
   * only moves of this child can trigger swaps.
   */
  private DraggableItemView draggingView;
  private GestureDetectorCompat moveDetector;
  private ViewDragHelper mDragHelper;
  /**
   * Time of the latest ACTION_DOWN; it is never reset, so onInterceptTouchEvent measures how long
   * the current gesture has been held from it.
   */
  private long downTime = 0;
  /**
   * Posts to anchorHandler 200 ms after a down on a draggable cell; interrupted and dropped on
   * ACTION_UP or when a scroll starts.
   */
  private Thread moveAnchorThread;
  private Object synObj = new Object();
  private Handler anchorHandler;
  /**
   * Position of the latest ACTION_DOWN in this view's coordinates, used to pick the touched cell.
   */
  private int downX;
  private int downY;
  /**
   * Pending delayed position report; every new swap disposes it, so only the latest one is
   * delivered.
   */
  private Disposable switchDisposable;

  /**
   * Item callbacks are passed on unchanged to the outer Listener, and each one is dropped when no
   * listener is set.
   */
  @Override
  public void modifyImage(int type, boolean delAble) {
    if (listener != null) listener.modifyImage(type, delAble);
  }

  @Override
  public void viewPhoto(int type, boolean delAble) {
    if (listener != null) {
      listener.viewPhoto(type, delAble);
    }
  }

  @Override
  public void resetUploadImage(int type, boolean delAble) {
    if (listener != null) {
      listener.resetUploadImage(type, delAble);
    }
  }

  /**
   * Receives item actions forwarded from the cells; status is the slot number of the cell that
   * raised them.
   */
  public interface Listener {
    void modifyImage(int status, boolean delAble);

    void viewPhoto(int status, boolean delAble);

    void resetUploadImage(int status, boolean delAble);
  }

  public DraggableSquareView(Context context) {
    this(context, null);
  }

  public DraggableSquareView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public DraggableSquareView(final Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // ViewDragHelper divides its touch slop by the sensitivity, so a value of 10 lets a capture
    // begin after very little movement.
    mDragHelper = ViewDragHelper.create(this, 10f, new DragHelperCallback());
    moveDetector = new GestureDetectorCompat(context, new MoveDetector());
    // With long press turned off, the only signal used from this detector is MoveDetector's
    // onScroll result.
    moveDetector.setIsLongpressEnabled(false);
    spaceInterval = (int) getResources().getDimension(R.dimen.sm_px_9);
    mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    // A Handler built without a Looper posts to the thread that constructs the view, so
    // startAnchorAnimation runs there, not on moveAnchorThread; it does nothing once draggingView
    // has been cleared.
    anchorHandler = new Handler() {
      @Override
      public void handleMessage(Message msg) {
        if (draggingView != null) {
          draggingView.startAnchorAnimation();
        }
      }
    };
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // Builds the cells in allStatus order, so child indices 5 and 6 hold statuses 6 and 5. One
    // origin Point is added per cell so that the list can be indexed by any status from 0 to 7.
    int size = allStatus.length;
    for (int i = 0; i < size; i++) {
      DraggableItemView itemView = new DraggableItemView(getContext());
      itemView.setStatus(allStatus[i]);
      itemView.setParentView(this);
      itemView.setListener(this);
      originViewPositionList.add(new Point());
      addView(itemView);
    }
  }

  /**
   * Returns the left/top recorded for that status by the last layout; before the first layout
   * every point is (0,0), and a status outside 0 to 7 throws IndexOutOfBoundsException.
   */
  public Point getOriginViewPos(int status) {
    return originViewPositionList.get(status);
  }

  public void fillItemImage(int statusType, String imagePath, boolean shouldFillParam) {
    DraggableItemView itemView;
    // With shouldFillParam, the image replaces whatever is in statusType's cell and is reported as
    // an edit; the first-free-cell fill below only runs when that flag is false or no child has
    // that status.
    if (shouldFillParam) {
      itemView = getItemViewByStatus(statusType);
      if (itemView != null) {
        itemView.fillImageView(imagePath);

        if (imageChangesListener != null) {
          imageChangesListener.onImageChange(getImageUrls(), false);
          imageChangesListener.onImageEdited(imagePath, statusType);
        }
        return;
      }
    }

    //顺序展示，找到空的格子，然后填充满
    for (int i = 0; i < allStatus.length; i++) {
      // The loop index is used as a status, which works because the statuses are exactly 0 to 7.
      // The first cell from the large one upward that is not draggable gets the image; if every
      // cell is draggable, nothing is filled and no callback fires.
      itemView = getItemViewByStatus(i);
      if (itemView == null) continue;
      if (!itemView.isDraggable()) {
        itemView.fillImageView(imagePath);
        if (imageChangesListener != null) {
          imageChangesListener.onImageChange(getImageUrls(), false);
          imageChangesListener.onImageAdded(imagePath, i);
        }
        break;
      }
    }
  }

  public void fillItemImage(
      int statusType, List<String> imageContainer, boolean shouldFillParam) {
    DraggableItemView itemView;

    if (shouldFillParam) {
      itemView = getItemViewByStatus(statusType);
      // Only the first image is used for an edit. With an empty list the loop below has nothing to
      // place, so the call has no effect.
      if (itemView != null && !imageContainer.isEmpty()) {
        itemView.fillImageView(imageContainer.get(0));

        if (imageChangesListener != null) {
          imageChangesListener.onImageChange(getImageUrls(), false);
          imageChangesListener.onImageEdited(imageContainer.get(0), statusType);
        }
        return;
      }
    }

    //顺序展示，找到空的格子，然后填充满
    for (int k = 0; k < imageContainer.size(); k++) {
      for (int i = 0; i < allStatus.length; i++) {
        itemView = getItemViewByStatus(i);
        if (itemView == null) continue;
        if (!itemView.isDraggable()) {
          itemView.fillImageView(imageContainer.get(k));

          if (imageChangesListener != null) {
            imageChangesListener.onImageChange(getImageUrls(), false);
            imageChangesListener.onImageAdded(imageContainer.get(k), i);
          }
          break;
        }
      }
    }
  }

  public void onDeleteImage(DraggableItemView itemView) {
    int type = itemView.getStatus();
    // The listener is told before any shifting, so the map passed to onImageChange still holds the
    // pre-shift slots.
    if (imageChangesListener != null) {
      imageChangesListener.onImageChange(getImageUrls(), true);
      imageChangesListener.onImageDeleted(itemView.getImagePath(), itemView.getStatus());
    }
    int lastMovedStatus = -1;
    // Walks the slots after the deleted one and moves each view that reports isEmpty one slot
    // down, stopping at the first that does not. Example: deleting slot 2 with slots 3 and 4 empty
    // and 5 not moves 3 to 2 and 4 to 3, then stops at 5.
    for (int i = type + 1; i < allStatus.length; i++) {
      if (getItemViewByStatus(i).isEmpty() == false) break;
      switchPositionByDelete(i, i - 1);
      lastMovedStatus = i;
    }
    // Any move leaves lastMovedStatus at 1 or more because the scan starts after the deleted slot;
    // the deleted view then takes the highest slot vacated, 4 in the example above.
    if (lastMovedStatus > 0) {
      itemView.switchPosition(lastMovedStatus);
    }
  }

  public void setCustomActionDialog(ActionDialog actionDialog) {
    this.actionDialog = actionDialog;
  }

  public ActionDialog getActionDialog() {
    return actionDialog;
  }

  private Listener listener;
  private ActionDialog actionDialog;

  public void setListener(Listener listener) {
    this.listener = listener;
  }

  private void switchPositionIfNeeded(DraggableItemView dragView) {
    // Centers use the full frame side, and everyWidth splits the width into four columns without
    // gaps. For a width of 1000, everyWidth is 250, and columns end at 250, 500 and 750.
    int centerX = dragView.getLeft() + sideLength / 2;
    int centerY = dragView.getTop() + sideLength / 2;
    int everyWidth = getMeasuredWidth() / 4;
    int fromStatus = dragView.getStatus();

    int toStatus = -1;
    // The large cell can jump to any cell; every other cell only moves to a neighbour or to the
    // large cell, so a long drag steps through neighbours one move at a time.
    switch (dragView.getStatus()) {
      case 0:
        KLog.a("centerX=======" + centerX);
        KLog.a("everyWidth * 3=======" + everyWidth * 3);

        // Example with everyWidth 250: a center at (800, 100) lies right of 750 and above 250, so
        // the target is 1; a center at (300, 900) lies left of 750 and below 750, so the target is
        // 5.
        if (centerX > (everyWidth * 3)) {
          if (centerY < everyWidth) {
            toStatus = 1;
          } else if (centerY >= 2 * everyWidth) {
            if (centerY < everyWidth * 3) {
              toStatus = 3;
            } else {
              toStatus = 7;
            }
          } else {
            toStatus = 2;
          }
        } else {
          if (centerY <= everyWidth * 3) {
            toStatus = 0;
          } else if (centerX < everyWidth) {
            toStatus = 4;
          } else if (centerX < 2 * everyWidth) {
            toStatus = 5;
          } else if (centerX < everyWidth * 3) {
            toStatus = 6;
          } else {
            toStatus = 7;
          }
        }

        // A target that is not draggable leaves everything in place. Otherwise the view in the
        // target moves to the dragged view's old slot and the dragged view takes the target
        // status. Both branches return, so case 0 never reaches the shared block below.
        if (!getItemViewByStatus(toStatus).isDraggable()) {
          return;
        } else {
          synchronized (this) {
            switchPosition(toStatus, fromStatus);
            dragView.setStatus(toStatus);
          }
          return;
        }

      case 1:
        KLog.a("centerX=======" + centerX);
        KLog.a("everyWidth * 3=======" + everyWidth * 3);
        // Example with everyWidth 250: a center at (850, 400) is not left of 750 and is below 250,
        // so the target is 2. Empty statements in these branches leave toStatus at -1, meaning
        // stay.
        if (centerX < everyWidth * 3) {
          toStatus = 0;
        } else if (centerY <= everyWidth) {
          ;
        } else {
          toStatus = 2;
        }
        break;
      case 5:
        if (centerX < everyWidth) {
          toStatus = 4;
        } else if (centerX > 2 * everyWidth) {
          toStatus = 6;
        } else {
          if (centerY < everyWidth * 3) {
            toStatus = 0;
          } else {
            ;
          }
        }
        break;
      case 2:
        if (centerX < everyWidth * 3 && centerY < everyWidth * 3) {
          toStatus = 0;
        } else if (centerY < everyWidth) {
          toStatus = 1;
        } else if (centerY > 2 * everyWidth) {
          toStatus = 3;
        } else {
          ;
        }
        break;
      case 7:
        if (centerX < everyWidth * 3 && centerY < everyWidth * 3) {
          toStatus = 0;
        } else if (centerX < everyWidth * 3) {
          toStatus = 6;

        } else if (centerY < everyWidth * 3) {
          toStatus = 3;
        } else {
          ;
        }
        break;

      case 3:
        if (centerX < everyWidth * 3 && centerY < everyWidth * 3) {
          toStatus = 0;
        } else if (centerY < 2 * everyWidth) {
          toStatus = 2;
        } else if (centerY > everyWidth * 3) {
          toStatus = 7;
        } else {
          ;
        }
        break;

      case 4:
        if (centerX > everyWidth) {
          toStatus = 5;
        } else if (centerY < everyWidth * 3) {
          toStatus = 0;
        } else {
          ;
        }
        break;

      case 6:
        if (centerX < 2 * everyWidth) {
          toStatus = 5;
        } else if (centerX > everyWidth * 3) {
          toStatus = 7;
        } else if (centerY < everyWidth * 3) {
          toStatus = 0;
        } else {
          ;
        }
        break;
      default:
        ;
        break;
    }
    // A positive target is applied only if that cell is draggable, while a move into the large
    // cell sets the dragged view's status whatever switchPosition returns; -1 changes nothing.
    synchronized (synObj) {
      if (toStatus > 0) {
        if (switchPosition(toStatus, fromStatus)) {
          dragView.setStatus(toStatus);
        }
      } else if (toStatus == 0) {
        switchPosition(toStatus, fromStatus);
        dragView.setStatus(toStatus);
      }
    }
  }

  /**
   * Callers pass the target cell as fromStatus and the dragged view's old cell as toStatus, so the
   * view already in the target is sent to the vacated slot, and the report carries those two
   * numbers.
   */
  private boolean switchPosition(int fromStatus, int toStatus) {
    KLog.a("fromStatus=======" + fromStatus);
    KLog.a("toStatus=======" + toStatus);
    DraggableItemView itemView = getItemViewByStatus(fromStatus);
    // Only a draggable view is moved; the boolean tells switchPositionIfNeeded whether to update
    // the dragged view's status.
    if (itemView.isDraggable()) {
      itemView.switchPosition(toStatus);

      // Only one position report is pending at a time. Each swap cancels the previous one, so a
      // drag crossing several cells within 500 ms reports only the last swap's statuses. The delay
      // runs on the main thread, so onImagePositionChange and getImageUrls run on it too.
      if (switchDisposable != null) {
        switchDisposable.dispose();
      }

      //为了防止一次拖动多次回调的问题
      switchDisposable = Observable.just("")
                              .delay(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                              .subscribe(new Consumer<String>() {
                                @Override
                                public void accept(String s) throws Exception {
                                  // getImageUrls is read when the report fires, so the map
                                  // reflects every swap made up to then.
                                  if (imageChangesListener != null) {
                                    imageChangesListener.onImagePositionChange(
                                        getImageUrls(), fromStatus, toStatus);
                                  }
                                }
                              }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                  // Exceptions thrown by the listener inside the report are routed
                                  // here by RxJava and printed rather than rethrown.
                                  throwable.printStackTrace();
                                }
                              });

      return true;
    } else {
      return false;
    }
  }

  private boolean switchPositionByDelete(int fromStatus, int toStatus) {
    KLog.a("fromStatus=======" + fromStatus);
    KLog.a("toStatus=======" + toStatus);
    DraggableItemView itemView = getItemViewByStatus(fromStatus);
    // Same as switchPosition except that the view must report isEmpty instead of isDraggable. Both
    // share switchDisposable, so a delete shift and a drag swap cancel each other's pending
    // report.
    if (itemView.isEmpty()) {
      itemView.switchPosition(toStatus);

      if (switchDisposable != null) {
        switchDisposable.dispose();
      }

      //为了防止一次拖动多次回调的问题
      switchDisposable = Observable.just("")
                              .delay(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                              .subscribe(new Consumer<String>() {
                                @Override
                                public void accept(String s) throws Exception {
                                  if (imageChangesListener != null) {
                                    imageChangesListener.onImagePositionChange(
                                        getImageUrls(), fromStatus, toStatus);
                                  }
                                }
                              }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                  throwable.printStackTrace();
                                }
                              });

      return true;
    } else {
      return false;
    }
  }

  public DraggableItemView getItemViewByStatus(int status) {
    // Linear scan in child order, which bringChildToFront changes; returns the first view with
    // that status, or null for a status no child has, such as -1.
    for (int i = 0; i < getChildCount(); i++) {
      DraggableItemView view = (DraggableItemView) getChildAt(i);
      if (view.getStatus() == status) {
        return view;
      }
    }
    return null;
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    int totalWidth = getMeasuredWidth();
    int everySpaceInterval = spaceInterval;
    // Example with width 1000, gap 10 and the view at (0,0): a small cell is 242, the large side
    // is 746, middleSideLength is 373, and the right column and bottom row are centered at 879.
    int everySpaceWidth = (totalWidth - everySpaceInterval * 3) / 4;
    int commonChildSideLength = everySpaceWidth * 3 + everySpaceInterval * 2;
    int middleSideLength = commonChildSideLength / 2;
    sideLength = commonChildSideLength;
    int middleSpaceWidth = everySpaceWidth / 2;
    int rightSide = r - middleSpaceWidth;
    int bottomSide = b - middleSpaceWidth;
    int commonLineSide = everySpaceWidth * 3;
    // Ratio of a small cell to the large frame, 242/746 (about 0.32) in the example, passed to
    // each child.
    float scaleRate = (float) everySpaceWidth / (float) sideLength;
    int triple = everySpaceWidth * 5 / 2;

    // Small cells in a line are centered at e/2, 3e/2 + gap and 5e/2 + 2·gap from the start, which
    // gives 121, 373 and 625 in the example.
    int middleHorizontalLineCenter = l + commonLineSide / 2 + everySpaceInterval;
    int upHorizontalLineCenter = l + middleSpaceWidth;
    int downHorizontalLineCenter = l + triple + everySpaceInterval * 2;

    int middleVerticalLineCenter = t + commonLineSide / 2 + everySpaceInterval;
    int leftVerticalLineCenter = t + middleSpaceWidth;
    int rightVerticalLineCenter = t + triple + everySpaceInterval * 2;

    int childCount = getChildCount();
    int right = 0;
    int left = 0;
    int top = 0;
    int bottom = 0;

    for (int i = 0; i < childCount; i++) {
      DraggableItemView child = (DraggableItemView) getChildAt(i);
      child.setScaleRate(scaleRate);

      switch (child.getStatus()) {
        case 0:
          // The large cell is centered at half the side from the top-left, spanning 0 to 746 in
          // the example.
          int verticalCenter = t + sideLength / 2;
          left = verticalCenter - middleSideLength;
          right = verticalCenter + middleSideLength;
          top = verticalCenter - middleSideLength;
          bottom = verticalCenter + middleSideLength;
          break;
        case 1:
          right = rightSide + middleSideLength;
          left = rightSide - middleSideLength;
          top = leftVerticalLineCenter - middleSideLength;
          bottom = leftVerticalLineCenter + middleSideLength;
          break;
        case 2:
          right = rightSide + middleSideLength;
          left = rightSide - middleSideLength;
          top = middleVerticalLineCenter - middleSideLength;
          bottom = middleVerticalLineCenter + middleSideLength;
          break;
        case 3:
          right = rightSide + middleSideLength;
          left = rightSide - middleSideLength;
          top = rightVerticalLineCenter - middleSideLength;
          bottom = rightVerticalLineCenter + middleSideLength;
          break;
        case 4:
          right = upHorizontalLineCenter + middleSideLength;
          left = upHorizontalLineCenter - middleSideLength;
          top = bottomSide - middleSideLength;
          bottom = bottomSide + middleSideLength;
          break;
        case 5:
          right = middleHorizontalLineCenter + middleSideLength;
          left = middleHorizontalLineCenter - middleSideLength;
          top = bottomSide - middleSideLength;
          bottom = bottomSide + middleSideLength;
          break;
        case 6:
          right = downHorizontalLineCenter + middleSideLength;
          left = downHorizontalLineCenter - middleSideLength;
          top = bottomSide - middleSideLength;
          bottom = bottomSide + middleSideLength;
          break;
        case 7:
          right = rightSide + middleSideLength;
          left = rightSide - middleSideLength;
          top = bottomSide - middleSideLength;
          bottom = bottomSide + middleSideLength;
          break;
        default:
          break;
      }

      // Every child gets the large frame size and is centered on its slot, so a small slot's frame
      // reaches past the cell; in the example status 1 spans left 506, top -252.
      ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
      layoutParams.width = sideLength;
      layoutParams.height = sideLength;
      child.setLayoutParams(layoutParams);

      // Records each slot's left/top under the child's current status, so getOriginViewPos follows
      // swaps after the next layout.
      Point p = originViewPositionList.get(child.getStatus());
      p.x = left;
      p.y = top;
      child.layout(left, top, right, bottom);
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Children are measured with the width spec for both sides, and this view is made square from
    // the width spec's size.
    measureChildren(widthMeasureSpec, widthMeasureSpec);
    int size =
        resolveSizeAndState(MeasureSpec.getSize(widthMeasureSpec), widthMeasureSpec, 0);
    setMeasuredDimension(size, size);
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    if (ev.getAction() == MotionEvent.ACTION_DOWN) {
      downX = (int) ev.getX();
      downY = (int) ev.getY();
      downTime = System.currentTimeMillis();
      // Cell selection happens here, before interception, so the touched cell is already on top
      // when a drag starts.
      bringToFrontWhenTouchDown(downX, downY);
    } else if (ev.getAction() == MotionEvent.ACTION_UP) {
      // On ACTION_UP the dragged view is released and cleared before the anchor thread is
      // interrupted, so any message that thread still sends finds no dragging view.
      if (draggingView != null) {
        draggingView.onDragRelease();
      }
      draggingView = null;
      if (moveAnchorThread != null) {
        moveAnchorThread.interrupt();
        moveAnchorThread = null;
      }
    }
    return super.dispatchTouchEvent(ev);
  }

  private void bringToFrontWhenTouchDown(int downX, int downY) {
    DraggableItemView itemView = getItemViewByStatus(getStatusByDownPoint(downX, downY));
    // Putting the touched cell last in the child list draws it above the others while it moves.
    if (indexOfChild(itemView) != getChildCount() - 1) {
      bringChildToFront(itemView);
    }
    if (!itemView.isDraggable()) return;
    itemView.saveAnchorInfo(downX, downY);

    // An interrupt ends the sleep early, but the message is still sent; the handler then does
    // nothing if draggingView is null.
    moveAnchorThread = new Thread() {
      @Override
      public void run() {
        try {
          sleep(200);
        } catch (InterruptedException e) {
        }
        anchorHandler.obtainMessage().sendToTarget();
      }
    };
    moveAnchorThread.start();
  }

  private int getStatusByDownPoint(int downX, int downY) {
    // Grid of four columns of width/4 with no gaps. Example with width 1000: (100, 100) gives 0,
    // (300, 900) gives 5 and (800, 600) gives 3.
    int everyWidth = getMeasuredWidth() / 4;
    int status = -1;
    if (downX < everyWidth) {
      if (downY < 3 * everyWidth) {
        status = 0;
      } else {
        status = 4;
      }
    } else if (downX < 2 * everyWidth) {
      if (downY < 3 * everyWidth) {
        status = 0;
      } else {
        status = 5;
      }
    } else if (downX < 3 * everyWidth) {
      if (downY < 3 * everyWidth) {
        status = 0;
      } else {
        status = 6;
      }
    } else {
      if (downY < everyWidth) {
        status = 1;
      } else if (downY < 2 * everyWidth) {
        status = 2;
      } else if (downY < 3 * everyWidth) {
        status = 3;
      } else {
        status = 7;
      }
    }
    return status;
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    // Once the current press has lasted more than INTERCEPT_TIME_SLOP, every further event is
    // taken from the children and goes to onTouchEvent and the drag helper.
    if (downTime > 0 && System.currentTimeMillis() - downTime > INTERCEPT_TIME_SLOP) {
      return true;
    }
    boolean shouldIntercept = mDragHelper.shouldInterceptTouchEvent(ev);

    if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
      // The helper is fed the down here so it already holds the gesture's start when a later event
      // is intercepted.
      mDragHelper.processTouchEvent(ev);
    }
    boolean isOnLongPress = moveDetector.onTouchEvent(ev);
    // A scroll past the slop cancels the delayed anchor trigger and starts the anchor animation at
    // once on a draggable captured view.
    if (isOnLongPress) {
      if (moveAnchorThread != null) {
        moveAnchorThread.interrupt();
        moveAnchorThread = null;
      }
      if (draggingView != null && draggingView.isDraggable()) {
        draggingView.startAnchorAnimation();
      }
    }
    // Intercepts only when the drag helper and the scroll detector both agree.
    return !shouldIntercept || !isOnLongPress ? false : true;
  }

  @Override
  public boolean onTouchEvent(MotionEvent e) {
    try {
      // Exceptions from the helper are printed, and true is always returned so this view keeps
      // receiving the rest of the gesture.
      mDragHelper.processTouchEvent(e);
    } catch (Exception e1) {
      e1.printStackTrace();
    }
    return true;
  }

  public SparseArray<String> getImageUrls() {
    // Maps every cell's status to its image path, including cells that are not draggable.
    SparseArray<String> sparseArray = new SparseArray<>();
    for (int i = 0; i < getChildCount(); i++) {
      if (getChildAt(i) instanceof DraggableItemView) {
        sparseArray.put(((DraggableItemView) getChildAt(i)).getStatus(),
            ((DraggableItemView) getChildAt(i)).getImagePath());
      }
    }

    return sparseArray;
  }

  public DraggableItemView getImageItemView(String imageUrlMd5) {
    for (int i = 0; i < getChildCount(); i++) {
      if (getChildAt(i) instanceof DraggableItemView) {
        // The argument must be non-null because equals is called on it; the first child whose md5
        // matches is returned, or null.
        if (imageUrlMd5.equals(((DraggableItemView) getChildAt(i)).getImagePathMd5()))
          return ((DraggableItemView) getChildAt(i));
      }
    }
    return null;
  }

  public int getImageSetSize() {
    // Always 8, the number of slots, however many hold images.
    return allStatus.length;
  }

  public void setImageChangesListener(ImageChangesListener imageChangesListener) {
    this.imageChangesListener = imageChangesListener;
  }

  public SparseArray<String> getOriginImageSetSize() {
    // Like getImageUrls but limited to draggable cells, so the map can have fewer than eight
    // entries.
    SparseArray<String> sparseArray = new SparseArray<>();
    for (int i = 0; i < getChildCount(); i++) {
      if (getChildAt(i) instanceof DraggableItemView
          && ((DraggableItemView) getChildAt(i)).isDraggable()) {
        sparseArray.put(((DraggableItemView) getChildAt(i)).getStatus(),
            ((DraggableItemView) getChildAt(i)).getImagePath());
      }
    }

    return sparseArray;
  }

  /**
   * Positions in every callback are slot statuses from 0 to 7.
   */
  public interface ImageChangesListener {
    void onImageChange(SparseArray<String> sparseArray, boolean isDelete);

    void onImagePositionChange(
        SparseArray<String> sparseArray, int fromPosition, int toPosition);

    void onImageAdded(String newImagePath, int position);

    void onImageDeleted(String deletedImagePath, int position);

    void onImageEdited(String editedImagePath, int position);
  }

  ImageChangesListener imageChangesListener;

  class MoveDetector extends GestureDetector.SimpleOnGestureListener {
    @Override
    public boolean onScroll(
        MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
      // distanceX and distanceY are the change since the previous scroll event. Example with a
      // slop of 16: 10 and -8 sum to 18, so the move counts as a drag.
      if (Math.abs(distanceY) + Math.abs(distanceX) > mTouchSlop) {
        return true;
      }
      return false;
    }
  }

  private class DragHelperCallback extends ViewDragHelper.Callback {

    @Override
    public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
      // Runs for each position change during a drag, so a swap check happens on every move of the
      // captured view.
      if (changedView == draggingView) {
        DraggableItemView dragView = (DraggableItemView) changedView;
        switchPositionIfNeeded(dragView);
      }
    }

    @Override
    public boolean tryCaptureView(View child, int pointerId) {
      // Any touched child is stored, but only a draggable one is captured, and only then is the
      // parent asked not to intercept, which keeps a scrolling container from taking over.
      draggingView = (DraggableItemView) child;
      if (draggingView.isDraggable()) {
        getParent().requestDisallowInterceptTouchEvent(true);
      }
      return draggingView.isDraggable();
    }

    @Override
    public void onViewReleased(View releasedChild, float xvel, float yvel) {
      DraggableItemView itemView = (DraggableItemView) releasedChild;
      itemView.onDragRelease();
    }

    @Override
    public int clampViewPositionHorizontal(View child, int left, int dx) {
      // The dragged item computes its own positions from the deltas; the helper's proposed left
      // and top are ignored.
      DraggableItemView itemView = (DraggableItemView) child;
      return itemView.computeDraggingX(dx);
    }

    @Override
    public int clampViewPositionVertical(View child, int top, int dy) {
      DraggableItemView itemView = (DraggableItemView) child;
      return itemView.computeDraggingY(dy);
    }
  }
}
