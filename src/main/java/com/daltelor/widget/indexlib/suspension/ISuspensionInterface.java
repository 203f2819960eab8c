package com.daltelor.widget.indexlib.suspension;

/**
 * A list item that belongs under a floating section header.
 */
public interface ISuspensionInterface {
    /** Whether the item's section shows a header. */
    boolean isShowSuspension();

    /** The section, e.g. the initial "A". */
    String getSuspensionTag();
}
