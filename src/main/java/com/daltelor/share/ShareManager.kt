/*
 * Gives an activity access to sharing through a ShareDialogFragment. The fragment is looked up or
 * added under a fixed tag, and each share call is forwarded to it, returning that share's
 * Observable.
 */
package com.daltelor.share

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.daltelor.utils.FragmentUtils
import io.reactivex.Observable
import java.util.Objects

class ShareManager(var activity: FragmentActivity) {
    internal val TAG = "ShareDialogFragment"
    /**
     * Resolved once when the manager is constructed, so the fragment is already requested before
     * any share call.
     */
    private var shareDialogFragment: ShareDialogFragment? = getShareDialogFragment(activity)

    fun share(shareInfoBean: ShareInfoBean): Observable<ShareResult> {
        // Returns a new Observable per call; see ShareDialogFragment.share.
        return shareDialogFragment!!.share(shareInfoBean)
    }

    /**
     * Adds a new fragment only when none is found under TAG. Several managers created for the same
     * activity can therefore reuse one fragment.
     */
    private fun getShareDialogFragment(activity: FragmentActivity): ShareDialogFragment {
        var shareDialogFragment = findShareDialogFragment(activity)
        if (shareDialogFragment == null) {
            shareDialogFragment = ShareDialogFragment()
            FragmentUtils.showFragment(activity, shareDialogFragment, TAG)
        }
        return shareDialogFragment
    }

    private fun findShareDialogFragment(activity: Activity): ShareDialogFragment? {
        // The fragment found under TAG is cast to ShareDialogFragment, so the tag must not be used
        // for any other fragment type.
        return if ((activity as FragmentActivity).supportFragmentManager.findFragmentByTag(TAG) != null) {
            Objects.requireNonNull(
                activity.supportFragmentManager.findFragmentByTag(TAG),
                "null cannot be cast to non-null type com.daltelor.share.ShareDialogFragment"
            ) as ShareDialogFragment
        } else null
    }

}
