package com.daltelor.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.daltelor.R;

/*
 * <p> 基类对话框 </p>
 */
public class BaseDialogFragment extends DialogFragment {

    /**
     * Stays null until onActivityCreated, so the loading methods do nothing if they are called
     * earlier.
     */
    private DeviceLoadingDialog loadingDialog;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initLoadingDialog();
    }

    /**
     * The cast needs the host context to be an AppCompatActivity, otherwise it throws
     * ClassCastException.
     */
    private void initLoadingDialog() {
        loadingDialog = new DeviceLoadingDialog
                .Builder((AppCompatActivity)getContext())
                .build();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both onAttach overloads are invoked on attach. The SDK checks split them so that
        // onCurrentAttach runs exactly once: here on API 23 and up, in onAttach(Activity) below
        // that.
        if (Build.VERSION.SDK_INT >= 23) {
            onCurrentAttach(context);
        }
    }

    /**
     * Showing is posted to the UI thread. The tips are set after show() is requested.
     */
    public void showLoading(String tips){
        if(loadingDialog != null){
            ((AppCompatActivity)getContext()).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loadingDialog.show(((AppCompatActivity)getContext()).getSupportFragmentManager(),"");
                    loadingDialog.setTips(tips);
                }
            });
        }
    }

    public  void showLoading(){
        if(loadingDialog != null){
            ((AppCompatActivity)getContext()).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loadingDialog.show(((AppCompatActivity)getContext()).getSupportFragmentManager(),"");
                    loadingDialog.setTips(getString(R.string.loading));
                }
            });
        }
    }

    public void dismissLoading(){
        // The check runs on the UI thread after any posted show, so a loading dialog whose show
        // is still pending is dismissed as well. Once this dialog is closed it has no activity and
        // nothing is done; on a stopped host the dismiss allows state loss.
        if(loadingDialog != null && getActivity() != null){
            ((AppCompatActivity)getContext()).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (loadingDialog.getFragmentManager() != null) {
                        loadingDialog.dismissAllowingStateLoss();
                    }
                }
            });
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (Build.VERSION.SDK_INT < 23) {
            onCurrentAttach(activity);
        }
    }

    protected void onCurrentAttach(Context context) {

    }

    public boolean isShowing() {
        return getDialog() != null && getDialog().isShowing();
    }

    /**
     * Does nothing if the dialog is already showing. An already added fragment is re-shown with a
     * state-loss-tolerant commit instead of being added a second time.
     */
    public void show(FragmentManager manager, String tag, boolean isNeedSingle) {
        if (isShowing()) {
            return;
        }
        if (isNeedSingle) {
            if (!isAdded()) {
                show(manager, tag);
            } else {
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.show(this);
                transaction.commitAllowingStateLoss();
            }
        } else {
            FragmentTransaction ft = manager.beginTransaction();
            if (!this.isAdded()) {
                ft.add(this, tag);
            } else {
                ft.show(this);
            }
            ft.commitAllowingStateLoss();
        }
    }

    /**
     * true goes through dismiss(), false through dismissAllowingStateLoss(). Both are no-ops
     * unless the dialog has been shown.
     */
    public void dismiss(boolean isNeedSingle) {
        if (isNeedSingle) {
            dismiss();
        } else {
            dismissAllowingStateLoss();
        }
    }


    @Override
    public void dismiss() {
        // Guarding on the fragment manager makes repeated dismiss calls, or a dismiss before show, harmless.
        // Once the host has stopped, its state is saved and only a state-loss dismiss can commit.
        if (getFragmentManager() != null) {
            if (getFragmentManager().isStateSaved()) {
                super.dismissAllowingStateLoss();
            } else {
                super.dismiss();
            }
        }
    }

    @Override
    public void dismissAllowingStateLoss() {
        if (getFragmentManager() != null) {
            super.dismissAllowingStateLoss();
        }
    }

}
