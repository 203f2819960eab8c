/*
 * Lets the user pick profile labels. A horizontal tab list picks a category, a flex-wrapped detail
 * list shows that tab's labels, and a third list shows the chosen ones. The selection is shared
 * through LabelManager.instance. Each tap updates the manager and the view model's adapters, then
 * rewrites the count text. A custom tag screen is opened for result with request code 1. With type
 * 1, completion controls appear and back just finishes; otherwise back compares the choice with
 * the "label" extra and offers to save when they differ.
 */
package com.cyvitix.module.user.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvitix.module.user.BR
import com.cyvitix.module.user.R
import com.cyvitix.module.user.databinding.ActivityChangeLabelBinding
import com.cyvitix.module.user.manager.LabelManager
import com.cyvitix.module.user.manager.MAX_LABEL
import com.cyvitix.module.user.viewModel.ChangeLabelViewModel
import com.google.android.flexbox.FlexboxLayoutManager
import com.daltelor.base.BaseActivity
import com.daltelor.binding.command.BindingCommand
import com.daltelor.entity.EditInfoBean
import com.daltelor.utils.RouterUtil
import com.daltelor.widget.OnMultiClickListener
import com.daltelor.widget.dialog.TwoBtnDialogFragment
import com.jakewharton.rxbinding3.view.clicks
import com.daltelor.binding.command.BindingAction

class ChangeLabelActivity : BaseActivity<ActivityChangeLabelBinding, ChangeLabelViewModel>() {

    // Filled from the "type" intent extra; 1 means the profile-completion flow
    @JvmField
    var type = 0
    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_change_label

    override fun initVariableId() = BR.vm

    override fun getTitleText() = getString(R.string.label)

    /**
     * The view model receives type as a value at construction, so later changes to the field do
     * not reach it.
     */
    override fun initViewModel() = ChangeLabelViewModel(this, type)

