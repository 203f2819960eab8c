/*
 * Declares a single callback that takes an Android Message and returns a boolean.
 */
package com.daltelor.base;

import android.os.Message;

public interface WeakHandlerCallback {

    boolean handleMessage(Message msg);
}
