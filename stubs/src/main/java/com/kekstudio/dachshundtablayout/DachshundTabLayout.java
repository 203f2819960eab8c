// Stand-in for DachshundTabLayout (com.kekstudio:dachshund-tab-layout, not served): a TabLayout whose animated
// indicator is not rebuilt; setCurrentItem selects a tab, the two text colours go to the tab texts.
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

    private int textColor = 0xFF747474;
    private int textSelectedColor = 0xFF222222;

    public void setmTextColor(int color) {
        textColor = color;
        setTabTextColors(textColor, textSelectedColor);
    }

    public void setmTextSelectedColor(int color) {
        textSelectedColor = color;
        setTabTextColors(textColor, textSelectedColor);
    }

    public void setCurrentItem(int position) {
        Tab tab = getTabAt(position);
        if (tab != null) tab.select();
    }

    /** The selected tab's position (-1 with no tab selected). */
    public int getCurrentItem() {
        return getSelectedTabPosition();
    }

    /** The project's fork: select the tab the user picked without moving the pager. */
    public void setCurrentItemNotChange(int position) {
        setCurrentItem(position);
    }

    /** The project's fork: the club manager's tab selection. */
    public void setCurrentItemByMassManager(int position) {
        setCurrentItem(position);
    }

    public int getCurrentPosition() {
        return getSelectedTabPosition();
    }
}
