/*
 * Uploads a post's picture path and optional voice path through OssUploadManager, then gives the
 * caller a new PublishDynamicModel whose rurl and voice_url hold the uploaded addresses. If any
 * path fails, it shows a retry toast and passes null. The lifecycle hooks do nothing.
 */
package com.cyvitix.module.user.viewModel

import android.content.Context
import com.cyvitix.module.user.R
import com.daltelor.base.BaseViewModel
import com.daltelor.entity.FeedbackDetailPicBean
import com.daltelor.entity.PublishDynamicModel
import com.daltelor.oss.OssUploadManager
import io.reactivex.functions.Consumer

class PublishDynamicViewModel(context: Context) : BaseViewModel(context) {

    override fun onCreate() {

    }

    override fun onResume() {

    }

    /**
     * 上传图片和语音文件，返回上传后的地址
     */
    fun uploadNew(submit: PublishDynamicModel, consumer: Consumer<PublishDynamicModel?>) {
        val strings = arrayListOf<String>()
        // rurl is always added, while voice_url is added only when non-empty, so the list has one
        // or two paths.
        strings.add(submit.rurl)

        if (submit.voice_url.isNotEmpty()) {
            strings.add(submit.voice_url)
        }

        OssUploadManager.getInstance().setDatas(strings, "v2_5_0_resources") { maps, failedPaths ->
            if (failedPaths != null && failedPaths.size > 0) { //有上传失败的文件
                showToast(context.getString(R.string.upload_fail_retry))
                consumer.accept(null)
            } else if (strings.isNotEmpty()) {
                maps?.let {
                    val model = PublishDynamicModel()
                    for (s in strings) {
                        val ss = s.split("/")
                        // The result map may be keyed by the full path or by its last "/" segment,
                        // so both are tried; for example "/a/b/c.jpg" also matches key "c.jpg". A
                        // path found under neither key is left out of the model.
                        if (!maps.containsKey(ss[ss.size - 1]) && !maps.containsKey(s)) {
                            continue
                        }
                        val bean = FeedbackDetailPicBean()
                        bean.fileUrl = s
                        val uri = (maps[s] ?: maps[ss[ss.size - 1]]) as String
                        // Only a path equal to submit.rurl fills rurl; every other matched path is
                        // taken as the voice file.
                        if (s == submit.rurl) {
                            model.rurl = uri
                        } else {
                            model.voice_url = uri
                        }
                    }
                    // The consumer is called here only when maps is non-null; a null map with no
                    // failures produces no callback.
                    consumer.accept(model)
                }
            }

        }
    }
}
