/*
 * Pairs a version string with a url string; both are null until set, and nothing here compares
 * versions.
 */
package com.daltelor.entity;

import java.io.Serializable;

public class H5LastVresionBean implements Serializable {
    private String version;
    private String url;

    public String getVersion() { return version; }
    public void setVersion(String version) { this.version = version; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
}
