/*
 * Holds bound form fields and uploads one avatar image. uploadAvatar sends the local file with
 * OssUploadManager. From the result map it takes the entry keyed by the file name, stores the
 * remote URL in imageUrl and puts the local path in imageLocalUrl.
 */
package com.cyvitix.module.user.viewModel

import android.content.Context

import androidx.databinding.ObservableField

import com.alibaba.fastjson.JSON
import com.daltelor.R
import com.daltelor.base.BaseViewModel
import com.daltelor.entity.PoiBean
import com.daltelor.oss.OssUploadManager
import com.daltelor.utils.KLog

import io.reactivex.functions.Consumer

class CreateMassViewModel(context: Context) : BaseViewModel(context) {

    //      用户设置的地址
    val address = ObservableField<String>("")
    var imageUrl = ObservableField<String>("")
    var imageLocalUrl = ObservableField<String>("")
    val name = ObservableField<String>("")
    var eventAddressSubmitBean: PoiBean?=null
    /**
     * Receives the local path after a match, at a point where imageUrl is already set but
     * imageLocalUrl is not yet.
     */
    var uploadSuccess: Consumer<String>?=null



    fun uploadAvatar(path: String?) {
        val paths = ArrayList<String>()
        if(!path.isNullOrEmpty()){
            paths.add(path)
            showLoading()
            OssUploadManager.getInstance()
                .setDatas(paths, "v2_5_0_resources"){ map, b ->
                    KLog.d("上传完成:${JSON.toJSONString(map)}")
                    if (path.isNullOrEmpty() || map.isNullOrEmpty()){
                        showToast(context.getString(R.string.toast_upload_avatar_failure))
                    }else{
                        // the result map is keyed by the uploaded file name
                        for (fileName in map.keys){
                            // The key is compared with the text after the last slash, so a path
                            // ending in /pics/a.jpg matches the key a.jpg.
                            if (fileName == path.split("/").last()){
                                imageUrl.set(map[fileName].toString())
                                uploadSuccess?.accept(path)
                                imageLocalUrl.set(path)
                            }
                        }
                    }
                    dismissLoading()
                }
        }

    }

    override fun onCreate() {

    }

}
