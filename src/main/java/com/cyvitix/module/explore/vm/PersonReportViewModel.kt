/*
 * Runs a report screen. It loads report reasons for the intent's "type" extra and appends a final
 * localized "other" entry. The user picks one reason, or types a custom reason when "other" is
 * chosen, and can attach photos held in albumAdapter. sureClick checks the input, shows loading,
 * and either submits at once with no images or first uploads the photos through OssUploadManager.
 * onCreate must run first: it builds adapter, whose selection callback sets the shared current and
 * isOther state.
 */
package com.cyvitix.module.explore.vm

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import com.cyvitix.module.explore.R
import com.cyvitix.module.explore.adapter.PersonReportAdapter
import com.cyvitix.module.explore.adapter.ReportUploadAlbumAdapter
import com.daltelor.base.BaseApplication
import com.daltelor.base.BaseViewModel
import com.daltelor.binding.command.BindingCommand
import com.daltelor.entity.BasePageBean
import com.daltelor.entity.BaseResultBean
import com.daltelor.entity.FeedbackDetailPicBean
import com.daltelor.entity.ReportBean
import com.daltelor.http.RxSubscribe
import com.daltelor.oss.OssUploadManager
import com.daltelor.service.CommonInteractor
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

/**
 * Album size at which uploadOnComplete turns true.
 */
const val EVENT_MAX_ALBUM = 5

class PersonReportViewModel(context: Context) : BaseViewModel(context) {
    var adapter:PersonReportAdapter?=null
    var current:ReportBean?=null
    var albumAdapter = ReportUploadAlbumAdapter(ArrayList())
    var mDatas = arrayListOf<ReportBean>()

    override fun onCreate() {
        super.onCreate()
        adapter = PersonReportAdapter(context, mDatas) { bean, selected ->
            current = bean
            // The typed reason applies only when the picked text equals the "other" string
            // appended in _onNext.
            isOther.set(bean.content == context.getString(R.string.report_other))
        }
        // Assumes context is an AppCompatActivity whose intent has extras; otherwise the cast or
        // the !! throws.
        CommonInteractor().getReportList((context as AppCompatActivity).intent.extras!!.getInt("type"),
                object :RxSubscribe<BasePageBean<String>>(BaseApplication.getInstance()){
                override fun _onNext(page: BasePageBean<String>) {
                    // A null or empty list adds nothing, not even the "other" entry.
                    if (!page.lists.isNullOrEmpty()){
                        // Ids follow list order from 1, so three reasons get 1, 2 and 3, and
                        // "other" gets 4.
                        page.lists.withIndex().forEach {
                            mDatas.add(ReportBean(it.value,it.index+1))
                        }
                        mDatas.add(ReportBean(context.getString(R.string.report_other),page.lists.size+1))
                        adapter!!.notifyDataSetChanged()
                    }
                }

                override fun _onError(message: String) {
                    showToast(message)
                }
            })
    }

    val isOther = ObservableField<Boolean>(false)
    var uploadOnComplete = ObservableField<Boolean>(false)

    val detailReason = ObservableField("")

    var sureClick: BindingCommand<Any> = BindingCommand<Any> {
        if(null==current){
            showToast(context.getString(R.string.please_choose_life_report))
            return@BindingCommand
        }

        var reason: String

        // With "other" chosen, the typed text replaces the entry's content and must be non-empty.
        if (isOther.get()!!){
            if (detailReason.get()!!.isEmpty()){
                showToast(context.getString(R.string.please_input_detail_reason))
                return@BindingCommand
            }
            reason = detailReason.get()!!
        }else{
            reason = current!!.content
        }
        showLoading(context.getString(R.string.Reporting))
        // Submission waits for the upload, and an empty URL string from uploadNew counts as
        // failure, so loading is just dismissed.
        if(albumAdapter.data.size>0){
            uploadNew(albumAdapter.data, Consumer {
                if (!it.isNullOrEmpty()) {
                    submit(reason,it)
                } else {
                    dismissLoading()
                }
            })
        }else{
            submit(reason,"")
        }
    }

    /**
     * Sends the report for the "did" and "type" extras, with img as comma-separated URLs or empty.
     * The screen closes only on a true result, and loading is dismissed in every case.
     */
    fun submit(reason: String,img: String){
        CommonInteractor().userReport(
                (context as AppCompatActivity).intent.extras!!.getLong("did"),
                reason,img,
                (context as AppCompatActivity).intent.extras!!.getInt("type"),
                object : RxSubscribe<BaseResultBean>(BaseApplication.getInstance()) {
            override fun _onNext(result: BaseResultBean) {
                if (result.isResult) {
                    showToast(context.getString(R.string.report_success))
                    finishSelf()
                } else {
                    showToast(context.getString(R.string.report_fail))
                }
                dismissLoading()
            }

            override fun _onError(message: String) {
                dismissLoading()
                showToast(context.getString(R.string.report_fail))
            }

        })
    }

    //上传相册
    fun uploadAlbum(path: List<String>?, isModify: Boolean = false, modifyPosition: Int = -1) {
        // With isModify and a non-negative modifyPosition, every path overwrites that same slot,
        // so only the last one stays.
        if (!path.isNullOrEmpty()) {
            path.forEach { str ->
                val bean = FeedbackDetailPicBean().apply {
                    fileUrl=str
                }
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
        // Delayed 100 ms so the additions posted to the UI thread above have normally been applied
        // before counting.
        Observable.just("").delay(100, TimeUnit.MILLISECONDS).subscribe({
            //判断是否已满5张
            uploadOnComplete.set(albumAdapter.data.size>=EVENT_MAX_ALBUM)
        }, {
            it.printStackTrace()
        })
    }

    //全新上传
    fun uploadNew(list: List<FeedbackDetailPicBean>, consumer: Consumer<String>) {
        // Uploads each bean's local fileUrl, then maps each path back to its remote URL by full
        // path or by file name.
        val paths = ArrayList<String>()
        list.forEach { bean ->
            paths.add(bean.fileUrl)
        }
        OssUploadManager.getInstance().setDatas(paths, "v2_5_0_resources") { hashMap, e ->
            var finalString = ""
            // Any error text fails the whole batch, and the consumer gets "".
            if (null != e && e.isNotEmpty()) {
                showToast(context.getString(R.string.photo_upload_fail_retry))
                consumer.accept("")
            } else {
                if (!paths.isNullOrEmpty() && null != hashMap) {
                    // Paths missing from the map are skipped. For example, URLs u1 and u2 build
                    // "u1,u2,", which trim(',') turns into "u1,u2".
                    paths.forEach { path ->
                        if (hashMap.containsKey(path.split("/").last()) ||
                                hashMap.containsKey(path)) {
                            val bean = FeedbackDetailPicBean().apply {
                                fileUrl = path
                                // For "/a/b.jpg" the key "/a/b.jpg" is tried before "b.jpg".
                                url = if (hashMap[path] != null) hashMap[path] as String else hashMap[path.split("/").last()] as String
                                finalString += this.url + ","
                            }
                        }
                    }
                    consumer.accept(finalString.trim(','))
                }
            }
        }
    }
}
