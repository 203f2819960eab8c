/*
 * Codes that MapMenuPopup passes to menuConsumer for its two entries.
 */
package com.cyvitix.module.explore.widget

const val PUBLISH_LIFE = 0x01
const val AWARD_BONUS: Int = 0x02
