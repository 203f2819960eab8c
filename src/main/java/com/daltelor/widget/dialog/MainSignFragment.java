/*
 * Shows one sign image from a MainSignBean passed in the arguments, as a full-screen dialog with a
 * close icon. getIntance builds the instance, onCreateView inflates the layout, and initView binds
 * the image and listeners. onActivityCreated then dims the window and stretches it to full screen.
 * Tapping the image opens the bean's link and closes the dialog, and every dismissal posts a bus
 * event. Back presses and outside taps do not close it.
 */
package com.daltelor.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.daltelor.R;
import com.daltelor.bus.BusEvent;
import com.daltelor.bus.RxBus;
import com.daltelor.entity.MainSignBean;
import com.daltelor.entity.VersionBean;
import com.daltelor.imageloader.app.ImageLoaderApi;
import com.daltelor.utils.RouterUtil;
import com.daltelor.utils.WebViewUtils;

import java.lang.reflect.Field;

public class MainSignFragment extends DialogFragment {

  public static final String EXTRA_BEAN = "extra_bean";
  private ImageView signPhoto;
  private MainSignBean list;
  private ImageView mclose;


  private Context mContext;

  public MainSignFragment() {
    RouterUtil.inject(this);
  }

  /**
   * The bean travels in the arguments Bundle as a Serializable, while the context is kept only in
   * a field.
   */
  public static MainSignFragment getIntance(Context context, MainSignBean bean) {
    Bundle bundle = new Bundle();
    bundle.putSerializable(EXTRA_BEAN, bean);
    MainSignFragment dialog = new MainSignFragment();
    dialog.setArguments(bundle);
    dialog.setContext(context);
    return dialog;
  }

  private void setContext(Context context) {
    this.mContext = context;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    //去掉dialog的标题
    getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
    //加载dialog的xml布局
    View view = inflater.inflate(R.layout.fragment_sign_dialog, container, false);
    initView(view);
    return view;
  }

  private void initView(View view) {
    signPhoto = view.findViewById(R.id.iv_sign_bg);
    mclose = view.findViewById(R.id.iv_close);
    mclose.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
      }
    });
    // Requires arguments with EXTRA_BEAN set, as getIntance does. Without it list is null and the
    // next line throws a NullPointerException.
    this.list = (MainSignBean) getArguments().getSerializable(MainSignFragment.EXTRA_BEAN);
    ImageLoaderApi.loadImage(list.getImg(), signPhoto);

    signPhoto.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Uses the context passed to getIntance, or the fragment's own when that is null.
        WebViewUtils.launch(mContext != null ? mContext : getContext(), list.getLink());
        dismiss();
      }
    });

    // Set on the dialog from onCreateView, which leaves the close icon and the image tap as the
    // user's only ways to close it.
    getDialog().setCancelable(false);
    getDialog().setCanceledOnTouchOutside(false);
    getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
      @Override
      public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // Returning true consumes the back key, so the dialog never receives it. All other keys
        // pass through.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
          //点击返回键的操作
          return true;
        }
        return false;
      }
    });
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    //全屏代码
    super.onActivityCreated(savedInstanceState);
    // Runs once the dialog window exists. A dimmed color fills the window background and the
    // layout is stretched to fill the screen.
    getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getContext(), R.color.ucrop_color_default_dimmed)));
    getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
    // Posted on every dismissal, whether it comes from the close icon, the image tap or any other
    // dismiss() call.
    RxBus.getDefault().post(new BusEvent(40030));
  }


  public interface OnUpdateClickListener {
    void updateClick(VersionBean bean);
  }


  /**
   * Adds the dialog the way show() does but commits with commitAllowingStateLoss, so the commit
   * does not throw after the host's state is saved.
   */
  public void showAllowingStateLoss(FragmentManager manager, String tag) {
    try {
      // Sets DialogFragment's private flags by reflection to match what show() would set. If a
      // field is missing or not accessible, the stack trace is printed and the transaction still
      // goes ahead.
      Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
      dismissed.setAccessible(true);
      dismissed.set(this, false);
    } catch (NoSuchFieldException e) {
      e.printStackTrace();
    } catch (IllegalAccessException e) {
      e.printStackTrace();
    }
    try {
      Field shown = DialogFragment.class.getDeclaredField("mShownByMe");
      shown.setAccessible(true);
      shown.set(this, true);
    } catch (NoSuchFieldException e) {
      e.printStackTrace();
    } catch (IllegalAccessException e) {
      e.printStackTrace();
    }
    FragmentTransaction ft = manager.beginTransaction();
    ft.add(this, tag);
    ft.commitAllowingStateLoss();
  }
}
