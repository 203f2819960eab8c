/*
 * Profile editing screen. A callback on the view model's editData fills the setting rows and the
 * tag flow whenever a profile is set. Photos live in two adapters kept in the same order: a top
 * banner (topBannerAdapter) and an eight-column grid (albumAdapter) with an upload footer, capped
 * at EVENT_MAX_ALBUM. Picked images come back through onActivityResult and are handed to
 * viewModel.uploadAlbum. Gender, lucky number, birthday and hometown are sent straight to
 * UserInteractor and the row changes on success. Nickname, signature and labels open routed
 * screens whose results return by request code. isChangePhoto marks unsaved photo changes that
 * back navigation asks about.
 */
package com.cyvitix.module.user.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.cyvitix.module.user.BR
import com.cyvitix.module.user.R
import com.cyvitix.module.user.adapter.EditBannerAdapter
import com.cyvitix.module.user.databinding.ActivityMyEditBinding
import com.cyvitix.module.user.manager.LabelManager
import com.cyvitix.module.user.manager.MAX_LABEL
import com.cyvitix.module.user.service.UserInteractor
import com.cyvitix.module.user.viewModel.MyEditViewModel
import com.daltelor.base.BaseActivity
import com.daltelor.binding.command.BindingCommand
import com.daltelor.bus.BusEvent
import com.daltelor.entity.CardBean
import com.daltelor.entity.TagBean
import com.daltelor.http.RxHelper
import com.daltelor.manager.TokenManager
import com.daltelor.utils.ActivityUtils
import com.daltelor.utils.ConstellationUtil
import com.daltelor.utils.DateFormatUtils
import com.daltelor.utils.DisplayUtil
import com.daltelor.utils.KLog
import com.daltelor.utils.MatisseClient
import com.daltelor.utils.RecyclerViewUtils
import com.daltelor.utils.RouterUtil
import com.daltelor.utils.TextUtils
import com.daltelor.utils.constant.CityConstants
import com.daltelor.widget.HorizontallGridItemDecoration
import com.daltelor.widget.OnMultiClickListener
import com.daltelor.widget.SettingItemView
import com.daltelor.widget.TwoBottomSheetDialog
import com.daltelor.widget.dialog.MineEditPhotoDialog
import com.daltelor.widget.dialog.MineLuckNumDialog
import com.daltelor.widget.dialog.TwoBtnDialogFragment
import com.daltelor.widget.tagflowlayout.FlowLayout
import com.daltelor.widget.tagflowlayout.TagAdapter
import com.daltelor.widget.tagflowlayout.TagFlowLayout
import com.daltelor.widget.wheel.SingleWheel
import com.tbruyelle.rxpermissions2.RxPermissions
import com.youth.banner.Banner
import com.youth.banner.listener.OnPageChangeListener
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import java.io.Serializable
import java.util.Calendar
import com.jakewharton.rxbinding3.view.clicks


/**
 * Album cap: the upload tap is filtered out at 8 photos, and uploadOnComplete turns true once the
 * grid holds 8 or more.
 */
const val EVENT_MAX_ALBUM = 8

class MyEditActivity : BaseActivity<ActivityMyEditBinding, MyEditViewModel>() {

    /**
     * Built once by initCustomTimePicker during initViewObservable. onBirthdayClick reaches it
     * through `?.`, so a click before it exists does nothing.
     */
    private var pvCustomTime: TimePickerView? = null

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_my_edit

    override fun initVariableId() = BR.vm

    override fun getNavigationIcon() = R.mipmap.circle_back_icon

    override fun getTitleText() = getString(R.string.edit_info)

    override fun initViewModel(): MyEditViewModel {
        return MyEditViewModel(this)
    }

    override fun getMenuLayoutId(): Int {
        return R.menu.menu_my_edit_finish
    }

    /**
     * The toolbar navigation icon goes through the same unsaved-photo check as the system back
     * key.
     */
    override fun onNavigationClick(): BindingCommand<Any> {
        return BindingCommand<Any> { back() }
    }

