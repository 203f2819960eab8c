// Stand-in for Matisse's MimeType (com.zhihu.android:matisse, not served) with the project's ofImageNotGif: the
// kinds of media a picker shows, known by file extension.
package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Locale;
import java.util.Set;

public enum MimeType {
    JPEG("jpg", "jpeg"), PNG("png"), GIF("gif"), BMP("bmp"), WEBP("webp"), MPEG("mpeg", "mpg"), MP4("mp4", "m4v"), AVI("avi");

    private final String[] extensions;

    MimeType(String... extensions) {
        this.extensions = extensions;
    }

    public boolean isImage() {
        return ordinal() <= WEBP.ordinal();
    }

    public boolean isVideo() {
        return !isImage();
    }

    public boolean matches(String path) {
        String p = path.toLowerCase(Locale.ROOT);
        for (String e : extensions) if (p.endsWith("." + e)) return true;
        return false;
    }

    public static Set<MimeType> ofAll() {
        return EnumSet.allOf(MimeType.class);
    }

    public static Set<MimeType> ofImage() {
        return EnumSet.of(JPEG, PNG, GIF, BMP, WEBP);
    }

    public static Set<MimeType> ofImageNotGif() {
        return EnumSet.of(JPEG, PNG, BMP, WEBP);
    }

    public static Set<MimeType> ofVideo() {
        return EnumSet.of(MPEG, MP4, AVI);
    }
}
