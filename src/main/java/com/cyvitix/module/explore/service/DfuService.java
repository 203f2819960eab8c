/*
 * Runs firmware updates through the Nordic DfuBaseService and returns null as the activity class
 * for its notification target.
 */
package com.cyvitix.module.explore.service;

import android.app.Activity;

import no.nordicsemi.android.dfu.DfuBaseService;

/**
 * 升级
 */

public class DfuService extends DfuBaseService {


    @Override
    protected Class<? extends Activity> getNotificationTarget() {
        return null;
    }
}
