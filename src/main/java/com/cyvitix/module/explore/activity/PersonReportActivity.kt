/*
 * Runs the screen for reporting a person, built around a three-column photo grid whose list lives
 * in the view model's albumAdapter. A footer upload tile opens an image picker once permissions
 * are granted. Picked paths come back through onActivityResult and go to viewModel.uploadAlbum,
 * which either adds them or replaces the photo at modifyPosition. The view model's
 * uploadOnComplete flag decides whether the footer tile shows, and deleting a photo recomputes
 * that flag. Keyboard handling for the confirm button is registered in onResume and released in
 * onPause.
 */
package com.cyvitix.module.explore.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.Observable
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvitix.module.explore.BR
import com.cyvitix.module.explore.R
import com.cyvitix.module.explore.databinding.ActivityPersonReportBinding
import com.cyvitix.module.explore.vm.EVENT_MAX_ALBUM
import com.cyvitix.module.explore.vm.PersonReportViewModel
import com.jakewharton.rxbinding3.view.clicks
import com.daltelor.base.BaseActivity
import com.daltelor.http.RxHelper
import com.daltelor.utils.ActivityUtils
import com.daltelor.utils.MatisseClient
import com.daltelor.utils.RecyclerViewUtils
import com.daltelor.widget.dialog.CommonBottomDialog
import com.daltelor.widget.dialog.PhotoSelectBottomDialog
import com.daltelor.widget.keyboard.PreventKeyboardBlockUtil
import com.tbruyelle.rxpermissions2.RxPermissions
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType

/**
 * 个人举报
 */
class PersonReportActivity : BaseActivity<ActivityPersonReportBinding, PersonReportViewModel>() {

