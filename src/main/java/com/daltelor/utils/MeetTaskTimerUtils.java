package com.daltelor.utils;

import android.os.CountDownTimer;

import com.daltelor.bus.BusEvent;
import com.daltelor.bus.RxBus;
import com.daltelor.utils.constant.CommonEventConstants;

/**
 * The countdown of a running meet task: each tick posts the milliseconds left (30022), the end posts 30023.
 */
public class MeetTaskTimerUtils extends CountDownTimer {

    public MeetTaskTimerUtils(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        RxBus.getDefault().post(new BusEvent(CommonEventConstants.MainEvent.MEET_TASK_TIME_ONTICK, millisUntilFinished));
    }

    @Override
    public void onFinish() {
        RxBus.getDefault().post(new BusEvent(CommonEventConstants.MainEvent.MEET_TASK_TIME_FINISH));
    }
}
