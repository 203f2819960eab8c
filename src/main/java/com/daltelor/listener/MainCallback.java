/*
 * Callback contract with two actions: permission settings and left drawer.
 */
package com.daltelor.listener;

public interface MainCallback {

    void toSettingPermission();

    void showLeftDrawerLayout();
}
