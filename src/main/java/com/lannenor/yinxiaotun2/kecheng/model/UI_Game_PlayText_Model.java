/*
 * Carries the text and layout data for a game screen, filled from json: a play-time text, two step
 * texts, the game-over text and its color, the shoe count text, a list of character appearance
 * entries, and a list of fish-shape entries. Every value is a String or a list, so any numbers or
 * colors must be parsed by the code that uses them. Each fish entry is a non-static inner class,
 * so creating one in code needs an existing outer instance, for example outer.new fishArrayL().
 * Lists are stored by reference and not copied, so later changes to them are visible through the
 * getters.
 */
package com.lannenor.yinxiaotun2.kecheng.model;

import java.util.List;

/**
 * 游戏界面--json转成实体类【游戏界面】
 */


public class UI_Game_PlayText_Model {
    /**
     *  游戏计时
     */
    private String playTime;
    /**
     * 游戏阶梯-完成
     */
    private String playJieZhou_man;
    /**
     * 游戏阶梯-当前阶梯
     */
    private String playJieZhou_kuai;
    /**
     * 游戏结束
     */
    private String playGameJieShuo;
    /**
     * 游戏结束-颜色
     */
    private String playGameJieShuoColor;
    /**
     * 游戏鞋子数字
     */
    private String xieCount;
    /**
     * 游戏人物随机出现
     */
    private List<String>  appearArray;
    /**
     * 游戏鱼形状
     */
    private List<fishArrayL> fishArray;

    /**
     * The count comes back as text; callers must parse it, and parsing fails on null or on
     * non-numeric text.
     */
    public String getXieCount() {
        return xieCount;
    }

    public void setXieCount(String xieCount) {
        this.xieCount = xieCount;
    }

    public List<String> getAppearArray() {
        return appearArray;
    }

    /**
     * The given list is kept as is. Null is accepted, so callers must handle a null list before
     * iterating.
     */
    public void setAppearArray(List<String> appearArray) {
        this.appearArray = appearArray;
    }

    public List<fishArrayL> getFishArray() {
        return fishArray;
    }

    /**
     * Same sharing as appearArray: the getter returns the very list passed in, so adding to it
     * changes this model.
     */
    public void setFishArray(List<fishArrayL> fishArray) {
        this.fishArray = fishArray;
    }

    /**
     * Play time is kept as text with no fixed format here.
     */
    public String getPlayTime() {
        return playTime;
    }

    public void setPlayTime(String playTime) {
        this.playTime = playTime;
    }

    public String getPlayJieZhou_man() {
        return playJieZhou_man;
    }

    public void setPlayJieZhou_man(String playJieZhou_man) {
        this.playJieZhou_man = playJieZhou_man;
    }

    public String getPlayJieZhou_kuai() {
        return playJieZhou_kuai;
    }

    public void setPlayJieZhou_kuai(String playJieZhou_kuai) {
        this.playJieZhou_kuai = playJieZhou_kuai;
    }

    public String getPlayGameJieShuo() {
        return playGameJieShuo;
    }

    public void setPlayGameJieShuo(String playGameJieShuo) {
        this.playGameJieShuo = playGameJieShuo;
    }

    public String getPlayGameJieShuoColor() {
        return playGameJieShuoColor;
    }

    /**
     * The color is a string, so turning it into a color value happens elsewhere, and that
     * conversion may fail on text it cannot read.
     */
    public void setPlayGameJieShuoColor(String playGameJieShuoColor) {
        this.playGameJieShuoColor = playGameJieShuoColor;
    }

    @Override
    public String toString() {
        // The lists print through List.toString, which in turn calls each element's toString, so
        // fish entries appear in their own format.
        return "UI_Game_PlayText_Model{" +
                "playTime='" + playTime + '\'' +
                ", playJieZhou_man='" + playJieZhou_man + '\'' +
                ", playJieZhou_kuai='" + playJieZhou_kuai + '\'' +
                ", playGameJieShuo='" + playGameJieShuo + '\'' +
                ", playGameJieShuoColor='" + playGameJieShuoColor + '\'' +
                ", xieCount='" + xieCount + '\'' +
                ", appearArray=" + appearArray +
                ", fishArray=" + fishArray +
                '}';
    }

    /**
     * This inner class is not static, so each instance holds a reference to the enclosing
     * UI_Game_PlayText_Model and cannot be built without one.
     */
    public class fishArrayL {

        /**
         * The normal and selected images, plus a second normal and selected pair in the Hai
         * fields, are four independent strings. Nothing checks that a selected image exists when a
         * normal one is set.
         */
        private String normalImage;
        private String selectImage;
        private String normalHaiImage;
        private String selectHaiImage;
        /**
         * frame and dir are free text, and any layout values inside them are read by the code that
         * uses this entry.
         */
        private String frame;
        private String dir;

        public String getNormalImage() {
            return normalImage;
        }

        public void setNormalImage(String normalImage) {
            this.normalImage = normalImage;
        }

        public String getSelectImage() {
            return selectImage;
        }

        public void setSelectImage(String selectImage) {
            this.selectImage = selectImage;
        }

        public String getNormalHaiImage() {
            return normalHaiImage;
        }

        public void setNormalHaiImage(String normalHaiImage) {
            this.normalHaiImage = normalHaiImage;
        }

        public String getSelectHaiImage() {
            return selectHaiImage;
        }

        public void setSelectHaiImage(String selectHaiImage) {
            this.selectHaiImage = selectHaiImage;
        }

        public String getFrame() {
            return frame;
        }

        public void setFrame(String frame) {
            this.frame = frame;
        }

        public String getDir() {
            return dir;
        }

        public void setDir(String dir) {
            this.dir = dir;
        }

        @Override
        public String toString() {
            // Lists all six strings in single quotes, with null values printing as 'null'.
            return "fishArrayL{" +
                    "normalImage='" + normalImage + '\'' +
                    ", selectImage='" + selectImage + '\'' +
                    ", normalHaiImage='" + normalHaiImage + '\'' +
                    ", selectHaiImage='" + selectHaiImage + '\'' +
                    ", frame='" + frame + '\'' +
                    ", dir='" + dir + '\'' +
                    '}';
        }
    }
}
