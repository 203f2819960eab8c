/*
 * An EditText for money amounts that installs one input filter during construction. The filter
 * turns a lone "." typed into an empty field into "0.", and blocks input after the decimal point
 * once two digits follow it.
 */
package com.daltelor.widget;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.EditText;

public class MoneyEdittext extends EditText {
    public MoneyEdittext(Context context) {
        super(context);
        init();
    }

    public MoneyEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MoneyEdittext(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        // A leading "." becomes "0."; decimal input stops once two decimal places are present
        InputFilter[] filters = {
               (source, start, end, dest, dstart, dend) -> {
                    if(source.equals(".") && dest.toString().length()==0){
                        return "0.";
                    }
                    if(dest.toString().contains(".")){
                        int index = dest.toString().indexOf(".");
                        int mlength = dest.toString().substring(index).length();
                        // For dest "12.34", index is 2 and ".34" has length 3. An insert at dstart
                        // 3 or later returns "" and is rejected, while inserting before the point
                        // (dstart 2 or less) still goes through.
                        if(mlength == 3 && dstart > index){
                            return "";
                        }
                    }
                    // Returning null keeps the typed text unchanged.
                    return null;
                }
        };
        // This replaces any filters set from XML attributes, such as a maximum length.
        setFilters(filters);

    }
}
