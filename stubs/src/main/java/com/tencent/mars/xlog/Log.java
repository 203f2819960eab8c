// Stand-in for Tencent Mars xlog's Log front end: messages go to the installed LogImp (Xlog), none before one is set.
package com.tencent.mars.xlog;

public class Log {

    public interface LogImp {
        void log(int level, String tag, String msg);

        void appenderClose();
    }

    public static final int LEVEL_VERBOSE = 0;
    public static final int LEVEL_DEBUG = 1;
    public static final int LEVEL_INFO = 2;
    public static final int LEVEL_WARNING = 3;
    public static final int LEVEL_ERROR = 4;

    private static LogImp logImp;

    public static void setLogImp(LogImp imp) {
        logImp = imp;
    }

    public static void appenderClose() {
        if (logImp != null) {
            logImp.appenderClose();
        }
    }

    public static void d(String tag, String format, Object... obj) {
        log(LEVEL_DEBUG, tag, format, obj);
    }

    public static void i(String tag, String format, Object... obj) {
        log(LEVEL_INFO, tag, format, obj);
    }

    public static void w(String tag, String format, Object... obj) {
        log(LEVEL_WARNING, tag, format, obj);
    }

    public static void e(String tag, String format, Object... obj) {
        log(LEVEL_ERROR, tag, format, obj);
    }

    private static void log(int level, String tag, String format, Object... obj) {
        // The message is dropped; the Mars front end instead starts out with a default that prints
        // to logcat.
        if (logImp == null) {
            return;
        }
        String msg = obj == null || obj.length == 0 ? format : String.format(String.valueOf(format), obj);
        logImp.log(level, tag, msg);
    }
}
