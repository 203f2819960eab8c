/*
 * Hosts one gold record list through data binding, inflating fragment_gold_hooroo_record and
 * binding its view model to the vm variable. newInstance stores an int status in the arguments.
 * initViewModel reads it back and passes it to GoldHoorooRecordViewModel as its type.
 */
package com.cyvitix.module.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cyvitix.module.user.BR;
import com.cyvitix.module.user.R;
import com.cyvitix.module.user.databinding.FragmentGoldHoorooRecordBinding;
import com.cyvitix.module.user.viewModel.GoldHoorooRecordViewModel;
import com.daltelor.base.BaseFragment;

public class GoldHorooRecordFragment extends BaseFragment<FragmentGoldHoorooRecordBinding, GoldHoorooRecordViewModel> {
    private static final String STATUS = "status";


    /**
     * The "coupons" entry is stored as null next to the status.
     */
    public static GoldHorooRecordFragment newInstance(int status) {
        GoldHorooRecordFragment fragment = new GoldHorooRecordFragment();
        Bundle args = new Bundle();
        args.putInt(STATUS, status);
        args.putParcelableArrayList("coupons", null);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_gold_hooroo_record;
    }

    @Override
    public int initVariableId() {
        return BR.vm;
    }

    @Override
    public GoldHoorooRecordViewModel initViewModel() {
        Bundle args = getArguments();
        // The fragment must come from newInstance, or getArguments is null and this line throws.
        int type = args.getInt(STATUS);
        GoldHoorooRecordViewModel viewModel = new GoldHoorooRecordViewModel(this, type);
        // afterCreate runs before the view model is returned to the base class.
        viewModel.afterCreate();
        return viewModel;
    }

    @Override
    public void initViewObservable() {
        int margin = getResources().getDimensionPixelSize(R.dimen.sm_px_10);
    }

}
