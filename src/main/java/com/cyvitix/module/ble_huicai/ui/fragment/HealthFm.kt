/*
 * Shows one selected day of health data as a list of cards, and lets the user add, remove and
 * reorder those cards in an edit mode. Each emission of viewModel.data (a Triple of a flag, a
 * string resource and a timestamp) calls getData. getData cancels the previous job and loads the
 * day. requestFromRoomDb runs the Room queries concurrently and writes the results into card beans
 * that live as long as the fragment; updateRv then notifies only the positions of those beans. The
 * card order and visibility come from LocalSave.healthList2, which getAdapterList maps onto the
 * same bean instances. Bus events, date broadcasts, single-measurement callbacks and watch notify
 * callbacks also lead back to getData.
 */
package com.cyvitix.module.ble_huicai.ui.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.cyvitix.module.ble_huicai.BR
import com.cyvitix.module.ble_huicai.R
import com.cyvitix.module.ble_huicai.base.LiveConstant
import com.cyvitix.module.ble_huicai.base.LocalSave
import com.cyvitix.module.ble_huicai.bean.HealthArrhythmia
import com.cyvitix.module.ble_huicai.bean.HealthData
import com.cyvitix.module.ble_huicai.bean.HealthExercise
import com.cyvitix.module.ble_huicai.bean.HealthHeart
import com.cyvitix.module.ble_huicai.bean.HealthHeartHealth
import com.cyvitix.module.ble_huicai.bean.HealthOb
import com.cyvitix.module.ble_huicai.bean.HealthSleep
import com.cyvitix.module.ble_huicai.bean.HealthStep
import com.cyvitix.module.ble_huicai.bean.HealthTemperature
import com.cyvitix.module.ble_huicai.bean.HealthTopBean
import com.cyvitix.module.ble_huicai.bean.HealthWomenHealth
import com.cyvitix.module.ble_huicai.databinding.FmHealthBinding
import com.cyvitix.module.ble_huicai.ext.async
import com.cyvitix.module.ble_huicai.ext.cleanDay
import com.cyvitix.module.ble_huicai.ext.endDay
import com.cyvitix.module.ble_huicai.ext.getColor2
import com.cyvitix.module.ble_huicai.ext.isCurrentDay
import com.cyvitix.module.ble_huicai.ext.observeForever
import com.cyvitix.module.ble_huicai.ext.refresh
import com.cyvitix.module.ble_huicai.ext.runIo
import com.cyvitix.module.ble_huicai.ext.scope
import com.cyvitix.module.ble_huicai.ext.scopeLife
import com.cyvitix.module.ble_huicai.ext.setNvOnItemChildClickListener
import com.cyvitix.module.ble_huicai.ext.setNvOnItemClickListener
import com.cyvitix.module.ble_huicai.ext.toDataString
import com.cyvitix.module.ble_huicai.ext.toastResCt
import com.cyvitix.module.ble_huicai.ext.tryAwait
import com.cyvitix.module.ble_huicai.ext.vertical
import com.cyvitix.module.ble_huicai.room.bean.SleepTotal
import com.cyvitix.module.ble_huicai.room.bean.SpoDataBean
import com.cyvitix.module.ble_huicai.room.bean.SportTotalBean
import com.cyvitix.module.ble_huicai.room.bean.TempDataBean
import com.cyvitix.module.ble_huicai.scope.scope.AndroidScope
import com.cyvitix.module.ble_huicai.ui.bloodoxygen.BloodOxygenAc
import com.cyvitix.module.ble_huicai.ui.exercise.ExerciseAc
import com.cyvitix.module.ble_huicai.ui.sleep.SleepAc
import com.cyvitix.module.ble_huicai.ui.temperature.TemperatureAc
import com.cyvitix.module.ble_huicai.util.DeviceCtrl
import com.cyvitix.module.ble_huicai.util.listener.SimpleDeviceNotifyCallback
import com.cyvitix.module.ble_huicai.viewmodel.HealthVm
import com.cyvitix.module.ble_huicai.widget.adapter.HealthAdapter
import com.daltelor.base.BaseDevice
import com.daltelor.base.BaseFragment
import com.daltelor.bluetooth.ClientManager
import com.daltelor.bluetooth.ClientTwoManager
import com.daltelor.bluetooth.DeviceOrder
import com.daltelor.bluetooth.DeviceWatchChildOrder
import com.daltelor.bluetooth.DeviceWatchTwoOrder
import com.daltelor.bus.BusEvent
import com.daltelor.entity.GameListBean
import com.daltelor.other_connect.BleDeviceManager
import com.daltelor.other_connect.NjyBleManager
import com.daltelor.utils.constant.CommonEventConstants.BraceletEvent
import com.daltelor.utils.ext.dp
import com.daltelor.utils.ext.logI
import com.daltelor.utils.ext.onClick
import com.daltelor.utils.ext.show
import com.daltelor.widget.dialog.DeviceStatusBottomDialog
import com.ellenia.sdk.android.ble_protocol.bean.MyHeartRateBean
import com.ellenia.sdk.android.ble_protocol.bean.MySpo2Bean
import com.ellenia.sdk.android.ble_protocol.bluetooth.callback.IDeviceAuthCallback
import com.syrenor.njjsdk.callback.NjjNotifyCallback
import com.syrenor.njjsdk.manger.NjjProtocolHelper
import com.syrenor.njjsdk.protocol.entity.NjjStepData
import kotlinx.coroutines.CoroutineScope
import me.devilsen.czxing.thread.ExecutorUtil

