// Stand-in for Matisse's SelectionSpec with the project's options: the settings of the picker being opened.
package com.zhihu.matisse.internal.entity;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.ImageEngine;

import java.util.Set;

public final class SelectionSpec {
    private static final SelectionSpec INSTANCE = new SelectionSpec();

    public Set<MimeType> mimeTypeSet = MimeType.ofAll();
    public boolean showSingleMediaType;
    public int maxSelectable = 1;
    public boolean capture;
    public boolean crop;
    public boolean isCirclePreview;
    public boolean isShowVideoTime;
    public boolean isShowVideoTitle;
    public boolean isRecording;
    public boolean originalEnable;
    public String title;
    public int themeId;
    public ImageEngine imageEngine;

    public static SelectionSpec getInstance() {
        return INSTANCE;
    }

    /** Back to the defaults, for a new picker. */
    public static SelectionSpec getCleanInstance() {
        SelectionSpec s = INSTANCE;
        s.mimeTypeSet = MimeType.ofAll();
        s.showSingleMediaType = s.capture = s.crop = s.isCirclePreview = s.isShowVideoTime = s.isShowVideoTitle = false;
        s.isRecording = s.originalEnable = false;
        s.maxSelectable = 1;
        s.title = null;
        s.themeId = 0;
        return s;
    }

    public boolean onlyShowImages() {
        if (!showSingleMediaType) return false;
        for (MimeType m : mimeTypeSet) if (!m.isImage()) return false;
        return true;
    }

    public boolean onlyShowVideos() {
        if (!showSingleMediaType) return false;
        for (MimeType m : mimeTypeSet) if (!m.isVideo()) return false;
        return true;
    }
}
