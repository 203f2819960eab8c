/*
 * Runs a feedback screen where the user writes a report, attaches up to EVENT_MAX_ALBUM images
 * picked through Matisse, and submits it from a toolbar action. Images live in
 * viewModel.albumAdapter, shown as a three-column grid whose footer is an "add image" tile.
 * Tapping the tile asks for permissions, opens the picker and sends the chosen paths back through
 * onActivityResult to viewModel.uploadAlbum. The view model's uploadOnComplete flag decides
 * whether the tile is shown. Tapping an image offers view, replace or delete, and replace uses the
 * stored modifyPosition to target its slot.
 */
package com.cyvitix.module.explore.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.recyclerview.widget.GridLayoutManager
import com.cyvitix.module.explore.BR
import com.cyvitix.module.explore.R
import com.cyvitix.module.explore.databinding.ActivityAppReportBinding
import com.cyvitix.module.explore.vm.AppReportViewModel
import com.cyvitix.module.explore.vm.EVENT_MAX_ALBUM
import com.jakewharton.rxbinding3.view.clicks
import com.daltelor.base.BaseActivity
import com.daltelor.http.RxHelper
import com.daltelor.utils.ActivityUtils
import com.daltelor.utils.MatisseClient
import com.daltelor.utils.RecyclerViewUtils
import com.daltelor.widget.dialog.CommonBottomDialog
import com.daltelor.widget.dialog.PhotoSelectBottomDialog
import com.tbruyelle.rxpermissions2.RxPermissions
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import kotlinx.android.synthetic.main.activity_app_report.*

class AppReportActivity: BaseActivity<ActivityAppReportBinding, AppReportViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_app_report
    }

    override fun getTitleText(): CharSequence {
        return getString(R.string.feedback_title)
    }

    override fun initViewObservable() {

        // When uploadOnComplete is true the album counts as full and the add tile is removed; when
        // false the tile is put back. The change runs on the UI thread because it alters adapter
        // views. The callback dereferences uploadView, which is assigned further down in this
        // method.
        viewModel.uploadOnComplete.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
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


        RecyclerViewUtils.optimizeSliding(recycler_create_event_three_album, GridLayoutManager(this, 3))
        recycler_create_event_three_album.adapter = viewModel.albumAdapter

        // The tile is added as the adapter footer, and footerViewAsFlow makes it sit in the grid
        // like one more cell.
        uploadView = View.inflate(this, R.layout.view_report_upload_album, null)
        viewModel.albumAdapter.addFooterView(uploadView!!)
        viewModel.albumAdapter.footerViewAsFlow = true
        initAlbumClick()
    }

    var editView: TextView? = null
    var uploadView: View? = null

    override fun getMenuLayoutId(): Int {
        return R.menu.menu_pay_setting
    }

    // The menu item's custom action view is reused as a text button labelled with the submit
    // string. Tapping it calls viewModel.upload().
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        if (menu != null) {
            val settingItem = menu.findItem(R.id.action_pay_setting)
            val actionViewSuper = settingItem.actionView
            editView = actionViewSuper.findViewById<TextView>(R.id.tv_menu_text)
            editView!!.text = getString(R.string.submit_single)
            editView!!.setTextColor(ContextCompat.getColor(this, R.color.color_222222))
            actionViewSuper.setOnClickListener {
                viewModel.upload()
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    private fun initAlbumClick() {
        // Each tap on the tile passes through RxPermissions.ensure, which emits true only when
        // every listed permission is granted. The filter also drops taps once the album is full.
        // With N images already present, the picker allows EVENT_MAX_ALBUM − N more.
        uploadView!!.clicks()
            .compose(RxPermissions(this)
            .ensure(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO))
            .filter {
                it && viewModel.albumAdapter.data.size < EVENT_MAX_ALBUM
            }
            .compose(RxHelper.errorEmpty())
            .subscribe({
                MatisseClient.get(this, MimeType.ofImageNotGif())
                    .showSingleMediaType(true)
                    .maxSelectable(EVENT_MAX_ALBUM - viewModel.albumAdapter.data.size)
                    .capture(false)
                    .forResult(REQUEST_CODE_ALBUM)
            }, {
                it.printStackTrace()
            })
        // The dialog returns the chosen row index: 0 previews, 1 replaces and 2 deletes the tapped
        // image at position i.
        viewModel.albumAdapter.setOnItemClickListener { adapter, view, i ->
             CommonBottomDialog(this, mutableListOf(getString(R.string.view_photo), getString(R.string.modify_photo), getString(R.string.delete_btn_text))) {
                 when(it) {
                     0 -> {
                         // Every image URL is collected so the preview can page through the whole
                         // album, starting at the tapped one.
                         val imgUrls = arrayListOf<String>()
                         viewModel.albumAdapter.data.forEach {
                             imgUrls.add(it.fileUrl)
                         }
                         ActivityUtils.previewPic(this, imgUrls, i)
                     }
                     1 -> {
                         RxPermissions(this)
                             .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
                             .filter { it }
                             .subscribe({
                                 // The tapped position is saved before the picker opens, so
                                 // onActivityResult knows which slot to overwrite.
                                 modifyPosition = i
                                 MatisseClient.get(this, MimeType.ofImageNotGif())
                                     .showSingleMediaType(true)
                                     .maxSelectable(1)
                                     .capture(false)
                                     .forResult(REQUEST_CODE_MODIFY)
                             }, {
                                 it.printStackTrace()
                             })
                     }
                     2 -> {
                         viewModel.albumAdapter.removeAt(i)
                         // After a deletion the album is below the limit again, so the flag
                         // becomes false and the add tile comes back.
                         viewModel.uploadOnComplete.set(if (viewModel.albumAdapter.data.size >= EVENT_MAX_ALBUM) true else false)
                     }
                 }
             }.show()
        }
    }

    // These request codes tell the two picker launches apart when their results arrive.
    val REQUEST_CODE_ALBUM = 0x2
    val REQUEST_CODE_MODIFY = 0x3
    // -1 means no replacement is pending, and onActivityResult ignores modify results while it
    // holds this value.
    private var modifyPosition: Int = -1
    private var albumBottomDialog: PhotoSelectBottomDialog? = null

    // Only RESULT_OK results are handled. An add result uploads the picked paths as new images,
    // while a modify result passes true and modifyPosition so the upload replaces that slot.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_ALBUM) {
                if (data != null) {
                    viewModel.uploadAlbum(Matisse.obtainPathResult(data))
                }
            } else if (requestCode == REQUEST_CODE_MODIFY) {
               if (modifyPosition >= 0) {
                   viewModel.uploadAlbum(Matisse.obtainPathResult(data), true, modifyPosition)
               }
            }
        }
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    // The view model gets this activity as its constructor argument, and no other setup is done
    // here.
    override fun initViewModel(): AppReportViewModel {
        return AppReportViewModel(this)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }
}
