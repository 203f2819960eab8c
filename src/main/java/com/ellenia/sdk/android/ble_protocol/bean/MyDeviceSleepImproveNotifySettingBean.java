/*
 * Translates between five sleep-improve reminder switches and one integer bitmask in which each
 * switch owns one bit, from 0x01 to 0x10. decodeSetting fills the booleans from a code, and
 * getSettingCode builds the code back from them. For codes 0 to 0x1F the two methods undo each
 * other.
 */
package com.ellenia.sdk.android.ble_protocol.bean;

public class MyDeviceSleepImproveNotifySettingBean {

    /**
     * The five masks are separate single bits, so getSettingCode can add them instead of OR-ing
     * them with no carry. These statics are not final, and reassigning one changes both encoding
     * and decoding for every instance.
     */
    public static int SLEEP_IMPROVE_SUGGEST_REMIND_ENABLE = 0x01;
    public static int SLEEP_IMPROVE_SCHEDULE_PLAN_REMIND_ENABLE = 0x02;
    public static int SLEEP_IMPROVE_WAKE_UP_REMIND_ENABLE = 0x04;
    public static int SLEEP_IMPROVE_BED_REMIND_ENABLE = 0x08;
    public static int SLEEP_IMPROVE_PLAN_REMIND_ENABLE = 0x10;

    public boolean planRemindEnable;
    public boolean bedRemindEnable;
    public boolean wakeUpRemindEnable;
    public boolean schedulePlanRemindEnable;
    public boolean suggestRemindEnable;


    /**
     * Leaves all five switches false, which gives setting code 0.
     */
    public MyDeviceSleepImproveNotifySettingBean() {
    }

    public MyDeviceSleepImproveNotifySettingBean(boolean planRemindEnable, boolean bedRemindEnable, boolean wakeUpRemindEnable, boolean schedulePlanRemindEnable, boolean suggestRemindEnable) {
        this.planRemindEnable = planRemindEnable;
        this.bedRemindEnable = bedRemindEnable;
        this.wakeUpRemindEnable = wakeUpRemindEnable;
        this.schedulePlanRemindEnable = schedulePlanRemindEnable;
        this.suggestRemindEnable = suggestRemindEnable;
    }

    /**
     * Overwrites all five fields and returns this for chaining; bits above 0x10 are ignored. For
     * example, 0x15 = 0x10 | 0x04 | 0x01 sets plan, wake-up and suggest to true and bed and
     * schedule-plan to false.
     */
    public MyDeviceSleepImproveNotifySettingBean decodeSetting(int settingCode) {
        suggestRemindEnable = (settingCode & SLEEP_IMPROVE_SUGGEST_REMIND_ENABLE) == SLEEP_IMPROVE_SUGGEST_REMIND_ENABLE;
        schedulePlanRemindEnable = (settingCode & SLEEP_IMPROVE_SCHEDULE_PLAN_REMIND_ENABLE) == SLEEP_IMPROVE_SCHEDULE_PLAN_REMIND_ENABLE;
        wakeUpRemindEnable = (settingCode & SLEEP_IMPROVE_WAKE_UP_REMIND_ENABLE) == SLEEP_IMPROVE_WAKE_UP_REMIND_ENABLE;
        bedRemindEnable = (settingCode & SLEEP_IMPROVE_BED_REMIND_ENABLE) == SLEEP_IMPROVE_BED_REMIND_ENABLE;
        planRemindEnable = (settingCode & SLEEP_IMPROVE_PLAN_REMIND_ENABLE) == SLEEP_IMPROVE_PLAN_REMIND_ENABLE;
        return this;
    }

    public int getSettingCode() {
        // For example, with only bed and plan enabled the result is 0x08 + 0x10 = 0x18 = 24.
        int result = 0;
        if(suggestRemindEnable){
            result+= SLEEP_IMPROVE_SUGGEST_REMIND_ENABLE;
        }
        if(schedulePlanRemindEnable){
            result+= SLEEP_IMPROVE_SCHEDULE_PLAN_REMIND_ENABLE;
        }
        if(wakeUpRemindEnable){
            result+= SLEEP_IMPROVE_WAKE_UP_REMIND_ENABLE;
        }
        if(bedRemindEnable){
            result+= SLEEP_IMPROVE_BED_REMIND_ENABLE;
        }
        if(planRemindEnable){
            result+= SLEEP_IMPROVE_PLAN_REMIND_ENABLE;
        }

        return result;
    }

    @Override
    public String toString() {
        return "MyDeviceSleepImproveNotifySettingBean{" +
                "planRemindEnable=" + planRemindEnable +
                ", bedRemindEnable=" + bedRemindEnable +
                ", wakeUpRemindEnable=" + wakeUpRemindEnable +
                ", schedulePlanRemindEnable=" + schedulePlanRemindEnable +
                ", suggestRemindEnable=" + suggestRemindEnable +
                '}';
    }
}
