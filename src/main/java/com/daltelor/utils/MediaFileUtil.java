/*
 * Each check asks mimeType for a MIME type and tests its prefix. mimeType looks up the lowercased
 * text after the last dot in Android's MimeTypeMap.
 */
package com.daltelor.utils;

import android.webkit.MimeTypeMap;

import java.util.Locale;

/**
 * The kind of a media file, by its extension.
 */
public class MediaFileUtil {

    public static boolean isAudioFileType(String path) {
        return mimeType(path).startsWith("audio/");
    }

    public static boolean isVideoFileType(String path) {
        return mimeType(path).startsWith("video/");
    }

    public static boolean isImageFileType(String path) {
        return mimeType(path).startsWith("image/");
    }

    private static String mimeType(String path) {
        // With no dot, or an unknown extension, the result is "", so every check is false.
        // "a.b/file" gives the extension "b/file", which is also unknown.
        if (path == null || path.lastIndexOf('.') < 0) {
            return "";
        }
        String extension = path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.US);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return type == null ? "" : type;
    }
}
