/*
 * Forwards each activity result to every fragment in the support FragmentManager and, recursively,
 * to their child fragments, so that nested fragments receive onActivityResult. Each fragment is
 * called before its children.
 */
package com.daltelor.base

import android.content.Intent
import androidx.fragment.app.Fragment
import com.daltelor.utils.KLog
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity

open class FragmentResultActivity : RxAppCompatActivity() {

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fm = supportFragmentManager
        val frags = fm.fragments
        if (frags == null) {
            KLog.w("Activity result fragment index out of range: 0x"
                    + Integer.toHexString(requestCode))
            return
        }
        // Null entries are logged and skipped, and the loop continues with the rest.
        for (f in frags) {
            if (f == null) {
                KLog.w("Activity result no fragment exists for index: 0x"
                        + Integer.toHexString(requestCode))
            } else {
                handleResult(f, requestCode, resultCode, data)
            }
        }
    }

    private fun handleResult(frag: Fragment, requestCode: Int, resultCode: Int, data: Intent?) {
        // Keeps only the low 16 bits, e.g. 0x10003 arrives as 0x0003, the code the fragment itself
        // passed.
        frag.onActivityResult(0xffff and requestCode, resultCode, data)
        val frags = frag.childFragmentManager.fragments
        frags.forEach {
            it?.let {
                handleResult(it,requestCode,resultCode,data)
            }

        }
    }
}
