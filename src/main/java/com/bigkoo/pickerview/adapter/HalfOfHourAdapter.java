/*
 * Wheel adapter with two items: index 0 gives 0 and any other index gives 30; indexOf maps 0 to
 * index 0 and any other number to 1.
 */
package com.bigkoo.pickerview.adapter;

import com.contrarywind.adapter.WheelAdapter;

public class HalfOfHourAdapter implements WheelAdapter {

    @Override
    public Object getItem(int index) {
        if (index == 0 ) return 0;
        else return 30;
    }

    @Override
    public int indexOf(Object value) {
        return (int) value == 0 ? 0 : 1;
    }

    @Override
    public int getItemsCount() {
        return 2;
    }
}
