/*
 * Binds explore records into a youth-banner carousel where each page is either a club card or a
 * user card. Both cards live in one item layout, and onBindView hides both before showing the one
 * chosen by etypes. The club card shows tags, avatar, name, owner nickname and intro. When tapped,
 * it asks the server through CommonInteractor whether the club still exists before opening its
 * detail page. The user card shows tags, avatar, level, gender, age, place, meet score and either
 * the club name or the signature, and it opens the user's homepage when tapped. Both tag rows are
 * one-line TagFlowLayouts whose overflow dot follows the layout's exceeding-limit callback, and
 * both close icons share the listener given to the constructor.
 */
package com.cyvitix.module.explore.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvitix.module.explore.R;
import com.daltelor.entity.ExploreRecordBean;
import com.daltelor.entity.TagBean;
import com.daltelor.entity.ValidResultBean;
import com.daltelor.http.RxSubscribe;
import com.daltelor.http.exception.ServerException;
import com.daltelor.imageloader.app.ImageLoaderApi;
import com.daltelor.service.CommonInteractor;
import com.daltelor.utils.RouterUtil;
import com.daltelor.utils.ToastUtils;
import com.daltelor.utils.constant.LevelConstants;
import com.daltelor.widget.CircleImageView;
import com.daltelor.widget.OnMultiClickListener;
import com.daltelor.widget.tagflowlayout.FlowLayout;
import com.daltelor.widget.tagflowlayout.TagAdapter;
import com.daltelor.widget.tagflowlayout.TagFlowLayout;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MapBottomBannerAdapter extends BannerAdapter<ExploreRecordBean, RecyclerView.ViewHolder> {
    protected Context mContext;
    protected LayoutInflater mInflater;
    protected List<ExploreRecordBean> mDataList = new ArrayList<>();
    /**
     * Set on the close icon of every card of both kinds. It receives the tapped close view, not
     * the record.
     */
    private View.OnClickListener clickListener;

    /**
     * @param context  上下文
     * @param datas    每个Item的数据
     * @param clickListener 关闭按钮的点击监听
     */
    public MapBottomBannerAdapter(Context context, List<ExploreRecordBean> datas, View.OnClickListener clickListener) {
        // The same list is kept in mDataList, so getDatas returns the list the base adapter was
        // built with.
        super(datas);

        this.mContext = context;
        this.mDataList = datas;
        this.clickListener = clickListener;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public List<ExploreRecordBean> getDatas() {
        return mDataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_map_bottom_person_banner, parent, false);
        return new MeetUserHolder(view);
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, ExploreRecordBean data, int position, int size) {
        MeetUserHolder meetUserHolder = (MeetUserHolder) holder;
        // Both cards are hidden first because a recycled holder may still show the other kind of
        // card from its last bind. The branch below then makes exactly one of them visible.
        meetUserHolder.cl_ma_parent.setVisibility(View.GONE);
        meetUserHolder.cl_parent.setVisibility(View.GONE);
        //etypes: 1社团，其他为用户
        if (data.getEtypes() == 1) {
            meetUserHolder.cl_ma_parent.setVisibility(View.VISIBLE);
            setMass(meetUserHolder, data, position, size);
        } else {
            meetUserHolder.cl_parent.setVisibility(View.VISIBLE);
            setMeetUser(meetUserHolder, data, position, size);
        }

    }


    private void setMass(MeetUserHolder holder, ExploreRecordBean data, int position, int size) {
        //标签
        initMassTag(holder, data);
        ImageLoaderApi.loadAvatar(data.getImg(), holder.civ_ma_head);
        holder.tv_ma_mass_name.setText(data.getCname());
        //点击社团跳转到社团详情，判断是否解散
        holder.cl_ma_parent.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The tap does not navigate directly. It sends the record's mid and etypes for a
                // validity check, and _onNext decides what happens. A club the server no longer
                // reports as valid gets a toast instead of a detail page.
                new CommonInteractor().exploreValidcheck(data.getMid(), data.getEtypes(), new RxSubscribe<ValidResultBean>(mContext) {
                    @Override
                    protected void _onNext(ValidResultBean validEntity) {
                        if (validEntity.isValid()) {
                            // cid carries the record's mid as a long.
                            RouterUtil.build("/mass/detail/MassDetailActivity").withLong("cid", data.getMid()).withBoolean("isFromMap", true).launch();
                        } else {
                            ToastUtils.showDefaultToast("该社团已解散");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A ServerException carries the server's response body, so that message is
                        // toasted. Any other error goes through the default RxSubscribe handling.
                        if (e instanceof ServerException) {
                            ToastUtils.showDefaultToast(((ServerException) e).getBaseBean().getMsg());
                        } else {
                            super.onError(e);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // Toasts whatever message string the RxSubscribe base passes in.
                        ToastUtils.showDefaultToast(message);
                    }
                });

            }
        });
        holder.tv_ma_master_nickname.setText(data.getNickname());
        // The intro is always prefixed with a fixed label, even when the theme is empty.
        holder.tv_ma_mass_content.setText("社团简介：" + data.getTheme());
        holder.iv_ma_close.setOnClickListener(clickListener);
    }


    private void setMeetUser(MeetUserHolder holder, ExploreRecordBean data, int position, int size) {
        //标签
        initTag(holder, data);
        ImageLoaderApi.loadAvatar(data.getImg(), holder.civ_head);
        // The same shared listener as on the club card's close icon.
        holder.iv_close.setOnClickListener(clickListener);
        //点击用户跳转到用户主页
        holder.cl_parent.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Unlike a club card, a user card opens the homepage with no server check. muid is
                // the record's mid, and explore is set to 1.
                RouterUtil.build("/user/personal/homepage/activity")
                        .withInt("muid", data.getMid())
                        .withInt("explore", 1)
                        .launch();
            }
        });
        holder.tv_nickname.setText(data.getNickname());
        // The badge drawable id comes from LevelConstants.levelSmallIcons, looked up with the
        // record's grade.
        holder.iv_level.setImageDrawable(ContextCompat.getDrawable(mContext, LevelConstants.levelSmallIcons.get(data.getGrade())));
        // Only gender 1 gets the male icon. Every other value, including 0, gets the female icon.
        holder.iv_gender.setImageDrawable(ContextCompat.getDrawable(mContext, data.getGender() == 1 ? R.mipmap.personal_homepage_male_icon : R.mipmap.personal_homepage_female_icon));
        // Appending to an empty string makes the argument text. If age is an int, passing it alone
        // would select setText(int), which treats the number as a string resource id.
        holder.tv_age.setText(data.getAge() + "");
        // When city equals province, the place is shown once. Otherwise the two are joined with no
        // separator, so province "Hubei" and city "Wuhan" give "HubeiWuhan", while "Beijing" and
        // "Beijing" give "Beijing".
        holder.tv_city.setText(data.getCity().equals(data.getProvince()) ? data.getProvince() : data.getProvince() + data.getCity());
        // The score is shown as a percentage, so 87 becomes "87%".
        holder.tv_meet_score.setText(data.getMeetScore() + "%");
        // Without a club name, the club lines are hidden and the signature shows instead, with a
        // fixed placeholder when the signature is empty. With a club name, the signature is
        // hidden. All three views are set in both branches because holders are reused.
        if (TextUtils.isEmpty(data.getCname())) {
            holder.tv_mass_master.setVisibility(View.GONE);
            holder.tv_mass_name.setVisibility(View.GONE);
            holder.tv_sign.setVisibility(View.VISIBLE);
            holder.tv_sign.setText(TextUtils.isEmpty(data.getSignature()) ? "这个人很懒，什么都没有留下～" : data.getSignature());
        } else {
            holder.tv_mass_master.setVisibility(View.VISIBLE);
            holder.tv_mass_name.setVisibility(View.VISIBLE);
            holder.tv_sign.setVisibility(View.GONE);
            holder.tv_mass_name.setText(data.getCname());
        }
    }

    /**
     * 设置标签
     */
    private void initMassTag(MeetUserHolder holder, ExploreRecordBean data) {
        // tagList is filled only by processTag from the club's clabel value.
        ArrayList<TagBean> tagList = new ArrayList<>();
        //社团标签
        com.daltelor.utils.TextUtils.processTag(data.getClabel(), tagList);

        // The dot's first state is a guess from the count: it is shown for three or more tags. The
        // exceeding-limit listener below can then set it from the actual layout.
        if (tagList.isEmpty() || tagList.size() < 3) {
            holder.tv_ma_label_more_dot.setVisibility(View.GONE);
        } else {
            holder.tv_ma_label_more_dot.setVisibility(View.VISIBLE);
        }
        // An empty tag list hides the whole row, not just the dot.
        holder.rv_ma_label.setVisibility(tagList.isEmpty() ? View.GONE : View.VISIBLE);

        // The row is limited to one line, and the listener below reports when the tags go past
        // that limit.
        holder.rv_ma_label.setMaxLine(1);
        holder.rv_ma_label.setAdapter(new TagAdapter<TagBean>(tagList) {
            @Override
            public View getView(FlowLayout parent, int position, TagBean tagBean) {
                // The view is inflated against the row but not attached to it, so it gets layout
                // params from the row and is returned for the adapter to place.
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_my_edit_tag, holder.rv_ma_label, false);
                tv.setText(tagBean.getName());
                ViewGroup.LayoutParams layoutParams = tv.getLayoutParams();
                // The height from the item layout is overridden with the sm_px_24 dimension in
                // pixels.
                layoutParams.height = mContext.getResources().getDimensionPixelSize(R.dimen.sm_px_24);
                tv.setLayoutParams(layoutParams);
                // getDimensionPixelSize already returns pixels, so the size is set in
                // COMPLEX_UNIT_PX. With the default sp unit it would be scaled a second time.
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.sm_px_10));
                return tv;
            }
        });
        holder.rv_ma_label.setExceedingMaxLimitListener(new FlowLayout.ExceedingMaxLimitListener() {
            @Override
            public void exceeding(int position) {
                // Replaces the count-based guess with the layout's own answer on whether the tags
                // exceed the one-line limit.
                if (holder.rv_ma_label.isExceedingMaxLimit()) {
                    holder.tv_ma_label_more_dot.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_ma_label_more_dot.setVisibility(View.GONE);
                }
            }

        });
    }

    /**
     * 设置标签
     */
    private void initTag(MeetUserHolder holder, ExploreRecordBean data) {
        // Gathers the user's tags from eleven categories in a fixed order, custom tags first and
        // life tags last. With a single line shown, the earlier categories are the ones that get
        // room first.
        ArrayList<TagBean> tagList = new ArrayList<>();
        //自定义标签
        com.daltelor.utils.TextUtils.processTag(data.getCustom(), tagList);
        //职业
        com.daltelor.utils.TextUtils.processTag(data.getWork(), tagList);
        //衣品
        com.daltelor.utils.TextUtils.processTag(data.getWear(), tagList);
        //影视
        com.daltelor.utils.TextUtils.processTag(data.getShadow(), tagList);
        //游戏
        com.daltelor.utils.TextUtils.processTag(data.getGame(), tagList);
        //文化艺术
        com.daltelor.utils.TextUtils.processTag(data.getArt(), tagList);
        //运动
        com.daltelor.utils.TextUtils.processTag(data.getSports(), tagList);
        //才艺才能
        com.daltelor.utils.TextUtils.processTag(data.getSkill(), tagList);
        //二次元
        com.daltelor.utils.TextUtils.processTag(data.getCartoon(), tagList);
        //爱好
        com.daltelor.utils.TextUtils.processTag(data.getHobby(), tagList);
        //生活
        com.daltelor.utils.TextUtils.processTag(data.getLife(), tagList);
        // Same count-based first guess as for club tags: the dot is shown for three or more tags.
        if (tagList.isEmpty() || tagList.size() < 3) {
            holder.tv_label_more_dot.setVisibility(View.GONE);
        } else {
            holder.tv_label_more_dot.setVisibility(View.VISIBLE);
        }
        holder.rv_label.setVisibility(tagList.isEmpty() ? View.GONE : View.VISIBLE);

        holder.rv_label.setMaxLine(1);
        // Each tag view uses the same item layout, height and pixel text size as the club row.
        holder.rv_label.setAdapter(new TagAdapter<TagBean>(tagList) {
            @Override
            public View getView(FlowLayout parent, int position, TagBean tagBean) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_my_edit_tag, holder.rv_label, false);
                tv.setText(tagBean.getName());
                ViewGroup.LayoutParams layoutParams = tv.getLayoutParams();
                layoutParams.height = mContext.getResources().getDimensionPixelSize(R.dimen.sm_px_24);
                tv.setLayoutParams(layoutParams);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.sm_px_10));
                return tv;
            }
        });
        holder.rv_label.setExceedingMaxLimitListener(new FlowLayout.ExceedingMaxLimitListener() {
            @Override
            public void exceeding(int position) {
                // As on the club row, the layout's answer overrides the count-based guess.
                if (holder.rv_label.isExceedingMaxLimit()) {
                    holder.tv_label_more_dot.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_label_more_dot.setVisibility(View.GONE);
                }
            }

        });
    }

    /**
     * 用户或社团卡片
     */
    class MeetUserHolder extends RecyclerView.ViewHolder {
        //用户
        private ConstraintLayout cl_parent;
        private CircleImageView civ_head;
        private TextView tv_nickname;
        private ImageView iv_close;
        private ImageView iv_level;
        private ImageView iv_gender;
        private TextView tv_age;
        private TextView tv_city;
        private TextView tv_mass_master;
        private TextView tv_meet_score;
        private TextView tv_mass_name;
        private TagFlowLayout rv_label;
        private TextView tv_label_more_dot;
        private TextView tv_sign;

        //社团
        private ConstraintLayout cl_ma_parent;
        private CircleImageView civ_ma_head;
        private TextView tv_ma_mass_name;
        private ImageView iv_ma_close;
        private TextView tv_ma_master_nickname;
        private TagFlowLayout rv_ma_label;
        private TextView tv_ma_label_more_dot;
        private TextView tv_ma_mass_content;

        /**
         * Every view of both cards is looked up once here, so each bind only toggles visibility
         * and fills in values.
         */
        public MeetUserHolder(View view) {
            super(view);
            //用户
            cl_parent = view.findViewById(R.id.cl_parent);
            civ_head = view.findViewById(R.id.civ_head);
            tv_nickname = view.findViewById(R.id.tv_nickname);
            iv_close = view.findViewById(R.id.iv_close);
            iv_level = view.findViewById(R.id.iv_level);
            iv_gender = view.findViewById(R.id.iv_gender);
            tv_age = view.findViewById(R.id.tv_age);
            tv_city = view.findViewById(R.id.tv_city);
            tv_mass_master = view.findViewById(R.id.tv_mass_master);
            tv_meet_score = view.findViewById(R.id.tv_meet_score);
            tv_mass_name = view.findViewById(R.id.tv_mass_name);
            rv_label = view.findViewById(R.id.rv_label);
            tv_label_more_dot = view.findViewById(R.id.tv_label_more_dot);
            tv_sign = view.findViewById(R.id.tv_sign);

            //社团
            cl_ma_parent = view.findViewById(R.id.cl_ma_parent);
            civ_ma_head = view.findViewById(R.id.civ_ma_head);
            tv_ma_mass_name = view.findViewById(R.id.tv_ma_mass_name);
            iv_ma_close = view.findViewById(R.id.iv_ma_close);
            tv_ma_master_nickname = view.findViewById(R.id.tv_ma_master_nickname);
            rv_ma_label = view.findViewById(R.id.rv_ma_label);
            tv_ma_label_more_dot = view.findViewById(R.id.tv_ma_label_more_dot);
            tv_ma_mass_content = view.findViewById(R.id.tv_ma_mass_content);

        }
    }
}
