/*
 * Carries a time, a key and two flags with plain accessors and a toString; all four fields are
 * primitives, so a fresh instance reads 0, false, 0, false rather than null.
 */
package com.lannenor.yinxiaotun2.home.model;

public class Change_kuan_218_Model {
    private int time;
    private boolean isOpen;
    private int key;
    private boolean is_finish;

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    /**
     * The boolean accessors follow the is/set pattern: isOpen() and setOpen() for isOpen,
     * isIs_finish() and setIs_finish() for is_finish.
     */
    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public boolean isIs_finish() {
        return is_finish;
    }

    public void setIs_finish(boolean is_finish) {
        this.is_finish = is_finish;
    }

    @Override
    public String toString() {
        return "Change_kuan_218_Model{" +
                "time=" + time +
                ", isOpen=" + isOpen +
                ", key=" + key +
                ", is_finish=" + is_finish +
                '}';
    }
}
