/*
 * Shows a group's notice from the injected GroupDetailBean, with its avatar, name and the time of
 * the last publish. If the bean's guid matches the current user's uid, a menu action opens the
 * notice editor with request code REQUEST_CODE_NOTICE. A successful result updates both the bean
 * and the views. Back and navigation clicks both finish with RESULT_OK and return the shown notice
 * text as the "notice" extra.
 */
package com.cyvitix.module.message.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.cyvitix.module.message.BR
import com.cyvitix.module.message.R
import com.cyvitix.module.message.databinding.ActivityGroupNoticeBinding
import com.daltelor.base.BaseActivity
import com.daltelor.base.BaseViewModel
import com.daltelor.binding.command.BindingCommand
import com.daltelor.entity.GroupDetailBean
import com.daltelor.imageloader.app.ImageLoaderApi
import com.daltelor.manager.TokenManager
import com.daltelor.utils.DateFormatUtils
import com.daltelor.utils.RouterUtil
import com.daltelor.widget.CircleImageView

class GroupNoticeActivity : BaseActivity<ActivityGroupNoticeBinding, BaseViewModel>() {
    /**
     * Filled from the "bean" extra by the ARouter injector. Every hook dereferences it with !!, so
     * it must be set before the menu, title or views are built.
     */
    @Autowired
    @JvmField
    var bean: GroupDetailBean? = null
    /**
     * Tags the editor launch so that onActivityResult can pick out its result.
     */
    val REQUEST_CODE_NOTICE = 4
    /**
     * Set only for the owner, when the menu is prepared.
     */
    var editView: TextView? = null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_group_notice
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun getMenuLayoutId(): Int {
        // Only the owner gets menu_pay_setting. Any other user gets the base menu, which is why
        // onPrepareOptionsMenu repeats the same check before it looks up action_pay_setting.
        return if (bean!!.guid == TokenManager.getInstance().uid) R.menu.menu_pay_setting else super.getMenuLayoutId()
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.let {
            if (bean!!.guid == TokenManager.getInstance().uid) {
                val item = menu.findItem(R.id.action_pay_setting)
                // The click listener goes on the action view rather than the menu item, because
                // the item shows a custom layout.
                editView = item.actionView!!.findViewById<TextView>(R.id.tv_menu_text)
                editView!!.text = getString(R.string.edit_single)
                editView!!.setTextColor(ContextCompat.getColor(this, R.color.color_222222))
                item.actionView!!.setOnClickListener {
                    // Sends gid as "cid" for gtype 1 or 3 and cid for any other type. A null
                    // notice is sent as "", and the group type is passed along.
                    RouterUtil.build("/change/notice/mass/activity")
                        .withLong(
                            "cid", if (bean!!.gtype == 1)
                                bean!!.gid
                            else if (bean!!.gtype == 3)
                                bean!!.gid
                            else
                                bean!!.cid
                        )
                        .withString("notice", if (bean!!.notice == null) "" else bean!!.notice)
                        .withInt("type", bean!!.gtype)
                        .launch(this@GroupNoticeActivity, REQUEST_CODE_NOTICE)
                }
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun initViewModel(): BaseViewModel {
        return BaseViewModel(this)
    }

    override fun getTitleText(): CharSequence {
        // Picks the title by type: 1 is a group notice, 3 is a game-room notice, and any other
        // type is a mass notice.
        return if (bean!!.gtype == 1)
            getString(R.string.group_notice_title)
        else if (bean!!.gtype == 3)
            getString(R.string.game_room_group_notice_title)
        else
            getString(R.string.mass_notice_title)
    }

    override fun initViewObservable() {
        ImageLoaderApi.loadAvatar(bean!!.ghead, findViewById<CircleImageView>(R.id.civ_group_header))
        findViewById<TextView>(R.id.tv_name).text = bean!!.gnickname
        findViewById<TextView>(R.id.tv_content).text = bean!!.notice
        findViewById<TextView>(R.id.tv_content).text = bean!!.notice
        // The text is read back from the view so that a null notice counts as empty.
        val notice = findViewById<TextView>(R.id.tv_content).text.toString()

        // 是否已经编辑群公告
        if (notice.isEmpty()) {
            findViewById<TextView>(R.id.tv_content).text = getString(R.string.not_publish_mass_notice)
            findViewById<TextView>(R.id.tv_time).text = ""
        } else {
            // pushTime is in seconds, so it is scaled to milliseconds before formatting. The
            // formatted time replaces the #1$# placeholder, matched case-sensitively.
            findViewById<TextView>(R.id.tv_time).text = getString(R.string.last_publish_mass_notice).replace(
                "#1$#",
                DateFormatUtils.format(bean!!.pushTime * 1000, "yyyy-MM-dd HH:mm"),
                false
            )
        }
    }

    /**
     * Returns the same result as onBackPressed, so both exits hand back the current text.
     */
    override fun onNavigationClick(): BindingCommand<*>? {
        return BindingCommand<Any>({
            val intent = Intent()
            intent.putExtra("notice", findViewById<TextView>(R.id.tv_content).text.toString())
            setResult(Activity.RESULT_OK, intent)
            finish()
        })
    }

    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("notice", findViewById<TextView>(R.id.tv_content).text.toString())
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_NOTICE && resultCode == Activity.RESULT_OK) {
            // Requires the result Intent to be present. The bean is updated so that a later edit
            // starts from the new text.
            bean!!.notice = data!!.getStringExtra("notice")
            findViewById<TextView>(R.id.tv_content).text = data.getStringExtra("notice")
            val notice = findViewById<TextView>(R.id.tv_content).text.toString()

            // 是否已经编辑群公告
            if (notice.isEmpty()) {
                findViewById<TextView>(R.id.tv_content).text = getString(R.string.not_publish_mass_notice)
                findViewById<TextView>(R.id.tv_time).text = ""
            } else {
                // Uses the current time, because the bean's pushTime is not updated after an edit.
                findViewById<TextView>(R.id.tv_time).text = getString(R.string.last_publish_mass_notice).replace(
                    "#1$#",
                    DateFormatUtils.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm"),
                    false
                )
            }
        }
    }
}
