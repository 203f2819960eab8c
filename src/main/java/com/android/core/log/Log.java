/*
 * Sends every log call two ways: into an in-memory list of at most 1000 timestamped, colored
 * entries, and on to the Mars xlog backend at the same level. After each new entry, every live
 * registered listener receives a snapshot of the whole list. Listeners are held through weak
 * references, so a listener with no other strong reference can stop being notified. init loads the
 * native libraries, opens the file appender and installs Xlog as the backend; stop closes the
 * appender.
 */
package com.android.core.log;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.android.core.Utils;
import com.tencent.mars.xlog.Xlog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Log {
    /**
     * Oldest entry first; read and changed only under the class lock taken by printLog and
     * getLogCache.
     */
    private static final List<CharSequence> logCache = new ArrayList<>();
    /**
     * Default tag for the overloads that take no tag argument.
     */
    private static final String tag = "tag";
    public static final String LogFileNamePreFix = "log";

    public static void d(String tag, String msg) {
        printLog("d", tag, msg);
        com.tencent.mars.xlog.Log.d(tag, msg);
    }

    /**
     * e goes only to xlog after msg; the in-memory entry records msg under the default tag.
     */
    public static void d(String msg, Object e) {
        printLog("d", tag, msg);
        com.tencent.mars.xlog.Log.d(tag, msg, e);
    }

    public static void d(String msg) {
        printLog("d", tag, msg);
        com.tencent.mars.xlog.Log.d(tag, msg);
    }

    public static void w(String tag, String msg) {
        printLog("w", tag, msg);
        com.tencent.mars.xlog.Log.w(tag, msg);
    }

    public static void w(String msg) {
        printLog("w", tag, msg);
        com.tencent.mars.xlog.Log.w(tag, msg);
    }

    public static void i(String tag, String msg) {
        printLog("i", tag, msg);
        com.tencent.mars.xlog.Log.i(tag, msg);
    }

    public static void i(String msg) {
        printLog("i", tag, msg);
        com.tencent.mars.xlog.Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        printLog("e", tag, msg);
        com.tencent.mars.xlog.Log.e(tag, msg);
    }

    public static void e(String msg) {
        printLog("e", tag, msg);
        com.tencent.mars.xlog.Log.e(tag, msg);
    }

    public static void e(String tag, String msg, Object obj) {
        printLog("e", tag, msg);
        com.tencent.mars.xlog.Log.e(tag, msg, obj);
    }

    /**
     * Writes at error level to both outputs, like e(msg).
     */
    public static void log(String msg) {
        printLog("e", tag, msg);
        com.tencent.mars.xlog.Log.e(tag, msg);
    }

    public static String getStackTraceString(Exception e) {
        return android.util.Log.getStackTraceString(e);
    }

    public static String getStackTraceString(Throwable e) {
        return android.util.Log.getStackTraceString(e);
    }

    /**
     * A listener that has been collected leaves an empty reference here, which dealLogChange
     * skips.
     */
    private static final Set<WeakReference<LogCallback>> logCallbacks = Collections.synchronizedSet(new HashSet<>());

    /**
     * WeakReference compares by identity, so adding the same listener twice stores two entries and
     * it is notified twice per log line.
     */
    public static void addCallback(LogCallback logCallback) {
        synchronized (logCallbacks) {
            logCallbacks.add(new WeakReference<>(logCallback));
        }
    }

    public static void removeCallback(LogCallback logCallback) {
        // Iterating a synchronized set needs its lock; the return right after remove keeps the
        // iterator from advancing past the change.
        synchronized (logCallbacks) {
            for (WeakReference<LogCallback> item : logCallbacks) {
                if (item.get() == logCallback) {
                    logCallbacks.remove(item);
                    return;
                }
            }
        }
    }


    /**
     * Locks the Log class, so appends and trimming happen one call at a time, and listeners run on
     * the logging thread while that lock is held.
     */
    public synchronized static void printLog(String level, String tag, String msg) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // For example, level "w" with tag "net" gives a newline, the time to the second, then "[W]
        // [net]: ".
        builder.append(String.format("\n%s [%s] [%s]: ", Utils.getFormatDateTimeStr(System.currentTimeMillis() / 1000, "yyyy-MM-dd HH:mm:ss"), level.toUpperCase(), tag));
        builder.setSpan(new ForegroundColorSpan(Color.GRAY), 0, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        int start = builder.length();
        builder.append(msg);
        // The header span is gray and the message span is white, so a viewer can tell them apart.
        builder.setSpan(new ForegroundColorSpan(Color.WHITE), start, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        logCache.add(builder);

        // keep only the latest 1000 entries
        while (logCache.size() > 1000) {
            // Only one entry is added per call, so this loop removes at most one entry, the
            // oldest.
            logCache.remove(0);
        }

        // Runs after trimming, so listeners never get more than 1000 entries.
        dealLogChange();
    }

    private static void dealLogChange() {
        if (logCallbacks == null || logCallbacks.size() == 0) return;

        // One copy is made per log line, and that same list object goes to every listener.
        List<CharSequence> cache = getLogCache();
        synchronized (logCallbacks) {
            for (WeakReference<LogCallback> callback : logCallbacks) {
                LogCallback logCallback = callback.get();
                if (logCallback != null) {
                    logCallback.onLogChange(cache);
                }
            }
        }
    }


    /**
     * Returns a copy, so callers can iterate without the lock; the entries themselves are shared.
     */
    synchronized static public List<CharSequence> getLogCache() {
        return new ArrayList<>(logCache);
    }

    public static void init(String logPath, boolean isDebug) {
        System.loadLibrary("c++_shared");//load mars_xlog's depend library
        System.loadLibrary("marsxlog");
        // Both branches log from debug level upward; only the debug branch also echoes to the
        // console.
        if (isDebug) {
            Xlog.appenderOpen(Xlog.LEVEL_DEBUG, Xlog.AppednerModeAsync, logPath, logPath, LogFileNamePreFix, 7, "");
            Xlog.setConsoleLogOpen(true);
        } else {
            Xlog.appenderOpen(Xlog.LEVEL_DEBUG, Xlog.AppednerModeAsync, logPath, logPath, LogFileNamePreFix, 7, "8d30b6e8662eb0528de15517d0dea57f3289233715b552cbcffc322e3d157dc8af3142d532488358aa6150224cae6d6da8a249c43fbd712004cae7cf5096ec5c");
            Xlog.setConsoleLogOpen(false);
        }
        // Installed after the appender is opened, so xlog calls from here on write through it.
        com.tencent.mars.xlog.Log.setLogImp(new Xlog());
    }

    public static void stop() {
        // The in-memory cache and the listeners are left as they are.
        com.tencent.mars.xlog.Log.appenderClose();
    }

    public interface LogCallback {
        /**
         * Called with the full list, oldest first, after each new entry.
         */
        void onLogChange(List<CharSequence> log);
    }

}
