/*
 * Holds sixteen emoticons as two public static maps that use the same integer keys 1 to 16. One
 * map gives each emoticon's image resource id and the other gives its caption. The static
 * initializer fills both maps once, when the class is first used. Callers look up an emoticon's
 * image and caption with the same key, and a key outside 1 to 16 returns null from either map.
 */
package com.cyvitix.module.message.emoticon;

import com.cyvitix.module.message.R;
import com.daltelor.base.BaseApplication;

import java.util.HashMap;
import java.util.Map;

public class HuluhanConstants {

    public static Map<Integer, Integer> huluhanEmoticon = new HashMap();//表情图片资源
    public static Map<Integer, String> huluhanEmoticonExplain = new HashMap<>();//表情文字说明

    static {
        // Keys run from 1 to 16 with no gaps and match the keys given to huluhanEmoticonExplain
        // below, so each image has a caption under the same key.
        huluhanEmoticon.put(1, R.mipmap.huluhan_01);
        huluhanEmoticon.put(2, R.mipmap.huluhan_02);
        huluhanEmoticon.put(3, R.mipmap.huluhan_03);
        huluhanEmoticon.put(4, R.mipmap.huluhan_04);
        huluhanEmoticon.put(5, R.mipmap.huluhan_05);
        huluhanEmoticon.put(6, R.mipmap.huluhan_06);
        huluhanEmoticon.put(7, R.mipmap.huluhan_07);
        huluhanEmoticon.put(8, R.mipmap.huluhan_08);
        huluhanEmoticon.put(9, R.mipmap.huluhan_09);
        huluhanEmoticon.put(10, R.mipmap.huluhan_10);
        huluhanEmoticon.put(11, R.mipmap.huluhan_11);
        huluhanEmoticon.put(12, R.mipmap.huluhan_12);
        huluhanEmoticon.put(13, R.mipmap.huluhan_13);
        huluhanEmoticon.put(14, R.mipmap.huluhan_14);
        huluhanEmoticon.put(15, R.mipmap.huluhan_15);
        huluhanEmoticon.put(16, R.mipmap.huluhan_16);

        // Captions are read through BaseApplication.getInstance().getString while the class
        // initializes. They keep the string values of that moment and are not read again, for
        // example after the app's language changes.
        huluhanEmoticonExplain.put(1, BaseApplication.getInstance().getString(R.string.huluhan_morning));
        huluhanEmoticonExplain.put(2, BaseApplication.getInstance().getString(R.string.huluhan_touch_your_head));
        huluhanEmoticonExplain.put(3, BaseApplication.getInstance().getString(R.string.huluhan_arrange));
        huluhanEmoticonExplain.put(4, BaseApplication.getInstance().getString(R.string.huluhan_are_you_there));
        huluhanEmoticonExplain.put(5, BaseApplication.getInstance().getString(R.string.huluhan_biu));
        huluhanEmoticonExplain.put(6, BaseApplication.getInstance().getString(R.string.huluhan_chigua));
        huluhanEmoticonExplain.put(7, BaseApplication.getInstance().getString(R.string.huluhan_chuiniwo));
        // Keys 8 and 9 store literal text instead of a string resource, so their captions stay the
        // same whatever string resources are loaded.
        huluhanEmoticonExplain.put(8, "sorry");
        huluhanEmoticonExplain.put(9, "skr");
        huluhanEmoticonExplain.put(10, BaseApplication.getInstance().getString(R.string.huluhan_zhaxinle));
        huluhanEmoticonExplain.put(11, BaseApplication.getInstance().getString(R.string.huluhan_welcome));
        huluhanEmoticonExplain.put(12, BaseApplication.getInstance().getString(R.string.huluhan_quit));
        huluhanEmoticonExplain.put(13, BaseApplication.getInstance().getString(R.string.huluhan_so_money));
        huluhanEmoticonExplain.put(14, BaseApplication.getInstance().getString(R.string.huluhan_jixialai));
        huluhanEmoticonExplain.put(15, BaseApplication.getInstance().getString(R.string.huluhan_think));
        huluhanEmoticonExplain.put(16, BaseApplication.getInstance().getString(R.string.huluhan_not_do));

    }


}
