/*
 * Binds saved login accounts to rows that show an avatar, the formatted phone number after a "+86
 * " prefix, and a delete icon. A tap on the row passes the account to ActionListener.onItemClick.
 * The delete icon opens a confirmation dialog; on confirm the account is removed from the JSON
 * list saved under "history_login_list_info", and the result goes to onDelClick. The Context must
 * be an AppCompatActivity, since it is cast to Activity and to AppCompatActivity here.
 */
package com.daltelor.widget.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.daltelor.R;
import com.daltelor.base.BaseApplication;
import com.daltelor.entity.HistoryAccountBean;
import com.daltelor.imageloader.app.ImageLoaderApi;
import com.daltelor.utils.PreferencesUtils;
import com.daltelor.utils.StringUtils;
import com.daltelor.widget.CircleImageView;
import com.daltelor.widget.dialog.FateDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class HistoryLoginPopupAdapter extends BaseAdapter {
    private ArrayList<HistoryAccountBean> myItems;
    private LayoutInflater inflater;
    private int myType;
    private Context myContext;
    private ActionListener mListener;

    public interface ActionListener {

        public void onItemClick(HistoryAccountBean bean);

        public void onDelClick(HistoryAccountBean bean);
    }


    /**
     *
     * 构造函数
     *
     * @param context
     * @param items
     * @param listener
     */
    public HistoryLoginPopupAdapter(Context context, ArrayList<HistoryAccountBean> items, ActionListener listener) {
        this.myContext = context;
        this.myItems = items;
        this.mListener = listener;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return myItems.size();
    }

    @Override
    public HistoryAccountBean getItem(int position) {
        return myItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        PopupHolder holder;
        final View view;
        // Row views are inflated once and then reused. The holder stored in the tag saves repeated
        // findViewById calls, and the gravity is set only on inflation.
        if (convertView == null) {
            holder = new PopupHolder();
            view = inflater.inflate(R.layout.history_login_popup_item, null);
            holder.itemNameTv = view.findViewById(R.id.popup_tv);
            holder.itemParent = view.findViewById(R.id.rl_parent);
            holder.del = view.findViewById(R.id.iv_del);
            holder.headImage = view.findViewById(R.id.civ_head);

            holder.itemNameTv.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);

            view.setTag(holder);
        } else {
            holder = (PopupHolder) convertView.getTag();
            view = convertView;
        }

        // Avatar loading is skipped once the activity is finishing; the default head image serves
        // as both placeholder and error image.
        if (!((Activity)myContext).isFinishing()) {
            ImageLoaderApi.loadAvatar(getItem(position).getImageUrl(), R.mipmap.default_head, R.mipmap.default_head, holder.headImage, BaseApplication.getInstance());
        }

        // 获取item值
        String itemName = getItem(position).getPhone();
        holder.itemNameTv.setText("+86 " + StringUtils.formatPhoneNumber(itemName));

        holder.del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {

                    // The dialog opens only when a listener is set, and its confirm handler ends
                    // by calling onDelClick.
                    FateDialogFragment.getInstance("确定删除此用户？", "确定", "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String accountStr = PreferencesUtils.getString(myContext, "history_login_list_info", "");
                            ArrayList<HistoryAccountBean> list = new ArrayList<>();
                            HistoryAccountBean deleteItem = new HistoryAccountBean();
                            deleteItem.setPhone(getItem(position).getPhone());
                            // Deletion depends on the stored list size. An empty string or empty
                            // list leaves storage untouched. A single entry clears the key only if
                            // its phone matches, and this adapter's list is left as is. With more
                            // entries the first match is dropped, the list is saved again, and
                            // this row is removed; e.g. with [A, B, C] stored, deleting B saves
                            // [A, C].
                            if (!TextUtils.isEmpty(accountStr)) {
                                Gson gson = new Gson();
                                list = gson.fromJson(accountStr, new TypeToken<List<HistoryAccountBean>>() {
                                }.getType());
                                if (list.size() > 0) {
                                    if (list.size() == 1) {
                                        if (list.get(0).getPhone().equals(getItem(position).getPhone())) {
                                            PreferencesUtils.putString(myContext, "history_login_list_info", "");
                                            // Passing null marks that the last stored account was
                                            // deleted; in every other case the listener gets a new
                                            // bean carrying only the phone.
                                            deleteItem = null;
                                        }

                                    } else {
                                        for (int i = 0; i < list.size(); i++) {
                                            if (list.get(i).getPhone().equals(getItem(position).getPhone())) {
                                                list.remove(i);
                                                break;
                                            }
                                        }
                                        PreferencesUtils.putString(myContext, "history_login_list_info", gson.toJson(list));
                                        // Removes by the position captured when this row was
                                        // bound; notifyDataSetChanged rebinds the rows, so later
                                        // clicks use the shifted positions.
                                        myItems.remove(position);
                                        notifyDataSetChanged();
                                    }

                                }
                            }
                            mListener.onDelClick(deleteItem);
                        }
                    }).show(((AppCompatActivity)myContext).getSupportFragmentManager(), "del");

                }
            }
        });
        holder.itemParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(getItem(position));
                }
            }
        });
        return view;
    }

    private class PopupHolder {
        TextView itemNameTv;
        View itemParent;
        CircleImageView headImage;
        ImageView del;
    }

}
