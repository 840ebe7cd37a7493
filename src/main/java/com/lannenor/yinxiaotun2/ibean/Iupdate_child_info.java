/*
 * Reuses the login reply's childInfoL type, so the result fits directly into setChildInfo there.
 */
package com.lannenor.yinxiaotun2.ibean;

/**
 * 更新孩子信息返回：更新后的孩子信息
 */
public class Iupdate_child_info {

    private Ilogin_by_phone.childInfoL childInfo;

    public Ilogin_by_phone.childInfoL getChildInfo() {
        return childInfo;
    }

    @Override
    public String toString() {
        return "Iupdate_child_info{" +
                "childInfo=" + childInfo +
                '}';
    }
}
