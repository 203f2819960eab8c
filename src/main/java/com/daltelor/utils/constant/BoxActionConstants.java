/*
 * Maps each box action number, 1 to 5, to four things: a head image resource, a large SVGA
 * animation file name, a small tips SVGA file name and a display text. All four maps use the same
 * keys, so one action number reads every map, and a number outside 1 to 5 gets null from each.
 */
package com.daltelor.utils.constant;

import com.daltelor.R;
import com.daltelor.base.BaseApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * Desc 盒子动作常量类
 */
public class BoxActionConstants {

    // 动作对应的头像图片
    public static Map<Integer, Integer> images = new HashMap<>();

    static {
        images.put(1, R.mipmap.box_action_head_1);
        images.put(2, R.mipmap.box_action_head_2);
        images.put(3, R.mipmap.box_action_head_3);
        images.put(4, R.mipmap.box_action_head_4);
        images.put(5, R.mipmap.box_action_head_5);
    }
    // 大动画、小动画及对应的文字
    public static Map<Integer, String> boxBigAction = new HashMap<>(), boxSmallAction = new HashMap<>(), boxNotWatchAction = new HashMap<>();

    static {
        boxBigAction.put(1, "box_action_1.svga");
        boxBigAction.put(2, "box_action_2.svga");
        boxBigAction.put(3, "box_action_3.svga");
        boxBigAction.put(4, "box_action_4.svga");
        boxBigAction.put(5, "box_action_5.svga");
    }
    static {
        boxSmallAction.put(1, "box_action_tips_1.svga");
        boxSmallAction.put(2, "box_action_tips_2.svga");
        boxSmallAction.put(3, "box_action_tips_3.svga");
        boxSmallAction.put(4, "box_action_tips_4.svga");
        boxSmallAction.put(5, "box_action_tips_5.svga");
    }
    static {
        // These texts are read once, when the class first loads, through the application instance,
        // so that instance must already exist, and the strings keep the language active at that
        // moment; keys 2 and 5 both read box_action_da.
        boxNotWatchAction.put(1, BaseApplication.getInstance().getString(R.string.box_action_pai));
        boxNotWatchAction.put(2, BaseApplication.getInstance().getString(R.string.box_action_da));
        boxNotWatchAction.put(3, BaseApplication.getInstance().getString(R.string.box_action_reng));
        boxNotWatchAction.put(4, BaseApplication.getInstance().getString(R.string.box_action_pi));
        boxNotWatchAction.put(5, BaseApplication.getInstance().getString(R.string.box_action_da));
    }

}
