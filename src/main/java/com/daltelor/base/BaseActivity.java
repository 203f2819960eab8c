/*
 * Subclasses supply the layout, variable id and view model through abstract hooks, and onCreate
 * calls them in a fixed order. After them it runs initData and then initViewObservable, so by then
 * binding, viewModel and the toolbar all exist. Each screen enters AppManager, and its optional
 * bus subscription enters RxSubscriptions; onDestroy undoes both and unbinds the layout. The
 * title, menu, navigation icon, orientation and status-bar mode are overridable hooks with
 * defaults.
 */
package com.daltelor.base;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelor.R;
import com.daltelor.binding.command.BindingCommand;
import com.daltelor.bus.BusEvent;
import com.daltelor.bus.RxBus;
import com.daltelor.bus.RxSubscriptions;
import com.daltelor.utils.RouterUtil;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * The screen base: fills its @Autowired route extras, inflates the data-binding layout, binds the view
 * model as variable initVariableId(), hands it the lifecycle, sets up the toolbar the layout includes (id
 * toolbar, optional centre title center_title) and, when registerRxBus() is true, delivers bus events to
 * eventComing on the main thread.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends FragmentResultActivity
        implements IBaseActivity {

    /**
     * Null until setContentView in onCreate; it is unbound in onDestroy.
     */
    protected V binding;

    /**
     * This is null if initViewModel returns null: it is still set on the binding, but it is not
     * added as a lifecycle observer.
     */
    public VM viewModel;

    /**
     * This stays null unless registerRxBus() is true; onDestroy passes it to
     * RxSubscriptions.remove either way.
     */
    private Disposable busSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The portrait request comes before the layout is inflated.
        if (getIsPortrait()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // The screen is added to the stack before anything that may fail, and it is removed in
        // onDestroy.
        AppManager.getAppManager().addActivity(this);
        // Route extras are injected before initParam, so that hook can read them.
        RouterUtil.inject(this);
        initParam();
        // The layout must be a data-binding layout, since everything below uses binding.
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = initViewModel();
        binding.setVariable(initVariableId(), viewModel);
        // With a lifecycle owner, LiveData used in the layout updates the views.
        binding.setLifecycleOwner(this);
        if (viewModel != null) {
            getLifecycle().addObserver(viewModel);
        }
        // These further models only observe the lifecycle; none is set on the layout.
        List<BaseViewModel> others = initViewModels();
        if (others != null) {
            for (BaseViewModel other : others) {
                getLifecycle().addObserver(other);
            }
        }
        // The toolbar is set up after inflation, because it looks up views of the layout.
        initToolbar();
        if (isLightMode()) {
            QMUIStatusBarHelper.setStatusBarLightMode(this);
        } else {
            QMUIStatusBarHelper.setStatusBarDarkMode(this);
        }
        initData();
        initViewObservable();
        if (registerRxBus()) {
            // Events are observed on the main thread, so eventComing may touch views; errors are
            // only printed.
            busSubscription = RxBus.getDefault().toObservable(BusEvent.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::eventComing, Throwable::printStackTrace);
            RxSubscriptions.add(busSubscription);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager().removeActivity(this);
        // Called even when there is no subscription.
        RxSubscriptions.remove(busSubscription);
        // Null if onCreate failed before inflation.
        if (binding != null) {
            binding.unbind();
        }
    }

    public abstract int initContentView(Bundle savedInstanceState);

    public abstract int initVariableId();

    public abstract VM initViewModel();

    /**
     * Further view models that follow this screen's lifecycle.
     */
    protected List<BaseViewModel> initViewModels() {
        // Null means there are no further models.
        return null;
    }

    @Override
    public void initParam() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViewObservable() {
    }

    protected boolean registerRxBus() {
        // By default no bus subscription is made.
        return false;
    }

    protected void eventComing(BusEvent t) {
    }

    protected CharSequence getTitleText() {
        return "";
    }

    /**
     * The menu shown in the toolbar; 0 for none.
     */
    protected int getMenuLayoutId() {
        return 0;
    }

    protected int getNavigationIcon() {
        // Return 0 to show no navigation icon and no click handler.
        return R.mipmap.back_icon;
    }

    protected BindingCommand onNavigationClick() {
        // By default the navigation icon goes back; return null and a tap does nothing.
        return new BindingCommand<>(this::onBackPressed);
    }

    /**
     * True for dark status-bar icons on a light screen.
     */
    protected boolean isLightMode() {
        return true;
    }

    protected boolean getIsPortrait() {
        return true;
    }

    private void initToolbar() {
        View view = findViewById(R.id.toolbar);
        // The instanceof test also covers layouts without a toolbar view.
        if (!(view instanceof Toolbar)) {
            return;
        }
        Toolbar toolbar = (Toolbar) view;
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        TextView centerTitle = findViewById(R.id.center_title);
        // A centre title replaces the action bar's own title, so that one is hidden.
        if (centerTitle != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            centerTitle.setText(getTitleText());
        } else {
            actionBar.setTitle(getTitleText());
        }
        if (getNavigationIcon() != 0) {
            toolbar.setNavigationIcon(getNavigationIcon());
            toolbar.setNavigationOnClickListener(v -> {
                // The command is fetched at each tap, so an override can change it while the
                // screen is open.
                BindingCommand command = onNavigationClick();
                if (command != null) {
                    command.execute();
                }
            });
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // With 0 the base menu handling applies.
        if (getMenuLayoutId() != 0) {
            getMenuInflater().inflate(getMenuLayoutId(), menu);
            return true;
        }
        return super.onCreateOptionsMenu(menu);
    }

    /** Opens the system screen where the app may be allowed to read notifications (to pass them to the watch). */
    public void gotoNotificationAccessSetting() {
        startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
    }

    public void setCenterTitleText(CharSequence title) {
        // The same fallback as initToolbar: the centre title if the layout has one, else the
        // action bar title.
        TextView centerTitle = findViewById(R.id.center_title);
        if (centerTitle != null) {
            centerTitle.setText(title);
        } else if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
    }

    /**
     * The argument is a colour resource id, resolved here.
     */
    public void setToolbarTitleColor(@ColorRes int color) {
        TextView centerTitle = findViewById(R.id.center_title);
        View toolbar = findViewById(R.id.toolbar);
        if (centerTitle != null) {
            centerTitle.setTextColor(ContextCompat.getColor(this, color));
        } else if (toolbar instanceof Toolbar) {
            ((Toolbar) toolbar).setTitleTextColor(ContextCompat.getColor(this, color));
        }
    }
}
