/*
 * Declares a chainable helper that prepares String data for an index bar, where every method
 * returns the helper so the numbered steps can be called in order, each step offering a whole-list
 * and a single-String form.
 */
package com.daltelor.widget;

import java.util.List;

public interface StringIIndexBarDataHelper {
       // 第1步:转化
       StringIIndexBarDataHelper convert(List<String> sourceDatas);
       StringIIndexBarDataHelper convertBean(String source);
       // 第2步:填充InexTag
       StringIIndexBarDataHelper fillInexTag(List<String> sourceDatas);
       StringIIndexBarDataHelper  fillInexTagBean(String source);
       // 第3步:排序
       StringIIndexBarDataHelper sortSourceDatas(List<String> sourceDatas);


    /**
     * 排序,得到排序后的索引List
     *
     * @param datas  需要排序的数据
     * @param tagsIndex 排序后的 索引
     */
    StringIIndexBarDataHelper getSortedIndexDatas(List<String> datas, List<String> tagsIndex);
}
