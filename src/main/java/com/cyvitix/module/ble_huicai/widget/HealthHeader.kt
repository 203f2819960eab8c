/*
 * A pull-to-refresh header for a SmartRefreshLayout that shows the connected device's name,
 * battery level and connection icon, plus a status line and a spinning icon. The refresh layout
 * drives it through onStateChanged: each state sets the status text, Refreshing starts the
 * rotation, and RefreshFinish or onFinish stops it. Device details are filled in separately
 * whenever setHaveDevice is called, reading ClientManager and DeviceOrder at that moment. Most of
 * the other header callbacks are left empty, so dragging progress and horizontal drags change
 * nothing here.
 */
package com.cyvitix.module.ble_huicai.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import com.cyvitix.module.ble_huicai.R
import com.cyvitix.module.ble_huicai.databinding.HeaderHealthRdfreshBinding
import com.cyvitix.module.ble_huicai.ext.getLayoutInflater
import com.daltelor.bluetooth.ClientManager
import com.daltelor.bluetooth.DeviceOrder
import com.daltelor.entity.WatchBean
import com.daltelor.utils.ext.hide
import com.daltelor.utils.ext.show
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

class HealthHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), RefreshHeader {

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * FrameLayout as soon as the header is constructed.
     */
    private val mBind = HeaderHealthRdfreshBinding.inflate(context.getLayoutInflater(), this, true)
    /**
     * Loaded on first use and then reused, so startSearchAnim and stopSearchAnim always work on
     * the same Animation instance.
     */
    private val rotatingAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.refresh_rotating)
    }

    override fun getView(): View {
        return this
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // Translate makes the header slide down together with the content instead of staying fixed
        // behind it.
        return SpinnerStyle.Translate
    }

    override fun setPrimaryColors(vararg colors: Int) {
    }

    override fun onStartAnimator(layout: RefreshLayout, headerHeight: Int, extendHeight: Int) {
    }

    /**
     * The returned value is the delay in milliseconds before the layout closes the header; 1 lets
     * it close almost at once.
     */
    override fun onFinish(layout: RefreshLayout, success: Boolean): Int {
        stopSearchAnim()
        return 1
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, extendHeight: Int) {
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
    }

    override fun onReleased(layout: RefreshLayout, height: Int, extendHeight: Int) {
    }

    /**
     * The default argument treats a non-empty stored mac as having a device. Name and power text
     * are set even when the views are hidden, a null device leaves the name empty, and power reads
     * like the device_power string followed by, for example, 80%. The icon follows
     * DeviceOrder.isConnect, independently of haveDevice.
     */
    fun setHaveDevice(haveDevice: Boolean = ClientManager.getInstance().mac.isNullOrEmpty().not()) {
        mBind.tvName.show(haveDevice)
        mBind.tvPower.show(haveDevice)
        mBind.ivDevice.show(haveDevice)
        val bean: WatchBean? = ClientManager.getInstance().device
        mBind.tvName.text = bean?.deviceName
        mBind.tvPower.text = context.getString(R.string.device_power) + DeviceOrder.quantity + "%"
        mBind.ivDevice.setImageResource(
            if (DeviceOrder.isConnect) {
                R.drawable.ic_health_top_connected
            } else {
                R.drawable.ic_health_top_disconnected
            }
        )
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        // States not listed here leave the previous text unchanged.
        when (newState) {
            RefreshState.PullDownToRefresh ->
                setPullText(context.getString(R.string.pull_down_to_refresh))

            RefreshState.Refreshing -> {
                setPullText(context.getString(R.string.refreshing))
                startSearchAnim()
            }
            RefreshState.ReleaseToRefresh -> {
                setPullText(context.getString(R.string.release_refresh_now))
            }
            RefreshState.RefreshFinish -> {
                setPullText(context.getString(R.string.refresh_complete))

                // onFinish also stops the animation, and hiding or clearing twice does no harm.
                stopSearchAnim()
            }
            else -> {
            }
        }
    }

    private fun setPullText(s: String) {
        mBind.tvStatus.text = s
    }

    private fun startSearchAnim() {
        // The icon is shown before the animation starts so the rotation is visible.
        mBind.ivRefreshing.show()
        mBind.ivRefreshing.startAnimation(rotatingAnimation)
    }

    private fun stopSearchAnim() {
        mBind.ivRefreshing.hide()
        mBind.ivRefreshing.clearAnimation()

    }
}
