// Stand-in for DachshundTabLayout (com.kekstudio:dachshund-tab-layout, not served): a TabLayout whose animated
// indicator is not rebuilt; setCurrentItem selects a tab.
package com.kekstudio.dachshundtablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

public class DachshundTabLayout extends TabLayout {
    public DachshundTabLayout(Context context) {
        super(context);
    }

    public DachshundTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCurrentItem(int position) {
        Tab tab = getTabAt(position);
        if (tab != null) tab.select();
    }
}
