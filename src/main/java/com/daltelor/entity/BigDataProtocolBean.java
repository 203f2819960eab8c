/*
 * Holds one piece of watch data as a tag string, its raw bytes and an int type, with a no-arg
 * constructor and a constructor that sets all three fields.
 */
package com.daltelor.entity;

/** 手表大数据分包 */
public class BigDataProtocolBean {
    private String tag;
    /**
     * The constructor and setter store the caller's array itself rather than a copy, so later
     * changes to that array show through getProtocolData.
     */
    private byte[] protocolData;
    private int type;

    public BigDataProtocolBean() {
    }

    public BigDataProtocolBean(String tag, byte[] protocolData, int type) {
        this.tag = tag;
        this.protocolData = protocolData;
        this.type = type;
    }

    public String getTag() { return tag; }
    public void setTag(String tag) { this.tag = tag; }
    public byte[] getProtocolData() { return protocolData; }
    public void setProtocolData(byte[] protocolData) { this.protocolData = protocolData; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
}
