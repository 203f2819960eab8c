/*
 * Bottom-sheet picker for choosing a place for a post. One sheet holds two lists: points of
 * interest near the device location, and results of a keyword search. The chosen row, or null for
 * no address, goes to the caller's listener, and then the sheet closes. The constructor inflates
 * and wires everything, and the nearby list loads once a location is known: either the one cached
 * on the application or a fresh fix that is stored back there. Each list pages with its own
 * counter and load-more state, while the soft keyboard and search responses decide which list is
 * visible.
 */
package com.daltelor.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.daltelor.R;
import com.daltelor.adapter.PublicDynamicAddressAdapter;
import com.daltelor.base.BaseApplication;
import com.daltelor.entity.MapSaveBean;
import com.daltelor.entity.PoiBean;
import com.daltelor.entity.PoiListBean;
import com.daltelor.http.RxSubscribe;
import com.daltelor.listener.SimpleTextWatcher;
import com.daltelor.manager.LocationManager;
import com.daltelor.service.CommonInteractor;
import com.daltelor.utils.DisplayUtil;
import com.daltelor.utils.KLog;
import com.daltelor.utils.KeyBoardUtils;
import com.daltelor.utils.ToastUtils;
import com.daltelor.widget.ClearEditText;
import com.daltelor.widget.OnMultiClickListener;
import com.daltelor.widget.base_adapter.CustomLoadMoreView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class DynamicPublishAddressDialog extends BottomSheetDialog {

    private ImageView closeBtn;
    private ClearEditText searchInput;
    private ImageView checkIcon;
    private TextView notAddress;
    private RecyclerView commonRv;
    private RecyclerView searchRv;
    private String cityCode = "";
    private View dialog;
    /**
     * Page numbers are 1-based and are advanced before each load-more request, so they name the
     * page in flight; errors step them back.
     */
    private int pageNum = 1;
    private int searchPageNum = 1;

    /**
     * Rows requested per page, for both nearby and search queries.
     */
    private int pageSize = 20;
    /**
     * Centre of the nearby query and origin for each row's distance; they stay 0 until initParams
     * runs.
     */
    private double mMyLat = 0;
    private double mMyLng = 0;
    private String mMyPoi = null;

    private PublishDynamicAddressSelectListener listener;

    /**
     * True after a nearby row is clicked, false after a search row is clicked.
     */
    private boolean isSelectList = false;

    /**
     * Index of the last clicked row in each list, -1 before any click; a fresh nearby page sets
     * selected to 0, and a blank search box on keyboard hide resets searchSelected.
     */
    private int selected = -1;
    private int searchSelected = -1;

    /**
     * Each list owns its adapter, so rows, load-more state and empty views of the nearby and
     * search lists are kept apart.
     */
    PublicDynamicAddressAdapter adapter = new PublicDynamicAddressAdapter(new ArrayList<>());
    PublicDynamicAddressAdapter searchAdapter = new PublicDynamicAddressAdapter(new ArrayList<>());

    /**
     * Only this constructor builds content, and the listener is set before init so the click
     * handlers installed there can reach it. Theme 0 lets BottomSheetDialog fall back to its
     * default theme.
     */
    public DynamicPublishAddressDialog(@NonNull Context context, PublishDynamicAddressSelectListener listener) {
        this(context, 0);
        this.listener = listener;
        init(context);
    }

    /**
     * Used alone, this constructor skips init, leaving no content view and a null listener;
     * fixHeight then returns early.
     */
    public DynamicPublishAddressDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onStart() {
        super.onStart();
        fixHeight();
    }

    /**
     * Makes the sheet nearly full screen: the peek height and the container height are both the
     * screen height minus the sm_px_43 dimension, and top gravity pins it to the top. Because peek
     * equals the full height, the collapsed state already shows the whole sheet.
     */
    private void fixHeight() {
        if (dialog == null) {
            return;
        }
        // The content's direct parent is the bottom-sheet frame that carries BottomSheetBehavior;
        // from throws if that view has no such behavior.
        View parent = (View) dialog.getParent();
        final BottomSheetBehavior behavior = BottomSheetBehavior.from(parent);
        //获取到dialog高度
        dialog.measure(0, 0);
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
        behavior.setPeekHeight(DisplayUtil.getScreenHeight() - getContext().getResources().getDimensionPixelSize(R.dimen.sm_px_43));
        params.height = DisplayUtil.getScreenHeight() - getContext().getResources().getDimensionPixelSize(R.dimen.sm_px_43);
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        //设置view的layoutParams
        parent.setLayoutParams(params);
    }

    /**
     * Runs once from the listener constructor: binds views, configures both lists, starts the
     * first nearby load and installs the click, text and keyboard handlers. The context must be an
     * Activity because the keyboard listener casts it.
     */
    private void init(Context context) {
        dialog = LayoutInflater.from(context).inflate(R.layout.dialog_publish_dynamic_address_bottom, null);
        this.setContentView(dialog);
        // Clearing the frame's background leaves only the inflated layout's own background
        // visible.
        getDelegate().findViewById(R.id.design_bottom_sheet).setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
        closeBtn = dialog.findViewById(R.id.iv_close);
        searchInput = dialog.findViewById(R.id.cet_search);
        checkIcon = dialog.findViewById(R.id.iv_check_icon);
        notAddress = dialog.findViewById(R.id.tv_cancel);
        commonRv = dialog.findViewById(R.id.recycler_dialog_address);
        searchRv = dialog.findViewById(R.id.recycler_dialog_search_address);
        commonRv.setLayoutManager(new LinearLayoutManager(context));
        searchRv.setLayoutManager(new LinearLayoutManager(context));
        commonRv.setAdapter(adapter);
        searchRv.setAdapter(searchAdapter);

        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        // Load-more may trigger even when the first page does not fill the screen, so a short
        // first page still asks for the next one.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                updateNearByView(true);
            }
        });
        adapter.setEmptyView(View.inflate(context, R.layout.empty_view_publish_dynamic_address_search, null));

        searchAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        searchAdapter.getLoadMoreModule().setEnableLoadMore(true);
        searchAdapter.getLoadMoreModule().setAutoLoadMore(true);
        searchAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        searchAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                updateSearchByView(true);
            }
        });
        searchAdapter.setEmptyView(View.inflate(context, R.layout.empty_view_publish_dynamic_address_search, null));


        // A fresh fix is requested when nothing is cached or the cached entry has no latitude;
        // otherwise the cached coordinates are used at once.
        if (BaseApplication.getInstance().getLocation() == null ||
                (BaseApplication.getInstance().getLocation() != null && BaseApplication.getInstance().getLocation().getLatitude() == null)) {
            // The callback caches the fix on the application, then sets the query centre before
            // loading page 1, so the first request never goes out with the 0,0 defaults. A null
            // fix only shows a toast and leaves the nearby list empty.
            LocationManager.getInstance().startLocation(context, new Consumer<AMapLocation>() {
                @Override
                public void accept(AMapLocation aMapLocation) throws Exception {
                    if (aMapLocation != null) {
                        MapSaveBean entity = new MapSaveBean();
                        entity.setAddress(aMapLocation.getAddress());
                        entity.setCity(aMapLocation.getCity());
                        entity.setProvince(aMapLocation.getProvince());
                        entity.setLatitude(aMapLocation.getLatitude());
                        entity.setLongitude(aMapLocation.getLongitude());
                        entity.setPoiName(aMapLocation.getPoiName());
                        entity.setCityCode(aMapLocation.getCityCode());
                        entity.setArea(aMapLocation.getDistrict());
                        entity.setAreaCode(aMapLocation.getAdCode());
                        BaseApplication.getInstance().setLocation(entity);
                        initParams(BaseApplication.getInstance().getLocation());
                        updateNearByView(false);
                    } else {
                        ToastUtils.showDefaultToast("定位失败");
                    }
                }
            });
        } else {
            initParams(BaseApplication.getInstance().getLocation());
            updateNearByView(false);
        }

        // Checks only the clicked row, redraws, hands that row to the listener and closes; the
        // listener must be non-null by now.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                selected = position;
                for (int i = 0; i < DynamicPublishAddressDialog.this.adapter.getData().size(); i++) {
                    if (i == position) {
                        isSelectList = true;
                        DynamicPublishAddressDialog.this.adapter.getData().get(i).setChecked(true);
                    } else {
                        DynamicPublishAddressDialog.this.adapter.getData().get(i).setChecked(false);
                    }

                }
                DynamicPublishAddressDialog.this.adapter.notifyDataSetChanged();
                listener.selected(DynamicPublishAddressDialog.this.adapter.getData().get(position));
                dismiss();
            }
        });
        // Same flow for the search list, except that isSelectList becomes false to mark a search
        // pick.
        searchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                searchSelected = position;
                for (int i = 0; i < searchAdapter.getData().size(); i++) {
                    if (i == position) {
                        isSelectList = false;
                        searchAdapter.getData().get(i).setChecked(true);
                    } else {
                        searchAdapter.getData().get(i).setChecked(false);
                    }

                }
                searchAdapter.notifyDataSetChanged();
                listener.selected(searchAdapter.getData().get(position));
                dismiss();
            }
        });
        // Each edit with non-blank text restarts the search at page 1. Blank text clears the
        // results, restores the empty view and ends load-more, so no further page is requested.
        searchInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                searchAdapter.setKeyWord(searchInput.getText().toString().trim());

                if (!TextUtils.isEmpty(searchInput.getText().toString().trim())) {
                    updateSearchByView(false);
                } else {
                    searchAdapter.setEmptyView(View.inflate(getContext(), R.layout.empty_view_publish_dynamic_address_search, null));
                    searchAdapter.setNewInstance(new ArrayList<>());
                    searchAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        });
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Showing the keyboard switches to the search list. Hiding it returns to the nearby list
        // and the no-address controls only when the search box is blank, so typed results stay
        // visible after the keyboard closes.
        KeyBoardUtils.setListener((Activity) context, new KeyBoardUtils.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                searchRv.setVisibility(View.VISIBLE);
                commonRv.setVisibility(View.GONE);
                notAddress.setVisibility(View.GONE);
                checkIcon.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int height) {
                searchInput.clearFocus();
                if (TextUtils.isEmpty(searchInput.getText().toString().trim())) {

                    searchSelected = -1;

                    searchRv.setVisibility(View.GONE);
                    commonRv.setVisibility(View.VISIBLE);
                    notAddress.setVisibility(View.VISIBLE);
                    checkIcon.setVisibility(View.VISIBLE);
                }
            }
        });

        // Choosing no address reports null, so callers must accept a null item.
        notAddress.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                checkIcon.setVisibility(View.VISIBLE);
                listener.selected(null);
                dismiss();
            }
        });
    }


    /**
     * Copies the location into the query centre; mMyPoi joins the address and the POI name.
     */
    private void initParams(MapSaveBean location) {
        mMyLat = location.getLatitude();
        mMyLng = location.getLongitude();
        mMyPoi = location.getAddress() + location.getPoiName();
    }

    /**
     * 获取动态发布位置 数据
     */
    private void updateNearByView(boolean isLoadMore) {
        // A first load resets to page 1, and load-more advances first. For example, after pages 1
        // and 2 the next call asks for page 3; an error puts pageNum back to 2, so a retry repeats
        // page 3.
        if (isLoadMore) {
            pageNum++;
        } else {
            pageNum = 1;
        }
        // Each call builds a new interactor and asks for pageSize POIs around the query centre for
        // the current page; results arrive in the RxSubscribe callbacks below.
        new CommonInteractor().getPoiList(mMyLat, mMyLng, pageSize, pageNum, 6000)
                .subscribe(new RxSubscribe<PoiListBean>(BaseApplication.getInstance()) {
                    @Override
                    protected void _onNext(PoiListBean poiListBean) {
                        // Only status 0 counts as success. Any other status, or an empty data
                        // list, leaves the rows untouched and ends load-more.
                        if (poiListBean != null && poiListBean.getStatus() == 0) {

                            if (poiListBean.getData().size() > 0) {
                                List<PoiBean> data = poiListBean.getData();
                                for (int i = 0; i < data.size(); i++) {
                                    PoiBean poiBean = data.get(i);
                                    // Every row gets its straight-line distance in metres from the
                                    // query centre, so each POI must carry a location.
                                    poiBean.set_distance(AMapUtils.calculateLineDistance(new LatLng(mMyLat, mMyLng), new LatLng(poiBean.getLocation().getLat(), poiBean.getLocation().getLng())));
                                }
                                // Load-more appends rows and marks the load complete; a first load
                                // replaces all rows and resets selected to 0.
                                if (isLoadMore) {
                                    if (data.isEmpty()) {
                                        adapter.getLoadMoreModule().loadMoreEnd();
                                    } else {
                                        adapter.getLoadMoreModule().loadMoreComplete();  //数据加载完成
                                        adapter.addData(data);
                                    }
                                } else {
                                    selected = 0;
                                    adapter.setNewInstance(data);
                                }

                            } else {
                                adapter.getLoadMoreModule().loadMoreEnd();
                            }
                        } else {
                            adapter.getLoadMoreModule().loadMoreEnd();
                        }

                    }

                    @Override
                    protected void _onError(String message) {
                        // Failures are logged; a failed load-more steps the page back and marks
                        // load-more as failed.
                        KLog.a("获取数据失败..." + message);
                        // Only load-more failures are rolled back; a failed first load keeps page
                        // 1 and the rows already shown.
                        if (isLoadMore) {
                            pageNum--;
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });
    }

    /**
     * Search counterpart of updateNearByView, with its own counter: page 1 on new text, the next
     * page on load-more.
     */
    private void updateSearchByView(boolean isLoadMore) {
        if (isLoadMore) {
            searchPageNum++;
        } else {
            searchPageNum = 1;
        }
        // The raw, untrimmed text is captured both as the query and as the key for dropping stale
        // responses.
        final String keyword = searchInput.getText().toString();
        new CommonInteractor().searchPoiList(keyword, pageSize, searchPageNum)
                .subscribe(new RxSubscribe<PoiListBean>(BaseApplication.getInstance()) {
                    @Override
                    protected void _onNext(PoiListBean poiListBean) {
                        // A reply for text that has since changed is ignored, so out-of-order
                        // replies to earlier keystrokes cannot overwrite newer results.
                        if (!keyword.equals(searchInput.getText().toString())) {
                            return;
                        }
                        // Any response for the current text, even a failed one, switches the view to the search list.
                        searchRv.setVisibility(View.VISIBLE);
                        commonRv.setVisibility(View.GONE);
                        notAddress.setVisibility(View.GONE);
                        checkIcon.setVisibility(View.GONE);
                        if (poiListBean != null && poiListBean.getStatus() == 0) {
                            // A successful but empty page ends load-more and re-sets the empty
                            // view, leaving any rows already shown.
                            if (poiListBean.getData().size() > 0) {
                                List<PoiBean> data = poiListBean.getData();
                                if (isLoadMore) {
                                    if (data.isEmpty()) {
                                        searchAdapter.setEmptyView(View.inflate(getContext(), R.layout.empty_view_publish_dynamic_address_search, null));
                                        searchAdapter.getLoadMoreModule().loadMoreEnd();
                                    } else {
                                        searchAdapter.getLoadMoreModule().loadMoreComplete();  //数据加载完成
                                        searchAdapter.addData(data);
                                    }

                                } else {
                                    // A first page replaces every search row.
                                    searchAdapter.setNewInstance(data);
                                }
                            } else {
                                searchAdapter.setEmptyView(View.inflate(getContext(), R.layout.empty_view_publish_dynamic_address_search, null));
                                searchAdapter.getLoadMoreModule().loadMoreEnd();
                            }

                        } else {
                            searchAdapter.setEmptyView(View.inflate(getContext(), R.layout.empty_view_publish_dynamic_address_search, null));
                            searchAdapter.getLoadMoreModule().loadMoreEnd();
                        }

                    }

                    @Override
                    protected void _onError(String message) {
                        // Errors are logged even when stale, but only an error for the current
                        // text touches paging state.
                        KLog.a("获取数据失败..." + message);
                        if (!keyword.equals(searchInput.getText().toString())) {
                            return;
                        }
                        // Stepping searchPageNum back lets the next load-more retry the same page.
                        if (isLoadMore) {
                            searchPageNum--;
                            searchAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });
    }


    /**
     * Receives the picked row, or null when the user chooses no address.
     */
    public interface PublishDynamicAddressSelectListener {
        void selected(PoiBean item);
    }

}
