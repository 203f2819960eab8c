/*
 * Shows privacy settings: a blacklist entry that opens another screen, and a map-hide switch kept
 * in step with the server. The switch starts from the stored "map_is_hide" preference. Each user
 * toggle sends 1 (on) or 2 (off) to setPrivacyConf. The preference is saved only when the server
 * reports success. On failure or error the switch is flipped back, and a view tag makes the
 * listener skip the callback that the flip itself triggers.
 */
package com.cyvitix.module.user.activity

import android.os.Bundle
import android.view.View
import com.cyvitix.module.user.BR
import com.cyvitix.module.user.R
import com.cyvitix.module.user.databinding.ActivitySettingPrivacyBinding
import com.daltelor.base.BaseActivity
import com.daltelor.base.BaseViewModel
import com.daltelor.entity.BaseResultBean
import com.daltelor.http.RxSubscribe
import com.daltelor.service.CommonInteractor
import com.daltelor.utils.PreferencesUtils
import com.daltelor.utils.RouterUtil
import com.suke.widget.SwitchButton
import kotlinx.android.synthetic.main.activity_setting_privacy.*

class SettingPrivacyActivity : BaseActivity<ActivitySettingPrivacyBinding, BaseViewModel>() {

    // Holds the map-hide switch, which the listener and both request callbacks read and change.
    var contect: SwitchButton? = null
    var callSwitch: SwitchButton? = null;

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_setting_privacy
    }

    override fun getTitleText(): CharSequence {
        return getString(R.string.privacy_setting)
    }

    override fun initViewModel(): BaseViewModel {
        return BaseViewModel(this)
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewObservable() {
        super.initViewObservable()
        item_setting_privacy_blacklist.setOnClickListener { RouterUtil.build("/me/setting/blackList/activity").launch() }
        contect = item_setting_privacy_map.switchButton
        // The stored value, false by default, is applied before the listener is attached, so
        // restoring it sends no request.
        contect!!.isChecked = PreferencesUtils.getBoolean(this, "map_is_hide", false)
        contect!!.setOnCheckedChangeListener { view, isChecked ->
            // A tag marks a programmatic revert, which must not trigger another request
            if (contect!!.tag == null) {
                // Checked maps to 1 and unchecked to 2.
                CommonInteractor().setPrivacyConf(if (isChecked) 1 else 2, object : RxSubscribe<BaseResultBean>(this) {
                    override fun _onNext(bean: BaseResultBean?) {
                        if (bean!!.isResult) {
                            // The preference changes only after the server confirms, so the stored
                            // value never runs ahead of the server.
                            PreferencesUtils.putBoolean(this@SettingPrivacyActivity, "map_is_hide", isChecked)
                            viewModel.showToast(getString(if (isChecked) R.string.stealth_enabled else R.string.stealth_turned_off))
                        } else {
                            viewModel.showToast(getString(R.string.setting_fail))
                            contect!!.tag = 1
                            contect!!.isChecked = !isChecked
                        }
                    }

                    override fun _onError(msg: String?) {
                        viewModel.showToast(getString(R.string.setting_fail))
                        contect!!.tag = 1
                        contect!!.isChecked = !isChecked
                    }

                })
            } else {
                // Clearing the tag here means the next toggle by the user is sent to the server
                // again.
                contect!!.tag = null
            }
        }
        callSwitch = item_setting_privacy_greet.switchButton;

        // Hides the bottom divider under the blacklist row.
        item_setting_privacy_blacklist.setBottomLineVisibility(View.GONE)
    }


}
