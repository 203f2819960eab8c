// Stand-in for Android-PickerView's OptionsPickerView: up to three wheels (ids options1..options3 of the layout);
// returnData() hands their selected indexes to the select listener.
package com.bigkoo.pickerview.view;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final int[] select;
    private final WheelView[] wheels = new WheelView[3];

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, int layoutRes, CustomListener customListener,
                             int bgColor, int[] select) {
        super(context, layoutRes, customListener, bgColor);
        this.listener = listener;
        this.select = select;
        for (int i = 0; i < 3; i++) wheels[i] = wheel("options" + (i + 1));
    }

    public void setPicker(List<T> options1) {
        setNPicker(options1, null, null);
    }

    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        List<?>[] lists = {options1, options2, options3};
        for (int i = 0; i < 3; i++) {
            if (wheels[i] == null) continue;
            wheels[i].setAdapter(new ListWheelAdapter<>(lists[i]));
            wheels[i].setCurrentItem(select[i]);
            wheels[i].setVisibility(lists[i] == null ? android.view.View.GONE : android.view.View.VISIBLE);
        }
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        int[] o = {option1, option2, option3};
        for (int i = 0; i < 3; i++) if (wheels[i] != null) wheels[i].setCurrentItem(o[i]);
    }

    public void returnData() {
        int[] o = new int[3];
        for (int i = 0; i < 3; i++) o[i] = wheels[i] == null ? 0 : wheels[i].getCurrentItem();
        // The last argument is the root view; the library's returnData passes the clicked view
        // there.
        if (listener != null) listener.onOptionsSelect(o[0], o[1], o[2], rootView);
    }
}
