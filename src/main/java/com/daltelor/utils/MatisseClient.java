package com.daltelor.utils;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.util.Set;

/**
 * The app's media picker (Matisse, with Glide): a picker for the given kinds of media, one item
 * by default; the caller adds its options and calls forResult.
 */
public class MatisseClient {

    public static SelectionCreator get(Activity activity) {
        return get(activity, MimeType.ofAll());
    }

    public static SelectionCreator get(Activity activity, Set<MimeType> mimeTypes) {
        return Matisse.from(activity).choose(mimeTypes).imageEngine(new GlideEngine()).maxSelectable(1);
    }

    public static SelectionCreator get(Fragment fragment) {
        return get(fragment, MimeType.ofAll());
    }

    public static SelectionCreator get(Fragment fragment, Set<MimeType> mimeTypes) {
        return Matisse.from(fragment).choose(mimeTypes).imageEngine(new GlideEngine()).maxSelectable(1);
    }
}
