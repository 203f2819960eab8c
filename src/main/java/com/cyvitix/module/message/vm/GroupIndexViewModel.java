/*
 * Loads the user's kept groups through GroupInteractor.getGroupKeepList into mDatas and shows them
 * with GroupIndexAdapter, which onCreate builds over that list before the first refresh.
 */
package com.cyvitix.module.message.vm;

import android.content.Context;

import com.cyvitix.module.message.adapter.GroupIndexAdapter;
import com.cyvitix.module.message.service.GroupInteractor;
import com.daltelor.base.BaseViewModel;
import com.daltelor.entity.BasePageBean;
import com.daltelor.entity.GroupBean;
import com.daltelor.http.RxSubscribe;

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
        adapter = new GroupIndexAdapter(context, mDatas);
        refresh();
    }

    public void refresh() {
        new GroupInteractor().getGroupKeepList(new RxSubscribe<BasePageBean<GroupBean>>(context) {
            @Override
            protected void _onNext(BasePageBean<GroupBean> page) {
                // The list is cleared first so repeated refresh calls don't stack results; a null
                // page or null list leaves it empty.
                mDatas.clear();
                if (page != null && page.getLists() != null) {
                    mDatas.addAll(page.getLists());
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            protected void _onError(String message) {
                // A failed request only shows a toast and keeps the rows already shown.
                showToast(message);
            }
        });
    }


}
