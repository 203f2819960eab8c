// Stand-in for Matisse's SelectionCreator with the project's options: sets up the picker and opens it.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.internal.entity.SelectionSpec;
import com.zhihu.matisse.ui.MatisseActivity;

import java.util.Set;

public final class SelectionCreator {
    private final Matisse matisse;
    private final SelectionSpec spec;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
        this.matisse = matisse;
        spec = SelectionSpec.getCleanInstance();
        spec.mimeTypeSet = mimeTypes;
    }

    public SelectionCreator showSingleMediaType(boolean v) { spec.showSingleMediaType = v; return this; }
    public SelectionCreator capture(boolean v) { spec.capture = v; return this; }
    public SelectionCreator crop(boolean v) { spec.crop = v; return this; }
    public SelectionCreator maxSelectable(int n) { spec.maxSelectable = n; return this; }
    public SelectionCreator isCirclePreview(boolean v) { spec.isCirclePreview = v; return this; }
    public SelectionCreator isShowVideoTime(boolean v) { spec.isShowVideoTime = v; return this; }
    public SelectionCreator isShowVideoTitle(boolean v) { spec.isShowVideoTitle = v; return this; }
    public SelectionCreator isRecording(boolean v) { spec.isRecording = v; return this; }
    public SelectionCreator originalEnable(boolean v) { spec.originalEnable = v; return this; }
    public SelectionCreator videoTitle(String title) { spec.title = title; return this; }
    public SelectionCreator theme(int themeId) { spec.themeId = themeId; return this; }
    public SelectionCreator imageEngine(ImageEngine engine) { spec.imageEngine = engine; return this; }

    public void forResult(int requestCode) {
        Activity activity = matisse.getActivity();
        if (activity == null) return;
        Intent intent = new Intent(activity, MatisseActivity.class);
        Fragment fragment = matisse.getFragment();
        if (fragment != null) fragment.startActivityForResult(intent, requestCode);
        else activity.startActivityForResult(intent, requestCode);
    }
}
