/*
 * Carries one int shellNumber with a getter, setter and toString; an unset instance prints
 * "Ifinish_day_task{shellNumber=0}".
 */
package com.lannenor.yinxiaotun2.ibean;

public class Ifinish_day_task {

    private int shellNumber;

    public int getShellNumber() {
        return shellNumber;
    }

    public void setShellNumber(int shellNumber) {
        this.shellNumber = shellNumber;
    }

    @Override
    public String toString() {
        return "Ifinish_day_task{" +
                "shellNumber=" + shellNumber +
                '}';
    }
}