class HealthFm : BaseFragment<FmHealthBinding, HealthVm>() {
    /**
     * Sum of every dy since the last reset; it is reset to 0 when edit mode ends. Scrolling down
     * 30 and back up 30 gives 0, which restores the app background colour on the top bar.
     */
    var totalY = 0

    //编辑状态标识
    private var isEdit = false

    //更新的job
    private var updateJob: AndroidScope? = null

    //健康项适配器
    private val healthAdapter by lazy(HealthAdapterInit)

    var beanFeibiao: GameListBean? = null

    /**
     * The date receiver registered here is unregistered in onDestroy. The single-measurement
     * callback is removed there too.
     */
    override fun initViewObservable() {
        super.initViewObservable()
        // Registered on the activity, so onDestroy must unregister it from the activity as well.
        requireActivity().registerReceiver(dateChangeReceiver, filter)
        DeviceOrder.changeWatchStatus(
            binding.tvWatchQuantity, binding.ivWatchIcon, activity as AppCompatActivity?
        )
        initAdapter()
        onBindViewClick()
        initObserver()
        initNjySing()
    }

    /**
     * 初始化 尼加云单次检测
     */
    fun initNjySing() {
        // Only one callback is held by the helper singleton, and onDestroy clears it with
        // removeSingleHeartOxBloodCallback. Only the heart-rate and oxygen overrides react; the
        // others are empty.
        NjjProtocolHelper.getInstance()
            .registerSingleHeartOxBloodCallback(object : NjjNotifyCallback {
                override fun findPhone(state: Int) {}
                override fun endCallPhone(value: Int) {}

                override fun takePhone(value: Int) {}
                override fun onStepData(data: NjjStepData?) {

                }

                /**
                 * 单次血压回调
                 */
                override fun onBloodPressureData(systolicBloodPressure:Int,diastolicBloodPressure:Int) {

                }

                /**
                 * 单次心率回调
                 */
                override fun onHeartRateData(value: Int) {
                    // A single reading is not written into a card directly; the whole day is
                    // reloaded instead.
                    value.logI("单次心率上报")
                    val list = mutableListOf<MyHeartRateBean>()
                    list.add(MyHeartRateBean(System.currentTimeMillis()/1000, value, 1))
                    // getData cancels any earlier load job, so several readings that arrive close
                    // together end in one load for the current date.
                    scope {
                        getData()
                    }
                }
                /**
                 * 单次血氧回调
                 */
                override fun onOxyData(value: Int) {
                    value.logI("单次血氧上报")
                    val list = mutableListOf<MySpo2Bean>()
                    list.add(MySpo2Bean( System.currentTimeMillis()/1000,30,value))
                    // Same reload path as the single heart-rate report above.
                    scope {
                        getData()
                    }
                }

            })
    }

