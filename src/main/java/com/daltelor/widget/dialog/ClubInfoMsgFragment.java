/*
 * Shows a club's details for a club id and lets the user agree or refuse. A club lookup needs the
 * device position. initView binds the views and then calls processData right away if the
 * application already holds a location. Otherwise it starts a location request, stores the result
 * on the application, and calls processData from that callback. processData sends longitude,
 * latitude and club id to getClubInfo. On success it fills the views, sizes the distance and city
 * labels from measured text widths, and wires the two buttons. On failure it shows a toast.
 * onActivityCreated then stretches the window over the screen with a dimmed background.
 */
package com.daltelor.widget.dialog;

import android.content.DialogInterface;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.amap.api.location.AMapLocation;
import com.daltelor.R;
import com.daltelor.base.BaseApplication;
import com.daltelor.entity.ClubListBean;
import com.daltelor.entity.MapSaveBean;
import com.daltelor.http.RxSubscribe;
import com.daltelor.imageloader.app.ImageLoaderApi;
import com.daltelor.manager.LocationManager;
import com.daltelor.service.CommonInteractor;
import com.daltelor.utils.DisplayUtil;
import com.daltelor.utils.FormatUtil;
import com.daltelor.utils.ToastUtils;
import com.daltelor.utils.constant.ClubConstants;
import com.daltelor.widget.CircleImageView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

import io.reactivex.functions.Consumer;

public class ClubInfoMsgFragment extends DialogFragment {
    private View.OnClickListener mListener;
    private SureClick mAgreeListener;
    private TextView refuseBtn, agreeBtn, scoreView, countView, nameView, addressView, zhanduiTypeView, distanceView, createNameView, cidView, cityView;
    private CircleImageView headView;
    private ImageView zhanduiBg, zhanduiPic;
    private QMUIRadiusImageView2 clubPicView;

    /**
     * Only the club id goes into the arguments. The listeners are kept in fields.
     */
    public static ClubInfoMsgFragment getInstance(int cid, SureClick listner, View.OnClickListener cancelListener) {
        ClubInfoMsgFragment askFragment = new ClubInfoMsgFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("cid", cid);
        askFragment.setArguments(bundle);
        askFragment.setOnArgeeClickListener(listner);
        askFragment.setOnRefuseClickListener(cancelListener);
        return askFragment;
    }

    private void initView(View view) {
        addressView = view.findViewById(R.id.tv_address);
        distanceView = view.findViewById(R.id.tv_distance);
        cityView = view.findViewById(R.id.tv_city);
        createNameView = view.findViewById(R.id.tv_create_name);
        agreeBtn = view.findViewById(R.id.tv_agree);
        refuseBtn = view.findViewById(R.id.tv_refuse);
        scoreView = view.findViewById(R.id.tv_score);
        countView = view.findViewById(R.id.tv_count);
        nameView = view.findViewById(R.id.tv_name);
        zhanduiTypeView = view.findViewById(R.id.tv_zhandui);
        clubPicView = view.findViewById(R.id.img_item_main_buying_pic);
        headView = view.findViewById(R.id.civ_create_head);
        zhanduiBg = view.findViewById(R.id.iv_icon_bg);
        zhanduiPic = view.findViewById(R.id.iv_zhandui_small_icon);
        cidView = view.findViewById(R.id.tv_cid);
        // initView runs after the cancelable settings in onCreateView, so these false values are
        // the ones that take effect.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        // This check guarantees that processData never runs without a stored location, because it
        // reads longitude and latitude from that location directly.
        if (BaseApplication.getInstance().getLocation() != null) {
            processData();
        } else {
            // The location is saved on the application before processData runs, so later dialogs
            // can skip this request.
            LocationManager.getInstance().startLocation(BaseApplication.getInstance(), new Consumer<AMapLocation>() {
                @Override
                public void accept(AMapLocation aMapLocation) throws Exception {
                    MapSaveBean bean = new MapSaveBean();
                    bean.setAddress(aMapLocation.getAddress());
                    bean.setCity(aMapLocation.getCity());
                    bean.setLatitude(aMapLocation.getLatitude());
                    bean.setLongitude(aMapLocation.getLongitude());
                    bean.setPoiName(aMapLocation.getPoiName());
                    BaseApplication.getInstance().setLocation(bean);
                    processData();
                }
            });
        }
    }

