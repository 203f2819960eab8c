package com.daltelor.manager;

import android.content.Context;

import com.daltelor.base.BaseApplication;

import java.io.File;

/**
 * Where the app keeps downloaded and generated files: the cache root (games, packages) and the folders for audio
 * (watch firmware and resources) and images (cropped photos).
 */
public class CacheDirectoryManager {
    private static CacheDirectoryManager instance;

    private CacheDirectoryManager() {
    }

    public static synchronized CacheDirectoryManager getInstance() {
        if (instance == null) {
            instance = new CacheDirectoryManager();
        }
        return instance;
    }

    /**
     * The app's external cache folder (the internal one when there is no external storage), without a trailing slash.
     */
    public static String getExternCacheFileRootPath(Context context) {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir.getAbsolutePath();
    }

    /**
     * Ends with a slash, so file names are appended directly.
     */
    public String getUserStorageAudioPath() {
        return folder("audio").getAbsolutePath() + File.separator;
    }

    public String getUserStorageImagePath() {
        return folder("image").getAbsolutePath();
    }

    private File folder(String name) {
        Context context = BaseApplication.getInstance();
        File root = context.getExternalFilesDir(null);
        File dir = new File(root != null ? root : context.getFilesDir(), name);
        dir.mkdirs();
        return dir;
    }
}
