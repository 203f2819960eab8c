// Stand-in for Tencent Mars Xlog (native log appender): appends plain text lines to <logDir>/<prefix>.log and, when the
// console is open, to logcat. The public key argument (log encryption) is accepted and not used.
package com.tencent.mars.xlog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class Xlog implements Log.LogImp {

    public static final int LEVEL_DEBUG = Log.LEVEL_DEBUG;
    public static final int AppednerModeAsync = 0;

    private static int level = LEVEL_DEBUG;
    private static File logFile;
    private static boolean console;

    public static void appenderOpen(int level, int mode, String cacheDir, String logDir, String namePrefix, int cacheDays,
                                    String pubKey) {
        Xlog.level = level;
        File dir = new File(logDir);
        dir.mkdirs();
        logFile = new File(dir, namePrefix + ".log");
    }

    public static void setConsoleLogOpen(boolean isOpen) {
        console = isOpen;
    }

    @Override
    public void log(int lvl, String tag, String msg) {
        if (lvl < level) {
            return;
        }
        if (console) {
            android.util.Log.println(android.util.Log.VERBOSE + lvl, tag, msg);
        }
        if (logFile != null) {
            try (FileWriter writer = new FileWriter(logFile, true)) {
                writer.write(lvl + " " + tag + ": " + msg + "\n");
            } catch (IOException ignored) {
                // a full or missing log directory drops the line, as a log appender does
            }
        }
    }

    @Override
    public void appenderClose() {
        logFile = null;
    }
}