    private void processData() {
        // A missing "cid" argument sends club id 0.
        new CommonInteractor().getClubInfo(BaseApplication.getInstance().getLocation().getLongitude(), BaseApplication.getInstance().getLocation().getLatitude(),
                getArguments().getInt("cid", 0), new RxSubscribe<ClubListBean>(BaseApplication.getInstance()) {
                    @Override
                    protected void _onNext(ClubListBean clubListBean) {
                        // The response can arrive after the dialog is closed. A null context then
                        // makes the whole update a no-op.
                        if (addressView != null && getContext() != null) {
                            addressView.setText(clubListBean.getAddress());
                            // A resize query is appended to each image URL: 96×96 for the
                            // creator's head and 686×686 for the club picture, both in webp
                            // format.
                            ImageLoaderApi.loadImage(clubListBean.getImageurl() + "?x-oss-process=image/resize,m_fill,h_96,w_96/format,webp", headView);
                            ImageLoaderApi.loadImage(clubListBean.getCurl() + "?x-oss-process=image/resize,m_fill,h_686,w_686/format,webp", clubPicView);
                            // A ctype of 1 selects the game background and icon sets, indexed by
                            // backg. Any other ctype selects the party sets, indexed by totems.
                            if (clubListBean.getCtype() == 1) {
                                zhanduiBg.setImageDrawable(ContextCompat.getDrawable(getContext(), ClubConstants.getImageResId(ClubConstants.clubGameBg, clubListBean.getBackg())));
                                zhanduiPic.setImageDrawable(ContextCompat.getDrawable(getContext(), ClubConstants.getImageResId(ClubConstants.clubGameIcon, clubListBean.getBackg())));
                            } else {
                                zhanduiBg.setImageDrawable(ContextCompat.getDrawable(getContext(), ClubConstants.getImageResId(ClubConstants.clubPartyBg, clubListBean.getTotems())));
                                zhanduiPic.setImageDrawable(ContextCompat.getDrawable(getContext(), ClubConstants.getImageResId(ClubConstants.clubPartyIcon, clubListBean.getTotems())));
                            }
                            // The same ctype test picks the type label, so icon and label always
                            // agree.
                            zhanduiTypeView.setText(clubListBean.getCtype() == 1 ? "游戏战队" : "聚会交友");
                            nameView.setText(clubListBean.getCname());
                            countView.setText(clubListBean.getCnum() + "人");
                            scoreView.setText("" + clubListBean.getIntegral());
                            cidView.setText("俱乐部ID：" + clubListBean.getCid());
                            createNameView.setText("创建者：" + clubListBean.getNickname());
                            // distanceView is sized to fit this exact string, so the text and its
                            // measured width must stay the same.
                            String distance = "距你 " + FormatUtil.getDistance(clubListBean.getDistance());
                            distanceView.setText(distance);
                            // canUseWidth is the screen width minus sm_px_136. It is the
                            // horizontal budget that the distance and city labels share below.
                            int canUseWidth = DisplayUtil.getScreenWidth() - getContext().getResources().getDimensionPixelSize(R.dimen.sm_px_136);
                            // The paint exists only to measure text. It uses a 12sp size converted
                            // to pixels with the current display metrics.
                            Paint paint = new Paint();
                            paint.setAntiAlias(true);//抗锯齿
                            paint.setDither(true);
                            paint.setTextSize(TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_SP,
                                    12,
                                    getContext().getResources().getDisplayMetrics()
                            ));
                            paint.setColor(ContextCompat.getColor(getContext(), R.color.white));
                            Rect bounds = new Rect();
                            paint.getTextBounds(distance, 0, distance.length(), bounds);
                            ViewGroup.LayoutParams distanceParam = distanceView.getLayoutParams();
                            // The distance label's width is the measured text width plus sm_px_16.
                            // For example, 100 px of text with a 16 px dimension gives 116.
                            distanceParam.width = bounds.width() + getContext().getResources().getDimensionPixelSize(R.dimen.sm_px_16);
                            distanceView.setLayoutParams(distanceParam);
                            // The city label is hidden only when both city and province are empty.
                            if (TextUtils.isEmpty(clubListBean.getCity()) && TextUtils.isEmpty(clubListBean.getProvince())) {
                                cityView.setVisibility(View.GONE);
                            } else {
                                cityView.setVisibility(View.VISIBLE);
                                String cityText = null;
                                // When the city is empty or equals the province, the province
                                // is shown once. Otherwise it is shown as province followed by city.
                                if (TextUtils.isEmpty(clubListBean.getCity()) || clubListBean.getCity().equals(clubListBean.getProvince())) {
                                    cityText = clubListBean.getProvince();
                                } else {
                                    cityText = clubListBean.getProvince() + clubListBean.getCity();
                                }
                                cityView.setText(cityText);

                                Rect cityBounds = new Rect();
                                paint.getTextBounds(cityText, 0, cityText.length(), cityBounds);
                                // The city label is narrowed only when the space left after the
                                // distance label is smaller than its text plus sm_px_20. Take
                                // canUseWidth 500, distance 116 and city text 380, with dimensions
                                // of 20 and 4 px. The space left is 384, which is below 400, so
                                // the city width becomes 384 − 4 = 380. Otherwise the city label
                                // keeps its layout width.
                                if (canUseWidth - distanceParam.width < cityBounds.width() + getContext().getResources().getDimensionPixelSize(R.dimen.sm_px_20)) {
                                    ViewGroup.LayoutParams cityParam = cityView.getLayoutParams();
                                    cityParam.width = canUseWidth - distanceParam.width - getContext().getResources().getDimensionPixelSize(R.dimen.sm_px_4);
                                    cityView.setLayoutParams(cityParam);
                                }
                            }

                            // Both buttons carry the club id as their tag. The refuse listener
                            // receives the view and can read the id from it. The agree callback
                            // receives this fragment instead.
                            agreeBtn.setTag(clubListBean.getCid());
                            agreeBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Without an agree listener the button only closes the dialog.
                                    if (mAgreeListener != null) {
                                        mAgreeListener.onSureClick(ClubInfoMsgFragment.this);
                                    }
                                    dismiss();
                                }
                            });
                            refuseBtn.setTag(clubListBean.getCid());
                            refuseBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Same for refuse.
                                    if (mListener != null) {
                                        mListener.onClick(view);
                                    }
                                    dismiss();
                                }
                            });
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // On failure a toast appears and the fields stay empty; with no club to
                        // agree to, the cancel button only closes the dialog.
                        ToastUtils.showDefaultToast(message);
                        // This replaces any click handler on the refuse button. Because no success
                        // callback has run, the agree button keeps no handler.
                        refuseBtn.setOnClickListener(v -> dismiss());
                    }
                });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // the window feature is requested before the view goes into the dialog
        getDialog().requestWindowFeature(STYLE_NO_TITLE);
        View view = inflater.inflate(R.layout.fragment_club_info_im, container, false);
        // These true values are overwritten by initView on the next line.
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
        initView(view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Setting the window to match_parent on both axes makes the dialog cover the screen. The
        // dimmed colour becomes its backdrop.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getContext(), R.color.ucrop_color_default_dimmed)));
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void setOnRefuseClickListener(View.OnClickListener listener) {
        mListener = listener;
    }

    public void setOnArgeeClickListener(SureClick listener) {
        mAgreeListener = listener;
    }

    /**
     * The agree callback receives the dialog fragment itself, not the clicked view.
     */
    public interface SureClick {
        void onSureClick(DialogFragment dialogFragment);
    }
}
