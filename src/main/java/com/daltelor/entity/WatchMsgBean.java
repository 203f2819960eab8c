/*
 * Stores on/off flags for the message centre, one boolean per source, each false until set. It is
 * Serializable, so the whole set of flags can be saved or passed on as one object.
 */
package com.daltelor.entity;

import java.io.Serializable;

/*
 * 消息中心
 * */
public class WatchMsgBean implements Serializable {

    /**
     * Changing this breaks reading back instances serialized under the old value.
     */
    private static final long serialVersionUID = 2298631189108777357L;
    private boolean isOpenSina;
    private boolean isOpenSM;
    private boolean isOpenWechat;
    private boolean isOpenQQ;
    private boolean isOpenMSM; //短信

    public boolean isOpenSina() {
        return isOpenSina;
    }

    /**
     * Accessor names drop the field's is prefix: the field isOpenSina is read by isOpenSina() but
     * written by setOpenSina, and the other flags follow the same pattern.
     */
    public void setOpenSina(boolean openSina) {
        isOpenSina = openSina;
    }

    public boolean isOpenSM() {
        return isOpenSM;
    }

    public void setOpenSM(boolean openSM) {
        isOpenSM = openSM;
    }

    public boolean isOpenWechat() {
        return isOpenWechat;
    }

    public void setOpenWechat(boolean openWechat) {
        isOpenWechat = openWechat;
    }

    public boolean isOpenQQ() {
        return isOpenQQ;
    }

    public void setOpenQQ(boolean openQQ) {
        isOpenQQ = openQQ;
    }

    public boolean isOpenMSM() {
        return isOpenMSM;
    }

    public void setOpenMSM(boolean openMSM) {
        isOpenMSM = openMSM;
    }
}
