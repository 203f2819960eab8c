/*
 * Loads the user's editable profile into observable fields and builds an album list with the
 * avatar first. It then uploads that list and submits the chosen avatar with the remaining
 * pictures. onCreate fetches the data, copies avatar, nickname, birth and gender into the stored
 * login, and hands every image path to uploadAlbum, which appends them to albumAdapter and
 * topBannerAdapter on the UI thread. submitImageUrl sends albumAdapter's items through uploadNew,
 * reorders the returned URLs around the selected position and calls updateAlbum. refreshData
 * rereads only the labels and text fields.
 */
package com.cyvitix.module.user.viewModel

import android.app.Activity
import android.content.Context

import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment

import com.cyvitix.module.user.R
import com.cyvitix.module.user.activity.EVENT_MAX_ALBUM
import com.cyvitix.module.user.adapter.EditBannerAdapter
import com.cyvitix.module.user.adapter.EditUploadAlbumAdapter
import com.cyvitix.module.user.manager.LabelManager
import com.cyvitix.module.user.service.UserInteractor
import com.daltelor.base.BaseViewModel
import com.daltelor.entity.EditInfoBean
import com.daltelor.entity.FeedbackDetailPicBean
import com.daltelor.entity.UpdateAlbumBean
import com.daltelor.manager.TokenManager
import com.daltelor.oss.OssUploadManager

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit

class MyEditViewModel(context: Context) : BaseViewModel(context) {
    var isChangePhoto =ObservableField<Boolean>(false)
    /**
     * Becomes true once the album holds at least EVENT_MAX_ALBUM pictures, and is recomputed at
     * the end of every uploadAlbum call.
     */
    var uploadOnComplete =ObservableField<Boolean>(false)
    /**
     * Holds the avatar at index 0 followed by the album pictures, in the order onCreate adds them;
     * submitImageUrl relies on that order.
     */
    var albumAdapter =EditUploadAlbumAdapter(arrayListOf())
    /**
     * 用户昵称
     */
    var nickname =ObservableField<String>("")

    /**
     * 个性签名
     */
    var sign =ObservableField<String>("")
    /**
     * ID
     */
    var id =ObservableField<String>("")
    /**
     * 幸运号码
     */
    var lucknum =ObservableField<Int>(-1)

    /**
     * 编辑数据
     */
    var editData = ObservableField<EditInfoBean>(EditInfoBean())

    override fun onCreate() {
        UserInteractor.getEditData().subscribe ({
            if (it != null) {
                editData.set(it)
                // The stored login must already exist, because !! throws otherwise; it is
                // rewritten so that later reads from TokenManager return the fresh avatar, name,
                // birth and gender.
                TokenManager.getInstance().getLogin()!!.let { loginInfo->
                    loginInfo.imageurl=it.imageurl
                    loginInfo.nickname=it.nickname
                    loginInfo.birth=it.birth
                    loginInfo.gender=it.gender
                    TokenManager.getInstance().setLogin(loginInfo)
                }

                LabelManager.instance.initChoosed(it)
                // The avatar URL goes in first and the album URLs after it, so index 0 in both
                // adapters is the avatar.
                var urls: MutableList<String> = arrayListOf()
                urls.add(it.imageurl)
                if (it.album.isNotEmpty()&&it.album.size>0) {
                    urls.addAll(it.album)
                }
                lucknum.set(it.lucky)
                // uploadAlbum appends each URL, so running this twice would list the pictures
                // twice; refreshData does not touch the album.
                uploadAlbum(urls)
                nickname.set(it.nickname)
                id.set(it.uid.toString())
                sign.set(it.signature)
            }
        },{
            it.printStackTrace()
        })
    }

    override fun onResume() {
    }

    /**
     * Updates the labels and the text fields only; the album, lucky number and stored login keep
     * their earlier values.
     */
    fun refreshData(){
        UserInteractor.getEditData().subscribe ({
            if (it != null) {
                LabelManager.instance.initChoosed(it)
                editData.set(it)
                nickname.set(it.nickname)
                id.set(it.uid.toString())
                sign.set(it.signature)
            }
        },{
            it.printStackTrace()
        })
    }

    /**
     * dismissLoading runs only when the upload or the submit fails; on success finishSelf closes
     * the screen instead.
     */
    fun submitImageUrl() {
        showLoading()
        uploadNew(albumAdapter.data) {
            if (it!=null){
                // A selected picture other than the avatar is swapped in as the avatar. Example:
                // uploaded A (avatar), B and C with position 2 selected give list [A, B, C], so
                // imageurl becomes C, and after index 2 is removed the album becomes "A,B".
                if (albumAdapter.selectedPosition!=0){
                    var list = arrayListOf<String>()
                    list.add(it.imageurl)
                    var data = it.submitAlbum.split(",")
                    list.addAll(data)
                    it. imageurl=list[albumAdapter.selectedPosition]
                    list.removeAt(albumAdapter.selectedPosition)
                    var newlist = ""
                    for (item in list){
                        newlist=newlist+item+","
                    }
                    it.submitAlbum=newlist.trim(',')
                }
                UserInteractor.updateAlbum(it.imageurl,it.submitAlbum).subscribe({
                    finishSelf()
                },{
                    dismissLoading()
                    it.printStackTrace()
                    showToast(it.message)
                })
            }else{
                dismissLoading()
            }
        }
    }


