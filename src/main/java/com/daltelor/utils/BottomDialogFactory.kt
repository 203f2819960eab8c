/*
 * Builds a bottom dialog whose content is a vertical list of the given strings. It inflates a
 * RecyclerView layout, fills it through BottomListDialogAdapter, and wraps it in a
 * BottomDialogBuild with the title hidden and the confirm button labelled as cancel. The builder
 * is returned unshown, so the caller must call show.
 */
package com.daltelor.utils

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltelor.R
import com.daltelor.adapter.BottomListDialogAdapter
import io.reactivex.functions.Consumer

/**
 * description 自定义内容视图弹窗工厂
 */
object BottomDialogFactory {
    fun buildListBottomDialog(context: Activity,string: List<String>,confirm: Consumer<Int>?):BottomDialogBuild{
        val contentView= View.inflate(context,R.layout.view_bottom_dialog_list,null)
        val recycler_view_bottom_dialog_list = contentView.findViewById<RecyclerView>(R.id.recycler_view_bottom_dialog_list)
        val adapter= BottomListDialogAdapter(string)
        recycler_view_bottom_dialog_list.layoutManager=LinearLayoutManager(context)
        recycler_view_bottom_dialog_list.adapter=adapter
        // Reports the tapped index, for example 0 for the first string; this listener does not
        // close the dialog.
        adapter.setOnItemClickListener {adapter, _, position ->
            confirm?.accept(position)
        }
        // Declared before the chain so the confirm lambda can refer to it; the lambda runs at
        // click time, after the assignment.
        var dialogBuilder: BottomDialogBuild? = null
        dialogBuilder = BottomDialogBuild()
                .build(context)
                .setTitleVisible(false)
                .setConfirmText(context.getString(R.string.cancel))
                .setConfirmTextColor(context.resources.getColor(R.color.color_222222))
                .addContentView(contentView)
                .confirmConsumer(Consumer {
                    dialogBuilder?.dismiss()
                })
        return dialogBuilder
    }
}
