/*
 * Dialog that shows the red packet held in mData and lets the user try to claim it once.
 * onCreateView reads mData a single time, fills in the sender, avatar and note, and wires the open
 * button to CommonInteractor.receiveRedPacketByMap. The subscriber's callbacks then either close
 * the dialog, first routing to the bonus screen when isForegroundShow is set, or change the same
 * note and button views that the click closure captured. mData must be set before the view is
 * created, while isForegroundShow is read only when the reply arrives.
 */
package com.cyvitix.module.explore.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.daltelor.R
import com.daltelor.base.BaseApplication
import com.daltelor.entity.RedPackDetailBean
import com.daltelor.entity.RedPacketInfoMapBean
import com.daltelor.http.RxSubscribe
import com.daltelor.imageloader.app.ImageLoaderApi
import com.daltelor.service.CommonInteractor
import com.daltelor.utils.RouterUtil
import com.daltelor.utils.ToastUtils
import com.daltelor.widget.CircleImageView

/**
 * A red packet found on the map, not yet opened: the sender, the note and an open button. Opening
 * claims it (`redpacket/v2.5.0_receive`); a claimed packet closes the dialog and, when it was opened
 * from the map in front of the user (isForegroundShow), shows the packet's detail. A refused claim
 * shows the server's note and hides the button.
 */
class ExploreRedPacketDialogFragment : DialogFragment() {

    var mData: RedPacketInfoMapBean? = null

    var isForegroundShow: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This must run before the dialog's content is set, which DialogFragment does after this
        // method returns the view.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val view = inflater.inflate(R.layout.fragment_open_red_packet_dialog, container, false)
        // mData is copied once, so the click handler and callbacks keep this packet even if mData
        // is replaced later. A fragment recreated by the system has mData null and takes the
        // branch below.
        val data = mData
        val openBtn = view.findViewById<ImageView>(R.id.iv_open)
        val note = view.findViewById<TextView>(R.id.tv_note)
        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismissAllowingStateLoss() }
        // With no packet, only the close button does anything.
        if (data == null) {
            openBtn.visibility = View.GONE
            return view
        }
        note.text = data.note
        view.findViewById<TextView>(R.id.tv_nickname).text = data.nickname
        ImageLoaderApi.loadImage(data.img, view.findViewById<CircleImageView>(R.id.civ_head))
        openBtn.setOnClickListener {
            // The button is disabled before the request so that repeated taps cannot send a second
            // claim; only the error callback turns it back on.
            openBtn.isEnabled = false
            CommonInteractor().receiveRedPacketByMap(data.rp_id, object : RxSubscribe<RedPackDetailBean>(BaseApplication.getInstance()) {
                override fun _onNext(bean: RedPackDetailBean) {
                    if (bean.result == 1) {
                        if (isForegroundShow) {
                            // The route passes the rp_id from the server reply, not data.rp_id.
                            RouterUtil.build("/explore/BonusReceiveActivity").withInt("rp_id", bean.rp_id).launch()
                        }
                        dismissAllowingStateLoss()
                    } else {
                        // A refused claim leaves the button disabled and hidden, so the user can
                        // only close the dialog.
                        note.text = bean.note
                        openBtn.visibility = View.GONE
                    }
                }

                override fun _onError(message: String?) {
                    openBtn.isEnabled = true
                    ToastUtils.showDefaultToast(message)
                }
            })
        }
        return view
    }

    override fun onStart() {
        super.onStart()
        // #99000000 is black at alpha 0x99, which is 153 of 255, about 60 percent. Both window
        // calls run after super.onStart() has shown the dialog, so they apply to the shown window.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#99000000")))
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }
}
