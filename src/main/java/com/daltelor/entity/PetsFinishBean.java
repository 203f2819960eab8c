package com.daltelor.entity;

public class PetsFinishBean {
    private BoxListBean box;
    private boolean result;
    /**
     * 显示值
     */
    private int remove;
    /**
     * 金壶剩余数量
     */
    private int exist;

    public BoxListBean getBox() {
        return box;
    }

    public void setBox(BoxListBean box) {
        this.box = box;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public int getRemove() {
        return remove;
    }

    public void setRemove(int remove) {
        this.remove = remove;
    }

    public int getExist() {
        return exist;
    }

    public void setExist(int exist) {
        this.exist = exist;
    }
}
