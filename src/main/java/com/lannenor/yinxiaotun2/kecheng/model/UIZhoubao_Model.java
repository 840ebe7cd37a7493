/*
 * One mutable row for the weekly report list, with the fields for both row kinds in one class;
 * each instance fills only the fields its viewType uses.
 */
package com.lannenor.yinxiaotun2.kecheng.model;

import java.util.List;

/**
 * 周报列表条目（Zhoubao_Adapter 按 viewType 分两种行）：
 * viewType 1 作品/视频行（title、name、url，下载完成后 timeFinish、timestr 为时长）；
 * viewType 2 文字组行（name 为组标题，strList 为条目，countTextView 为每行个数）
 */
public class UIZhoubao_Model {

    /**
     * viewType starts at 0, which matches neither row kind, so it must be set before the row is
     * bound.
     */
    private int viewType;
    private String title;
    private String name;
    private String url;
    /**
     * timeFinish starts false and timestr starts null, so show a placeholder until both are set.
     */
    private boolean timeFinish;
    private String timestr;
    /**
     * strList is stored by reference, and the setter does not copy it.
     */
    private List<String> strList;
    private int countTextView;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isTimeFinish() {
        return timeFinish;
    }

    public void setTimeFinish(boolean timeFinish) {
        this.timeFinish = timeFinish;
    }

    public String getTimestr() {
        return timestr;
    }

    public void setTimestr(String timestr) {
        this.timestr = timestr;
    }

    public List<String> getStrList() {
        return strList;
    }

    public void setStrList(List<String> strList) {
        this.strList = strList;
    }

    public void setCountTextView(int countTextView) {
        this.countTextView = countTextView;
    }
}
