/*
 * Builds a one- or two-button confirm dialog. Every overload of getInstance and
 * getSingleButtonInstance goes through create, which packs texts, colour resource ids, gravity,
 * icon and flags into the arguments Bundle, where a missing value reads back as 0, false or null.
 * onCreateView reads that Bundle back and lays out the views, with setText hiding empty texts.
 * onStart then fixes the window width.
 */
package com.daltelor.widget.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.daltelor.R
import com.daltelor.databinding.FragmentTwoBtnDialogBinding

/**
 * Confirm dialog with a title, an optional second text, an optional icon and one or two buttons.
 * Texts, colours (colour resource ids, 0 keeps the layout's) and flags travel in the arguments;
 * the two click listeners live in fields. A button first dismisses the dialog, then calls its
 * listener with the button.
 */
class TwoBtnDialogFragment : DialogFragment() {

    /**
     * Set only by create and not stored in the arguments; a null value leaves that button only
     * dismissing.
     */
    private var sureClick: View.OnClickListener? = null
    private var cancelClick: View.OnClickListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding = FragmentTwoBtnDialogBinding.inflate(inflater, container, false)
        val args = requireArguments()
        // The title goes into tvContent and the second text into tvSubContent. With a null
        // CONTENT, as every one-text overload passes, tvSubContent is hidden.
        setText(binding.tvContent, args.getString(TITLE), args.getInt(TITLE_COLOR))
        setText(binding.tvSubContent, args.getString(CONTENT), args.getInt(CONTENT_COLOR))
        // A gravity of 0, the default from create, keeps the layout's gravity. A nonzero value
        // such as Gravity.START replaces it.
        if (args.getInt(CONTENT_GRAVITY) != 0) binding.tvSubContent.gravity = args.getInt(CONTENT_GRAVITY)
        val icon = args.getInt(ICON)
        // Both icon lines test the same value, so an icon id of 0 hides ivIcon and never calls
        // setImageResource.
        binding.ivIcon.visibility = if (icon != 0) View.VISIBLE else View.GONE
        if (icon != 0) binding.ivIcon.setImageResource(icon)
        binding.editContent.visibility = if (args.getBoolean(SHOW_EDIT)) View.VISIBLE else View.GONE
        setText(binding.tvSure, args.getString(SURE), args.getInt(SURE_COLOR))
        setText(binding.tvCancel, args.getString(CANCEL), args.getInt(CANCEL_COLOR))
        // Single mode hides the cancel button and its divider. Without it, a null cancel text
        // still hides tvCancel through setText, but vvBtnLine stays visible.
        if (args.getBoolean(SINGLE)) {
            binding.tvCancel.visibility = View.GONE
            binding.vvBtnLine.visibility = View.GONE
        }
        binding.tvSure.setOnClickListener {
            dismissAllowingStateLoss()
            sureClick?.onClick(it)
        }
        binding.tvCancel.setOnClickListener {
            dismissAllowingStateLoss()
            cancelClick?.onClick(it)
        }
        return binding.root
    }

    /** An empty text hides its view; a colour of 0 keeps the layout's. */
    private fun setText(view: TextView, text: String?, color: Int) {
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        view.text = text
        // The colour is looked up as a colour resource id through ContextCompat.getColor. Passing
        // a raw ARGB value instead of an R.color id makes the lookup throw
        // Resources.NotFoundException.
        if (color != 0) view.setTextColor(ContextCompat.getColor(requireContext(), color))
    }

    override fun onStart() {
        super.onStart()
        // This runs after super.onStart, when the dialog's window is showing, so the fixed width
        // set here applies to the shown dialog. The height wraps the content.
        dialog?.window?.setLayout(resources.getDimensionPixelSize(R.dimen.sm_px_275), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Shows the dialog even after the host has saved its state; the transaction may then be lost.
     */
    fun showAllowingStateLoss(manager: FragmentManager, tag: String?) {
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
    }

    companion object {
        private const val TITLE = "title"
        private const val CONTENT = "content"
        private const val SURE = "sure"
        private const val CANCEL = "cancel"
        private const val TITLE_COLOR = "title_color"
        private const val CONTENT_COLOR = "content_color"
        private const val SURE_COLOR = "sure_color"
        private const val CANCEL_COLOR = "cancel_color"
        private const val CONTENT_GRAVITY = "content_gravity"
        private const val ICON = "icon"
        private const val SHOW_EDIT = "show_edit"
        private const val SINGLE = "single"

        /**
         * All defaults are 0 or false, which onCreateView reads as keeping the layout's colour and
         * gravity, showing no icon, no input box and both buttons. The sure listener has no
         * default, so each caller passes one or null explicitly.
         */
        private fun create(
            title: String?, content: String?, sure: String?, cancel: String?,
            titleColor: Int = 0, contentColor: Int = 0, sureColor: Int = 0, cancelColor: Int = 0,
            gravity: Int = 0, icon: Int = 0, showEdit: Boolean = false, single: Boolean = false,
            sureClick: View.OnClickListener?, cancelClick: View.OnClickListener? = null
        ): TwoBtnDialogFragment {
            val fragment = TwoBtnDialogFragment()
            fragment.arguments = Bundle().apply {
                putString(TITLE, title)
                putString(CONTENT, content)
                putString(SURE, sure)
                putString(CANCEL, cancel)
                putInt(TITLE_COLOR, titleColor)
                putInt(CONTENT_COLOR, contentColor)
                putInt(SURE_COLOR, sureColor)
                putInt(CANCEL_COLOR, cancelColor)
                putInt(CONTENT_GRAVITY, gravity)
                putInt(ICON, icon)
                putBoolean(SHOW_EDIT, showEdit)
                putBoolean(SINGLE, single)
            }
            fragment.sureClick = sureClick
            fragment.cancelClick = cancelClick
            return fragment
        }

        /** One text, two buttons in the given colours. */
        @JvmStatic
        fun getInstance(
            msg: String?, positiveText: String?, negativeText: String?, positiveColor: Int, negativeColor: Int,
            clickToConnectWatch: View.OnClickListener?, cancel: View.OnClickListener?
        ) = create(msg, null, positiveText, negativeText, sureColor = positiveColor, cancelColor = negativeColor,
            sureClick = clickToConnectWatch, cancelClick = cancel)

        /** One text, two buttons, an icon when [iconRes] is not 0. */
        @JvmStatic
        fun getInstance(
            content: String?, sureText: String?, cancelText: String?, iconRes: Int,
            sureClick: View.OnClickListener?, cancelClick: View.OnClickListener?
        ) = create(content, null, sureText, cancelText, icon = iconRes, sureClick = sureClick, cancelClick = cancelClick)

        /** Title and text, two buttons, an icon when [iconRes] is not 0, an input box when [showEdit]. */
        @JvmStatic
        fun getInstance(
            title: String?, content: String?, sureText: String?, cancelText: String?, showEdit: Boolean, iconRes: Int,
            sureClick: View.OnClickListener?, cancelClick: View.OnClickListener?
        ) = create(title, content, sureText, cancelText, icon = iconRes, showEdit = showEdit,
            sureClick = sureClick, cancelClick = cancelClick)

        /** Title and text, two buttons, each in its colour. */
        @JvmStatic
        fun getInstance(
            title: String?, content: String?, sureText: String?, cancelText: String?,
            titleColor: Int, contentColor: Int, sureColor: Int, cancelColor: Int,
            sureClick: View.OnClickListener?, cancelClick: View.OnClickListener?
        ) = create(title, content, sureText, cancelText, titleColor, contentColor, sureColor, cancelColor,
            sureClick = sureClick, cancelClick = cancelClick)

        /**
         * Passes null for the second text and the cancel text, so the content is shown as the
         * title line and only the sure button remains.
         */
        @JvmStatic
        fun getSingleButtonInstance(content: String?, btnText: String?, iconRes: Int, click: View.OnClickListener?) =
            create(content, null, btnText, null, icon = iconRes, single = true, sureClick = click)

        @JvmStatic
        fun getSingleButtonInstance(title: String?, content: String?, btnText: String?, iconRes: Int, click: View.OnClickListener?) =
            create(title, content, btnText, null, icon = iconRes, single = true, sureClick = click)

        /**
         * This overload has no listener: sureClick is null, so its only button just dismisses the
         * dialog.
         */
        @JvmStatic
        fun getSingleButtonInstance(title: String?, content: String?, btnText: String?, iconRes: Int, titleColor: Int, contentColor: Int) =
            create(title, content, btnText, null, titleColor, contentColor, icon = iconRes, single = true, sureClick = null)

        /**
         * Only this overload sets the content gravity. The colours are passed by position, and
         * both button colours keep their default of 0.
         */
        @JvmStatic
        fun getSingleButtonInstance(
            title: String?, content: String?, btnText: String?, iconRes: Int,
            titleColor: Int, contentColor: Int, gravity: Int, click: View.OnClickListener?
        ) = create(title, content, btnText, null, titleColor, contentColor, gravity = gravity, icon = iconRes,
            single = true, sureClick = click)
    }
}
