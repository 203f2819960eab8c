/*
 * Defines the entries of the user's "mine" menu, each pairing a numeric type id with a display
 * label and a mipmap icon. Labels are read from the application resources when the enum class is
 * first initialized. The application instance must therefore exist by then, and the labels keep
 * the locale of that moment.
 */
package com.cyvitix.module.user.bean

import com.cyvitix.module.user.R
import com.daltelor.utils.ApplicationUtils

const val TYPE_EVENT = 1
const val TYPE_ORDER = 2
const val TYPE_GAME = 3
const val TYPE_GIFT = 4
const val TYPE_WALLET = 5
const val TYPE_COUPON = 6
const val TYPE_SETTING = 7
const val TYPE_CARD_HOLDER = 8

/**
 * Entry order differs from id order: CARD_HOLDER (id 8) comes before SETTING (id 7), so code that
 * needs the type must read id, not ordinal.
 */
enum class MineItem(var id: Int, var typeName: String, var src: Int) {

    EVENT(TYPE_EVENT, ApplicationUtils.instance.application.resources.getString(R.string.event), R.mipmap.ic_mine_event),
    ORDER(TYPE_ORDER, ApplicationUtils.instance.application.resources.getString(R.string.order), R.mipmap.ic_mine_order),
    GAME(TYPE_GAME, ApplicationUtils.instance.application.resources.getString(R.string.game), R.mipmap.ic_mine_game),
    GIFT(TYPE_GIFT, ApplicationUtils.instance.application.resources.getString(R.string.gift), R.mipmap.ic_mine_gift),
    WALLET(TYPE_WALLET, ApplicationUtils.instance.application.resources.getString(R.string.wallet), R.mipmap.ic_mine_wallet),
    COUPON(TYPE_COUPON, ApplicationUtils.instance.application.resources.getString(R.string.coupon), R.mipmap.ic_mine_coupon),
    CARD_HOLDER(TYPE_CARD_HOLDER, ApplicationUtils.instance.application.resources.getString(R.string.card_holder), R.mipmap.ic_mine_card_holder),
    SETTING(TYPE_SETTING, ApplicationUtils.instance.application.resources.getString(R.string.setting), R.mipmap.ic_mine_setting),
}
