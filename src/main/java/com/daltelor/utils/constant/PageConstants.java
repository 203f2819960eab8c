package com.daltelor.utils.constant;

/**
 * <pre>
 *     desc   : 分页时的常量
 * </pre>
 */
public class PageConstants {
    /**
     * Page numbering starts at 1, not 0.
     */
    public static final int PAGE_NUM = 1;
    public static final int PAGE_SIZE = 20;
}
