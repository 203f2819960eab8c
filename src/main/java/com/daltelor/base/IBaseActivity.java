/*
 * Declares three setup hooks an activity implements: parameters, data and view observers.
 */
package com.daltelor.base;

public interface IBaseActivity {

    /**
     * 初始化传递过来的参数
     */
    void initParam();

    /**
     * 初始化value值
     */
    void initData();

    /**
     * 设置uiorDataBing的观察者
     */
    void initViewObservable();

}
