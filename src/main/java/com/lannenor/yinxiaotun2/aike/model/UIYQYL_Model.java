/*
 * Plain holder for an image path, an int image id and two Strings, with no logic beyond its
 * accessors.
 */
package com.lannenor.yinxiaotun2.aike.model;

public class UIYQYL_Model {
    private String image_path;
    private String str_1;
    private String str_2;

    /**
     * Defaults to 0 when never set, so a reader cannot tell an unset value from a stored 0 without
     * other state.
     */
    private int image_ids;

    public String getImage_path() {
        return image_path;
    }

    public void setImage_path(String image_path) {
        this.image_path = image_path;
    }

    public String getStr_1() {
        return str_1;
    }

    public void setStr_1(String str_1) {
        this.str_1 = str_1;
    }

    public String getStr_2() {
        return str_2;
    }

    public void setStr_2(String str_2) {
        this.str_2 = str_2;
    }

    public int getImage_ids() {
        return image_ids;
    }

    public void setImage_ids(int image_ids) {
        this.image_ids = image_ids;
    }

    /**
     * Prints image_ids first, before the fields declared above it.
     */
    @Override
    public String toString() {
        return "UIYQYL_Model{" +
                "image_ids=" + image_ids +
                ", image_path='" + image_path + '\'' +
                ", str_1='" + str_1 + '\'' +
                ", str_2='" + str_2 + '\'' +
                '}';
    }
}
