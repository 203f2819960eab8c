/*
 * Wraps a list of PoiBean results with an int status and an int count. count is a separate field,
 * so it need not equal data.size(), and data is null until set.
 */
package com.daltelor.entity;

import java.io.Serializable;
import java.util.List;

public class PoiListBean implements Serializable {
    private int status;
    private int count;
    private List<PoiBean> data;

    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public List<PoiBean> getData() { return data; }
    public void setData(List<PoiBean> data) { this.data = data; }
}