    /**
     * isChangePhoto must hold a non-null value. When it is true, the first dialog button calls
     * submit and does not finish the screen itself; the second finishes without saving. When it is
     * false, the screen closes at once.
     */
    private fun back() {
        if (viewModel.isChangePhoto.get()!!) {
            TwoBtnDialogFragment.getInstance(getString(R.string.edit_has_not_been_saved_yet),
                    getString(R.string.save),
                    getString(R.string.agreement_out_btn_text),
                    R.color.color_F69346,
                    R.color.color_747474, {
                submit()
            }, {
                finish()
            }).showAllowingStateLoss(supportFragmentManager, "tips_upload_fail")
        } else {
            finish()
        }
    }

    fun submit() {
        viewModel.submitImageUrl()
    }

    override fun onBackPressed() {
        back()
    }

    /**
     * The menu save button calls submitImageUrl directly, with no confirmation dialog and no
     * finish.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        if (menu != null) {
            val item = menu.findItem(R.id.action_edit_finish)
            item.actionView.findViewById<TextView>(R.id.tv_finish).text = getString(R.string.save)
            item.actionView.clicks().subscribe({ viewModel.submitImageUrl() }, { it.printStackTrace() })
        }
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Provinces for the hometown picker. arrayProvinceseAndCity[i] holds the cities of
     * arrayProvincese[i], and setHometown indexes both lists with the same province index.
     */
    private var arrayProvincese: ArrayList<CardBean> = ArrayList<CardBean>()

