/*
 * Shows details for one mass, looked up by an integer id taken from the arguments, as a
 * full-screen dialog. getIntance stores the id. initView binds the views, starts a
 * CommonInteractor request, and fills in the avatar, name, introduction and tag flow when the
 * result arrives. Back presses and outside taps do not close it; the close icon does.
 * showAllowingStateLoss adds it with a commit that tolerates an already saved host state.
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
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.daltelor.R;
import com.daltelor.entity.MassBean;
import com.daltelor.entity.TagBean;
import com.daltelor.http.RxSubscribe;
import com.daltelor.imageloader.app.ImageLoaderApi;
import com.daltelor.service.CommonInteractor;
import com.daltelor.utils.RouterUtil;
import com.daltelor.utils.TextUtils;
import com.daltelor.widget.CircleImageView;
import com.daltelor.widget.tagflowlayout.FlowLayout;
import com.daltelor.widget.tagflowlayout.TagAdapter;
import com.daltelor.widget.tagflowlayout.TagFlowLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class MapMassDetailFragment extends DialogFragment {

  public static final String EXTRA_CID = "extra_cid";
  private ImageView mclose;

  private CircleImageView civ_head;
  private TextView tv_name;
  private TextView tv_introduce;
  private TagFlowLayout flow_layout;


  private Context mContext;

  public MapMassDetailFragment() {
    RouterUtil.inject(this);
  }

  /**
   * Only cid goes into the Bundle; the context is held in a field.
   */
  public static MapMassDetailFragment getIntance(Context context, int cid) {
    Bundle bundle = new Bundle();
    bundle.putInt(EXTRA_CID, cid);
    MapMassDetailFragment dialog = new MapMassDetailFragment();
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
    View view = inflater.inflate(R.layout.fragment_map_mass_detail, container, false);
    initView(view);
    return view;
  }

  private void initView(View view) {
    mclose = view.findViewById(R.id.iv_close);
    civ_head = view.findViewById(R.id.civ_head);
    tv_name = view.findViewById(R.id.tv_name);
    tv_introduce = view.findViewById(R.id.tv_introduce);
    flow_layout = view.findViewById(R.id.flow_layout);
    Bundle bundle = getArguments();
    // getInt returns 0 when EXTRA_CID is absent, so an instance built without getIntance requests
    // id 0.
    int cid = bundle.getInt(EXTRA_CID);

    CommonInteractor commonInteractor = new CommonInteractor();
    // The views are filled in from this callback, after initView has returned. Until then they
    // show the layout's defaults.
    commonInteractor.getMassDetail(cid, 0, new RxSubscribe<MassBean>(getContext()) {
      @Override
      protected void _onNext(MassBean bean) {
        // A null result leaves every view unchanged.
        if (null != bean) {
          initTag(bean);
          ImageLoaderApi.loadAvatar(bean.getClogo(), civ_head);
          tv_name.setText(bean.getCname());
          tv_introduce.setText(bean.getTheme());
        }
      }

      // Errors are ignored, so the views stay as they were inflated.
      @Override
      protected void _onError(String message) {

      }
    });
    mclose.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
      }
    });

    // The close icon is the user's only way out: cancel and outside taps are off, and the key
    // listener below consumes back.
    getDialog().setCancelable(false);
    getDialog().setCanceledOnTouchOutside(false);
    getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
      @Override
      public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // Returning true swallows the back key. Any other key returns false and is handled as
        // usual.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
          //点击返回键的操作
          return true;
        }
        return false;
      }
    });
  }

  private void initTag(MassBean bean) {
    ArrayList<TagBean> mTags = new ArrayList<>();
    // processTag fills mTags from the clabel value. An empty result hides the flow layout.
    TextUtils.processTag(bean.getClabel(), mTags);
    flow_layout.setVisibility(mTags.isEmpty() ? View.GONE : View.VISIBLE);
    // On a second call the existing adapter is reused and only its data is swapped and refreshed.
    if (null != flow_layout.getAdapter()) {
      flow_layout.getAdapter().setDatas(mTags);
      flow_layout.getAdapter().notifyDataChanged();
    } else {
      flow_layout.setAdapter(new TagAdapter<TagBean>(mTags) {

        @Override
        public View getView(FlowLayout parent, int position, TagBean bean) {
          // Each tag is a TextView inflated from item_my_edit_tag with attachToRoot false, so the
          // flow layout adds the view itself.
          TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_my_edit_tag, flow_layout, false);
          tv.setText(bean.getName());
          return tv;
        }
      });
    }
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
    // Only forwards to DialogFragment; no bus event is posted on dismissal.
    super.onDismiss(dialog);
  }

  /**
   * Adds the dialog with commitAllowingStateLoss after setting the private mDismissed and
   * mShownByMe flags by reflection, as show() would. If either field cannot be found or set, the
   * stack trace is printed and the dialog is still added.
   */
  public void showAllowingStateLoss(FragmentManager manager, String tag) {
    try {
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
