package com.daltelor.widget.indexlib.indexbar.helper;

import com.daltelor.entity.AddressBookBean;
import com.github.promeg.pinyinhelper.Pinyin;

import java.util.Locale;

/**
 * Fills in the index data of an address book entry: the pinyin of its display name, then its
 * section, the upper-case initial of that pinyin, or "#" for names that start with no letter.
 */
public class IndexBarDataHelperImpl {

    public IndexBarDataHelperImpl convertBean(AddressBookBean bean) {
        if (!bean.isNeedToPinyin()) return this;
        String target = bean.getTarget();
        StringBuilder pinyin = new StringBuilder();
        if (target != null) {
            for (char c : target.toCharArray()) {
                pinyin.append(Pinyin.isChinese(c) ? Pinyin.toPinyin(c) : String.valueOf(c));
            }
        }
        bean.setBaseIndexPinyin(pinyin.toString().toUpperCase(Locale.ROOT));
        return this;
    }

    public IndexBarDataHelperImpl fillInexTagBean(AddressBookBean bean) {
        if (!bean.isNeedToPinyin()) return this;
        String pinyin = bean.getBaseIndexPinyin();
        String tag = pinyin != null && !pinyin.isEmpty() ? pinyin.substring(0, 1) : "#";
        bean.setBaseIndexTag(tag.matches("[A-Z]") ? tag : "#");
        return this;
    }
}
