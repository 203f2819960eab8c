/*
 * Maps the wristband's numeric sport ids, passed in as decimal strings, to lowercase sport names
 * and classifies them: whether an id is supported, whether it counts repetitions, whether it is a
 * swim, and whether it takes part in auto recognition. getSportTypeName, isCountAction,
 * isSupportSportType and isSwim each parse the string with Integer.parseInt and switch on the
 * result, and isCountAction reaches its own switch only after isSupportSportType accepts the id.
 * getDefaultAutoRecognizeMap builds a fresh map of defaults, getAllAutoRecognizeSportTypeSet
 * exposes its keys, and removeValidAutoSetting uses those keys to prune a caller's map in place.
 * No mutable state is held.
 */
package com.ellenia.sdk.android.ble_protocol.constants;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 运动类型常量
 */
public class ActionConstants {
    /**
     * Capitalised, unlike the sport names below, and getSportTypeName never returns it because an
     * unmatched id yields an empty string there.
     */
    public static final String SPORTS_TYPE_STRING_UNKNOWN = "Unknown";
    /**
     * Names are lowercase with no separators; getSportTypeName picks one per id, and some names
     * cover several ids.
     */
    public static final String SPORTS_TYPE_NAME_STRING_PUSHUP = "pushup";
    public static final String SPORTS_TYPE_NAME_STRING_SWIM_OUTSIDE = "swimoutside";
    public static final String SPORTS_TYPE_NAME_STRING_SWIM_INSIDE = "swiminside";
    public static final String SPORTS_TYPE_NAME_STRING_HANGING = "hanging";
    public static final String SPORTS_TYPE_NAME_STRING_PULLUP = "pullup";
    public static final String SPORTS_TYPE_NAME_STRING_BODY_SWING = "swing";
    public static final String SPORTS_TYPE_NAME_STRING_SITUP = "situp";
    public static final String SPORTS_TYPE_NAME_STRING_PLANKS = "planks";
    public static final String SPORTS_TYPE_NAME_STRING_LEAPFROG = "leapfrog";
    public static final String SPORTS_TYPE_NAME_STRING_BURPEE = "burpee";
    public static final String SPORTS_TYPE_NAME_STRING_HIGH_KNEES = "highknees";
    public static final String SPORTS_TYPE_NAME_STRING_WALL_TIPTOE = "walltiptoe";
    public static final String SPORTS_TYPE_NAME_STRING_DUMBBELL_BENDING = "dumbbellbending";
    public static final String SPORTS_TYPE_NAME_STRING_DUMBBELL_LATERAL_RAISE = "dumbbelllateralraise";
    public static final String SPORTS_TYPE_NAME_STRING_DUMBBELL_FRONT_RAISE = "dumbbellfrontraise";
    public static final String SPORTS_TYPE_NAME_STRING_DUMBBELL_PRESS = "dumbbellpress";
    public static final String SPORTS_TYPE_NAME_STRING_DUMBBELL_SINGLE_ARM_EXTENSION = "dumbbellsinglearmextension";
    /**
     * getSportTypeName returns this for three ids: 17, 23 and 32.
     */
    public static final String SPORTS_TYPE_NAME_STRING_FREE_RUN = "run";
    public static final String SPORTS_TYPE_NAME_STRING_ROPE_JUMP = "ropejump";
    /**
     * getSportTypeName maps id 5 to "pullup", so this string is not among its results.
     */
    public static final String SPORTS_TYPE_NAME_STRING_SLOPE_PULLUP = "slopepullup";
    /**
     * getSportTypeName returns this for id 21.
     */
    public static final String SPORTS_TYPE_NAME_STRING_WALKING = "fitnessrun";
    public static final String SPORTS_TYPE_NAME_STRING_BUTTERFLY_STROKE = "butterflystroke";
    public static final String SPORTS_TYPE_NAME_STRING_BACKSTROKE = "backstroke";
    public static final String SPORTS_TYPE_NAME_STRING_BREASTSTROKE = "breaststroke";
    public static final String SPORTS_TYPE_NAME_STRING_FREESTYLE_STROKE = "freestylestroke";
    public static final String SPORTS_TYPE_NAME_STRING_TIPTOE = "tiptoe";
    /**
     * No case in getSportTypeName returns this name or the next one, and id 20 comes back there as
     * an empty string.
     */
    public static final String SPORTS_TYPE_NAME_STRING_SPRINT = "sprint";
    public static final String SPORTS_TYPE_NAME_STRING_STATIC = "static";
    public static final String SPORTS_TYPE_NAME_STRING_OUTDOOR_CYCLING = "outdoorcycling";
    public static final String SPORTS_TYPE_NAME_STRING_INDOOR_CYCLING = "indoorcycling";
    public static final String SPORTS_TYPE_NAME_STRING_ELLIPTICAL = "elliptical";
    public static final String SPORTS_TYPE_NAME_STRING_ROWER = "rower";

