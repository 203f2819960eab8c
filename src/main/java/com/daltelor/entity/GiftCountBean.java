/*
 * Holds one gift count as an int, which defaults to 0 when unset.
 */
package com.daltelor.entity;

import java.io.Serializable;

public class GiftCountBean implements Serializable {
    private int giftCount;

    public int getGiftCount() { return giftCount; }
    public void setGiftCount(int giftCount) { this.giftCount = giftCount; }
}