    /**
     * 绑定view
     */
    fun onBindViewClick() {
        binding.ivWatchIcon.onClick { DeviceStatusBottomDialog(requireContext()).show() }
        //监听滚动变化
        binding.rvHealth.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Positive dy means scrolling down, so totalY > 0 means the list is away from its
                // top.
                totalY += dy
                changeTopBg(totalY > 0)
            }
        })
        //编辑监听
        binding.tvEdit.onClick {
            setEdit(!isEdit)
        }
        //修改日期
        binding.tvTime.onClick { }
        //已经修改过的日期统一提交
        binding.ivLeft.onClick {
            // Clears needRequestBle before the date changes; after the first load only the
            // pull-to-refresh sets it back to true. The running load is cancelled so that results
            // for the old day do not land after the switch.
            needRequestBle = false
            updateJob?.cancel()
            // The view model changes the date, which emits on viewModel.data, and that observer
            // calls getData for the new day.
            viewModel.doReduceDate()
        }

        binding.ivRight.onClick {
            updateJob?.cancel()
            needRequestBle = false
            viewModel.doAddDate()
        }
        healthAdapter.setNvOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                //删除/添加
                R.id.ivDel, R.id.tvAdd -> {
                    // Flips itemAdd both on the adapter bean and on the first saved entry with the
                    // same itemType. These are separate objects, because getAdapterList only
                    // copies the flag into the beans.
                    val data: HealthData = healthAdapter.getItem(position)
                    val healthList = LocalSave.healthList2.value
                    val sameData = healthList?.firstOrNull {
                        it.itemType == data.itemType
                    }
                    data.itemAdd = !data.itemAdd
                    sameData?.apply {
                        this@apply.itemAdd = !this@apply.itemAdd
                        // Posting the list makes the healthList2 observer rebuild the adapter
                        // list. If no saved entry matches, only the adapter bean is flipped and
                        // nothing is saved.
                        LocalSave.healthList2.postValue(healthList)
                        return@setNvOnItemChildClickListener
                    }

                }
                R.id.ivShare -> {
                }
            }
        }
        //item的点击
        healthAdapter.setNvOnItemClickListener { adapter, view, position ->
            //未添加的项不跳转详情
            val data: HealthData = healthAdapter.getItem(position)
            // The top bean always has itemAdd set to true, so the HealthTopBean check below is
            // what keeps it from opening a screen.
            if (!data.itemAdd) return@setNvOnItemClickListener
            if (data is HealthTopBean) return@setNvOnItemClickListener
            // Only temperature, sleep, exercise and blood oxygen open a screen; every other type
            // shows a toast. If the fragment has no context, an empty Intent is passed.
            when (data.itemType) {
                HealthData.TEMPERATURE -> startActivity(
                    context?.let { Intent(it, TemperatureAc::class.java) } ?: Intent()
                )

                HealthData.SLEEP -> startActivity(
                    context?.let { Intent(it, SleepAc::class.java) } ?: Intent()
                )

                HealthData.EXERCISE -> startActivity(
                    context?.let { Intent(it, ExerciseAc::class.java) } ?: Intent()
                )

                HealthData.BLOOD_OXYGEN -> startActivity(
                    context?.let { Intent(it, BloodOxygenAc::class.java) } ?: Intent()
                )
                else -> toastResCt(R.string.stay_tuned)
            }
        }
        //刷新
        binding.refresh.refresh {
            // This is the only place after start-up that sets needRequestBle to true.
            needRequestBle = true
            getData()
        }
    }

    /**
     * 初始化观察者
     */
    fun initObserver() {
        //时间改变监听
        viewModel.data.observeForever(this, Lifecycle.Event.ON_DESTROY) {
            // second is a string resource and third is the timestamp. first chooses between the
            // date formatted as MM/dd and that label.
            val dataText = getString(it.second)
            binding.tvTime.text = if (it.first) {
                "${it.third.toDataString("MM/dd")}"
            } else {
                "$dataText"
            }

            //当前日期
            val currentDay = it.third.isCurrentDay()
            //非当天时显示右箭头
            binding.ivRight.show(!currentDay)
            //当天才可编辑
            binding.tvEdit.show(currentDay)
            // Every emission reloads the day, including the first emission when the observer is
            // attached.
            getData()
        }
        //编辑的监听
        LocalSave.healthList2.observeForever(this, Lifecycle.Event.ON_DESTROY) {
            // The whole adapter list is rebuilt from the saved list on every change. Edit mode
            // decides whether cards that are not added are included.
            val list = getAdapterList(it)
            healthAdapter.setList(list)
        }
        //心率更新
        LiveConstant.heartRate.observeForever(this, Lifecycle.Event.ON_DESTROY) {
            //只有当天才展示实时心率结果
            val isCurrentDay = viewModel.data.value?.third?.isCurrentDay() == true
            // A live value is applied only when the selected day is today, or when the value is
            // -1. For -1 the resting value is also passed as -1. Otherwise the resting value is
            // kept: on today, a live 72 calls updateHeartRate(72, current resting value).
            if (isCurrentDay || (it != null && it == -1)) {
                updateHeartRate(it, if (it != -1) healthHeart.stactHeartRate else -1)
            }
        }
        //跑步日数发生变化
        LocalSave.targetSportDay.observeForever(this, Lifecycle.Event.ON_DESTROY) {
            // Only repaints the exercise card; its day count is recomputed only by updateExercise
            // during a load.
            updateRv(healthExercise)
        }
    }

    /**
     * 初始化Adapter
     */
    private fun initAdapter() {
        binding.rvHealth.vertical().adapter = healthAdapter
        healthAdapter.attachToRecyclerView(binding.rvHealth)
    }

    /**
     * 监听布局
     */
    private fun changeTopBg(change: Boolean) {
        if (change) {
            binding.rlEdit.setBackgroundColor(
                getColor2(R.color.white)
            )
            // The bar is raised only while the list is scrolled away from its top.
            binding.rlEdit.elevation = 2.dp
        } else {
            binding.rlEdit.setBackgroundColor(
                getColor2(R.color.app_bg_color)
            )
            binding.rlEdit.elevation = 0.dp
        }
    }

    /**
     * 是否编辑状态
     */
    private fun setEdit(isEdit: Boolean) {
        this.isEdit = isEdit
        setEditUi(isEdit)
    }

    /**
     * 是否编辑状态下UI
     */
    private fun setEditUi(isEdit: Boolean) {
        // Read before anything is posted, so entering edit mode reposts exactly the list that was
        // saved.
        val tempHealthList = LocalSave.healthList2.value
        binding.refresh.finishRefresh()
        // Pull-to-refresh and over-scroll are turned off while editing, and any refresh in
        // progress is finished first.
        binding.refresh.setEnableRefresh(!isEdit)
        binding.refresh.setEnableOverScrollDrag(!isEdit)
        //退出编辑时滚动到顶部
        if (!isEdit) {
            totalY = 0
            binding.rvHealth.scrollToPosition(0)
        }
        //完成的时候更新绑定
        if (!isEdit) {
            //缓存原始数据
            val cache = healthAdapter.data.map {
                HealthData(it.itemType, it.itemAdd)
            }
            LocalSave.healthList2.postValue(cache)
        } else {
            // isEdit is already set at this point (setEdit assigns it first), so the rebuild
            // triggered by this post also includes cards that are not added.
            LocalSave.healthList2.postValue(tempHealthList)
        }

        binding.ivLeft.show(!isEdit)
        // Hidden in both modes; editing is only offered on the current day, where the right arrow
        // is hidden anyway.
        binding.ivRight.show(false)
        healthAdapter.changEdit(isEdit)
        // Drag-to-reorder, including by long press, works only in edit mode.
        healthAdapter.mModule.isDragEnabled = isEdit
        healthAdapter.mModule.isDragOnLongPressEnabled = isEdit
        binding.tvEdit.setText(if (isEdit) R.string.connect_done else R.string.edit)
    }

    /**
     * 加载数据
     */
    fun getData() {
        // Nothing is loaded until the view model has a selected date.
        val currentTime = viewModel.data.value?.third ?: return
        // Cancelling first ensures that only the latest requested date's results update the cards.
        updateJob?.cancel()
        updateJob = this.scopeLife {
            // Syncs today's data from the watch first when asked to (loadHealthData), then reads
            // the day from Room and updates the cards.
            loadHealthData(this, currentTime)
            finishRefresh()
        }
    }

    /**
     * 从Room数据库获取数据
     * @param time Long
     */
    internal suspend fun requestFromRoomDb(time: Long, scope: CoroutineScope) {
        // All eight queries are started before any is awaited, so they run at the same time on IO.
        // The awaits below only collect the results.
        val topTargetDf = runIo { topTargetDf(time)() }.async(scope)
        val tempDf = runIo { loadTempDf(time) }.async(scope)
        val sleepDf = runIo { loadSleepDf(time) }.async(scope)
        val stepHourDiffDf = runIo { loadStepCalDf(time) }.async(scope)
        val spo2Df = runIo { loadSpo2Df(time) }.async(scope)
        val sportDf = runIo { loadExerciseDf(time) }.async(scope)
        val heartDf = runIo { loadHeartRateDf(time) }.async(scope)
        val stactHeartDf = runIo { loadHeartStactRateDf(time) }.async(scope)

        val top = topTargetDf.tryAwait()
        val sleep = sleepDf.tryAwait()
        // Only the most recent sample of temperature, oxygen, heart rate and resting heart rate is
        // shown.
        val temp = tempDf.tryAwait()?.lastOrNull()
        val spo2 = spo2Df.tryAwait()?.lastOrNull()
        val heart = heartDf.tryAwait()?.lastOrNull()
        val stactHeart = stactHeartDf.tryAwait()?.lastOrNull()
        val sport = sportDf.tryAwait()
        // When the hourly query yields null, LocalSave.targetHourlyDiff must hold a value, or the
        // !! throws.
        val stepHourDiff = stepHourDiffDf.tryAwait() ?: LocalSave.targetHourlyDiff.value!!
        //获取数据
        val totalStep = top?.totalStep
        val totalCal = top?.totalCal
        val distanceM = top?.distanceM
        // Only reports that begin within the selected day count. The durations are summed before
        // the division by 60, so 90 and 150 give 4.
        val sportDay = sport?.filter {
            it.report.beginTime in time.cleanDay()..time.endDay()
        }?.sumOf {
            it.report.validExerciseDuration
        }?.div(60) ?: 0
        //更新头部
        updateTop(totalStep, totalCal, distanceM, sportDay)
        //更新睡眠
        updateSleep(sleep)
        //更新体温
        updateTemp(temp)
        //更新血氧
        updateSpo(spo2)
        //更新跑步
        updateExercise(sport)
        //更新心率
        updateHeartRate(heart?.bpm ?: -1, stactHeart?.bpm ?: -1)
        //更新每小时运动数
        updateStep(stepHourDiff)

    }

    /**
     * 刷新
     */
    internal fun finishRefresh() {
        binding.refresh.finishRefresh()
    }

    /**
     * 获取展示的数据
     */
    private fun getAdapterList(l: List<HealthData>): List<HealthData> {
        val list = mutableListOf<HealthData>()
        // Outside edit mode only added cards appear; in edit mode all saved types appear so that
        // they can be toggled.
        val healthList = if (isEdit) l else l.filter { it.itemAdd }
        healthList.forEach {
            when (it.itemType) {
                HealthData.TEMPERATURE -> {
                    healthTemperature.itemAdd = it.itemAdd
                    list.add(healthTemperature)
                }
                HealthData.SLEEP -> {
                    healthSleep.itemAdd = it.itemAdd
                    list.add(healthSleep)
                }
                HealthData.EXERCISE -> {
                    healthExercise.itemAdd = it.itemAdd
                    list.add(healthExercise)
                }
                HealthData.STEP -> {
                    healthStep.itemAdd = it.itemAdd
                    list.add(healthStep)
                }
                HealthData.TRACK_HEART -> {
                    healthHeart.itemAdd = it.itemAdd
                    list.add(healthHeart)
                }
                HealthData.WOMEN_HEALTH -> {
                    healthWomenHealth.itemAdd = it.itemAdd
                    list.add(healthWomenHealth)
                }
                HealthData.BLOOD_OXYGEN -> {
                    healthOb.itemAdd = it.itemAdd
                    list.add(healthOb)
                }
                HealthData.HEART_HEALTH -> {
                    healthHeartHealth.itemAdd = it.itemAdd
                    list.add(healthHeartHealth)
                }
                HealthData.ARRHYTHMIA -> {
                    healthArrhythmia.itemAdd = it.itemAdd
                    list.add(healthArrhythmia)
                }
            }
        }
        // sortBy is stable, so added cards keep their order ahead of cards that are not added. For
        // example, [A added, B not, C added] becomes [A, C, B], and then the top bean goes in
        // front.
        list.sortBy { !it.itemAdd }
        //顶部永远在第一位
        healthTopBean.itemAdd = true
        list.add(0, healthTopBean)
        return list
    }

    /**
     * 更新UI
     * @param healthData HealthData
     */
    @Synchronized
    private fun updateRv(healthData: HealthData) {
        // Posts to the UI thread; @Synchronized covers only the posting, not the block that runs
        // later.
        ExecutorUtil.runOnUiThread {
            val indexOf = try {
                // indexOf uses equals. A bean that is not in the list, such as a card that is not
                // added outside edit mode, is skipped. Its fields still hold the new values for
                // the next rebuild, because the same instance is reused.
                healthAdapter.data.indexOf(healthData)
            } catch (e: Throwable) {
                -1
            }
            if (indexOf != -1) {
                // The bean is passed as the payload, so the adapter can do a partial rebind of
                // that row.
                healthAdapter.notifyItemChanged(indexOf, healthData)
            }
        }
    }

    /**
     * 更新头部
     */
    private fun updateTop(
        totalStep: Long?, totalCal: Float?, distanceM: Float?, allSportTime: Int?
    ) {
        // -1 marks missing values; sport time uses 0 instead.
        healthTopBean.totalStep = totalStep ?: -1
        healthTopBean.totalCal = totalCal ?: -1f
        healthTopBean.distanceM = distanceM ?: -1f
        healthTopBean.allSportTime = allSportTime ?: 0
        updateRv(healthTopBean)
    }

    /**
     * 更新睡眠
     */
    private fun updateSleep(sleep: SleepTotal?) {
        // Missing sleep data sets both fields to -1.
        healthSleep.quality = sleep?.quality ?: -1
        healthSleep.sleepTime = sleep?.sleepTime ?: -1
        updateRv(healthSleep)
    }

    /**
     * 更新表温
     */
    private fun updateTemp(tempDataBean: TempDataBean?) {
        // Every field falls back to -1 when there is no sample for the day.
        healthTemperature.shellTemp = tempDataBean?.shellTemp ?: -1f
        healthTemperature.bodyTemp = tempDataBean?.bodyTemp ?: -1f
        healthTemperature.envTemp = tempDataBean?.envTemp ?: -1f
        healthTemperature.dateTime = tempDataBean?.dateTime ?: -1
        updateRv(healthTemperature)
    }

    /**
     * 更新跑步
     */
    private fun updateExercise(sport: List<SportTotalBean>?) {
        healthExercise.day =
            sport?.distinctBy { it.report.beginTime.cleanDay() }?.size ?: 0
        updateRv(healthExercise)
    }

    /**
     * 更新步数差
     * @param data Int
     */
    private fun updateStep(data: Int) {
        // The value is written unchanged, with no no-data value.
        healthStep.hourDiff = data
        updateRv(healthStep)
    }

    /**
     * 更新血氧
     */
    private fun updateSpo(spo: SpoDataBean?) {
        // A missing sample gives -1 for the start time, the duration and the value.
        healthOb.beginTime = spo?.beginTime ?: -1
        healthOb.durationSecond = spo?.durationSecond ?: -1
        healthOb.spo2 = spo?.spo2 ?: -1
        updateRv(healthOb)
    }

    /**
     * 更新跑步心率
     */
    private fun updateHeartRate(heartRate: Int, stactHeart: Int) {
        //为了切换日期获取不到数据时,不重新更新UI
        if (heartRate != healthHeart.heartRate || stactHeart != healthHeart.stactHeartRate) {
            // Both values are stored before the repaint, so this comparison also keeps repeated
            // live reports from notifying the row.
            healthHeart.heartRate = heartRate
            healthHeart.stactHeartRate = stactHeart
            updateRv(healthHeart)
        }
    }

    override fun initVariableId() = BR.vm

    override fun initContentView(
        inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?
    ) = R.layout.fm_health


    /**
     * The view model is built with the hosting activity.
     */
    override fun initViewModel() = HealthVm(requireActivity())

    /**
     * Callbacks are removed only when the manager is a BleDeviceManager. Unregistering a receiver
     * that is not registered throws IllegalArgumentException, which runCatching absorbs.
     */
    override fun onDestroy() {
        (DeviceCtrl.bleDeviceManager as? BleDeviceManager)?.removeNotifyCallback(deviceNotifyCallbacks)
        (DeviceCtrl.bleDeviceManager as? BleDeviceManager)?.setAuthCallback(null)
        NjjProtocolHelper.getInstance().removeSingleHeartOxBloodCallback()
        runCatching {
            requireActivity().unregisterReceiver(dateChangeReceiver)
        }
        super.onDestroy()
    }

    override fun registerRxBus() = true

    /**
     * 手表状态与数据事件
     */
    override fun eventComing(t: BusEvent?) {
        // A null event throws here; every check below needs a non-null event.
        t!!
        // Connection and binding changes refresh the battery view. BRACELET_SET_BASE_DEVICE is in
        // this group and in the last check, so it also reloads the data.
        if (t.what == BraceletEvent.BRACELET_QUANTITY || t.what == BraceletEvent.BRACELET_MINI_BINDED ||
            t.what == BraceletEvent.BRACELET_MINI_BREAK || t.what == BraceletEvent.BRACELET_BINDED ||
            t.what == BraceletEvent.BRACELET_BREAK || t.what == BraceletEvent.BRACELET_BINDED_TWO ||
            t.what == BraceletEvent.BRACELET_BREAK_TWO || t.what == BraceletEvent.BRACELET_BREAK_CHILD ||
            t.what == BraceletEvent.BRACELET_BINDED_CHILD || t.what == BraceletEvent.BRACELET_SET_BASE_DEVICE ||
            t.what == BraceletEvent.BRACELET_NJY_BREAK || t.what == BraceletEvent.BRACELET_NJY_BINDED ||
            t.what == BraceletEvent.BRACELET_NJY_UNBINDED
        ) {
            setQuantityUI()
        }
        if (t.what == BraceletEvent.BRACELET_BINDED || t.what == BraceletEvent.BRACELET_BREAK ||
            t.what == BraceletEvent.BRACELET_BREAK_TWO || t.what == BraceletEvent.BRACELET_BINDED_TWO ||
            t.what == BraceletEvent.BRACELET_NJY_BREAK || t.what == BraceletEvent.BRACELET_NJY_BINDED ||
            t.what == BraceletEvent.BRACELET_NJY_UNBINDED
        ) {
            // Only these two bind events attach the notify and auth callbacks; onDestroy removes
            // them.
            if (t.what == BraceletEvent.BRACELET_BINDED || t.what == BraceletEvent.BRACELET_BINDED_TWO) {
                val manager = DeviceCtrl.bleDeviceManager
                if (manager is BleDeviceManager) {
                    manager.run {
                        addNotifyCallback(deviceNotifyCallbacks)
                    }
                }
                val authManager = DeviceCtrl.bleDeviceManager
                if (authManager is BleDeviceManager) {
                    authManager.run {
                        // the tab's callback, not the manager's own deviceAuthCallback (getDeviceAuthCallback)
                        this.setAuthCallback(this@HealthFm.deviceAuthCallback)
                    }
                }
            }

            // Every binding change in this group reloads the selected day.
            getData()
        }
        if (t.what == BraceletEvent.BRACELET_SET_BASE_DEVICE) {
            getData()
        }
    }

    override fun lazyInitData() {
        super.lazyInitData()
        // Sets the battery view when the fragment first loads its data, before any bus event
        // arrives.
        setQuantityUI()
    }

    /**
     * 设置电量显示
     */
    private fun setQuantityUI() {
        // With a base device set, the status comes from whichever of the three managers has the
        // base device's address and is connected, checked in that order. If none matches, or there
        // is no base device, quantityByConnect chooses by connection alone.
        if (BaseDevice.haveBaseDevice()) {
            //手表连接成功
            if (BaseDevice.isBaseDevice(ClientManager.getInstance().address) && DeviceOrder.isConnect) {
                DeviceOrder.changeWatchStatus(
                    binding.tvWatchQuantity,
                    binding.ivWatchIcon,
                    (requireActivity() as AppCompatActivity)
                )
            }
            //THIRD手表连接成功
            else if (BaseDevice.isBaseDevice(ClientTwoManager.getInstance().address) && DeviceWatchTwoOrder.isConnect) {
                DeviceWatchTwoOrder.changeWatchStatus(
                    binding.tvWatchQuantity,
                    binding.ivWatchIcon,
                    (requireActivity() as AppCompatActivity)
                )
            } else if (BaseDevice.isBaseDevice(NjyBleManager.getInstance().currentMac) && NjyBleManager.getInstance().isConnected) {
                binding.ivWatchIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(), R.mipmap.watch_dianliang
                    )
                )
                // The value is shown as plain text, with a fixed icon and colour.
                binding.tvWatchQuantity.text = NjyBleManager.getInstance().quantity.toString()
                binding.tvWatchQuantity.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(), R.color.color_F69346
                    )
                )
            } else {
                quantityByConnect()
            }
        } else {
            quantityByConnect()
        }

    }

    private fun quantityByConnect() {
        // Checks in a fixed order: the first manager needs its device's isFirst flag, then the
        // second, child and Njy connections. The first one that matches decides the display.
        if (DeviceOrder.isConnect && ClientManager.getInstance().device.isFirst) {
            DeviceOrder.changeWatchStatus(
                binding.tvWatchQuantity,
                binding.ivWatchIcon,
                (requireActivity() as AppCompatActivity)
            )
            //THIRD手表连接成功
        } else if (DeviceWatchTwoOrder.isConnect) {
            DeviceWatchTwoOrder.changeWatchStatus(
                binding.tvWatchQuantity,
                binding.ivWatchIcon,
                (requireActivity() as AppCompatActivity)
            )
        } else if (DeviceWatchChildOrder.isConnect) {
            DeviceWatchChildOrder.changeWatchStatus(
                binding.tvWatchQuantity,
                binding.ivWatchIcon,
                (requireActivity() as AppCompatActivity)
            )
        }
        //尼加云手表
        else if (NjyBleManager.getInstance().isConnected) {
            binding.ivWatchIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    requireActivity(), R.mipmap.watch_dianliang
                )
            )
            binding.tvWatchQuantity.text = NjyBleManager.getInstance().quantity.toString()
            binding.tvWatchQuantity.setTextColor(
                ContextCompat.getColor(requireActivity(), R.color.color_F69346)
            )
        } else {
            // When nothing is connected, DeviceOrder's status view is used.
            DeviceOrder.changeWatchStatus(
                binding.tvWatchQuantity,
                binding.ivWatchIcon,
                (requireActivity() as AppCompatActivity)
            )
        }
    }

    /**
     * These instances live as long as the fragment and are reused by getAdapterList on every
     * rebuild. Loads mutate them in place, and updateRv finds their rows.
     */
    private val healthTopBean: HealthTopBean by lazy(HealthTopBeanInit)
    private val healthTemperature: HealthTemperature by lazy(HealthTemperatureInit)
    private val healthSleep: HealthSleep by lazy(HealthSleepInit)
    private val healthExercise: HealthExercise by lazy(HealthExerciseInit)
    private val healthStep: HealthStep by lazy(HealthStepInit)
    private val healthHeart: HealthHeart by lazy(HealthHeartInit)
    private val healthWomenHealth: HealthWomenHealth by lazy(HealthWomenHealthInit)
    private val healthOb: HealthOb by lazy(HealthObInit)
    private val healthHeartHealth: HealthHeartHealth by lazy(HealthHeartHealthInit)
    private val healthArrhythmia: HealthArrhythmia by lazy(HealthArrhythmiaInit)

    /**
     * Covers changes to the clock, the time zone and the date.
     */
    private val filter: IntentFilter by lazy {
        IntentFilter().apply {
            addAction(Intent.ACTION_TIME_CHANGED)
            addAction(Intent.ACTION_TIMEZONE_CHANGED)
            addAction(Intent.ACTION_DATE_CHANGED)
        }
    }

    //系统日期变化时刷新数据
    private val dateChangeReceiver by lazy {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // Each broadcast reloads the currently selected date; the selection itself is not
                // moved to the new day.
                getData()
            }
        }
    }

    /**
     * Set to false by the date arrows and to true by pull-to-refresh.
     */
    var needRequestBle = true
    private val deviceNotifyCallbacks: SimpleDeviceNotifyCallback =
        object : SimpleDeviceNotifyCallback {

            override fun onReceivedRealTimeHeartRateUpdate(heartRate: Int) {
                super.onReceivedRealTimeHeartRateUpdate(heartRate)
                // A value of 254 is never published; any other value goes to
                // LiveConstant.heartRate, whose observer applies it only on the current day.
                if (heartRate != 254) {
                    LiveConstant.heartRate.postValue(heartRate)
                }
            }

            override fun onReceivedWorkoutReportUpdate() {
                super.onReceivedWorkoutReportUpdate()
                // A new workout report reloads the whole day, so the exercise and top cards pick
                // it up.
                getData()
            }
        }
    /**
     * Installed on the manager only after a BRACELET_BINDED or BRACELET_BINDED_TWO event;
     * onDestroy sets the auth callback back to null.
     */
    private val deviceAuthCallback: IDeviceAuthCallback = HealthFmDeviceAuthCallback()

}
