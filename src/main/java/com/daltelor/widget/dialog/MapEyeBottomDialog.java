/*
 * Shows a bottom sheet with two four-column grids of map display settings: a multi-select grid of
 * content filters and a single-select grid of styles. init loads each list from preferences as
 * Gson JSON, or builds defaults when nothing is stored. Taps change the checked flags in the
 * adapters' data. The cancel button writes both lists back to preferences, posts a bus event and
 * dismisses. Both grids share one item decoration, whose spacing init computes from the screen
 * width.
 */
package com.daltelor.widget.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.daltelor.R;
import com.daltelor.adapter.MapEyeAdapter;
import com.daltelor.bus.BusEvent;
import com.daltelor.bus.RxBus;
import com.daltelor.entity.MapScreenBean;
import com.daltelor.utils.DisplayUtil;
import com.daltelor.utils.PreferencesUtils;
import com.daltelor.utils.ToastUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 地图浏览样式
 */
public class MapEyeBottomDialog extends BottomSheetDialog {
  private TextView title;
  private MapEyeAdapter adapter;
  private MapEyeAdapter mapAdapter;
  private RecyclerView.ItemDecoration mItemDecoration;
  private RecyclerView eyeRv;
  private RecyclerView mapRv;
  private TextView cancelBtn;
  /**
   * Gap between neighbouring columns in pixels. init sets it, and the decoration reads it at
   * layout time.
   */
  private int mColumnSpacing;


  public MapEyeBottomDialog(Context context, int theme) {
    super(context, theme);
    // Built in the theme constructor. The one-argument constructor runs that constructor before
    // init, so the decoration already exists when init adds it to both grids.
    mItemDecoration = new RecyclerView.ItemDecoration() {
      @Override
      public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The column is the adapter position modulo four, and each side takes a share so that
        // every cell loses the same width. With spacing 40: column 0 gets left 0 and right 30,
        // column 1 left 10 and right 20, column 2 left 20 and right 10, and column 3 left 30 and
        // right 0. Each pair of neighbours adds up to 40.
        int spanIndex = parent.getChildAdapterPosition(view) % 4;
        final int startSpace = mColumnSpacing * spanIndex / 4;
        final int endSpace = mColumnSpacing - mColumnSpacing * (spanIndex + 1) / 4;
        outRect.left = startSpace;
        outRect.right = endSpace;
      }
    };
  }

  public MapEyeBottomDialog(Context context) {
    this(context, 0);
    init(context);
  }

  private void init(final Context context) {
    View mContentView = LayoutInflater.from(context).inflate(R.layout.dialog_map_eye, null);
    setContentView(mContentView);
    getDelegate().findViewById(R.id.design_bottom_sheet).setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
    cancelBtn = mContentView.findViewById(R.id.tv_cancel);
    eyeRv = mContentView.findViewById(R.id.recycler_dialog_see);
    mapRv = mContentView.findViewById(R.id.recycler_dialog_map);
    GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
    eyeRv.setLayoutManager(gridLayoutManager);
    mapRv.setLayoutManager(new GridLayoutManager(context, 4));
    // Splits the width that is left over into the three gaps between four columns. For example, a
    // 1080 px screen and a 960 px dimension give (1080 - 960) / 3 = 40.
    mColumnSpacing = (DisplayUtil.getScreenWidth() - context.getResources().getDimensionPixelSize(R.dimen.sm_px_288)) / 3;
    eyeRv.addItemDecoration(mItemDecoration);
    mapRv.addItemDecoration(mItemDecoration);

    adapter = new MapEyeAdapter(new ArrayList<>());
    mapAdapter = new MapEyeAdapter(new ArrayList<>());
    eyeRv.setAdapter(adapter);
    mapRv.setAdapter(mapAdapter);
    String mapScreen = PreferencesUtils.getString(context, "map_screen", "");
    // With no stored filter list, four default entries start checked.
    if (mapScreen.equals("")) {
      adapter.addData(new MapScreenBean(4, R.mipmap.map_eye_person_icon, true, context.getString(R.string.person_single)));
      adapter.addData(new MapScreenBean(1, R.mipmap.map_eye_mass_icon, true, context.getString(R.string.mass_single)));
      adapter.addData(new MapScreenBean(2, R.mipmap.map_baoxiang_icon, true, context.getString(R.string.box_single)));
      adapter.addData(new MapScreenBean(3, R.mipmap.map_redpack_icon, true, context.getString(R.string.bonus_single)));
    } else {
      Type listType = new TypeToken<List<MapScreenBean>>() {
      }.getType();
      // Restores the list and its checked flags as the cancel button saved them.
      List<MapScreenBean> data = new Gson().fromJson(mapScreen, listType);
      adapter.setNewInstance(data);
    }
    String mapStyle = PreferencesUtils.getString(context, "map_style", "");
    // With no stored style list, the default has one entry, checked.
    if (mapStyle.equals("")) {
      mapAdapter.addData(new MapScreenBean(5, R.mipmap.map_style_icon1, true, context.getString(R.string.standard_single)));
    } else {
      Type listType = new TypeToken<List<MapScreenBean>>() {
      }.getType();
      List<MapScreenBean> data = new Gson().fromJson(mapStyle, listType);
      mapAdapter.setNewInstance(data);
    }

    // The listener's adapter parameter hides the field, so the body names
    // MapEyeBottomDialog.this.adapter explicitly.
    adapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        //至少有一个被选中
        if (MapEyeBottomDialog.this.adapter.getData().get(position).isChecked()) {
          // A checked item is unchecked only when getSelectedCount reports more than one.
          // Otherwise a toast is shown and nothing changes.
          if (MapEyeBottomDialog.this.adapter.getSelectedCount() <= 1) {
            ToastUtils.showDefaultToast(context.getString(R.string.choose_must_one));
          } else {
            MapEyeBottomDialog.this.adapter.getData().get(position).setChecked(false);
            MapEyeBottomDialog.this.adapter.notifyItemChanged(position);
          }
        } else {
          MapEyeBottomDialog.this.adapter.getData().get(position).setChecked(true);
          MapEyeBottomDialog.this.adapter.notifyItemChanged(position);
        }
      }
    });

    mapAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Works like radio buttons: tapping an unchecked style checks it and unchecks all the
        // others. Tapping the checked style does nothing, so an existing single selection is never
        // cleared.
        if (!MapEyeBottomDialog.this.mapAdapter.getData().get(position).isChecked()) {
          for (int i = 0; i < MapEyeBottomDialog.this.mapAdapter.getData().size(); i++) {
            if (position == i) {
              MapEyeBottomDialog.this.mapAdapter.getData().get(i).setChecked(true);
            } else {
              MapEyeBottomDialog.this.mapAdapter.getData().get(i).setChecked(false);
            }
          }
          mapAdapter.notifyDataSetChanged();
        }
      }
    });

    cancelBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Both lists are saved, with their checked flags, only here. Closing the sheet any other
        // way leaves the stored preferences as they were. init reads them again the next time the
        // dialog is built.
        PreferencesUtils.putString(context, "map_style", new Gson().toJson(mapAdapter.getData()));
        PreferencesUtils.putString(context, "map_screen", new Gson().toJson(adapter.getData()));
        RxBus.getDefault().post(new BusEvent(30003));
        MapEyeBottomDialog.this.dismiss();
      }
    });
  }


}
