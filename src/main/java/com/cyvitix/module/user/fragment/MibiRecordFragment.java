/*
 * Hosts one 米币 record list through data binding, inflating fragment_mibi_record and binding its
 * view model to the vm variable. newInstance stores an int status in the arguments. initViewModel
 * reads it back and gives it to MibiRecordViewModel as the type.
 */
package com.cyvitix.module.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cyvitix.module.user.BR;
import com.cyvitix.module.user.R;
import com.cyvitix.module.user.databinding.FragmentMibiRecordBinding;
import com.cyvitix.module.user.viewModel.MibiRecordViewModel;
import com.daltelor.base.BaseFragment;

public class MibiRecordFragment extends BaseFragment<FragmentMibiRecordBinding, MibiRecordViewModel> {
    private static final String STATUS = "status";


    /**
     * The "coupons" entry is stored as null next to the status.
     */
    public static MibiRecordFragment newInstance(int status) {
        MibiRecordFragment fragment = new MibiRecordFragment();
        Bundle args = new Bundle();
        args.putInt(STATUS, status);
        args.putParcelableArrayList("coupons", null);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_mibi_record;
    }

    @Override
    public int initVariableId() {
        return BR.vm;
    }

    @Override
    public MibiRecordViewModel initViewModel() {
        Bundle args = getArguments();
        // Arguments must come from newInstance, or getArguments is null and this throws.
        int type = args.getInt(STATUS);
        MibiRecordViewModel viewModel = new MibiRecordViewModel(this, type);
        // afterCreate is called here, before the view model goes back to the base class.
        viewModel.afterCreate();
        return viewModel;
    }

    @Override
    public void initViewObservable() {
        int margin = getResources().getDimensionPixelSize(R.dimen.sm_px_10);
    }

}
