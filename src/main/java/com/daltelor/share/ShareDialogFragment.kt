/*
 * Shows a bottom sheet of share targets and returns the outcome as an Observable. share stores the
 * ShareInfoBean, shows the dialog and creates a fresh PublishSubject. Tapping a target writes that
 * SHARE_MEDIA into the bean and passes the bean and the subject to ShareUtils.doShare. The dialog
 * and its grid are built once and reused on later calls. onActivityResult forwards results to
 * UMShareAPI, so the fragment must be attached to an activity, which ShareManager handles.
 */
package com.daltelor.share

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltelor.R
import com.daltelor.utils.BottomDialogBuild
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class ShareDialogFragment : Fragment() {

    var shareBean: ShareInfoBean? = null

    /**
     * Starts empty; initAdapter fills it, and the click listener maps each grid position to an
     * entry here.
     */
    private val adapter = ShareOtherAdapter(ArrayList())
    private var dialog: BottomDialogBuild? = null

    //Subject是一种特殊的对象，它既作为观察者，又作为被观察者
    private var publish: PublishSubject<ShareResult>? = null

    /**
     * Clears the list first, then adds the targets in display order. Position 0 is WEIXIN and
     * position 3 is SINA.
     */
    private fun initAdapter() {
        adapter.setNewData(ArrayList())
        adapter.addData(SHARE_MEDIA.WEIXIN)
        adapter.addData(SHARE_MEDIA.WEIXIN_CIRCLE)
        adapter.addData(SHARE_MEDIA.QQ)
        adapter.addData(SHARE_MEDIA.SINA)
    }

    /**
     * Shows the dialog before the subject is created. This works because doShare only reads
     * publish when a target is tapped, and by then it is set.
     */
    fun share(shareBean: ShareInfoBean): Observable<ShareResult> {
        this.shareBean = shareBean
        showShareDialog()
        publish = PublishSubject.create()
        // Each call makes a new subject, so subscribers see only this share's results. Wrapping it
        // in concat hands callers a plain Observable instead of the subject itself.
        return Observable.concat(arrayListOf(publish))
    }

    /**
     * 显示分享的对话框
     */
    private fun showShareDialog() {
        // Built only on the first call; later calls just show the existing dialog and do not
        // refill the list.
        if (dialog == null) {
            val view = View.inflate(activity, R.layout.dialog_share_other, null)
            val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_share_other_media)
            // Four columns, so the four targets fit in a single row.
            recyclerView.layoutManager = GridLayoutManager(activity, 4)
            recyclerView.adapter = adapter

            initAdapter()
            // The listener reads the shareBean and publish fields at tap time, so it always uses
            // the values from the most recent share call.
            adapter.setOnItemClickListener { adapter, view, position ->
                shareBean?.media = this.adapter.data[position]
                ShareUtils.doShare(activity!!, shareBean!!, publish!!)
            }

            dialog = BottomDialogBuild()
                .build(activity!!)
                .addContentView(view)
                .setTitleVisible(false)
                .setConfirmText(getString(R.string.cancel))
                .setConfirmTextColor(resources.getColor(R.color.color_222222))
                .confirmConsumer { dialog?.dismiss() }
        }
        // Runs on every call, including when the dialog already exists.
        dialog?.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes activity results on to UMShareAPI so the share platforms can deliver their
        // callbacks.
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data)
    }
}