    override fun initViewObservable() {
        // In the type 1 flow the completion group and bottom bar are shown, the title tip is
        // hidden, and the next button uploads the selection.
        if (type == 1) {
            findViewById<Group>(R.id.gg_perfect).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.cl_bottom).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_change_label_title_tips).visibility = View.GONE
            findViewById<TextView>(R.id.tv_next_btn).setOnClickListener(object : OnMultiClickListener() {
                override fun onMultiClick(v: View?) {
                    viewModel.upload()
                }
            })
        }
        val context: Context = this
        //初始化页签
        findViewById<RecyclerView>(R.id.recycler_change_label_tab).layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.recycler_change_label_tab).adapter = viewModel.tabAdapter
        //初始化具体项目
        val manager = FlexboxLayoutManager(context)
        findViewById<RecyclerView>(R.id.recycler_change_label_first).layoutManager = manager
        findViewById<RecyclerView>(R.id.recycler_change_label_first).adapter = viewModel.detailAdapter
        //初始化已选标签
        findViewById<RecyclerView>(R.id.recycler_change_label_choose).layoutManager = FlexboxLayoutManager(context)
        findViewById<RecyclerView>(R.id.recycler_change_label_choose).adapter = viewModel.choosedAdapter
        // Tapping a tab makes it the selected one and replaces the detail list with a new mutable
        // copy of that tab's labels from LabelManager.
        viewModel.tabAdapter.setOnItemClickListener { _, _, position ->
            viewModel.tabAdapter.selected = viewModel.tabAdapter.data[position]
            viewModel.detailAdapter.setNewInstance(LabelManager.instance.getTabDetail(viewModel.tabAdapter.selected).toMutableList())
        }
        // choose uses the selected tab and the tapped position. The count text is then rebuilt by
        // putting the chosen count in place of "#1$#" and MAX_LABEL in place of "#2$#", so with 3
        // chosen the first placeholder becomes "3".
        viewModel.detailAdapter.setOnItemClickListener { _, _, position ->
            viewModel.choose(viewModel.tabAdapter.selected, position)
            viewModel.chooseLabelText.set(getString(R.string.format_change_label_choosed_tips).replace("#1$#", LabelManager.instance.getChoose().size.toString()).replace(
                    "#2$#", MAX_LABEL.toString()))
        }
        // Child clicks only reach the listener for views registered here, so the cancel icon is
        // added first.
        viewModel.choosedAdapter.addChildClickViewIds(R.id.img_item_change_label_choosed_cancel)
        viewModel.choosedAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.img_item_change_label_choosed_cancel) {
                // The label is read from data[position] and dropped from LabelManager before the
                // adapter row is removed, because removing the row first would shift a different
                // label into that position.
                LabelManager.instance.remove(viewModel.choosedAdapter.data[position])
                viewModel.choosedAdapter.remove(position)
                // The detail list is redrawn so its items can reflect that the label is no longer
                // chosen.
                viewModel.detailAdapter.notifyDataSetChanged()
                viewModel.chooseLabelText.set(getString(R.string.format_change_label_choosed_tips).replace("#1$#", LabelManager.instance.getChoose().size.toString()).replace(
                        "#2$#", MAX_LABEL.toString()))
            }
        }
        // Refresh reloads the current tab's labels into the detail list; errors are only printed.
        findViewById<TextView>(R.id.tv_change_label_refresh).clicks().subscribe({
            viewModel.detailAdapter.setNewData(LabelManager.instance.getTabDetail(viewModel.tabAdapter.selected).toMutableList())
        }, { throwable: Throwable -> throwable.printStackTrace() })
        // With MAX_LABEL or more labels chosen, a toast is shown and the filter drops the click.
        // Below that, the custom tag screen opens with request code 1, which onActivityResult
        // matches.
        findViewById<TextView>(R.id.tv_change_label_custom).clicks().map {
            val size = LabelManager.instance.getChoose().size
            if (size >= MAX_LABEL) {
                viewModel.showToast(getString(R.string.choose_tag_max_tips))
            }
            size
        }.filter { size: Int -> size < MAX_LABEL }.subscribe({ RouterUtil.build("/user/CreateTagActivity").launch(this, 1) }, { throwable: Throwable -> throwable.printStackTrace() })

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request code 1 is handled. The chosen list is reset from
        // LabelManager's current choice, and both lists and the count text are refreshed.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            viewModel.choosedAdapter.setNewInstance(LabelManager.instance.getChoose())
            viewModel.choosedAdapter.notifyDataSetChanged()
            viewModel.detailAdapter.notifyDataSetChanged()
            viewModel.chooseLabelText.set(getString(R.string.format_change_label_choosed_tips).replace("#1$#", LabelManager.instance.getChoose().size.toString()).replace(
                    "#2$#", MAX_LABEL.toString()))
        }
    }

    override fun getMenuLayoutId(): Int {
        // The type 1 flow uses a different menu, whose item onPrepareOptionsMenu relabels with the
        // jump_out string.
        return if (type == 1) {
            R.menu.menu_pay_setting
        } else {
            R.menu.menu_my_edit_finish
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        if (menu != null) {
            // In type 1 the item shows grey jump_out text and calls jumpMeetSetting; otherwise the
            // finish item uploads the selection.
            if (type == 1) {
                val item = menu.findItem(R.id.action_pay_setting)
                val textView = item.actionView.findViewById<TextView>(R.id.tv_menu_text)!!
                textView.text = getString(R.string.jump_out)
                textView.setTextColor(ContextCompat.getColor(this, R.color.color_BABABA))
                item.actionView.setOnClickListener {
                    viewModel.jumpMeetSetting()
                }
            } else {
                menu.findItem(R.id.action_edit_finish).actionView.setOnClickListener {
                    viewModel.upload()
                }
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Toolbar navigation follows the same type rule as onBackPressed.
     */
    override fun onNavigationClick(): BindingCommand<*> {
        return BindingCommand<Any>(BindingAction {
            if (type == 1) {
                finish()
            } else {
                back()
            }
        })
    }

    /**
     * Requires a "label" EditInfoBean extra. If all eleven of its fields equal the current choice
     * string of their numbered tab, nothing changed and the screen closes.
     */
    private fun back() {
        val bean = intent.extras!!.getSerializable("label") as EditInfoBean
        if (bean.art == LabelManager.instance.getChooseTabString(10) && bean.work == LabelManager.instance.
                        getChooseTabString(2) && bean.
                game == LabelManager.instance.getChooseTabString(1) && bean.
                skill == LabelManager.instance.getChooseTabString(3) && bean.
                hobby == LabelManager.instance.getChooseTabString(4) && bean.
                life == LabelManager.instance.getChooseTabString(5) && bean.
                sports == LabelManager.instance.getChooseTabString(6) && bean.
                shadow == LabelManager.instance.getChooseTabString(7) && bean.
                cartoon == LabelManager.instance.getChooseTabString(8) && bean.
                wear == LabelManager.instance.getChooseTabString(9) && bean.
                custom == LabelManager.instance.getChooseTabString(11)) {
            finish()
            return
        }
        // When anything differs, the dialog's first button uploads and the second finishes without
        // saving.
        TwoBtnDialogFragment.getInstance(getString(R.string.edit_has_not_been_saved_yet), getString(R.string.save), getString(R.string.agreement_out_btn_text), R.color.color_F69346, R.color.color_747474,
                { viewModel.upload() }, { finish() }).showAllowingStateLoss(supportFragmentManager, "tips_upload_fail")
    }

    /**
     * With type 1 the screen closes at once; otherwise back() checks for unsaved changes.
     */
    override fun onBackPressed() {
        if (type == 1) {
            finish()
        } else {
            back()
        }
    }
}
