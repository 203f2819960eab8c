/*
 * Generates a QR code bitmap on the io scheduler and delivers it on the Android main thread as an
 * RxJava 3 Observable, doing nothing until subscribed.
 */
package com.daltelor.utils

import android.graphics.Bitmap
import com.daltelor.R
import com.daltelor.base.BaseApplication
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.schedulers.Schedulers

object BarcodeUtils {

    fun write(text: String, size: Int): Observable<Bitmap> {
        val write = Observable.create(ObservableOnSubscribe<Bitmap> { subscriber ->
            val qrBitmap = QRCodeUtil.createQRCode(text, size)
            // A null bitmap becomes an error carrying a localized message. The emitter ignores the
            // onComplete that follows, so subscribers see either one bitmap then completion, or
            // only the error.
            if (qrBitmap != null) {
                subscriber.onNext(qrBitmap)
            } else {
                subscriber.onError(Exception(BaseApplication.getInstance().getString(R.string.create_qr_code_fail)))
            }
            subscriber.onComplete()
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        return write
    }


}
