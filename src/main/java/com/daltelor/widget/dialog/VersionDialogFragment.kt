/*
 * Shows release notes from a VersionBean passed in the arguments and reports the user's choice to
 * an OnUpdateClickListener. getIntance stores the bean in the arguments and sets the listener
 * directly. When the framework recreates the fragment, that field is empty, so onAttach takes the
 * listener from the parent fragment or, failing that, the activity. onCreateView builds one text
 * row per note line and wires both buttons to the listener.
 */
package com.daltelor.widget.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.daltelor.databinding.FragmentVersionDialogBinding
import com.daltelor.entity.VersionBean

/**
 * A newer version: its notes, "update" (opens its download address) and, unless the update is
 * forced, "later".
 */
class VersionDialogFragment : DialogFragment() {

    interface OnUpdateClickListener {
        fun cancelClick()
        fun updateClick(bean: VersionBean)
    }

    private var listener: OnUpdateClickListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (listener == null) {
            listener = (parentFragment as? OnUpdateClickListener) ?: (activity as? OnUpdateClickListener)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding = FragmentVersionDialogBinding.inflate(inflater, container, false)
        val bean = requireArguments().getSerializable(BEAN) as VersionBean
        // Each non-blank line of present becomes its own TextView row, so "Fix A\n\nFix B" gives
        // two rows; a null present leaves the list empty.
        bean.present?.split("\n")?.filter { it.isNotBlank() }?.forEach {
            binding.llVersionContent.addView(TextView(requireContext()).apply { text = it })
        }
        val forced = bean.force == 1
        // A forced update cannot be dismissed by back or an outside touch unless there is no
        // listener. In that case "update" would do nothing, and the dialog could otherwise never
        // close.
        isCancelable = !forced || listener == null
        binding.tvNextStart.visibility = if (forced) View.GONE else View.VISIBLE
        binding.tvNextStart.setOnClickListener {
            dismissAllowingStateLoss()
            listener?.cancelClick()
        }
        binding.tvDownload.setOnClickListener {
            listener?.updateClick(bean)
            // On a forced update the dialog stays open after the listener is told, so "update" can
            // be pressed again.
            if (!forced) dismissAllowingStateLoss()
        }
        return binding.root
    }

    companion object {
        private const val BEAN = "bean"

        @JvmStatic
        fun getIntance(bean: VersionBean, listener: OnUpdateClickListener) = VersionDialogFragment().also {
            it.arguments = Bundle().apply { putSerializable(BEAN, bean) }
            it.listener = listener
        }
    }
}
