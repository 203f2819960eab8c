package com.cyvitix.module.test

import android.app.Activity
import android.content.Intent
import com.daltelor.utils.MainAppFileProvider
import java.io.File

/**
 * 打开日志文件: hands the file, as text, to whatever app the user picks.
 */
object OpenFileUtils {
    fun openFile(activity: Activity, file: File) {
        val uri = MainAppFileProvider.getUriForFile(activity, activity.packageName + ".provider", file)
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, "text/plain")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(intent, file.name))
    }
}
