/*
 * Feeds a fixed list of CardBean items to a wheel view, giving the count and items by position.
 */
package com.daltelor.widget.wheel;

import com.contrarywind.adapter.WheelAdapter;
import com.daltelor.entity.CardBean;

import java.util.ArrayList;
import java.util.List;

public class CustomWheelAdapter implements WheelAdapter<CardBean> {
    List<CardBean> beans = new ArrayList<>();

    public CustomWheelAdapter(List<CardBean> beans) {
        this.beans = beans;
    }

    @Override
    public int getItemsCount() {
        return beans.size();
    }

    @Override
    public CardBean getItem(int index) {
        return beans.get(index);
    }

    @Override
    public int indexOf(CardBean cardBean) {
        return cardBean.getId();
    }
}
