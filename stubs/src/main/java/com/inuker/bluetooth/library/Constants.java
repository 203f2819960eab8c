// Stand-in for BluetoothKit's Constants (com.inuker.bluetooth:library is not served): the result codes of requests,
// 0 for success and -1 for failure, as the app's callers read them.
package com.inuker.bluetooth.library;

public class Constants {
    public static final int REQUEST_SUCCESS = 0;
    public static final int REQUEST_FAILED = -1;
}
