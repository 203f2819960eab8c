package com.cyvitix.module.message.vm;

import android.content.Context;

import com.cyvitix.module.message.adapter.GroupIndexAdapter;
import com.daltelor.base.BaseViewModel;
import com.daltelor.entity.GroupBean;

import java.util.ArrayList;
import java.util.List;

public class GroupIndexViewModel extends BaseViewModel {
    public GroupIndexAdapter adapter;
    public List<GroupBean> mDatas = new ArrayList<>();

    public GroupIndexViewModel(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        // The adapter holds the mDatas instance itself, so data must go into that same list.
        adapter = new GroupIndexAdapter(context, mDatas);
        refresh();
    }

    public void refresh() {
    }


}