    /**
     * The 1000-range ids sit apart from the 1–38 device ids: isCountAction, isSupportSportType and
     * isSwim all return false for them, getSportTypeName returns "", and none is an
     * auto-recognition default.
     */
    public static final int SPORTS_TYPE_STEP = 1000;
    public static final int SPORTS_TYPE_CYCLING = 1001;
    public static final int SPORTS_TYPE_ORIENTATION = 1002;
    /**
     * getSportTypeName does not match 1005, so it maps to "" rather than to
     * SPORTS_TYPE_STRING_UNKNOWN.
     */
    public static final int SPORTS_TYPE_UNKNOWN = 1005;

    /**
     * Device ids run from 1 to 38 with 11 and 22 unassigned; the methods below receive them as
     * decimal strings such as "7".
     */
    public static final int SPORTS_TYPE_PUSHUP = 1;
    public static final int SPORTS_TYPE_PULLUP = 2;
    public static final int SPORTS_TYPE_HANGING = 3;
    public static final int SPORTS_TYPE_BODY_SWING = 4;
    public static final int SPORTS_TYPE_SLOPE_PULLUP = 5;
    public static final int SPORTS_TYPE_SITUP = 6;
    public static final int SPORTS_TYPE_PLANKS = 7;
    public static final int SPORTS_TYPE_LEAPFROG = 8;
    public static final int SPORTS_TYPE_BURPEE = 9;
    public static final int SPORTS_TYPE_HIGH_KNEES = 10;
    public static final int SPORTS_TYPE_WALL_TIPTOE = 12;
    public static final int SPORTS_TYPE_DUMBBELL_BENDING = 13;
    public static final int SPORTS_TYPE_DUMBBELL_LATERAL_RAISE = 14;
    public static final int SPORTS_TYPE_DUMBBELL_FRONT_RAISE = 15;
    public static final int SPORTS_TYPE_DUMBBELL_PRESS = 16;
    public static final int SPORTS_TYPE_RUN_FOOT = 17;
    public static final int SPORTS_TYPE_ROPE_JUMP = 18;
    /**
     * No case in getSportTypeName names ids 19 and 20, and isSupportSportType rejects them.
     */
    public static final int SPORTS_TYPE_MESS_ACTION = 19;
    public static final int SPORTS_TYPE_STATIC = 20;
    /**
     * 21 is named "fitnessrun" and is an auto-recognition default with value 3.
     */
    public static final int SPORTS_TYPE_WALKING_HAND = 21;
    /**
     * 23 and 32 share the name "run" with 17, but only 23 is an auto-recognition default.
     */
    public static final int SPORTS_TYPE_RUN_OUTSIDE_HAND = 23;
    public static final int SPORTS_TYPE_OUTDOOR_CYCLING = 24;
    /**
     * 25 shares the name "burpee" with 9 and, like 9, is supported but not counted.
     */
    public static final int SPORTS_TYPE_BURPEE_HAND = 25;
    public static final int SPORTS_TYPE_TIPTOE = 26;
    /**
     * getSportTypeName names the four stroke ids 27 to 30, but isSupportSportType rejects them and
     * isSwim returns false for them.
     */
    public static final int SPORTS_TYPE_SWIM_BACKSTROKE = 27;
    public static final int SPORTS_TYPE_SWIM_BREASTSTROKE = 28;
    public static final int SPORTS_TYPE_SWIM_FREESTYLE = 29;
    public static final int SPORTS_TYPE_SWIM_BUTTERFLY_STROKE = 30;
    public static final int SPORTS_TYPE_ELLIPTICAL = 31;
    public static final int SPORTS_TYPE_RUN_INSIDE_HAND = 32;
    public static final int SPORTS_TYPE_INDOOR_CYCLING = 33;
    /**
     * 34 behaves like 10 in every method: it is named "highknees", supported and counted, and
     * neither id is an auto-recognition default.
     */
    public static final int SPORTS_TYPE_HIGH_KNEES_HAND = 34;
    /**
     * Only this id and the next make isSwim true; 35 is an auto-recognition default, 36 is not.
     */
    public static final int SPORTS_TYPE_SWIM_INSIDE = 35;
    public static final int SPORTS_TYPE_SWIM_OUTSIDE = 36;
    /**
     * getSportTypeName names 37 "swim" through a literal with no constant, yet the id is
     * unsupported and isSwim returns false for it.
     */
    public static final int SPORTS_TYPE_SWIM_MIX = 37;
    public static final int SPORTS_TYPE_ROWER = 38;

