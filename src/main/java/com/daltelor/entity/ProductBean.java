/*
 * Holds one product with an id, name, image URLs, status, price, content, distance, address,
 * merchant id and a quantity that starts at 1. isSale tests saleID against two constants from
 * ProductBeanKt, and getPayPrice returns the stored price.
 */
package com.daltelor.entity;

import java.io.Serializable;
import java.util.List;

/** 商品 (price in yuan); the promotion kind is saleID, one of ProductBeanKt's SALE_TYPE_* */
public class ProductBean implements Serializable {
    private int id;
    private String name;
    private List<String> images;
    private int status;
    private double price;
    private int saleID;
    private String content;
    private double distance;
    private String address;
    private int merchantID;
    /**
     * Starts at 1 rather than 0, so a product whose setProductNum was never called counts as one
     * unit.
     */
    private int productNum = 1;

    /**
     * True only when saleID equals SALE_TYPE_VOUCHER or SALE_TYPE_DISCOUNT. Any other value,
     * including the default 0, gives false unless one of those constants is itself 0.
     */
    public boolean isSale() { return saleID == ProductBeanKt.SALE_TYPE_VOUCHER || saleID == ProductBeanKt.SALE_TYPE_DISCOUNT; }
    /** 需要支付的价格, in yuan */
    public double getPayPrice() { return price; }

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public List<String> getImages() { return images; }
    public void setImages(List<String> images) { this.images = images; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public double getPrice() { return price; }
    public void setPrice(double price) { this.price = price; }
    public int getSaleID() { return saleID; }
    public void setSaleID(int saleID) { this.saleID = saleID; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public double getDistance() { return distance; }
    public void setDistance(double distance) { this.distance = distance; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public int getMerchantID() { return merchantID; }
    public void setMerchantID(int merchantID) { this.merchantID = merchantID; }
    public int getProductNum() { return productNum; }
    public void setProductNum(int productNum) { this.productNum = productNum; }
}
