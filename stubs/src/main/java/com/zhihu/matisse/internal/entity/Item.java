// Stand-in for Matisse's Item, in the project's form: one picked file and its kind (1 picture, 2 video).
package com.zhihu.matisse.internal.entity;

import com.zhihu.matisse.MimeType;

public class Item {
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public final String path;
    public final int mediaType;

    public Item(String path) {
        this.path = path;
        int type = TYPE_IMAGE;
        for (MimeType m : MimeType.ofVideo()) if (m.matches(path)) type = TYPE_VIDEO;
        this.mediaType = type;
    }
}
