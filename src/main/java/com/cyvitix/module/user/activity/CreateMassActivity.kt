/*
 * Screen for creating a new mass, or for editing the one passed in as bean, with fields for logo,
 * name, address, introduction, labels and an audit switch. Each field opens another screen or the
 * Matisse picker, and onActivityResult writes the returned value both onto a SettingItemView and
 * into the shared request object. Labels load from UserInteractor.getMassLabel into a
 * TagFlowLayout. submit checks the form, then either sends modifyMass directly or, for a new mass,
 * shows CreateMassPreviewDialog, whose confirm calls createMass. back compares request with bean
 * to decide whether to warn about unsaved edits.
 */
package com.cyvitix.module.user.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.cyvitix.module.user.BR
import com.cyvitix.module.user.R
import com.cyvitix.module.user.databinding.ActivityCreateMassBinding
import com.cyvitix.module.user.service.UserInteractor
import com.cyvitix.module.user.viewModel.CreateMassViewModel
import com.cyvitix.module.user.widget.CreateMassPreviewDialog
import com.daltelor.base.BaseActivity
import com.daltelor.binding.command.BindingAction
import com.daltelor.binding.command.BindingCommand
import com.daltelor.bus.BusEvent
import com.daltelor.bus.RxBus
import com.daltelor.entity.MassBean
import com.daltelor.entity.PoiBean
import com.daltelor.imageloader.app.ImageLoaderApi
import com.daltelor.utils.GlideBlurTransformation
import com.daltelor.utils.MatisseClient
import com.daltelor.utils.PermissionUtil
import com.daltelor.utils.RouterUtil
import com.daltelor.utils.constant.CommonEventConstants
import com.daltelor.widget.CircleImageView
import com.daltelor.widget.OnMultiClickListener
import com.daltelor.widget.SettingItemView
import com.daltelor.widget.dialog.TwoBtnDialogFragment
import com.daltelor.widget.tagflowlayout.FlowLayout
import com.daltelor.widget.tagflowlayout.TagAdapter
import com.daltelor.widget.tagflowlayout.TagFlowLayout
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import io.reactivex.functions.Consumer

class CreateMassActivity : BaseActivity<ActivityCreateMassBinding, CreateMassViewModel>() {

    /**
     * onActivityResult matches these request codes to tell which screen returned, so each must
     * differ from the others.
     */
    private val REQUEST_CODE_ADDRESS = 2
    private val REQUEST_CODE_NAME = 3
    private val REQUEST_CODE_INTRODUCE = 4
    private val REQUEST_CODE_HEADER = 5

    /**
     * The generated injector sets this from the "bean" intent extra. When it is non-null the
     * screen is in edit mode, which decides the title, the button text, the submit path and the
     * check in back.
     */
    @JvmField
    var bean: MassBean? = null

