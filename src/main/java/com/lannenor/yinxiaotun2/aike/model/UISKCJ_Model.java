/*
 * Plain image entry holding an int resource id, which reads 0 until set, and a URL string.
 */
package com.lannenor.yinxiaotun2.aike.model;

/**
 * 图片条目（上课场景）：imageId 大于 0 用本地图，否则加载 imageUrl
 */
public class UISKCJ_Model {

    private int imageId;
    private String imageUrl;

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
