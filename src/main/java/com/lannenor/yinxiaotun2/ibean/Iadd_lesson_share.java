/*
 * Holds four String values, a shell number, an added shell amount, a diamond value and an added
 * diamond amount, with accessors and a toString.
 */
package com.lannenor.yinxiaotun2.ibean;

public class Iadd_lesson_share {

    /**
     * Every field here is a String, whereas shellNumber is an int in Iaccount_info and
     * Ifinish_day_task, so moving the value between them needs Integer.parseInt or String.valueOf.
     */
    private String shellNumber;
    private String addShell;
    private String diamond;
    private String addDiamond;

    public String getShellNumber() {
        return shellNumber;
    }

    public void setShellNumber(String shellNumber) {
        this.shellNumber = shellNumber;
    }

    public String getAddShell() {
        return addShell;
    }

    public void setAddShell(String addShell) {
        this.addShell = addShell;
    }

    public String getDiamond() {
        return diamond;
    }

    public void setDiamond(String diamond) {
        this.diamond = diamond;
    }

    public String getAddDiamond() {
        return addDiamond;
    }

    public void setAddDiamond(String addDiamond) {
        this.addDiamond = addDiamond;
    }

    @Override
    public String toString() {
        return "Iadd_lesson_share{" +
                "shellNumber='" + shellNumber + '\'' +
                ", addShell='" + addShell + '\'' +
                ", diamond='" + diamond + '\'' +
                ", addDiamond='" + addDiamond + '\'' +
                '}';
    }
}
