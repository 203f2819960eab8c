/*
 * Carries four descriptive strings about a device: software and hardware versions, producer name
 * and model name. They are set through the constructor or setters and printed by toString. No
 * field is parsed or validated, so any of them may be null or empty.
 */
package com.ellenia.sdk.android.ble_protocol.bean;

public class MyDeviceInfoBean {

    public String softWareVersion;
    public String hardWareVersion;
    public String producerName;
    public String modelName;

    /**
     * All four parameters are Strings, so the compiler cannot catch arguments passed in the wrong
     * order.
     */
    public MyDeviceInfoBean(String softWareVersion, String hardWareVersion, String producerName, String modelName) {
        this.softWareVersion = softWareVersion;
        this.hardWareVersion = hardWareVersion;
        this.producerName = producerName;
        this.modelName = modelName;
    }

    public String getHardWareVersion() {
        return hardWareVersion;
    }

    public String getModelName() {
        return modelName;
    }

    public String getProducerName() {
        return producerName;
    }

    public String getSoftWareVersion() {
        return softWareVersion;
    }

    public void setHardWareVersion(String hardWareVersion) {
        this.hardWareVersion = hardWareVersion;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setProducerName(String producerName) {
        this.producerName = producerName;
    }

    public void setSoftWareVersion(String softWareVersion) {
        this.softWareVersion = softWareVersion;
    }

    /**
     * Each value is wrapped in quotes, so a null field prints as 'null' and an empty one as ''.
     */
    @Override
    public String toString() {
        return "MyDeviceInfoBean{" +
                "softWareVersion='" + softWareVersion + '\'' +
                ", hardWareVersion='" + hardWareVersion + '\'' +
                ", producerName='" + producerName + '\'' +
                ", modelName='" + modelName + '\'' +
                '}';
    }
}
