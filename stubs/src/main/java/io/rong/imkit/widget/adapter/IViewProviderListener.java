// Stand-in for Rong IM kit's io.rong.imkit.widget.adapter.IViewProviderListener: clicks on the kit's list rows.
package io.rong.imkit.widget.adapter;

public interface IViewProviderListener<T> {
    int CLICK_CONTENT = 1;
    int CLICK_PORTRAIT = 2;

    void onViewClick(int clickType, T data);
}
