/*
 * Feeds a carousel with one card per level item: each card shows the level's icon and background,
 * its exp range, the user's current exp, a status label and a progress bar sized from that exp.
 * One shared `currentExp` value and the `isCreateClub` flag drive every card. `setCurrentExp` and
 * `addExp` change the exp and then rebind all cards. `onCreateHolder` inflates `item_level_banner`
 * into an `ImageHolder` that caches the card's views, and `onBindView` fills them. Only the level
 * 3 card also shows a section for creating a group, whose button is enabled or disabled by exp.
 */
package com.cyvitix.module.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvitix.module.user.R;
import com.daltelor.entity.LevelItemBean;
import com.daltelor.utils.DisplayUtil;
import com.daltelor.utils.KLog;
import com.daltelor.utils.RouterUtil;
import com.daltelor.utils.constant.LevelConstants;
import com.daltelor.widget.OnMultiClickListener;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyLevelBannerAdapter extends BannerAdapter<LevelItemBean, RecyclerView.ViewHolder> {
    protected Context mContext;
    /**
     * The constructor replaces this empty list with the caller's list, the same one handed to
     * `super`. `getItemCount` and `getDatas` therefore read the caller's list.
     */
    protected List<LevelItemBean> mDataList = new ArrayList<>();
    protected LayoutInflater mInflater;
    /**
     * The user's total exp, compared against every card's min and max. It is one value for the
     * whole adapter, not one per level.
     */
    private int currentExp=0;
    /**
     * When true, the level 3 create section is hidden once that level is unlocked.
     */
    private boolean isCreateClub=false;

    public MyLevelBannerAdapter(Context pContext, List<LevelItemBean> pDatas,
                                int pCurrentExp, boolean pIsCreateClub) {
        super(pDatas);
        mContext = pContext;
        mDataList = pDatas;
        currentExp=pCurrentExp;
        isCreateClub=pIsCreateClub;
        mInflater = (LayoutInflater) pContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    /**
     * `notifyDataSetChanged` rebinds every card, so the status text and progress bars all follow
     * the new value.
     */
    public void setCurrentExp(int pCurrentExp) {
        currentExp=pCurrentExp;
        notifyDataSetChanged();
    }
    /**
     * The delta adds to the stored exp, e.g. 120 plus 30 gives 150, and every card is then
     * rebound.
     */
    public void addExp(int pAddExp) {
        currentExp+=pAddExp;
        notifyDataSetChanged();
    }
    public List<LevelItemBean> getDatas() {
    return mDataList;
    }
    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // `parent` is passed only so the root gets layout params from it. It is not attached
        // (false), because the carousel attaches the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_level_banner, parent, false);
        return new ImageHolder(view);
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, LevelItemBean data, int position, int size) {
        // The cast holds because `onCreateHolder` only ever creates `ImageHolder`.
        ImageHolder imageHolder = (ImageHolder) holder;
        // Assets are looked up by the level only when it is 1 to 13. Any other level, such as 0 or
        // 14, falls back to the level 1 icon and background.
        imageHolder.levelBigIcon.setImageDrawable(ContextCompat.getDrawable(mContext,
                LevelConstants.levelBigIcons
                        .get(data.getLevel()>0&&data.getLevel()<14?data.getLevel():1).intValue()));
        imageHolder.itemView.setBackground(ContextCompat.getDrawable(mContext,
                LevelConstants.levelBgIcons
                        .get(data.getLevel()>0&&data.getLevel()<14?data.getLevel():1).intValue()));
        imageHolder.level.setText("Lv "+data.getLevel());
        imageHolder.maxExp.setText(data.getMaxExp()+"");
        imageHolder.minExp.setText(data.getMinExp()+"");
        // The string resource carries the placeholder `#1$#`, which is replaced by the digits of
        // the current exp.
        imageHolder.currentExp.setText(mContext.getString(R.string.now_exp_in_my_level_banner).replace("#1$#",currentExp+""));
        // Checks run from the top. For a level with min 100 and max 300: exp 300 gives reached
        // (equal to max counts), 150 gives now_level, and 50 gives can_unlock.
        imageHolder.status.setText(currentExp>=data.getMaxExp()? R.string.reached:currentExp>=data.getMinExp()? R.string.now_level: R.string.can_unlock);
        // Holders are recycled across levels, so every branch sets the container's visibility.
        // Otherwise a level 3 state would linger on another card.
        if (data.getLevel()==3) {
            imageHolder.createContainer.setVisibility(View.VISIBLE);
            // Unlocked: the section shows only if the user has not already created a group, and
            // the button gets the active colours and a click that opens the create page.
            if (currentExp>=data.getMinExp()) {
                imageHolder.createContainer.setVisibility(isCreateClub?View.GONE:View.VISIBLE);
                imageHolder.createMassTips.setText(R.string.get_create_mass_permission);
                imageHolder.createBtn.setTextColor(ContextCompat.getColor(mContext,R.color.color_222222));
                imageHolder.createBtn.setBackground(ContextCompat.getDrawable(mContext,R.drawable.bg_game_download_btn));
                imageHolder.createBtn.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        RouterUtil.build("/user/create/mass/activity")
                                .launch();
                    }
                });
            } else {
                // The listener is cleared so that a holder earlier bound to an unlocked level 3
                // card no longer launches the create page.
                imageHolder.createBtn.setOnClickListener(null);
                imageHolder.createMassTips.setText(R.string.level_can_unlock_get_create_mass_permission);
                imageHolder.createBtn.setTextColor(ContextCompat.getColor(mContext,R.color.color_747474));
                imageHolder.createBtn.setBackground(ContextCompat.getDrawable(mContext,R.drawable.corner_bababa_8_bg));
            }
        } else {
            imageHolder.createContainer.setVisibility(View.GONE);
        }
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) imageHolder.progressParent.getLayoutParams();
        // The bar's track width is the shorter screen side minus `sm_px_171`, so it is the same in
        // either orientation.
        int parentWidth=Math.min(DisplayUtil.getScreenWidth(),DisplayUtil.getScreenHeight())-mContext.getResources().getDimensionPixelSize(R.dimen.sm_px_171);
        lp.width = parentWidth;
        imageHolder.progressParent.setLayoutParams(lp);
        FrameLayout.LayoutParams pp = (FrameLayout.LayoutParams) imageHolder.progress.getLayoutParams();
        // This is the share of the level's exp range already covered, scaled to the track. For
        // example, min 100, max 300, exp 200 and width 600 give 0.5 × 600 = 300. Exp below min
        // gives a negative width, which the zero branch below takes.
        int progressWidth=(int)(((double)(currentExp-data.getMinExp())/(data.getMaxExp()-data.getMinExp()))*parentWidth);
        // At or beyond max, the bar fills the whole track whatever the fraction was.
        if(currentExp>=data.getMaxExp()){
            pp.width = parentWidth;
        }else if(currentExp!=0&&progressWidth>0){
            // Small positive widths are raised to `sm_px_8` so a little progress stays visible.
            // For example, a computed width of 3 is drawn at `sm_px_8`.
            if (progressWidth>=1&&progressWidth<=mContext.getResources().getDimensionPixelSize(R.dimen.sm_px_8)) {
                pp.width = mContext.getResources().getDimensionPixelSize(R.dimen.sm_px_8);
            } else {
                pp.width = progressWidth;
            }
        } else {
            // Zero exp, or a fraction that is not positive, leaves the bar empty.
            pp.width = 0;
        }
        // Logs the position and chosen width of each bind.
        KLog.a("position================"+position);
        KLog.a("pp.width================"+pp.width);
        imageHolder.progress.setLayoutParams(pp);
    }

    @Override
    public int getItemCount() {
        // The count comes from the list the constructor stored.
        return mDataList.size();
    }

    /**
     * Finds every view once, when the holder is created, so binding does not search the card's
     * tree again.
     */
    class ImageHolder extends RecyclerView.ViewHolder {
        private ImageView levelBigIcon;
        private TextView level;
        private TextView minExp;
        private TextView maxExp;
        private TextView currentExp;
        private TextView status;
        private View progress;
        private FrameLayout progressParent;
        private LinearLayout createContainer;
        private TextView createMassTips;
        private TextView createBtn;
        public ImageHolder(View view) {
            super(view);
            levelBigIcon = view.findViewById(R.id.iv_level_big_icon);
            level = view.findViewById(R.id.tv_level);
            minExp = view.findViewById(R.id.tv_exp_min);
            maxExp = view.findViewById(R.id.tv_exp_max);
            currentExp = view.findViewById(R.id.tv_level_exp);
            status = view.findViewById(R.id.tv_level_status);
            progress = view.findViewById(R.id.vv_progress);
            progressParent = view.findViewById(R.id.fl_progress);
            createContainer = view.findViewById(R.id.ll_is_create_mass);
            createMassTips = view.findViewById(R.id.tv_create_tips);
            createBtn = view.findViewById(R.id.tv_create);
        }
    }
}