    /**
     * 获取运动类型名称
     *
     * @param sportType 运动类型
     * @return string
     */
    public static String getSportTypeName(String sportType) {
        // Starting empty means null, empty or unmatched input returns "" rather than null.
        String sportName = "";
        if (sportType == null || TextUtils.isEmpty(sportType)) return sportName;
        // Stays 0 when parsing fails, and no case matches 0, so "abc" or " 7" with a leading space
        // falls through to "". parseInt does accept a sign, so "+7" gives "planks".
        int type = 0;
        try {
            type = Integer.parseInt(sportType);
        } catch (NumberFormatException e) {
            // The failure is only printed; execution continues with type 0.
            e.printStackTrace();
        }
        // Several ids share a name: 2 and 5 give "pullup", 9 and 25 "burpee", and 10 and 34
        // "highknees". With no default branch, an unlisted id such as 19 leaves sportName empty.
        switch (type) {
            case ActionConstants.SPORTS_TYPE_PUSHUP:
                sportName = ActionConstants.SPORTS_TYPE_NAME_STRING_PUSHUP;
                break;
            case ActionConstants.SPORTS_TYPE_PULLUP:
            case ActionConstants.SPORTS_TYPE_SLOPE_PULLUP:
                sportName = ActionConstants.SPORTS_TYPE_NAME_STRING_PULLUP;
                break;
            case ActionConstants.SPORTS_TYPE_HANGING:
                sportName = ActionConstants.SPORTS_TYPE_NAME_STRING_HANGING;
                break;
            case ActionConstants.SPORTS_TYPE_BODY_SWING:
                sportName = ActionConstants.SPORTS_TYPE_NAME_STRING_BODY_SWING;
                break;
            case ActionConstants.SPORTS_TYPE_SITUP:
                sportName = ActionConstants.SPORTS_TYPE_NAME_STRING_SITUP;
                break;
            case ActionConstants.SPORTS_TYPE_PLANKS:
                sportName = ActionConstants.SPORTS_TYPE_NAME_STRING_PLANKS;
                break;
            case ActionConstants.SPORTS_TYPE_LEAPFROG:
                sportName = ActionConstants.SPORTS_TYPE_NAME_STRING_LEAPFROG;
                break;
            case ActionConstants.SPORTS_TYPE_BURPEE:
            case ActionConstants.SPORTS_TYPE_BURPEE_HAND:
                sportName = ActionConstants.SPORTS_TYPE_NAME_STRING_BURPEE;
                break;
            case ActionConstants.SPORTS_TYPE_HIGH_KNEES:
            case ActionConstants.SPORTS_TYPE_HIGH_KNEES_HAND:
                sportName = ActionConstants.SPORTS_TYPE_NAME_STRING_HIGH_KNEES;
                break;
            case ActionConstants.SPORTS_TYPE_WALL_TIPTOE:
                sportName = ActionConstants.SPORTS_TYPE_NAME_STRING_WALL_TIPTOE;
                break;
            case ActionConstants.SPORTS_TYPE_RUN_FOOT:
            case ActionConstants.SPORTS_TYPE_RUN_OUTSIDE_HAND:
            case ActionConstants.SPORTS_TYPE_RUN_INSIDE_HAND:
                sportName = ActionConstants.SPORTS_TYPE_NAME_STRING_FREE_RUN;
                break;
            case ActionConstants.SPORTS_TYPE_DUMBBELL_BENDING:
                sportName = ActionConstants.SPORTS_TYPE_NAME_STRING_DUMBBELL_BENDING;
                break;
            case ActionConstants.SPORTS_TYPE_DUMBBELL_LATERAL_RAISE:
                sportName = ActionConstants.SPORTS_TYPE_NAME_STRING_DUMBBELL_LATERAL_RAISE;
                break;
            case ActionConstants.SPORTS_TYPE_DUMBBELL_FRONT_RAISE:
                sportName = ActionConstants.SPORTS_TYPE_NAME_STRING_DUMBBELL_FRONT_RAISE;
                break;
            case ActionConstants.SPORTS_TYPE_DUMBBELL_PRESS:
                sportName = ActionConstants.SPORTS_TYPE_NAME_STRING_DUMBBELL_PRESS;
                break;
            case ActionConstants.SPORTS_TYPE_ROPE_JUMP:
                sportName = ActionConstants.SPORTS_TYPE_NAME_STRING_ROPE_JUMP;
                break;
            case ActionConstants.SPORTS_TYPE_WALKING_HAND:
                sportName = ActionConstants.SPORTS_TYPE_NAME_STRING_WALKING;
                break;
            case ActionConstants.SPORTS_TYPE_TIPTOE:
                sportName = ActionConstants.SPORTS_TYPE_NAME_STRING_TIPTOE;
                break;
            case ActionConstants.SPORTS_TYPE_SWIM_BACKSTROKE:
                sportName = ActionConstants.SPORTS_TYPE_NAME_STRING_BACKSTROKE;
                break;
            case ActionConstants.SPORTS_TYPE_SWIM_BREASTSTROKE:
                sportName = ActionConstants.SPORTS_TYPE_NAME_STRING_BREASTSTROKE;
                break;
            case ActionConstants.SPORTS_TYPE_SWIM_FREESTYLE:
                sportName = ActionConstants.SPORTS_TYPE_NAME_STRING_FREESTYLE_STROKE;
                break;
            case ActionConstants.SPORTS_TYPE_SWIM_BUTTERFLY_STROKE:
                sportName = ActionConstants.SPORTS_TYPE_NAME_STRING_BUTTERFLY_STROKE;
                break;
            case ActionConstants.SPORTS_TYPE_ELLIPTICAL:
                sportName = ActionConstants.SPORTS_TYPE_NAME_STRING_ELLIPTICAL;
                break;
            case ActionConstants.SPORTS_TYPE_INDOOR_CYCLING:
                sportName = ActionConstants.SPORTS_TYPE_NAME_STRING_INDOOR_CYCLING;
                break;
            case ActionConstants.SPORTS_TYPE_OUTDOOR_CYCLING:
                sportName = ActionConstants.SPORTS_TYPE_NAME_STRING_OUTDOOR_CYCLING;
                break;
            case ActionConstants.SPORTS_TYPE_SWIM_INSIDE:
                sportName = ActionConstants.SPORTS_TYPE_NAME_STRING_SWIM_INSIDE;
                break;
            case ActionConstants.SPORTS_TYPE_SWIM_OUTSIDE:
                sportName = ActionConstants.SPORTS_TYPE_NAME_STRING_SWIM_OUTSIDE;
                break;
            case ActionConstants.SPORTS_TYPE_SWIM_MIX:
                sportName = "swim";
                break;
            case ActionConstants.SPORTS_TYPE_ROWER:
                sportName = ActionConstants.SPORTS_TYPE_NAME_STRING_ROWER;
                break;
        }

        return sportName;
    }

