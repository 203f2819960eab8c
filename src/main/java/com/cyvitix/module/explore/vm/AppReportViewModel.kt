/*
 * Collects an app report: a required reason, an optional phone number and optional pictures, then
 * sends it through CommonInteractor.appFeedback. uploadAlbum adds or replaces picture entries in
 * albumAdapter on the UI thread. After a short delay it sets uploadOnComplete once the album
 * reaches EVENT_MAX_ALBUM. upload checks the reason and shows a loading state. With pictures, it
 * goes through uploadNew, which turns the local paths into a comma-joined URL string, and only
 * then calls submit; without pictures it submits an empty image string.
 */
package com.cyvitix.module.explore.vm

import android.app.Activity
import android.content.Context
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import com.cyvitix.module.explore.R
import com.cyvitix.module.explore.adapter.ReportUploadAlbumAdapter
import com.daltelor.base.BaseApplication
import com.daltelor.base.BaseViewModel
import com.daltelor.entity.BaseResultBean
import com.daltelor.entity.FeedbackDetailPicBean
import com.daltelor.entity.ReportBean
import com.daltelor.http.RxSubscribe
import com.daltelor.oss.OssUploadManager
import com.daltelor.service.CommonInteractor
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

class AppReportViewModel(context: Context) : BaseViewModel(context) {
    var current: ReportBean? = null
    /**
     * albumAdapter.data is the picture list: uploadAlbum writes to it and upload reads from it.
     */
    var albumAdapter = ReportUploadAlbumAdapter(ArrayList())
    override fun onCreate() {


    }

    /**
     * Set by uploadAlbum; true once the album holds at least EVENT_MAX_ALBUM pictures.
     */
    var uploadOnComplete = ObservableField<Boolean>(false)

    /**
     * Both fields start as "" and are read with !!, so they must not be set to null.
     */
    val detailReason = ObservableField<String>("")
    val phone = ObservableField<String>("")
    fun upload() {
        // An empty reason only shows a toast. No loading state is shown and nothing is sent.
        if (detailReason.get()!!.isEmpty()) {
            showToast(context!!.getString(R.string.please_report_app))
            return
        }
        showLoading(context!!.getString(R.string.submitting))
        if (albumAdapter.data.size > 0) {
            uploadNew(albumAdapter.data, Consumer {
                // An empty string means an upload failed or no URL matched. Loading is then
                // dismissed and no report is submitted.
                if (it.isNullOrEmpty()) {
                    dismissLoading()
                    return@Consumer
                }
                submit(detailReason.get()!!, phone.get()!!, it)
            })
        } else {
            submit(detailReason.get()!!, phone.get()!!, "")

        }
    }

    fun submit(reason: String, phone: String, img: String) {
        CommonInteractor().appFeedback(reason,phone,img, object : RxSubscribe<BaseResultBean>(BaseApplication.getInstance()) {
            override fun _onNext(t: BaseResultBean) {
                // The screen closes only when isResult is true, but loading is dismissed either
                // way.
                if (t.isResult) {
                    showToast(context.getString(R.string.commit_success))
                    finishSelf()
                } else {
                    showToast(context.getString(R.string.submit_error))
                }
                dismissLoading()
            }

            override fun _onError(message: String?) {
                dismissLoading()
                showToast(context.getString(R.string.submit_error))
            }

        })
    }

    /**
     * Each path becomes a FeedbackDetailPicBean whose fileUrl is the local path. With isModify and
     * modifyPosition >= 0, every path overwrites that same position. For example, passing two
     * paths for position 2 leaves only the second one there.
     */
    fun uploadAlbum(
        path: MutableList<String>?,
        isModify: Boolean = false,
        modifyPosition: Int = -1
    ) {
        if (!path.isNullOrEmpty()) {
            path.forEach {
                    val bean = FeedbackDetailPicBean()
                    bean.fileUrl = it
                // The change is posted with runOnUiThread; if the fragment has no activity, it is
                // dropped.
                if (context is Fragment) {
                    (context as Fragment).activity?.runOnUiThread {
                        if (isModify && modifyPosition >= 0) {
                            albumAdapter.setData(modifyPosition, bean)
                        } else {
                            albumAdapter.addData(bean)
                        }
                    }
                } else {
                    (context as Activity).runOnUiThread {
                        if (isModify && modifyPosition >= 0) {
                            albumAdapter.setData(modifyPosition, bean)
                        } else {
                            albumAdapter.addData(bean)
                        }
                    }
                }
            }
        }

        // The size is read once the timer fires, off the main thread, after the posted adapter
        // changes have had time to run.
        Observable.just("")
                .delay(100, TimeUnit.MILLISECONDS) //延迟100毫秒再刷新
                .subscribe(Consumer {
                    uploadOnComplete.set(albumAdapter.data.size >= EVENT_MAX_ALBUM)
                }, Consumer {
                    it.printStackTrace()
                })
    }

    /**
     * Uploads the local paths of all given pictures through OssUploadManager and passes the
     * consumer a comma-separated list of the returned URLs.
     */
    fun uploadNew(list: MutableList<FeedbackDetailPicBean>, consumer: Consumer<String>) {
        val paths = mutableListOf<String>()
        list.forEach {
            paths.add(it.fileUrl)
        }
        OssUploadManager.getInstance().setDatas(paths, "v2_5_0_resources") { keyMap, errorIds ->
            if (errorIds != null && errorIds.size > 0) {
                showToast(context.getString(R.string.photo_upload_fail_retry))
                consumer.accept("")
            } else {
                if (!paths.isNullOrEmpty() && keyMap != null) {
                    var map: MutableMap<String, Any>? = null
                    if (keyMap != null) {
                        map = keyMap
                    }
                    var finalString = ""
                    paths.forEachIndexed bb@{ i, path ->
                        val pv = path.split("/")
                        // A URL is looked up by full path first, then by file name. Example:
                        // "/a/b.jpg" is looked up as "/a/b.jpg", then as "b.jpg". Files matching
                        // neither are left out.
                        if (map != null && (map.containsKey(pv[pv.size - 1]) || map.containsKey(path))) {
                            val bean = FeedbackDetailPicBean()
                            bean.fileUrl = path
                            bean.url = if (map[path] != null) {
                                map[path] as String
                            } else {
                                map[pv[pv.size - 1]] as String
                            }

                            // URLs are joined in the order of paths. For example, "u1" and "u2"
                            // build "u1,u2,", which trim(',') turns into "u1,u2".
                            finalString += (bean.url + ",")
                        }
                    }
                    consumer.accept(finalString.trim(','))
                }
            }
        }
    }
}