    private var arrayProvinceseAndCity: ArrayList<ArrayList<CardBean>> = ArrayList<ArrayList<CardBean>>()
    override fun initViewObservable() {
        // Loaded before any click handler is registered, so the hometown dialog always sees the
        // filled lists.
        arrayProvincese = CityConstants.getInstance(this).arrayProvincese
        arrayProvinceseAndCity = CityConstants.getInstance(this).arrayProvinceseAndCity

        initCustomTimePicker()

        // Runs on every set of editData, including the reload after a label edit, and expects
        // editData to be non-null. For example, lucky 7 shows "7" while 99 shows an empty row, and
        // gender 1 shows the men string while any other value shows women.
        viewModel.editData.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                findViewById<SettingItemView>(R.id.view_edit_nickname).setRightText(viewModel.editData.get()!!.nickname)
                findViewById<SettingItemView>(R.id.view_edit_constellation).setRightText(ConstellationUtil.getConstellations(viewModel.editData.get()!!.birth))
                findViewById<SettingItemView>(R.id.view_edit_birthday).setRightText(viewModel.editData.get()!!.birth)
                findViewById<SettingItemView>(R.id.view_edit_hometown).setRightText(viewModel.editData.get()!!.city)
                findViewById<SettingItemView>(R.id.view_edit_luck_num).setRightText(if (viewModel.editData.get()!!.lucky != 99) viewModel.editData.get()!!.lucky.toString() else "")
                findViewById<SettingItemView>(R.id.view_edit_sex).setRightText(if (viewModel.editData.get()!!.gender == 1) getString(R.string.men) else getString(R.string.women))
                initTag()
            }
        })

        //点击二维码
        findViewById<TextView>(R.id.tv_id).setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View) {
                RouterUtil.build("/user/qrcode/activity").launch()
            }
        })

        //更换昵称
        findViewById<SettingItemView>(R.id.view_edit_nickname).setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View) {
                // Until the profile has loaded, each edit entry only shows a data-error toast.
                if (viewModel.editData.get() == null) {
                    viewModel.showToast(getString(R.string.data_error))
                } else {
                    // The new nickname comes back in onActivityResult under
                    // REQUEST_CODE_MODIFY_NICKNAME.
                    RouterUtil.build("/user/change/nickname/activity").withString("nickname", viewModel.nickname.get()!!).launch(this@MyEditActivity, REQUEST_CODE_MODIFY_NICKNAME)
                }
            }
        })

        //性别
        findViewById<SettingItemView>(R.id.view_edit_sex).setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View) {
                if (viewModel.editData.get() == null) {
                    viewModel.showToast(getString(R.string.data_error))
                    return
                }
                val arrayList = ArrayList<CardBean>()
                arrayList.add(CardBean(1, "男"))
                arrayList.add(CardBean(2, "女"))
                // Gender ids are 1 and 2. The row label, the profile and the cached login copy
                // change only when the server call succeeds.
                SingleWheel.getInstance(this@MyEditActivity).showWheel(arrayList, getString(R.string.choose_sex), 0) {
                    val gender = it.id
                    UserInteractor.changeGender(gender)
                            .subscribe({
                                viewModel.editData.get()?.gender = gender
                                findViewById<SettingItemView>(R.id.view_edit_sex).setRightText(if (gender == 1) getString(R.string.men) else getString(R.string.women))
                                val loginInfoBean = TokenManager.getInstance().login
                                loginInfoBean.gender = gender
                                TokenManager.getInstance().setLogin(loginInfoBean)
                            }, {
                                it.printStackTrace()
                            })
                }
            }
        })

        //修改签名
        findViewById<ConstraintLayout>(R.id.vv_two_bg).setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View) {
                if (viewModel.editData.get() == null) {
                    viewModel.showToast(getString(R.string.data_error))
                } else {
                    // The new signature comes back under REQUEST_CODE_MODIFY_SIGNATURE.
                    RouterUtil.build("/user/change/signature/activity").withString("signature", viewModel.sign.get()!!).launch(this@MyEditActivity, REQUEST_CODE_MODIFY_SIGNATURE)
                }
            }
        })

        //修改标签
        findViewById<ConstraintLayout>(R.id.vv_three_bg).setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View) {
                if (viewModel.editData.get() == null) {
                    viewModel.showToast(getString(R.string.data_error))
                } else {
                    // Passes the whole profile object. The edit screen's result triggers a full
                    // profile reload in onActivityResult.
                    RouterUtil.build("/user/change/label/activity").withSerializable("label", viewModel.editData.get() as Serializable).launch(this@MyEditActivity, REQUEST_CODE_MODIFY_LABEL)
                }
            }
        })

        //增加标签
        findViewById<TextView>(R.id.tv_add_new_tag).setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View) {
                if (viewModel.editData.get() == null) {
                    viewModel.showToast(getString(R.string.data_error))
                } else if (LabelManager.instance.getChoose().size >= MAX_LABEL) {
                    viewModel.showToast(getString(R.string.choose_tag_max_tips))
                } else {
                    // Uses the same request code as label editing, so returning from tag creation
                    // also reloads the profile from the server.
                    RouterUtil.build("/user/CreateTagActivity")
                            .withInt("type", 1)
                            .launch(this@MyEditActivity, REQUEST_CODE_MODIFY_LABEL)
                }

            }
        })

        //设置家乡
        val homeTown = findViewById<SettingItemView>(R.id.view_edit_hometown)
        homeTown.clicks().compose(RxHelper.errorEmpty()).subscribe({
            setHometown()
        }, {
            it.printStackTrace()
        })

        //幸运号
        val luckNumView = findViewById<SettingItemView>(R.id.view_edit_luck_num)
        luckNumView.clicks().compose(RxHelper.errorEmpty()).subscribe({
            onLuckNumClick()
        }, {
            it.printStackTrace()
        })

        //设置生日
        val birthView = findViewById<SettingItemView>(R.id.view_edit_birthday)
        // Unlike the other rows, this stream is not composed with RxHelper.errorEmpty.
        birthView.clicks().subscribe({
            onBirthdayClick()
        }, {
            it.printStackTrace()
        })

        // True means the album is full, so the upload footer is removed; false puts it back. The
        // work is posted to the UI thread whichever thread sets the flag. It uses uploadView,
        // which is assigned further down in this method.
        viewModel.uploadOnComplete.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                runOnUiThread {
                    if (viewModel.uploadOnComplete.get()!!) {
                        viewModel.albumAdapter.removeFooterView(uploadView!!)
                    } else {
                        viewModel.albumAdapter.setFooterView(uploadView!!)
                    }
                }
            }
        })
        findViewById<SettingItemView>(R.id.view_edit_luck_num).setBottomLineVisibility(View.INVISIBLE)

        // Tapping a banner photo opens a dialog for previewing, replacing or deleting the photo at
        // that index.
        viewModel.topBannerAdapter = EditBannerAdapter(this, arrayListOf()) { any, pos ->
            MineEditPhotoDialog(this, pos, object : MineEditPhotoDialog.EditPhotoClickCallBack {
                override fun look(position: Int) {
                    // Previews every banner URL, starting at the tapped one.
                    ActivityUtils.previewPic(this@MyEditActivity, viewModel.topBannerAdapter!!.datas as ArrayList<String>, position)
                }

                override fun edit(position: Int) {
                    // Remembered so that the REQUEST_CODE_MODIFY result knows which photo to
                    // replace.
                    modifyPosition = position
                    MatisseClient.get(this@MyEditActivity, MimeType.ofImageNotGif())
                            .showSingleMediaType(true)
                            .capture(false)
                            .crop(true)
                            .maxSelectable(1)
                            .forResult(REQUEST_CODE_MODIFY)
                }

                override fun del(position: Int) {
                    viewModel.isChangePhoto.set(true)
                    // Deleting a photo at or before the selected one shifts the selection back by
                    // one so it stays on the same picture. A selection at 0 is left alone because
                    // the selection cannot go below 0.
                    if (viewModel.albumAdapter.selectedPosition > 0 && position <= viewModel.albumAdapter.selectedPosition) {
                        viewModel.albumAdapter.setPosition(viewModel.albumAdapter.selectedPosition - 1)
                    }
                    // Both adapters hold the same photos in the same order, so the same index
                    // removes the photo from each.
                    viewModel.topBannerAdapter!!.removeAt(position)
                    viewModel.albumAdapter.removeAt(position)
                    // Recomputes fullness after the removal. For example, 8 photos minus one gives
                    // 7, the flag becomes false and the upload footer comes back.
                    viewModel.uploadOnComplete.set(viewModel.albumAdapter.data.size >= EVENT_MAX_ALBUM)

                }
            }).show()
        }
        // Infinite looping is turned off, so banner page positions are the same indexes as grid
        // rows, which onPageSelected and the grid click below rely on.
        findViewById<Banner<String, EditBannerAdapter>>(R.id.top_banner).addBannerLifecycleObserver(this)
                .setAdapter(viewModel.topBannerAdapter, false)
                .isAutoLoop(false)
        findViewById<Banner<*,*>>(R.id.top_banner).addOnPageChangeListener(object : OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
                KLog.e("onPageScrollStateChanged----$state")
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                KLog.e("onPageScrolled----$position")
                KLog.e("positionOffset----$positionOffset")
                KLog.e("positionOffsetPixels----$positionOffsetPixels")
            }

            override fun onPageSelected(position: Int) {
                KLog.e("onPageSelected----$position")
                // Swiping the banner moves the grid selection to the same index.
                viewModel.albumAdapter.setPosition(position)
            }
        })

        findViewById<Banner<*, *>>(R.id.top_banner).start()
        val rvPhotoList = findViewById<RecyclerView>(R.id.rv_photo_list)
        RecyclerViewUtils.optimizeSliding(rvPhotoList, GridLayoutManager(this, 8))
        // Seven gaps sit between 8 columns. For example, if the screen is 1080 px and sm_px_320
        // resolves to 960 px, each gap is (1080 - 960) / 7 = 17 px after integer division.
        val ditPx = (DisplayUtil.getScreenWidth() - resources.getDimensionPixelSize(com.daltelor.R.dimen.sm_px_320)) / 7
        rvPhotoList.addItemDecoration(HorizontallGridItemDecoration(ditPx, 8))
        // The upload tile is inflated once and the same view is added and removed as the footer.
        uploadView = View.inflate(this, R.layout.edit_upload_album, null)
        viewModel.albumAdapter.addFooterView(uploadView!!)
        viewModel.albumAdapter.footerViewAsFlow = true
        // Tapping a grid cell moves the banner and the selection together.
        viewModel.albumAdapter.setOnItemClickListener { adapter, view, position ->
            findViewById<Banner<*, *>>(R.id.top_banner).setCurrentItem(position)
            viewModel.albumAdapter.setPosition(position)
        }
        findViewById<RecyclerView>(R.id.rv_photo_list).adapter = viewModel.albumAdapter
        uploadView!!.clicks()
                .compose(RxPermissions(this).ensure(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE))
                .filter {
                    // ensure emits true only when all three permissions are granted. Clicks are
                    // dropped when any permission is refused or when the album already has 8
                    // photos.
                    it && viewModel.albumAdapter.data.size < EVENT_MAX_ALBUM
                }
                .compose(RxHelper.errorEmpty())
                .subscribe({
                    // Opens the picker for one non-GIF image with cropping and no camera. The path
                    // comes back under REQUEST_CODE_ALBUM.
                    MatisseClient.get(this, MimeType.ofImageNotGif())
                            .showSingleMediaType(true)
                            .capture(false)
                            .crop(true)
                            .maxSelectable(1)
                            .forResult(REQUEST_CODE_ALBUM)
                }, {
                    it.printStackTrace()
                })
    }

    /**
     * lucknum must be non-null. The value 99 is passed to the dialog as -1, and any other value is
     * passed as it is.
     */
    private fun onLuckNumClick() {
        var luck = 0
        if (viewModel.lucknum.get() == 99) {
            luck = -1
        } else {
            luck = viewModel.lucknum.get()!!
        }
        MineLuckNumDialog(this, luck
        ) { pos ->
            onLuckNumChosen(pos)
        }
                .show()
    }

    /**
     * The server is updated first. The view model and the row change only on success; a failure
     * only prints the trace.
     */
    private fun onLuckNumChosen(pos: Int) {
        UserInteractor.changeLuckyNumber(pos)
                .subscribe({
                    viewModel.lucknum.set(pos)
                    findViewById<SettingItemView>(R.id.view_edit_luck_num).setRightText(pos.toString())
                }, {
                    it.printStackTrace()
                })
    }

    /**
     * Upload footer tile, null until initViewObservable inflates it.
     */
    var uploadView: View? = null
    /**
     * With no saved birthday, the picker opens 20 years back from now with the seconds, minutes
     * and hour fields zeroed. Otherwise it opens on the saved date, for example "1995-06-01".
     */
    private fun onBirthdayClick() {
        val selectedDate = Calendar.getInstance()
        if (viewModel.editData.get()?.birth == null || viewModel.editData.get()!!.birth.isEmpty()) {
            selectedDate.set(Calendar.SECOND, 0)
            selectedDate.set(Calendar.MINUTE, 0)
            selectedDate.set(Calendar.HOUR, 0)
            selectedDate.add(Calendar.YEAR, -20)
        } else
            selectedDate.time = DateFormatUtils.parseDate(viewModel.editData.get()!!.birth, "yyyy-MM-dd")

        pvCustomTime?.setDate(selectedDate)
        pvCustomTime?.show()
    }

    /**
     * The dialog reports a province index and a city index within that province. For example, (2,
     * 0) is the first city of the third province. Both names are sent, but only the city is shown
     * on success.
     */
    private fun setHometown() {
        val twoBottomSheetDialog = TwoBottomSheetDialog(this, getString(R.string.hometown), 0, false, arrayProvincese, arrayProvinceseAndCity) { index, options2 ->
            val city = arrayProvinceseAndCity[index][options2].cardName
            val province = arrayProvincese.get(index).cardName
            changeHomeTown(province, city)
                    .subscribe({
                        findViewById<SettingItemView>(R.id.view_edit_hometown).setRightText(city)
                    }, {
                        it.printStackTrace()
                    })
        }
        twoBottomSheetDialog.show()

    }

    /**
     * Sends province and city names unchanged to UserInteractor and returns its stream for the
     * caller to subscribe.
     */
    fun changeHomeTown(province: String, city: String): io.reactivex.Observable<Any> {
        return UserInteractor.changeHomeTown(province, city)
    }

    /**
     * Request codes that onActivityResult uses to tell results apart. REQUEST_CODE_MODIFY_LABEL is
     * shared by label editing and tag creation.
     */
    val REQUEST_CODE_ALBUM = 2
    val REQUEST_CODE_MODIFY = 3
    val REQUEST_CODE_MODIFY_NICKNAME = 4
    val REQUEST_CODE_MODIFY_SIGNATURE = 5
    val REQUEST_CODE_MODIFY_LABEL = 6
    /**
     * Index of the photo being replaced. The value -1 means none, and the REQUEST_CODE_MODIFY
     * result is ignored in that case.
     */
    var modifyPosition = -1
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than OK, such as a cancel, is ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == REQUEST_CODE_ALBUM) {
                if (data != null) {
                    viewModel.isChangePhoto.set(true)
                    // Picked paths are handed to the view model as new album entries.
                    viewModel.uploadAlbum(Matisse.obtainPathResult(data))
                }
            } else if (requestCode == REQUEST_CODE_MODIFY) {
                if (modifyPosition >= 0) {
                    viewModel.isChangePhoto.set(true)
                    // The extra arguments make the upload replace the photo at modifyPosition
                    // instead of appending.
                    viewModel.uploadAlbum(Matisse.obtainPathResult(data), true, modifyPosition)
                }
            } else if (requestCode == REQUEST_CODE_MODIFY_NICKNAME) {
                // A nickname result must carry data. The view model and the row text are both
                // updated.
                viewModel.nickname.set(data!!.getStringExtra("nickname"))
                findViewById<SettingItemView>(R.id.view_edit_nickname).setRightText(viewModel.nickname.get())
            } else if (requestCode == REQUEST_CODE_MODIFY_SIGNATURE) {
                // Only the view model is updated here; unlike the nickname, no row text is set in
                // this method.
                viewModel.sign.set(data!!.getStringExtra("signature"))
            } else if (requestCode == REQUEST_CODE_MODIFY_LABEL) {
                // Labels are reloaded from the server rather than read from the result.
                // LabelManager is synced first, so the MAX_LABEL check sees the new count. Setting
                // editData also fires the callback registered in initViewObservable, which
                // refreshes all rows.
                UserInteractor.getEditData()
                        .subscribe({
                            if (it != null) {
                                LabelManager.instance.initChoosed(it)
                                viewModel.editData.set(it)
                                initTag()
                            }
                        }, {
                            it.printStackTrace()
                        })
            }
        }

    }

    /**
     * Birthdays can be picked from 100 years back to 16 years back from now, with the picker
     * opening 20 years back. Only year, month and day are shown.
     */
    private fun initCustomTimePicker() {
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        selectedDate.set(Calendar.SECOND, 0)
        selectedDate.set(Calendar.MINUTE, 0)
        selectedDate.set(Calendar.HOUR, 0)
        selectedDate.add(Calendar.YEAR, -20)
        startDate.set(Calendar.SECOND, 0)
        startDate.set(Calendar.MINUTE, 0)
        startDate.set(Calendar.HOUR, 0)
        endDate.set(Calendar.SECOND, 0)
        endDate.set(Calendar.MINUTE, 0)
        endDate.set(Calendar.HOUR, 0)
        startDate.add(Calendar.YEAR, -100)
        endDate.add(Calendar.YEAR, -16)
        // The constellation row changes as soon as a date is picked, before the server call. The
        // birthday row and editData change only if changeBirthday succeeds.
        pvCustomTime = TimePickerBuilder(this,
                OnTimeSelectListener { date, v -> //选中事件回调
                    val birth = DateFormatUtils.format(date, "yyyy-MM-dd")
                    findViewById<SettingItemView>(R.id.view_edit_constellation).setRightText(ConstellationUtil.getConstellations(birth))
                    UserInteractor.changeBirthday(birth)
                            .subscribe({
                                viewModel.editData.get()?.birth = birth
                                findViewById<SettingItemView>(R.id.view_edit_birthday).setRightText(birth)
                            }, {
                                it.printStackTrace()
                            })

                })
                .setDate(selectedDate)
                .isHalfAnHour(false)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time) { v ->
                    val tvFinish: TextView = v.findViewById<TextView>(R.id.tv_finish)
                    val tvTitle: TextView = v.findViewById<TextView>(R.id.tvTitle)
                    val tvCancel: TextView = v.findViewById<TextView>(R.id.tv_cancel)
                    tvTitle.text = getString(R.string.birthday)
                    // Finish calls returnData, which fires the select listener above, then closes
                    // the picker. Cancel only closes it.
                    tvFinish.setOnClickListener {
                        pvCustomTime?.returnData()
                        pvCustomTime?.dismiss()
                    }
                    tvCancel.setOnClickListener {
                        pvCustomTime?.dismiss()
                    }
                }
                .setTitleText(getString(R.string.birthday))
                .setTitleColor(ContextCompat.getColor(this, R.color.color_222222))
                .setTitleSize(DisplayUtil.px2sp(resources.getDimensionPixelSize(R.dimen.sm_px_16)))
                .setContentTextSize(DisplayUtil.px2sp(resources.getDimensionPixelSize(R.dimen.sm_px_23)))
                .setTextColorCenter(ContextCompat.getColor(this, R.color.color_222222)) //选中的颜色
                .setType(booleanArrayOf(true, true, true, false, false, false)) //显示的时间
                .setLabel("", "", "", getString(R.string.hour), getString(R.string.minute), getString(R.string.second))
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(120, 0, -120, 0, 0, 0)
                .isCenterLabel(false)
                .setDividerColor(0xFFCDCDCD.toInt())
                .build()
    }

    /**
     * Gathers the tags of eleven profile categories, in a fixed order, into one list, and hides
     * the flow layout when the list is empty. The existing adapter is refilled when there is one,
     * otherwise a new one is created. editData must be non-null.
     */
    private fun initTag() {
        val tagBeans = ArrayList<TagBean>()
        TextUtils.processTag(viewModel.editData.get()!!.custom, tagBeans)
        TextUtils.processTag(viewModel.editData.get()!!.work, tagBeans)
        TextUtils.processTag(viewModel.editData.get()!!.wear, tagBeans)
        TextUtils.processTag(viewModel.editData.get()!!.shadow, tagBeans)
        TextUtils.processTag(viewModel.editData.get()!!.game, tagBeans)
        TextUtils.processTag(viewModel.editData.get()!!.art, tagBeans)
        TextUtils.processTag(viewModel.editData.get()!!.sports, tagBeans)
        TextUtils.processTag(viewModel.editData.get()!!.skill, tagBeans)
        TextUtils.processTag(viewModel.editData.get()!!.cartoon, tagBeans)
        TextUtils.processTag(viewModel.editData.get()!!.hobby, tagBeans)
        TextUtils.processTag(viewModel.editData.get()!!.life, tagBeans)
        findViewById<TagFlowLayout>(R.id.flow_layout).visibility = if (tagBeans.isEmpty()) View.GONE else View.VISIBLE
        if (findViewById<TagFlowLayout>(R.id.flow_layout).adapter != null) {
            findViewById<TagFlowLayout>(R.id.flow_layout).adapter.setDatas(tagBeans)
            findViewById<TagFlowLayout>(R.id.flow_layout).adapter.notifyDataChanged()
        } else {
            findViewById<TagFlowLayout>(R.id.flow_layout).adapter = object : TagAdapter<TagBean>(tagBeans) {
                override fun getView(parent: FlowLayout, position: Int, o: TagBean): View {
                    return (LayoutInflater.from(this@MyEditActivity)
                            .inflate(R.layout.item_my_edit_tag,
                                    findViewById<TagFlowLayout>(R.id.flow_layout),
                                    false) as TextView).apply { text = o.name }
                }
            }
        }
    }

    /**
     * Subscribes to the bus, but eventComing ignores every event.
     */
    override fun registerRxBus() = true
    override fun eventComing(t: BusEvent) {

    }
}
