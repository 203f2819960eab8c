/*
 * Asks for access to the phone's notifications in a two-button dialog fragment. The callback
 * passed to getInstance is stored in a nullable field; the allow button dismisses the dialog and
 * then invokes it, and cancel only dismisses.
 */
package com.daltelor.widget.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.daltelor.databinding.FragmentNotifyPermissionBinding

/**
 * Asks for notification access (the watch shows the phone's notifications); the allow button
 * runs [onPermission].
 */
class NotifyPermissionFragment : DialogFragment() {

    /**
     * Set only by getInstance and not saved in arguments; a null value makes the allow button only
     * close the dialog.
     */
    private var onPermission: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The safe calls mean that, when there is no dialog, as when the fragment is embedded,
        // these window steps are skipped instead of throwing.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding = FragmentNotifyPermissionBinding.inflate(inflater, container, false)
        binding.tvCancel.setOnClickListener { dismissAllowingStateLoss() }
        binding.tvPermission.setOnClickListener {
            dismissAllowingStateLoss()
            onPermission?.invoke()
        }
        return binding.root
    }

    companion object {
        @JvmStatic
        fun getInstance(onPermission: () -> Unit) = NotifyPermissionFragment().also { it.onPermission = onPermission }
    }
}
