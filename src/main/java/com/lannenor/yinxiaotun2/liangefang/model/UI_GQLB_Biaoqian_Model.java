/*
 * A mutable type tag for the song list, holding an id, name, image, description and song count,
 * each with a getter and setter.
 */
package com.lannenor.yinxiaotun2.liangefang.model;

/**
 * 歌曲列表的类型标签：id 作 typeId 查歌曲，count 为歌曲数
 */
public class UI_GQLB_Biaoqian_Model {

    private int id;
    private String name;
    private String imageUrl;
    private String desc;
    /**
     * count is an int set by callers, and nothing here keeps it in step with any song list.
     */
    private int count;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
