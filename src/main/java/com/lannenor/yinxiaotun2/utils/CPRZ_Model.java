/*
 * Holds one log entry as an int type and a text; CMd.add_data_to_cprz creates them with types 1, 2
 * and 3 for time, action and result.
 */
package com.lannenor.yinxiaotun2.utils;

/**
 * 陪伴日志（User.cprz_list）的一条：type 1 为带执行时间的分段，其余为普通文字
 */
public class CPRZ_Model {

    private int type;
    private String str;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }
}
