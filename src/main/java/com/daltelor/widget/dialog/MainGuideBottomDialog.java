/*
 * Shows a bottom sheet that pages horizontally through four guide entries, one per snap, with a
 * row of page dots below. The one-argument constructor inflates the layout and wires both
 * RecyclerViews, and onStart then calls fixHeight to pin the sheet container to a fixed height.
 * Scrolling moves the selected dot, and the dot row is hidden on the last page. Back presses and
 * outside taps are disabled, so inside this class only the tv_btn child of a guide item closes it.
 */
package com.daltelor.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.daltelor.R;
import com.daltelor.adapter.MainGuideAdapter;
import com.daltelor.adapter.MainGuideDotAdapter;

import java.util.ArrayList;
import java.util.List;

public class MainGuideBottomDialog extends BottomSheetDialog {
  private View mContentView;
  private List<String> data = new ArrayList<>();

  public MainGuideBottomDialog(Context context, int theme) {
    super(context, theme);
  }

  private MainGuideAdapter topAdapter;
  private RecyclerView rv;
  private RecyclerView rvDot;
  private MainGuideDotAdapter dotAdapter;

  /**
   * Calls init after the theme constructor. The two-argument constructor alone leaves mContentView
   * null, so fixHeight then returns early and nothing is laid out.
   */
  public MainGuideBottomDialog(Context context) {
    this(context, 0);
    init(context);
  }

  private void init(Context context) {
    mContentView = LayoutInflater.from(context).inflate(R.layout.main_guide_bottom, null);
    setContentView(mContentView);
    // Clears the background of the sheet container so that only the inflated layout draws.
    getDelegate().findViewById(R.id.design_bottom_sheet).setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
    setCancelable(false);
    setCanceledOnTouchOutside(false);


    rv = mContentView.findViewById(R.id.recycler_guide_page);
    rvDot = mContentView.findViewById(R.id.recycler_guide_page_dot);

    FlexboxLayoutManager flm = new FlexboxLayoutManager(context);
    // A single line keeps all dots in one row.
    flm.setMaxLine(1);
    rvDot.setLayoutManager(flm);
    dotAdapter = new MainGuideDotAdapter((new ArrayList<Integer>()));
    rvDot.setAdapter(dotAdapter);

    // Four placeholder entries. Both adapters get this list, so the pager and the dot row have the
    // same item count.
    List<Integer> list = new ArrayList<>();
    list.add(1);
    list.add(2);
    list.add(3);
    list.add(4);

    topAdapter = new MainGuideAdapter(new ArrayList<Integer>());
    rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    // Snaps each fling to one whole page, so at rest the last visible position is the current
    // page.
    new PagerSnapHelper().attachToRecyclerView(rv);

    rv.setAdapter(topAdapter);
    topAdapter.setNewInstance(list);
    dotAdapter.setNewInstance(list);
    rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // The dot selection changes only at idle. For example, after swiping to the third page
        // findLastVisibleItemPosition returns 2, so dot 2 is selected.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && topAdapter.getItemCount() > 0) {
          dotAdapter.setSelectedPosition(((LinearLayoutManager) rv.getLayoutManager()).findLastVisibleItemPosition());
        }
        // Runs on every scroll state change. With four dots, selection 3 hides the row and any
        // lower index shows it again.
        if (dotAdapter.getSelectedPosition() == dotAdapter.getData().size() - 1) {
          rvDot.setVisibility(View.GONE);
        } else {
          rvDot.setVisibility(View.VISIBLE);
        }
      }
    });

    topAdapter.addChildClickViewIds(R.id.tv_btn);
    topAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
      @Override
      public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.tv_btn) {
          // The only dismiss path inside this class, since setCancelable(false) and
          // setCanceledOnTouchOutside(false) block back and outside taps.
          MainGuideBottomDialog.this.dismiss();
        }
      }
    });
  }

  @Override
  protected void onStart() {
    super.onStart();
    // Runs once the content is attached to the sheet container, which fixHeight reads as its
    // parent.
    fixHeight();
  }

  private void fixHeight() {
    if (mContentView == null) {
      return;
    }
    View parent = (View) mContentView.getParent();
    // parent is the sheet container, and its behavior and layout params are changed below.
    BottomSheetBehavior behavior = BottomSheetBehavior.from(parent);
    mContentView.measure(0, 0);//通知view测量

    // Peek height and container height get the same dimension, so the sheet opens already showing
    // the whole fixed-height container.
    behavior.setPeekHeight(mContentView.getContext().getResources().getDimensionPixelSize(R.dimen.sm_px_375));
    CoordinatorLayout.LayoutParams params = ((CoordinatorLayout.LayoutParams) parent.getLayoutParams());
    params.height = mContentView.getContext().getResources().getDimensionPixelSize(R.dimen.sm_px_375);
    // Anchors the container at the top of the coordinator, centered horizontally.
    params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;

    parent.setLayoutParams(params);
  }

}
