/*
 * Lists ActivityBean names as text rows. The row whose name equals the selected name is drawn in
 * color_ed742c and the rest in color_222222. setData swaps both the list and the selection and
 * redraws.
 */
package com.daltelor.widget.popupwindow;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.daltelor.R;
import com.daltelor.entity.ActivityBean;

import java.util.ArrayList;

public class PopupAdapter extends BaseAdapter {
	private ArrayList<ActivityBean> myItems;
	private LayoutInflater inflater;
	private int myType;
	private Context myContext;
	private String selected;

	/**
	 *
	 * 构造函数
	 *
	 * @param context
	 * @param items
	 * @param type
	 * @param activityName
	 */
	public PopupAdapter(Context context, ArrayList<ActivityBean> items,
			int type, String activityName) {
		this.myContext = context;
		this.myItems = items;
		this.myType = type;
		this.selected = activityName;
		inflater = LayoutInflater.from(context);
	}

	/**
	 * selected must not be null, since getView calls equals on it for every row.
	 */
	public void setData(ArrayList<ActivityBean> items,String activityName){
		this.selected = activityName;
		this.myItems = items;
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return myItems.size();
	}

	@Override
	public ActivityBean getItem(int position) {
		return myItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PopupHolder holder;
		final View view;
		if (convertView == null) {
			holder = new PopupHolder();
			view = inflater.inflate(R.layout.top_popup_item, null);
			holder.itemNameTv = view.findViewById(R.id.popup_tv);
			holder.itemParent =  view.findViewById(R.id.rl_parent);
			holder.vv =  view.findViewById(R.id.vv);

			// Types 0 and 1 align text left, type 2 aligns it right, and other values keep the
			// layout's gravity. This runs only when a row is inflated, so reused rows keep what
			// they were given.
			if (myType == 0) {
				holder.itemNameTv.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
			} else if(myType == 1){
				holder.itemNameTv.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
			}else if(myType == 2){
				holder.itemNameTv.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
			}
			holder.vv.setVisibility(View.GONE);

			view.setTag(holder);
		} else {
			holder = (PopupHolder) convertView.getTag();
			view = convertView;
		}
		
		// 获取item值
		String itemName = getItem(position).getActivityName();
		// Rows are matched by name, so every item with the selected name is highlighted.
		if(selected.equals(getItem(position).getActivityName())){
			holder.itemNameTv.setTextColor(ContextCompat.getColor(myContext,R.color.color_ed742c));
		}else{
			holder.itemNameTv.setTextColor(ContextCompat.getColor(myContext,R.color.color_222222));
		}
		holder.itemNameTv.setText(itemName);

		return view;
	}

	private class PopupHolder {
		TextView itemNameTv;
		View vv;
		View itemParent;
	}

}
