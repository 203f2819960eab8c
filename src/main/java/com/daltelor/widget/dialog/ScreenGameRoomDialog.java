/*
 * Shows a bottom-sheet grid where the user picks one game to filter by, and stores the pick in the
 * shared GameDataManager. The listener constructor runs init once, which sets up the grid, its
 * spacing, the list and the click handlers. The list always starts with a fixed entry of gid 0,
 * followed by the games from GameDataManager's cache. If that cache is empty, the games come from
 * a network request and are cached as well. The highlighted entry is the manager's current screen
 * type, and a click writes the new gid back before the caller's listener runs and the sheet
 * closes.
 */
package com.daltelor.widget.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.daltelor.R;
import com.daltelor.adapter.ScreenGameRoomAdapter;
import com.daltelor.base.BaseApplication;
import com.daltelor.entity.BasePageBean;
import com.daltelor.entity.GameListBean;
import com.daltelor.http.RxSubscribe;
import com.daltelor.manager.GameDataManager;
import com.daltelor.service.CommonInteractor;
import com.daltelor.utils.DisplayUtil;
import com.daltelor.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ScreenGameRoomDialog extends BottomSheetDialog {

    private RecyclerView shareRv;
    private TextView cancelBtn;
    private ItemClickListener listener;
    private ScreenGameRoomAdapter adapter;
    /**
     * Number of grid columns; the spacing in init divides by spanCount - 1, so this must stay
     * above 1.
     */
    private int spanCount = 3;

    List<GameListBean> list;

    /**
     * Theme 0 lets BottomSheetDialog pick its default theme; the listener is stored before init
     * builds the click handler that calls it.
     */
    public ScreenGameRoomDialog(@NonNull Context context,ItemClickListener listener) {
        this(context, 0);
        this.listener = listener;
        init(context);
    }

    /**
     * Does not call init, so a dialog created only through this constructor has no content view,
     * grid or handlers.
     */
    public ScreenGameRoomDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    public interface ItemClickListener {
        void itemClick(ScreenGameRoomAdapter adapter, View view, int position, BottomSheetDialog dialog);
    }


    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_screen_game_room, null);
        setContentView(view);

        FrameLayout bottomSheet = getDelegate().findViewById(R.id.design_bottom_sheet);
        // Clearing the sheet container's background leaves only the inflated layout's own
        // background visible.
        bottomSheet.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));

        cancelBtn = view.findViewById(R.id.tv_cancel);
        shareRv = view.findViewById(R.id.recycler_dialog_share);

        GridLayoutManager genreLayoutManager = new GridLayoutManager(context, spanCount);
        shareRv.setLayoutManager(genreLayoutManager);

        int mScreenWidth = DisplayUtil.getScreenWidth();
        int itemWidth = context.getResources().getDimensionPixelSize(R.dimen.sm_px_358);
        // Spacing between columns; for example, if screen width minus the item dimension is 180,
        // each of the two gaps is 90.
        final int mColumnSpacing = (mScreenWidth - itemWidth) / (spanCount - 1);
        shareRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int itemPosition = parent.getChildAdapterPosition(view);
                // The spacing is split so that every item gets the same total inset: with spacing
                // 90 and 3 columns, column 0 gets left 0 and right 60, column 1 gets 30 and 30,
                // and column 2 gets 60 and 0.
                int column = itemPosition % spanCount;
                outRect.left = mColumnSpacing * column / spanCount;
                outRect.right = mColumnSpacing - (((column + 1) * mColumnSpacing) / spanCount);
                // Positions 0 to spanCount - 1 form the first row, so only later rows get a top
                // gap.
                if (itemPosition >= spanCount) {
                    outRect.top = context.getResources().getDimensionPixelSize(R.dimen.sm_px_8);
                }
            }
        });
        adapter = new ScreenGameRoomAdapter(new ArrayList<>());
        shareRv.setAdapter(adapter);

        list = new ArrayList<>();
        // The gid 0 entry always sits at position 0, ahead of every game entry.
        list.add(new GameListBean(0, "全部"));
        adapter.setCheckId(GameDataManager.getInstance().getScreenType());
        // On error only a toast shows and setNewInstance is never called, so the grid stays empty,
        // without even the gid 0 entry.
        if (GameDataManager.getInstance().getGameList().isEmpty()) {
            new CommonInteractor().getCreateGameList(new RxSubscribe<BasePageBean<GameListBean>>(BaseApplication.getInstance()) {
                @Override
                protected void _onNext(BasePageBean<GameListBean> dataList) {
                    GameDataManager.getInstance().setNewData(dataList.getLists());
                    list.addAll(dataList.getLists());
                    adapter.setNewInstance(list);
                }

                @Override
                protected void _onError(String message) {
                    ToastUtils.showDefaultToast(message);
                }
            });
        } else {
            list.addAll(GameDataManager.getInstance().getGameList());
            adapter.setNewInstance(list);
        }

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position indexes the adapter's data, which is list, so position 0 selects
                // gid 0. The check id and screen type are updated before the listener runs, so the
                // listener already sees the new selection.
                ScreenGameRoomDialog.this.adapter.setCheckId(ScreenGameRoomDialog.this.adapter.getData().get(position).getGid());
                GameDataManager.getInstance().setScreenType(ScreenGameRoomDialog.this.adapter.getData().get(position).getGid());
                if (listener != null) {
                    listener.itemClick(ScreenGameRoomDialog.this.adapter, view, position, ScreenGameRoomDialog.this);
                }
                dismiss();
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
