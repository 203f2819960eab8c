/*
 * Extends the Rong IM kit's conversation screen. It reads the conversation type and target id from
 * the host activity's intent and hides the input bar for a few fixed target ids. It also sends
 * each message typed into the input box through a server-side sensitive-word replacement first.
 * The replaced text is written back into the input box and then sent through the extension view
 * model, so the sent text is the server's version and may differ from what was typed.
 */
package com.cyvitix.module.message.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import com.daltelor.base.BaseApplication
import com.daltelor.entity.GetCallBean
import com.daltelor.http.RxSubscribe
import com.daltelor.service.CommonInteractor
import com.daltelor.utils.ToastUtils
import io.rong.imkit.R
import io.rong.imkit.conversation.ConversationFragment
import io.rong.imkit.model.UiMessage
import io.rong.imlib.RongIMClient

class ConversationFragmentEx : ConversationFragment() {
    var callBean: GetCallBean? = null

    private var isStranger: String? = null

    /**
     * True only when isStranger is the string "1"; null or any other value gives false.
     */
    fun getIsStranger(): Boolean {
        if (isStranger != null && isStranger == "1") {
            return true
        }
        return false
    }

    var mTargetId: String = ""
    var conversationType: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RongIMClient.getInstance().setCustomServiceHumanEvaluateListener { }
        val intent: Intent = requireActivity().getIntent()
        // Both extras are required: !! throws if the launching intent lacks ConversationType or
        // targetId.
        conversationType = intent.getStringExtra("ConversationType")!!
        mTargetId = intent.getStringExtra("targetId")!!
    }

    override fun onViewClick(clickType: Int, uiMessage: UiMessage?) {
        super.onViewClick(clickType, uiMessage)
    }

    companion object {
        /**
         * Kept in the companion object, so one value is shared by every instance of this fragment.
         */
        var lastSendTime: Long = 0
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 这些会话隐藏输入栏
        if (mTargetId == "10" || mTargetId == "20" || mTargetId == "100") {
            mRongExtension.setVisibility(View.GONE)
        }

        // Replaces the send button's click listener, so a tap on it runs the check below in place
        // of the kit's own send handling.
        mRongExtension.getInputPanel().getRootView().findViewById<Button>(R.id.input_panel_send_btn)
            .setOnClickListener {
                // Input that is empty after trim is cleared and nothing is sent; for example "   "
                // becomes "".
                if (mRongExtension.getInputPanel().getEditText().getText().toString()
                        .trim().length > 0
                ) {
                    // The reply arrives asynchronously, and setText then overwrites anything typed
                    // in the meantime.
                    val commonInteractor = CommonInteractor()
                    commonInteractor.sensitiveReplace(
                        mRongExtension.getInputPanel().getEditText().getText().toString(),
                        object : RxSubscribe<String?>(BaseApplication.getInstance()) {
                            override fun _onNext(s: String?) {
                                // A null or empty reply sends nothing. On an error a short notice
                                // is shown, and the message stays unsent.
                                if (s != null && s.length > 0) {
                                    mRongExtension.getInputPanel().getEditText().setText(s)
                                    // onSendClick sends whatever the edit text holds at that
                                    // point, which is why the replaced text is written into it
                                    // first.
                                    mRongExtensionViewModel.onSendClick()
                                }
                            }

                            override fun _onError(s: String?) {
                                ToastUtils.showDefaultToast(s)
                            }
                        })
                } else {
                    mRongExtension.getInputPanel().getEditText().setText("")
                }
            }
    }

    // 不显示警告对话框
    override fun onWarningDialog(msg: String) {}
}
