// Stand-in for Rong IM kit's io.rong.imkit.conversation.extension.component.emoticon.IEmoticonTab: one tab of the
// chat's emoticon panel.
package io.rong.imkit.conversation.extension.component.emoticon;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;

public interface IEmoticonTab {
    Drawable obtainTabDrawable(Context context);

    View obtainTabPager(Context context, ViewGroup parent);

    void onTableSelected(int position);

    /** Text the tab puts into the input field. */
    LiveData<String> getEditInfo();
}