    /**
     * 是否是需要计数的运动
     *
     * @param sportType 运动类型
     * @return boolean
     */
    public static boolean isCountAction(String sportType) {
        boolean isCount;
        // Unsupported or unparsable input returns false here. Every id counted in the switch below
        // is also supported, so a newly counted id must be added to isSupportSportType as well, or
        // this gate returns false for it. Because the gate has already parsed the same string, the
        // parse below succeeds whenever it is reached.
        if (!isSupportSportType(sportType)) return false;
        int type;
        try {
            type = Integer.parseInt(sportType);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return false;
        }
        // Fourteen ids count repetitions. For example "10" returns true, while "9" (burpee) is
        // supported but returns false.
        switch (type) {
            case ActionConstants.SPORTS_TYPE_DUMBBELL_BENDING:
            case ActionConstants.SPORTS_TYPE_DUMBBELL_FRONT_RAISE:
            case ActionConstants.SPORTS_TYPE_DUMBBELL_PRESS:
            case ActionConstants.SPORTS_TYPE_DUMBBELL_LATERAL_RAISE:
            case ActionConstants.SPORTS_TYPE_SITUP:
            case ActionConstants.SPORTS_TYPE_PULLUP:
            case ActionConstants.SPORTS_TYPE_ROPE_JUMP:
            case ActionConstants.SPORTS_TYPE_PUSHUP:
            case ActionConstants.SPORTS_TYPE_SLOPE_PULLUP:
            case ActionConstants.SPORTS_TYPE_LEAPFROG:
            case ActionConstants.SPORTS_TYPE_HIGH_KNEES_HAND:
            case ActionConstants.SPORTS_TYPE_HIGH_KNEES:
            case ActionConstants.SPORTS_TYPE_ELLIPTICAL:
            case ActionConstants.SPORTS_TYPE_ROWER:
                isCount = true;
                break;
            default:
                isCount = false;
                break;
        }
        return isCount;
    }

