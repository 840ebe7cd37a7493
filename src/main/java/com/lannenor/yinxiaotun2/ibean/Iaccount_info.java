/*
 * Gathers account values, namely icons, a token, counters, a diamond value and a child-info object
 * of type Ilogin_by_phone.childInfoL, behind plain accessors, with toString printing all ten
 * fields.
 */
package com.lannenor.yinxiaotun2.ibean;

public class Iaccount_info {

    private String actMainIcon;
    /**
     * The type comes from Ilogin_by_phone, so this class depends on that nested type and any
     * change to it affects these accessors.
     */
    private Ilogin_by_phone.childInfoL childInfo;
    private boolean isAppShare;
    /**
     * The accessor names keep the lower-case k, as getkSongCount and setkSongCount, rather than
     * getKSongCount.
     */
    private int kSongCount;
    private String kSongMainIcon;
    private int shellNumber;
    private String token;
    private int unreadCount;
    /**
     * Held as a String while shellNumber, unreadCount and totalShare are int, so adding to it
     * needs parsing first.
     */
    private String diamond;

    public String getDiamond() {
        return diamond;
    }

    public void setDiamond(String diamond) {
        this.diamond = diamond;
    }

    public int getTotalShare() {
        return totalShare;
    }

    public void setTotalShare(int totalShare) {
        this.totalShare = totalShare;
    }

    /**
     * Declared after its accessors; Java lets methods use a field declared further down, and it
     * still defaults to 0.
     */
    private int totalShare;

    public String getActMainIcon() {
        return actMainIcon;
    }

    public void setActMainIcon(String actMainIcon) {
        this.actMainIcon = actMainIcon;
    }

    public Ilogin_by_phone.childInfoL getChildInfo() {
        return childInfo;
    }

    public void setChildInfo(Ilogin_by_phone.childInfoL childInfo) {
        this.childInfo = childInfo;
    }

    public boolean isAppShare() {
        return isAppShare;
    }

    public void setAppShare(boolean appShare) {
        isAppShare = appShare;
    }

    public int getkSongCount() {
        return kSongCount;
    }

    public void setkSongCount(int kSongCount) {
        this.kSongCount = kSongCount;
    }

    public String getkSongMainIcon() {
        return kSongMainIcon;
    }

    public void setkSongMainIcon(String kSongMainIcon) {
        this.kSongMainIcon = kSongMainIcon;
    }

    public int getShellNumber() {
        return shellNumber;
    }

    public void setShellNumber(int shellNumber) {
        this.shellNumber = shellNumber;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    @Override
    public String toString() {
        // Prints diamond right after shellNumber and totalShare last, which is not the declaration
        // order.
        return "Iaccount_info{" +
                "actMainIcon='" + actMainIcon + '\'' +
                ", childInfo=" + childInfo +
                ", isAppShare=" + isAppShare +
                ", kSongCount=" + kSongCount +
                ", kSongMainIcon='" + kSongMainIcon + '\'' +
                ", shellNumber=" + shellNumber +
                ", diamond='" + diamond + '\'' +
                ", token='" + token + '\'' +
                ", unreadCount=" + unreadCount +
                ", totalShare=" + totalShare +
                '}';
    }
}