    /**
     * Must be assigned before uploadAlbum runs, since the UI-thread blocks dereference it with !!.
     */
    var topBannerAdapter: EditBannerAdapter? = null
    /**
     * 上传相册
     */
    fun uploadAlbum(pathl: MutableList<String>?, isModify: Boolean = false, modifyPosition: Int = -1) {
        // Null or empty input skips the adapter updates but still recomputes uploadOnComplete
        // below.
        if (pathl?.size != null && pathl.size > 0) {
            for (s in pathl) {
                val spli = s!!.split("/")
                val fb = FeedbackDetailPicBean()
                fb.fileUrl = s

                // Any context that is not a Fragment is cast to Activity, so another Context type
                // throws here.
                if (context is Fragment) {
                    (context as Fragment).activity?.runOnUiThread {
                        // In modify mode each path replaces the item at modifyPosition in both
                        // adapters. Otherwise each path is appended to both, which keeps the two
                        // adapters in the same order.
                        if (isModify && modifyPosition >= 0) {
                            albumAdapter.setData(modifyPosition, fb)
                            topBannerAdapter!!.setData(modifyPosition, s)
                        } else {
                            albumAdapter.addData(fb)
                            topBannerAdapter!!.addData(s)
                        }
                    }
                } else {
                    (context as Activity).runOnUiThread {
                        if (isModify && modifyPosition >= 0) {
                            albumAdapter.setData(modifyPosition, fb)
                            topBannerAdapter!!.setData(modifyPosition, s)
                        } else {
                            albumAdapter.addData(fb)
                            topBannerAdapter!!.addData(s)
                        }
                    }
                }
            }
        }

        // The count is read after 100 ms so that adapter changes posted to the UI thread above are
        // included.
        Observable.just("").delay(100, TimeUnit.MILLISECONDS).subscribe({
            if (albumAdapter.data.size >= EVENT_MAX_ALBUM) {
                uploadOnComplete.set( true)
            } else {
                uploadOnComplete.set( false)
            }
        },{
            it.printStackTrace()
        })

    }


    /**
     * Uploads each picture's fileUrl and passes the consumer an UpdateAlbumBean. The first file's
     * URL becomes imageurl, and the other URLs are joined with commas into submitAlbum. If any
     * file fails, it shows a toast and passes null instead.
     */
    fun uploadNew(list: List<FeedbackDetailPicBean>,consumer: Consumer<UpdateAlbumBean>) {
        var filelist = arrayListOf<String>()
        for (item in list) {
            filelist.add(item.fileUrl)
        }
        // Every picture goes to the upload; ones that already have a remote URL come back under their full path.
        OssUploadManager.getInstance().setDatas(filelist, "v2_5_0_resources") { successMap, failedMap ->
            if (failedMap != null && failedMap!!.size > 0) {
                showToast(context.getString(R.string.photo_upload_fail_retry))
                consumer.accept(null)
            } else {
                if (filelist != null && filelist.isNotEmpty()) {
                    if (successMap != null) {
                        var url = ""
                        var item =""
                        var position =0
                        var submitAlbum = ""

                        var bean = UpdateAlbumBean()

                        for (f in filelist) {
                            val sp = f!!.split("/")
                            // The result map may be keyed by file name or by full path, so both
                            // keys are tried, the full path first.
                            if (successMap!!.containsKey(sp.last()) || successMap!!.containsKey(f)) {
                                val album = FeedbackDetailPicBean()
                                album.fileUrl = f
                                if (successMap!![f] != null) {
                                    url = successMap!![f] as String
                                } else {
                                    url = successMap!![sp.last()] as String
                                }
                                item = url

                                album.url = item
                                // position counts every file, whether or not it was found in the
                                // map, so only the first file in the list can become imageurl.
                                // Example: files [a, b, c], all uploaded, give imageurl from a and
                                // submitAlbum "urlB,urlC" after the trim below.
                                if (position==0){
                                    bean.imageurl=album.url
                                }else{
                                    submitAlbum = submitAlbum + album.url + ","
                                }
                            }
                            position++
                        }

                        bean.submitAlbum=submitAlbum.trim(',')

                        consumer.accept(bean)
                    }
                }
            }
        }
    }

}