    /**
     * 手环支持的运动的类型
     *
     * @param sportType 运动类型
     * @return boolean
     */
    public static boolean isSupportSportType(String sportType) {
        // Null or empty strings are rejected before parsing.
        if (sportType == null
                || TextUtils.isEmpty(sportType))
            return false;
        int type;
        try {
            type = Integer.parseInt(sportType);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            // Input that cannot be parsed, such as "7a", prints its stack trace and returns false.
            return false;
        }
        // Twenty-nine ids are supported: all of 1–38 except the unassigned 11 and 22, and except
        // 19, 20, 27–30 and 37.
        switch (type) {
            case ActionConstants.SPORTS_TYPE_PUSHUP:
            case ActionConstants.SPORTS_TYPE_PULLUP:
            case ActionConstants.SPORTS_TYPE_HANGING:
            case ActionConstants.SPORTS_TYPE_BODY_SWING:
            case ActionConstants.SPORTS_TYPE_SLOPE_PULLUP:
            case ActionConstants.SPORTS_TYPE_SITUP:
            case ActionConstants.SPORTS_TYPE_LEAPFROG:
            case ActionConstants.SPORTS_TYPE_BURPEE:
            case ActionConstants.SPORTS_TYPE_HIGH_KNEES:
            case ActionConstants.SPORTS_TYPE_WALL_TIPTOE:
            case ActionConstants.SPORTS_TYPE_DUMBBELL_BENDING:
            case ActionConstants.SPORTS_TYPE_DUMBBELL_LATERAL_RAISE:
            case ActionConstants.SPORTS_TYPE_DUMBBELL_FRONT_RAISE:
            case ActionConstants.SPORTS_TYPE_DUMBBELL_PRESS:
            case ActionConstants.SPORTS_TYPE_RUN_FOOT:
            case ActionConstants.SPORTS_TYPE_ROPE_JUMP:
            case ActionConstants.SPORTS_TYPE_WALKING_HAND:
            case ActionConstants.SPORTS_TYPE_RUN_OUTSIDE_HAND:
            case ActionConstants.SPORTS_TYPE_BURPEE_HAND:
            case ActionConstants.SPORTS_TYPE_TIPTOE:
            case ActionConstants.SPORTS_TYPE_ELLIPTICAL:
            case ActionConstants.SPORTS_TYPE_RUN_INSIDE_HAND:
            case ActionConstants.SPORTS_TYPE_INDOOR_CYCLING:
            case ActionConstants.SPORTS_TYPE_OUTDOOR_CYCLING:
            case ActionConstants.SPORTS_TYPE_ROWER:
            case ActionConstants.SPORTS_TYPE_SWIM_INSIDE:
            case ActionConstants.SPORTS_TYPE_HIGH_KNEES_HAND:
            case ActionConstants.SPORTS_TYPE_SWIM_OUTSIDE:
            case ActionConstants.SPORTS_TYPE_PLANKS: {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否是游泳类型
     *
     * @param sportType 运动类型
     * @return boolean
     */
    public static boolean isSwim(String sportType) {
        if (sportType == null || TextUtils.isEmpty(sportType)) return false;
        int type;
        try {
            type = Integer.parseInt(sportType);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return false;
        }
        // Only 35 and 36 give true; the stroke ids 27–30 and the mixed id 37 return false.
        return type == ActionConstants.SPORTS_TYPE_SWIM_INSIDE || type == ActionConstants.SPORTS_TYPE_SWIM_OUTSIDE;
    }

    /**
     * 手环支持需要自动化的运动列表
     *
     * @return 自定义自动化配置列表
     */
    public static HashMap<Integer, Integer> getDefaultAutoRecognizeMap() {
        // A new HashMap is built on every call, so a caller may change the result without
        // affecting later calls. Eleven ids are listed, seven with value 3 and four with value 1;
        // removeValidAutoSetting uses only the keys.
        HashMap<Integer, Integer> map = new HashMap<>();
        map.put(SPORTS_TYPE_WALKING_HAND, 3);
        map.put(SPORTS_TYPE_RUN_OUTSIDE_HAND, 3);
        map.put(SPORTS_TYPE_INDOOR_CYCLING, 3);
        map.put(SPORTS_TYPE_OUTDOOR_CYCLING, 3);
        map.put(SPORTS_TYPE_ROWER, 3);
        map.put(SPORTS_TYPE_ELLIPTICAL, 3);
        map.put(SPORTS_TYPE_SWIM_INSIDE, 3);
        map.put(SPORTS_TYPE_PUSHUP, 1);
        map.put(SPORTS_TYPE_DUMBBELL_BENDING, 1);
        map.put(SPORTS_TYPE_SITUP, 1);
        map.put(SPORTS_TYPE_ROPE_JUMP, 1);
        return map;
    }

    /**
     * 获取所有支持自动化运动的运动类型
     *
     * @return 运动类型Set
     */
    public static Set<Integer> getAllAutoRecognizeSportTypeSet() {
        // Returns the key view of a throwaway map, so removals from it affect nothing else, and a
        // HashMap key set rejects add with UnsupportedOperationException.
        return getDefaultAutoRecognizeMap().keySet();
    }

    /**
     * Deletes in place every key of the caller's map that is not one of the eleven
     * auto-recognition ids, and leaves the values of the remaining keys unchanged; a null or empty
     * map is left as it is.
     */
    public static void removeValidAutoSetting(Map<Integer, Integer> map) {
        if (map == null || map.size() == 0) return;
        // 这里去除以前SettingMap 的无效类型和最新的运动类型的差集
        HashSet<Integer> reserve = new HashSet<>(map.keySet());
        // The keys are copied first so the loop below never iterates the map's own key set while
        // removing from it. Example: keys {21, 27, 2} minus the defaults leave {27, 2}, so the map
        // ends with key 21 only.
        reserve.removeAll(getAllAutoRecognizeSportTypeSet());
        // Returns early when every key is already a known auto-recognition id.
        if (reserve.size() == 0) return;
        for (Integer type : reserve) {
            map.remove(type);
        }
    }


}
