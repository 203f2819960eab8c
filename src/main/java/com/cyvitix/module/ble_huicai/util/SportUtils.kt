/*
 * Maps numeric sport-type codes, passed as decimal strings, to a localized name, a logo drawable
 * and a second "_1" drawable. It also translates codes from the Njy device protocol into that same
 * code space. getSportName first asks ActionConstants.isSupportSportType and returns an empty
 * string for codes it rejects. The two drawable lookups parse the string directly and return -1
 * for codes without art. Fewer codes have drawables than have names, and getSportLogo and
 * getSportSetting cover exactly the same codes, so adding a sport with artwork means extending
 * both drawable tables together.
 */
package com.cyvitix.module.ble_huicai.util

import android.content.Context
import com.cyvitix.module.ble_huicai.R
import com.ellenia.sdk.android.ble_protocol.constants.ActionConstants

object SportUtils {

    fun getSportName(context: Context, sportType: String): String {
        return if (ActionConstants.isSupportSportType(sportType)) {
            // Several codes share one label: 13 through 16 all read as dumbbell, 17 and 23 as foot
            // running, and 12 and 26 as tiptoe. A code that passes the support check but has no
            // branch here, such as 11 or 22, gets the push-up label.
            val string = when (sportType.toInt()) {
                1 -> R.string.sports_type_pushup
                2 -> R.string.sports_type_pullup
                3 -> R.string.sports_type_hanging
                4 -> R.string.sports_type_body_swing
                5 -> R.string.sports_type_slope_pullup
                6 -> R.string.sports_type_situp
                7 -> R.string.sports_type_planks
                8 -> R.string.sports_type_leapfrog
                9 -> R.string.sports_type_burpee
                10 -> R.string.sports_type_high_knees
                12 -> R.string.sports_type_tiptoe
                13 -> R.string.sports_type_dumbbell

                14 -> R.string.sports_type_dumbbell
                15 -> R.string.sports_type_dumbbell
                16 -> R.string.sports_type_dumbbell


                17 -> R.string.sports_type_run_foot
                18 -> R.string.sports_type_rope_jump
                19 -> R.string.sports_type_mess_action
                20 -> R.string.sports_type_static
                21 -> R.string.sports_type_walking_hand
                23 -> R.string.sports_type_run_foot
                24 -> R.string.sports_type_outdoor_cycling
                25 -> R.string.sports_type_burpee_hand
                26 -> R.string.sports_type_tiptoe
                27 -> R.string.sports_type_swim_backstroke
                28 -> R.string.sports_type_swim_breaststroke
                29 -> R.string.sports_type_swim_freestyle
                30 -> R.string.sports_type_swim_butterfly_stroke
                31 -> R.string.sports_type_elliptical
                32 -> R.string.sports_type_run_inside_hand
                33 -> R.string.sports_type_indoor_cycling
                34 -> R.string.sports_type_high_knees_hand

                35 -> R.string.sports_type_swim_inside
                36 -> R.string.sports_type_swim_outside
                37 -> R.string.sports_type_swim_mix
                38 -> R.string.sports_type_rower
                else -> R.string.sports_type_pushup
            }
            context.getString(string)
        } else {
            ""
        }
    }

    fun getSportLogo(sportType: String): Int {
        // No support check runs first, so a non-numeric string makes toInt throw
        // NumberFormatException. -1 marks codes without a logo, such as 2 (pull-up), even though
        // getSportName gives that code a name.
        return when (sportType.toInt()) {
            1 -> R.drawable.sports_type_pushup
            6 -> R.drawable.sports_type_situp
            7 -> R.drawable.sports_type_planks
            13, 14, 15, 16 -> R.drawable.sports_type_dumbbell

            17 -> R.drawable.sports_type_run_foot
            18 -> R.drawable.sports_type_rope_jump
            21 -> R.drawable.sports_type_walking_hand
            23 -> R.drawable.sports_type_run_foot
            24 -> R.drawable.sports_type_outdoor_cycling
            31 -> R.drawable.sports_type_elliptical
            32 -> R.drawable.sports_type_run_inside_hand
            33 -> R.drawable.sports_type_indoor_cycling
            38 -> R.drawable.sports_type_rower
            else -> -1
        }
    }

    fun getSportSetting(sportType: String): Int {
        // Matches getSportLogo code for code, returning the "_1" variant of the same drawable, and
        // -1 for every other code.
        return when (sportType.toInt()) {
            1 -> R.drawable.sports_type_pushup_1
            6 -> R.drawable.sports_type_situp_1
            7 -> R.drawable.sports_type_planks_1
            13, 14, 15, 16 -> R.drawable.sports_type_dumbbell_1

            17 -> R.drawable.sports_type_run_foot_1
            18 -> R.drawable.sports_type_rope_jump_1
            21 -> R.drawable.sports_type_walking_hand_1
            23 -> R.drawable.sports_type_run_foot_1
            24 -> R.drawable.sports_type_outdoor_cycling_1
            31 -> R.drawable.sports_type_elliptical_1
            32 -> R.drawable.sports_type_run_inside_hand_1
            33 -> R.drawable.sports_type_indoor_cycling_1
            38 -> R.drawable.sports_type_rower_1
            else -> -1
        }
    }

    fun getSportTypeByNjy(type: Int): Int {
        // Translates Njy codes into the codes used above; for example, 0 becomes 17 (foot running)
        // and 67 becomes 6 (sit-up). Every result, including the fallback 1 for unlisted codes,
        // has a drawable in both getSportLogo and getSportSetting.
        return when (type) {
            0 -> 17
            1 -> 32
            2 -> 21
            4 -> 24
            10 -> 18
            67 -> 6
            63 -> 13
            21 -> 31
            22 -> 33
            24 -> 38
            else -> 1
        }
    }
}
