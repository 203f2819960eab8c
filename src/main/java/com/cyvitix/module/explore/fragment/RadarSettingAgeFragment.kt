/*
 * Shows an age-range slider seeded from the shared radar config and keeps the config in step with
 * it as the thumbs move. Stored ages are clamped into the slider's 16–46 window, and a thumb is
 * labelled "45+" whenever its value is above 45. Each range change writes both ends into the view
 * model's observable fields and then to RadarConfigManager through updateAge.
 */
package com.cyvitix.module.explore.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.cyvitix.module.explore.BR
import com.cyvitix.module.explore.R
import com.cyvitix.module.explore.databinding.FragmentRadarSettingAgeBinding
import com.cyvitix.module.explore.maneger.RadarConfigManager
import com.cyvitix.module.explore.vm.RadarSettingAgeViewModel
import com.daltelor.base.BaseFragment
import com.daltelor.formatToInt
import com.daltelor.seekbar.OnRangeChangedListener
import com.daltelor.seekbar.RangeSeekBar
import kotlinx.android.synthetic.main.fragment_radar_setting_age.*

class RadarSettingAgeFragment : BaseFragment<FragmentRadarSettingAgeBinding, RadarSettingAgeViewModel>() {

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_radar_setting_age
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): RadarSettingAgeViewModel {
        return RadarSettingAgeViewModel(this)
    }

    override fun initViewObservable() {
        super.initViewObservable()

        // Clamping example: a stored minAge of 10 places the left thumb at 16, and a maxAge of 60
        // places the right thumb at 46. The listener is attached only after this call, so this
        // initial placement does not reach the listener's config write.
        seek_radar_generation.setProgress(
                if (RadarConfigManager.instance.minAge < 16) 16f else RadarConfigManager.instance.minAge.toFloat(),
                if (RadarConfigManager.instance.maxAge > 46) 46f else RadarConfigManager.instance.maxAge.toFloat())
        // These checks use the raw stored values, not the clamped ones. A stored 45 gets no label,
        // and anything from 46 up shows "45+".
        if (RadarConfigManager.instance.maxAge > 45) {
            seek_radar_generation.setRightIndicatorText("45+")
        }

        if (RadarConfigManager.instance.minAge > 45) {
            seek_radar_generation.setLeftIndicatorText("45+")
        }

        // The pattern "0" keeps the shown value free of decimals.
        seek_radar_generation.setIndicatorTextDecimalFormat("0")
        seek_radar_generation.setOnRangeChangedListener(object : OnRangeChangedListener {
            // Fires for every change because isFromUser is not checked. A label is cleared as soon
            // as its thumb is back at 45 or below.
            override fun onRangeChanged(view: RangeSeekBar?, leftValue: Float, rightValue: Float, isFromUser: Boolean) {
                if (leftValue > 45){
                    seek_radar_generation.setLeftIndicatorText("45+")
                }else{
                    seek_radar_generation.setLeftIndicatorText("")
                }

                if (rightValue > 45){
                    seek_radar_generation.setRightIndicatorText("45+")
                }else{
                    seek_radar_generation.setRightIndicatorText("")
                }
                viewModel.minAge.set(leftValue.formatToInt())
                viewModel.maxAge.set(rightValue.formatToInt())
                // The config is updated on every change during a drag, not only when the touch
                // stops.
                RadarConfigManager.instance.updateAge(leftValue.formatToInt(), rightValue.formatToInt())
            }

            override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
            }

            override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
            }
        })
    }

}
