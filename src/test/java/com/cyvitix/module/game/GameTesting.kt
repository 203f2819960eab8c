package com.cyvitix.module.game

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import com.liulishuo.filedownloader.FileDownloadServiceProxy
import com.liulishuo.filedownloader.services.BaseFileServiceUIGuard
import com.liulishuo.filedownloader.services.FileDownloadService
import com.daltelor.bluetooth.WatchTesting
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Host adaptations of the game tests. */
object GameTesting {
    /**
     * FileDownloader works through a bound service; the JVM host binds it in process. The library keeps its service
     * link in statics, so a link made under an earlier test's application is dropped first and this test's
     * application binds a fresh service.
     */
    @JvmStatic
    fun bindFileDownloader(app: Application) {
        val handler = FileDownloadServiceProxy::class.java.getDeclaredField("handler").apply { isAccessible = true }
            .get(FileDownloadServiceProxy.getImpl())
        if (handler is BaseFileServiceUIGuard<*, *>) {
            val guard = BaseFileServiceUIGuard::class.java
            (guard.getDeclaredField("bindContexts").apply { isAccessible = true }.get(handler) as MutableList<*>).clear()
            guard.getDeclaredMethod("releaseConnect", Boolean::class.javaPrimitiveType).apply { isAccessible = true }.invoke(handler, false)
        }
        val service = Robolectric.buildService(FileDownloadService.SeparateProcessService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, FileDownloadService.SeparateProcessService::class.java), service.onBind(Intent()))
    }

    /** The next start of screen among the activities started since the last call (earlier ones are passed over). */
    fun next(screen: Class<*>): Intent {
        var start: Intent? = null
        WatchTesting.until {
            start = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
                .firstOrNull { it.component?.className == screen.name }
            start != null
        }
        return start!!
    }
}
