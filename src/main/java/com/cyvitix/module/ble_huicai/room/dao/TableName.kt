package com.cyvitix.module.ble_huicai.room.dao

/**
 * Table names of the DAO queries, as the generated database creates them (one table per entity class).
 */
object TableName {
    const val DB_STEP_CAL_DATA = "StepCalBean"
    const val DB_SUMMARY_DATA = "SummaryDataBean"
    const val DB_TEMP_DATA = "TempDataBean"
    const val DB_WALK_REMIND_SETTING = "WalkRemindSettingBean"
}
