/*
 * Shows the comment list. Leaving by either the back key or the toolbar navigation marks all
 * comments read through LifeCommentBean.updateAllUnRead, refreshes the comment red dot through
 * LifeManager and finishes.
 */
package com.cyvitix.module.message.activity

import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView

import com.cyvitix.module.message.BR
import com.cyvitix.module.message.R
import com.cyvitix.module.message.databinding.ActivityCommentListBinding
import com.cyvitix.module.message.vm.CommentListViewModel
import com.daltelor.base.BaseActivity
import com.daltelor.binding.command.BindingCommand
import com.daltelor.entity.LifeCommentBean
import com.daltelor.manager.LifeManager

class CommentActivity:BaseActivity<ActivityCommentListBinding, CommentListViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_comment_list
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): CommentListViewModel? {
        return CommentListViewModel(this)
    }

    protected override fun getTitleText(): CharSequence {
        return getString(R.string.comment)
    }

    override fun initViewObservable() {
        var layoutManager = findViewById<RecyclerView>(R.id.rv).layoutManager
        // Turns off auto-measure on the layout manager already attached to rv.
        layoutManager!!.isAutoMeasureEnabled = false


    }

    /**
     * Back press and onNavigationClick run the same three steps; the updateAllUnRead callback is
     * empty, so processCommentRed and finish do not wait for it.
     */
    override fun onBackPressed() {
        LifeCommentBean.updateAllUnRead {

        }
        LifeManager.getInstance().processCommentRed()
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
    override fun onNavigationClick(): BindingCommand<Any>? {
        return BindingCommand<Any>(BindingCommand.Action {
            LifeCommentBean.updateAllUnRead {

            }
            LifeManager.getInstance().processCommentRed()
            finish()
        })
    }
}