    private var albumBottomDialog: PhotoSelectBottomDialog? = null
    /**
     * Footer tile inflated in initViewObservable; the flag callback and the click wiring read it
     * with !!, so it must be assigned before either runs.
     */
    var uploadView: View? = null
    /**
     * Request codes let onActivityResult tell the add-photos picker (2) from the replace-one-photo
     * picker (3).
     */
    val REQUEST_CODE_ALBUM = 2
    val REQUEST_CODE_MODIFY = 3

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_person_report
    }

    override fun getTitleText(): CharSequence {
        // A "type" extra of 1 gives the report_him title; any other value or a missing key gives
        // the generic report title. The extras bundle itself must exist, or !! throws.
        return if (intent.extras!!.getInt("type", 0) == 1) {
            getString(R.string.report_him)
        } else {
            getString(R.string.report)
        }
    }

    override fun initViewObservable() {
        // Sets the footer state from the flag: true means the album is full and the upload tile is
        // removed, false puts it back. runOnUiThread keeps the adapter change on the main thread,
        // whichever thread sets the flag.
        viewModel.uploadOnComplete.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                runOnUiThread {
                    if (viewModel.uploadOnComplete.get()!!) {
                        viewModel.albumAdapter.removeFooterView(uploadView!!)
                    } else {
                        viewModel.albumAdapter.setFooterView(uploadView!!)
                    }
                }
            }
        })
        RecyclerViewUtils.optimizeSliding(findViewById(R.id.recycler_create_event_three_album), GridLayoutManager(this, 3))
        findViewById<RecyclerView>(R.id.recycler_create_event_three_album).adapter = viewModel.albumAdapter
        uploadView = View.inflate(this, R.layout.view_report_upload_album, null)
        // The tile is added here as the footer and later swapped by the flag callback above.
        viewModel.albumAdapter.addFooterView(uploadView!!)
        viewModel.albumAdapter.footerViewAsFlow = true
        initAlbumClick()
    }

    private fun initAlbumClick() {
        // Each tap requests camera and storage permissions, and ensure emits true only when all of
        // them are granted. The filter drops taps when permission is refused or the grid already
        // holds EVENT_MAX_ALBUM photos.
        uploadView!!.clicks()
                .compose(
                        RxPermissions(this).ensure(
                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                )
                .filter {
                    it && viewModel.albumAdapter.data.size < EVENT_MAX_ALBUM
                }
                .compose(RxHelper.errorEmpty())
                .subscribe({
                    // Lets the user pick only the remaining slots. For example, with 3 photos and
                    // a limit of 9, up to 6 images can be selected.
                    MatisseClient.get(this, MimeType.ofImageNotGif()).showSingleMediaType(true)
                            .maxSelectable(EVENT_MAX_ALBUM - viewModel.albumAdapter.data.size)
                            .capture(false)
                            .forResult(REQUEST_CODE_ALBUM)
                }, {
                    it.printStackTrace()
                })
        // Tapping a photo opens a sheet where index 0 views it, 1 replaces it and 2 deletes it.
        viewModel.albumAdapter.setOnItemClickListener { adapter, view, position ->
            CommonBottomDialog(
                    this,
                    mutableListOf(
                            getString(R.string.view_photo),
                            getString(R.string.modify_photo),
                            getString(R.string.delete_btn_text)
                    ),
                    object : CommonBottomDialog.CommonBottomClickCallBack {
                        override fun itemClick(which: Int) {
                            when (which) {
                                0 -> {
                                    // Collects every photo URL in adapter order, so passing
                                    // position opens the preview on the tapped photo.
                                    val list = ArrayList<String>()
                                    viewModel.albumAdapter.data.forEach {
                                        list.add(it.fileUrl)
                                    }
                                    ActivityUtils.previewPic(this@PersonReportActivity, list, position)
                                }
                                1 -> {
                                    RxPermissions(this@PersonReportActivity)
                                            .request(
                                                    Manifest.permission.CAMERA,
                                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                    Manifest.permission.READ_EXTERNAL_STORAGE
                                            )
                                            .subscribe({
                                                // Stores the tapped index before the picker opens,
                                                // so the single returned image replaces that photo
                                                // in onActivityResult.
                                                modifyPosition = position
                                                MatisseClient.get(
                                                        this@PersonReportActivity,
                                                        MimeType.ofImageNotGif()
                                                ).showSingleMediaType(
                                                        true
                                                ).maxSelectable(1)
                                                        .capture(false)
                                                        .forResult(REQUEST_CODE_MODIFY)
                                            }, {
                                                it.printStackTrace()
                                            })

                                }
                                2 -> {
                                    // Recomputes the flag after removal. Dropping below
                                    // EVENT_MAX_ALBUM sets it to false, and the callback then
                                    // restores the upload tile.
                                    viewModel.albumAdapter.removeAt(position)
                                    viewModel.uploadOnComplete.set(
                                            viewModel.albumAdapter.data.size >= EVENT_MAX_ALBUM
                                    )
                                }
                                else -> {
                                }
                            }
                        }
                    }
            ).show()
        }

    }

    /**
     * Index of the photo being replaced. The value -1 means no replace was started, and modify
     * results are then ignored.
     */
    private var modifyPosition = -1

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker returns a different result code and changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_ALBUM) {
                data?.apply {
                    // All chosen paths are handed over for upload as new photos. If the result
                    // carries no data, nothing is uploaded.
                    viewModel.uploadAlbum(Matisse.obtainPathResult(this))
                }
            } else if (requestCode == REQUEST_CODE_MODIFY) {
                if (modifyPosition >= 0) {
                    // The true argument and modifyPosition tell uploadAlbum to replace the photo
                    // at that index rather than append.
                    viewModel.uploadAlbum(Matisse.obtainPathResult(data), true, modifyPosition)
                }
            }
        }
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): PersonReportViewModel {
        return PersonReportViewModel(this)
    }

    override fun onResume() {
        super.onResume()
        // Registers keyboard handling for the tv_sure button each time the screen becomes visible.
        // onPause undoes this registration.
        PreventKeyboardBlockUtil.getInstance(this).setBtnView(findViewById<TextView>(R.id.tv_sure)).register()
    }

    override fun onPause() {
        super.onPause()
        PreventKeyboardBlockUtil.getInstance(this).unRegister()
    }
}
