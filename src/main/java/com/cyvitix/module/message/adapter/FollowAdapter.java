/*
 * Binds follow entries into item_follow rows. When type is 2, each row also shows when the person
 * followed and offers a follow or unfollow button. Both buttons call FriendManager, then update
 * the bean's isFollow and redraw just that row. For any other type, the three follow views are
 * hidden. In every mode, tapping the row opens the person's homepage by uid. The optional
 * FollowViewModel only drives a loading indicator around the follow calls.
 */
package com.cyvitix.module.message.adapter;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.cyvitix.module.message.R;
import com.cyvitix.module.message.databinding.ItemFollowBinding;
import com.cyvitix.module.message.vm.FollowViewModel;
import com.lib_base.bean.FollowInfoBean;
import com.daltelor.base.recycler.RecyclerHeaderFooterAdapter;
import com.daltelor.base.recycler.RecyclerHolder;
import com.daltelor.manager.FriendManager;
import com.daltelor.utils.DateFormatUtils;
import com.daltelor.utils.RouterUtil;
import com.daltelor.widget.dialog.FateDialogFragment;

import io.reactivex.functions.Consumer;

import java.util.Calendar;
import java.util.List;

public class FollowAdapter extends RecyclerHeaderFooterAdapter<FollowInfoBean, ItemFollowBinding> {

    private Context mContext;
    private List<FollowInfoBean> mList;
    private int type;  //2: 关注我的列表
    private FollowViewModel vm;

    public FollowAdapter(Context context, List<FollowInfoBean> objects, int type, FollowViewModel vm) {
        super(context, objects, R.layout.item_follow);
        mContext = context;
        mList = objects;
        this.type = type;
        this.vm = vm;
    }

    @Override
    protected void onBind(RecyclerHolder<ItemFollowBinding> holder, final int position, final FollowInfoBean bean) {
        holder.binding.setItem(bean);
        // Only in type 2 are the follow time and buttons shown. The else branch hides all three,
        // so recycled rows never keep them.
        if (type == 2) {
            holder.binding.tvFollow.setVisibility(View.VISIBLE);
            holder.binding.tvFollowTime.setVisibility(View.VISIBLE);
            holder.binding.tvFollowTime.setText("关注了你 " + getTimeToFollow(bean.getCreateTime()));
            holder.binding.tvFollowed.setVisibility(View.GONE);
            // isFollow 1 shows the followed button. Any other value shows the follow button
            // instead.
            if (bean.getIsFollow() == 1) {
                holder.binding.tvFollowed.setVisibility(View.VISIBLE);
                holder.binding.tvFollow.setVisibility(View.GONE);
            } else {
                holder.binding.tvFollowed.setVisibility(View.GONE);
                holder.binding.tvFollow.setVisibility(View.VISIBLE);
            }
            holder.binding.tvFollowed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unfollowing first asks for confirmation in a dialog. The context must be an
                    // AppCompatActivity, because its support fragment manager hosts that dialog.
                    FateDialogFragment.getInstance("确定取消关注”" + bean.getNickname() + "”", mContext.getString(R.string.confirm_add_product), mContext.getString(R.string.cancel), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (vm != null)
                                vm.showLoading("正在取消...");
                            // On a true result, isFollow becomes 2 and the row is rebound. Since 2
                            // is not 1, the follow button comes back. A false result leaves the
                            // row as it was.
                            FriendManager.getInstance().cancelFollow(bean.getUid(), bean.getNickname(), "被关注列表", "", new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean result) throws Exception {
                                    if (vm != null)
                                        vm.dismissLoading();
                                    if (result) {
                                        bean.setIsFollow(2);
                                        notifyItemChanged(position);
                                    }
                                }
                            });
                        }
                    }).show(((AppCompatActivity) mContext).getSupportFragmentManager(), "cancelFollow");
                }
            });
            holder.binding.tvFollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (vm != null)
                        vm.showLoading("正在关注...");
                    // On a true result, isFollow becomes 1. Rebinding the row then swaps in the
                    // followed button. Loading is dismissed whatever the result.
                    FriendManager.getInstance().follow(bean.getUid(), bean.getNickname(), bean.getImageurl(), "被关注列表", true, new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean result) throws Exception {
                            if (vm != null)
                                vm.dismissLoading();
                            if (result) {
                                bean.setIsFollow(1);
                                notifyItemChanged(position);
                            }
                        }
                    });
                }
            });
        } else {
            holder.binding.tvFollowTime.setVisibility(View.GONE);
            holder.binding.tvFollowed.setVisibility(View.GONE);
            holder.binding.tvFollow.setVisibility(View.GONE);

        }
        // The divider is hidden on the row whose position equals getItemCount() - 1, so the list
        // ends without a trailing line.
        if (position == getItemCount() - 1)
            holder.binding.vvLine.setVisibility(View.GONE);
        else
            holder.binding.vvLine.setVisibility(View.VISIBLE);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtil.build("/user/personal/homepage/activity").withInt("muid", bean.getUid()).launch();
            }
        });
    }

    /**
     * time is in seconds and is scaled by 1000 to milliseconds. Inside the current calendar year
     * the result is "MM-dd", and outside it the result is "yyyy-MM-dd". So a follow from this year
     * shows only month and day, while one from last year also shows its year.
     */
    private String getTimeToFollow(long time) {
        long now = System.currentTimeMillis() / 1000;
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(System.currentTimeMillis());
        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(time * 1000);
        // The year difference is 0 only when both instants fall in the same calendar year of the
        // device's default time zone.
        if (c2.get(Calendar.YEAR) - c1.get(Calendar.YEAR) == 0)
            return DateFormatUtils.format(time * 1000, "MM-dd");
        else
            return DateFormatUtils.format(time * 1000, "yyyy-MM-dd");
    }

}
