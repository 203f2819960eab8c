/*
 * Option for a picker from the com.contrarywind pickerview library: getPickerViewText supplies
 * cardName as the option's text, while id, extra and extra2 are kept on the bean but are not used
 * by that interface.
 */
package com.daltelor.entity;

import com.contrarywind.interfaces.IPickerViewData;
import java.io.Serializable;

/** 选择器选项 */
public class CardBean implements IPickerViewData, Serializable {
    private int id;
    private String cardName;
    private String extra;
    private String extra2;

    public CardBean() {
    }

    /**
     * Leaves extra and extra2 null.
     */
    public CardBean(int id, String cardName) {
        this.id = id;
        this.cardName = cardName;
    }

    /**
     * Leaves id at 0 and extra2 null.
     */
    public CardBean(String cardName, String extra) {
        this.cardName = cardName;
        this.extra = extra;
    }

    @Override
    public String getPickerViewText() { return cardName; }

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getCardName() { return cardName; }
    public void setCardName(String cardName) { this.cardName = cardName; }
    public String getExtra() { return extra; }
    public void setExtra(String extra) { this.extra = extra; }
    public String getExtra2() { return extra2; }
    public void setExtra2(String extra2) { this.extra2 = extra2; }
}
