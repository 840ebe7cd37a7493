/*
 * Pairs a page type with one weekly report; only a reference is stored, so all three pages can
 * share the same report object.
 */
package com.lannenor.yinxiaotun2.kecheng.model;

import com.lannenor.yinxiaotun2.ibean.Iget_week_report;

/**
 * 新版周报的一页：type 101 第一页，102 第二页，其余第三页；三页共用一份周报数据
 */
public class Zhoubao_V2_Model {

    private int type;
    private Iget_week_report iget_week_report;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Iget_week_report getIget_week_report() {
        return iget_week_report;
    }

    public void setIget_week_report(Iget_week_report iget_week_report) {
        this.iget_week_report = iget_week_report;
    }
}
