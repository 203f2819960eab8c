/*
 * Hands over the home-page data set in one call: ECG, heart, step, blood pressure and blood oxygen
 * entities. All five parameters are non-null types, so every call carries each of them.
 */
package com.syrenor.njjsdk.callback

import com.syrenor.njjsdk.protocol.entity.NjjBloodOxyData
import com.syrenor.njjsdk.protocol.entity.NjjBloodPressure
import com.syrenor.njjsdk.protocol.entity.NjjEcgData
import com.syrenor.njjsdk.protocol.entity.NjjHeartData
import com.syrenor.njjsdk.protocol.entity.NjjStepData

interface NjjHomeDataCallBack {
    /**
     * 首页数据回调
     */
    fun homeDataCallBack(
        njjEcgData: NjjEcgData,
        njjHeartData: NjjHeartData,
        njjStepData: NjjStepData,
        njjBloodPressure: NjjBloodPressure,
        njjBloodOxyData: NjjBloodOxyData
    )
}
