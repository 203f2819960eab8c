/*
 * Serializable holder of two strings, imageurl and submitAlbum, each null until its setter runs;
 * the imageurl accessors keep the lowercase spelling.
 */
package com.daltelor.entity;

import java.io.Serializable;

public class UpdateAlbumBean implements Serializable {
    private String imageurl;
    private String submitAlbum;

    public String getImageurl() { return imageurl; }
    public void setImageurl(String imageurl) { this.imageurl = imageurl; }
    public String getSubmitAlbum() { return submitAlbum; }
    public void setSubmitAlbum(String submitAlbum) { this.submitAlbum = submitAlbum; }
}