    /**
     * Collects the values that submit sends. In edit mode it starts as a copy of bean's fields,
     * and address, name and introduction are updated as soon as their screens return.
     */
    var request = MassBean()
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_create_mass
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): CreateMassViewModel {
        return CreateMassViewModel(this)
    }


    override fun initViewObservable() {
        // When editing an existing mass, prefill the form and the request
        if (bean != null) {
            findViewById<TextView>(R.id.tv_create).text = getString(R.string.save)
            viewModel.imageUrl.set(bean!!.clogo)
            // In edit mode this needs bean.clogo to be non-null. loadImg shows it as the avatar
            // and as the blurred backdrop.
            loadImg(bean!!.clogo!!)
            request.addr = bean!!.addr
            request.province = bean!!.province
            request.city = bean!!.city
            request.latitude = bean!!.latitude
            request.longitude = bean!!.longitude
            request.area = bean!!.area
            request.areaId = bean!!.areaId
            request.cname = bean!!.cname
            request.theme = bean!!.theme
            request.audit = bean!!.audit
            request.clabel = bean!!.clabel
            // This is the imageUrl that was just set, so it equals bean.clogo.
            request.clogo = viewModel.imageUrl.get()
            findViewById<SettingItemView>(R.id.siv_name).setRightText(bean!!.cname)
            findViewById<SettingItemView>(R.id.siv_address).setRightText(bean!!.addr)
            findViewById<SettingItemView>(R.id.siv_content).setRightText(bean!!.theme)
            // An audit of 1 turns the switch on, and any other value, including null, turns it
            // off. A new mass starts with the switch on.
            findViewById<SettingItemView>(R.id.siv_check).switchButton.isChecked = bean!!.audit?.toInt() == 1
        } else {
            findViewById<SettingItemView>(R.id.siv_check).switchButton.isChecked = true
        }

        findViewById<CircleImageView>(R.id.img_header).setOnClickListener {
            // The picker opens only if the camera permission is granted, and it allows one
            // cropped, non-GIF image. Its path returns under REQUEST_CODE_HEADER.
            PermissionUtil.requestCAMERA(this) {
                if (it) {
                    MatisseClient.get(
                        this,
                        MimeType.ofImageNotGif()
                    )
                        .showSingleMediaType(true)
                        .capture(false)
                        .crop(true)
                        .maxSelectable(1)
                        .forResult(REQUEST_CODE_HEADER)
                }
            }
        }
        findViewById<SettingItemView>(R.id.siv_address).setOnClickListener(object :
            OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                // The picked place comes back as a PoiBean under the "location" extra, which
                // onActivityResult reads.
                val build = RouterUtil.build("/AMapSearchActivity/club/main/activity")
                build.launch(this@CreateMassActivity, REQUEST_CODE_ADDRESS)
            }
        })

        findViewById<SettingItemView>(R.id.siv_name).setOnClickListener(object :
            OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                // Passes the current name so the next screen can prefill it. The edited name
                // returns under the "name" extra.
                val build = RouterUtil.build("/change/name/mass/activity")
                    .withString("name", findViewById<SettingItemView>(R.id.siv_name).getRightText())
                build.launch(this@CreateMassActivity, REQUEST_CODE_NAME)
            }
        })

        findViewById<SettingItemView>(R.id.siv_content).setOnClickListener(object :
            OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                // Passes the current introduction, which comes back under the "introduce" extra.
                val build = RouterUtil.build("/change/introduce/mass/activity")
                    .withString(
                        "introduce",
                        findViewById<SettingItemView>(R.id.siv_content).getRightText()
                    )
                build.launch(this@CreateMassActivity, REQUEST_CODE_INTRODUCE)
            }
        })
        findViewById<TextView>(R.id.tv_create).setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                submit()
            }
        })

        findViewById<SettingItemView>(R.id.siv_content).setBottomLineVisibility(View.GONE)
        findViewById<SettingItemView>(R.id.siv_check).setBottomLineVisibility(View.GONE)


        // Receives the logo URL when the view model reports a successful upload. loadImg switches
        // to the UI thread itself, so it does not matter which thread this runs on.
        viewModel.uploadSuccess = Consumer {
            loadImg(it)
        }

        // Load the available labels and preselect the ones of the edited mass
        UserInteractor.getMassLabel().subscribe({baseTagBean->
            findViewById<TagFlowLayout>(R.id.flow_layout).visibility= if(baseTagBean.lists.isEmpty())View.GONE else View.VISIBLE

            // On a repeat load the existing adapter is reused with new data. Otherwise a new
            // adapter is built that inflates item_create_mass_tag as one TextView per label.
            if (findViewById<TagFlowLayout>(R.id.flow_layout).adapter != null) {
                (findViewById<TagFlowLayout>(R.id.flow_layout).adapter as TagAdapter<String>).datas = baseTagBean.lists
                findViewById<TagFlowLayout>(R.id.flow_layout).adapter.notifyDataChanged()
            }else{
                 findViewById<TagFlowLayout>(R.id.flow_layout).adapter = object : TagAdapter<String>(baseTagBean.lists) {
                    override fun getView(parent: FlowLayout, position: Int, o: String): View {
                        val view = LayoutInflater.from(this@CreateMassActivity).inflate(
                            R.layout.item_create_mass_tag,
                            findViewById<TagFlowLayout>(R.id.flow_layout),
                            false
                        ) as TextView
                        view.text = o
                        return view
                    }
                }

            }

            // Maps bean.clabel's comma-separated names to indexes. For example, lists [a, b, c]
            // with clabel "a,c" give the selected set {0, 2}. bean.clabel must be non-null here.
            if (bean != null) {
                val selectedList: MutableSet<Int> = HashSet()
                for (i in baseTagBean.lists.indices) {
                    if (bean!!.clabel!!.split(",").contains(baseTagBean.lists[i])) {
                        selectedList.add(i)
                    }
                }
                findViewById<TagFlowLayout>(R.id.flow_layout).adapter.setSelectedList(selectedList)
            }


        }, { e ->
            viewModel.showToast(getString(R.string.get_base_tag_error_retry))
            // On failure the flow layout keeps its previous state, and the user only sees a toast.
            e.printStackTrace()
        })
    }

    /**
     * Checks logo, name, address, labels and introduction in that order and stops at the first
     * missing one with its own toast. Name, address and introduction are read from the row text,
     * not from request.
     */
    fun submit() {
        if (viewModel.imageUrl.get().isNullOrEmpty()) {
            viewModel.showToast(getString(R.string.please_upload_mass_logo))
            return
        }
        if (findViewById<SettingItemView>(R.id.siv_name).getRightText().isNullOrEmpty()) {
            viewModel.showToast(getString(R.string.please_input_mass_name))
            return
        }
        if (findViewById<SettingItemView>(R.id.siv_address).getRightText().isNullOrEmpty()) {
            viewModel.showToast(getString(R.string.please_setting_mass_address))
            return
        }
        if (findViewById<TagFlowLayout>(R.id.flow_layout).selectedList.isEmpty()) {
            viewModel.showToast(getString(R.string.please_choose_mass_project))
            return
        }

        if (findViewById<SettingItemView>(R.id.siv_content).getRightText().isNullOrEmpty()) {
            viewModel.showToast(getString(R.string.please_input_mass_introduction))
            return
        }

        // Both the local and the remote logo paths held by the view model are copied in just
        // before sending.
        request.locationClogo = viewModel.imageLocalUrl.get()
        request.clogo = viewModel.imageUrl.get()
        // Audit becomes 1 when the switch is on and 2 when it is off.
        request.audit = if (!findViewById<SettingItemView>(R.id.siv_check).switchButton.isChecked) 2 else 1

        // Join the selected labels with commas
        var i=0
        var string=""
        // Joins the selected labels by index, following the selected set's iteration order. For
        // example, {0, 2} over [a, b, c] gives "a,c".
        for (index in findViewById<TagFlowLayout>(R.id.flow_layout).selectedList) {
            if(i>0)
            {
                string+=","
            }
            string+=findViewById<TagFlowLayout>(R.id.flow_layout).adapter.datas[index]
            i++
        }

        request.clabel = string
        if (bean != null) {
            viewModel.showLoading()
            // cid identifies which mass is modified. On success a MASS_EDIT_RESULT event is posted
            // on RxBus before the screen closes; on failure the screen stays open.
            request.cid = bean!!.cid
            UserInteractor.modifyMass(request).subscribe({ baseResponse ->
                viewModel.dismissLoading()
                if (baseResponse.isResult) {
                    viewModel.showToast(getString(R.string.save_success))
                    RxBus.getDefault().post(BusEvent(CommonEventConstants.MeEvent.MASS_EDIT_RESULT))
                    finish()
                } else {
                    viewModel.showToast(getString(R.string.save_fail))
                }
            }, {
                viewModel.dismissLoading()
                viewModel.showToast(getString(R.string.save_fail))
                it.printStackTrace()
            })
        } else {
            // A new mass goes through a preview first. Confirming hands back the MassBean that
            // createMass sends. The dialog is dismissed only on success, so after a failure it
            // stays open.
            val dialog = CreateMassPreviewDialog(this, request)
            dialog.confirmConsumer = Consumer {
                viewModel.showLoading()
                UserInteractor.createMass(it).subscribe({ baseResponse ->
                    viewModel.dismissLoading()
                    if (baseResponse.isResult) {
                        dialog.dismiss()
                        viewModel.showToast(getString(R.string.create_group_success))
                        // Posting CREATE_MASS_SUCCESS lets RxBus subscribers react before this
                        // screen finishes.
                        RxBus.getDefault().post(BusEvent(CommonEventConstants.MeEvent.CREATE_MASS_SUCCESS))
                        finish()
                    } else {
                        viewModel.showToast(getString(R.string.create_group_fail))
                    }
                }, {
                    viewModel.dismissLoading()
                    viewModel.showToast(getString(R.string.create_group_fail))
                    it.printStackTrace()
                })
            }
            dialog.show()

        }

    }


    override fun getTitleText(): CharSequence {
        return if (bean != null) {
            getString(R.string.edit_single)
        } else {
            getString(R.string.create_mass)
        }
    }


    override fun getNavigationIcon(): Int {
        return R.mipmap.circle_back_icon
    }

    /**
     * The toolbar's back button goes through back(), just like the hardware back key, so both get
     * the unsaved-changes check.
     */
    override fun onNavigationClick(): BindingCommand<Any>? {
        return BindingCommand(BindingAction { back() })
    }

    // Asks before leaving when an edited mass has unsaved changes
    fun back() {
        // Name, introduction and address reach `request` as soon as they are picked. Logo, labels
        // and audit are copied into it here from the form. Any difference between `bean` and
        // `request` triggers the unsaved-changes prompt.
        if (bean != null) {
            request.clogo = viewModel.imageUrl.get()
            val checked = findViewById<SettingItemView>(R.id.siv_check).switchButton.isChecked
            // Keeps bean's own audit value while the switch still matches it, so an unchanged
            // switch never counts as a change. For example, with bean audit 0 and the switch off,
            // audit stays 0 instead of becoming 2.
            request.audit = if (checked != (bean!!.audit?.toInt() == 1)) (if (!checked) 2 else 1) else bean!!.audit
            val flow = findViewById<TagFlowLayout>(R.id.flow_layout)
            // With no adapter the labels never loaded, so request.clabel keeps the copy made in
            // initViewObservable.
            if (flow.adapter != null) {
                val labels = flow.selectedList.map { flow.adapter.datas[it].toString() }
                val saved = bean!!.clabel.orEmpty().split(",").filter { it.isNotEmpty() }
                // Compares the labels as sets, so the same labels in a different order count as no
                // change. For example, "b,a" against a saved "a,b" keeps bean's string.
                request.clabel = if (labels.toSet() == saved.toSet()) bean!!.clabel else labels.joinToString(",")
            }
            // Province, city, area and coordinates are compared as well, because picking an
            // address rewrites all of them even when addr comes out the same.
            if (bean!!.clogo == request.clogo
                && bean!!.clabel == request.clabel
                && bean!!.audit == request.audit
                && bean!!.addr == request.addr
                && bean!!.theme == request.theme
                && bean!!.cname == request.cname
                && bean!!.province == request.province
                && bean!!.city == request.city
                && bean!!.area == request.area
                && bean!!.latitude == request.latitude
                && bean!!.longitude == request.longitude
            ) {
                finish()
            } else {
                // Offers to save, which runs submit with all its checks, or to leave without
                // saving.
                TwoBtnDialogFragment.getInstance(getString(R.string.edit_has_not_been_saved_yet),
                    getString(R.string.save),
                    getString(R.string.agreement_out_btn_text),
                    R.color.color_F69346,
                    R.color.color_747474,
                    { submit() },
                    { finish() })
                    .showAllowingStateLoss(
                        supportFragmentManager,
                        "tips_upload_fail"
                    )
            }
        } else {
            finish()
        }
    }

    override fun onBackPressed() {
        back()
    }

    /**
     * Shows the image twice: in the round avatar through ImageLoaderApi, and centre-cropped and
     * blurred with Glide as the header background. It also hides the placeholder and shows the
     * shadow overlay.
     */
    fun loadImg(it: String) {
        runOnUiThread {
            findViewById<ImageView>(R.id.iv_header_bg).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_bg_shadow).visibility = View.VISIBLE
            ImageLoaderApi.loadImage(it, findViewById<CircleImageView>(R.id.img_header))
            Glide.with(this)
                .asBitmap()
                .load(it).apply(
                    RequestOptions().transform(
                        CenterCrop(), GlideBlurTransformation(
                            this
                        )
                    )
                )
                .diskCacheStrategy(
                    DiskCacheStrategy.RESOURCE
                )
                .into(findViewById<ImageView>(R.id.iv_bg))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored, so the form and request keep their previous values.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_ADDRESS) {
                if (data?.getSerializableExtra("location") != null) {
                    val bean = data.getSerializableExtra("location") as PoiBean
                    // The row shows title plus customerAddress, while request.addr stores address
                    // plus customerAddress.
                    findViewById<SettingItemView>(R.id.siv_address).setRightText("${bean.title}${bean.customerAddress}")
                    viewModel.eventAddressSubmitBean = bean
                    request.addr = viewModel.eventAddressSubmitBean!!.address + viewModel.eventAddressSubmitBean!!.customerAddress
                    request.province = viewModel.eventAddressSubmitBean!!.ad_info.province
                    request.city = viewModel.eventAddressSubmitBean!!.ad_info.city
                    // Coordinates are stored in request as strings.
                    request.latitude = viewModel.eventAddressSubmitBean!!.location.lat.toString()
                    request.longitude = viewModel.eventAddressSubmitBean!!.location.lng.toString()
                    request.area = viewModel.eventAddressSubmitBean!!.ad_info.district
                    request.areaId = viewModel.eventAddressSubmitBean!!.ad_info.adcode
                }
            } else if (requestCode == REQUEST_CODE_HEADER) {
                // Only the first path is sent to uploadAvatar. maxSelectable(1) limits the list to
                // one entry at most.
                val result = Matisse.obtainPathResult(data)
                if (result.isNotEmpty()) {
                    viewModel.uploadAvatar(result[0])
                }
            } else if (requestCode == REQUEST_CODE_NAME) {
                // With RESULT_OK this expects data to be non-null. request.cname is then read back
                // from the row so that it matches the displayed text.
                findViewById<SettingItemView>(R.id.siv_name).setRightText(data!!.getStringExtra("name"))
                request.cname = findViewById<SettingItemView>(R.id.siv_name).getRightText()

            } else if (requestCode == REQUEST_CODE_INTRODUCE) {
                // The introduction follows the same pattern as the name: it is shown first, then
                // copied into request.theme from the row.
                findViewById<SettingItemView>(R.id.siv_content).setRightText(data!!.getStringExtra("introduce"))
                request.theme = findViewById<SettingItemView>(R.id.siv_content).getRightText()
            }
        }
    }
}
