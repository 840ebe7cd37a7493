/*
 * Holds the script data for the second game: play time, the correct default category and narration
 * text. It also holds string lists for the weak and strong thunderstorm effects, record lists for
 * the large tornado, small tornado and attack clips, text-and-image pairs to display, and the
 * attack sign and area strings. It only stores values, and every getter hands back the same
 * reference its setter received, so a list changed by a caller changes inside the model too. Every
 * value, including times, durations and sizes, is kept as a string, so any number parsing happens
 * wherever it is read.
 */
package com.lannenor.yinxiaotun2.game.game2;

import java.util.List;

public class UI_Game_2_PlayText_Model {

    //第二个逻辑模块所有内容
    private String playTime;//播放游戏的时间
    private String defaultType;//正确时候的默认类别

    private String playGameJieShuo;//播放动画内容的解说内容

    /**
     * Plain name lists, unlike the three clip lists below, which carry a file name, a duration and
     * a size for each entry.
     */
    private List<String> weakArray;//弱雷雨
    private List<String> strongArray;//强雷雨
    /**
     * Each list stays null until its setter is called, so code that iterates one must handle null
     * as well as empty.
     */
    private List<daLongArrayL> daLongArray;//大龙卷风
    private List<xiaoLongArrayL> xiaoLongArray;//小龙卷风
    private List<attackArrayL> attackArray;//袭击/入侵
    private List<imageTextArrayL> imageTextArray;//显示的文字图片
    private String attack;//负面/正面
    private String zhanDanWH;//占地面积

    /**
     * The four nested record types are inner, non-static classes, so code that builds one by hand
     * needs an existing UI_Game_2_PlayText_Model, as in model.new imageTextArrayL().
     */
    public List<imageTextArrayL> getImageTextArray() {
        return imageTextArray;
    }

    public void setImageTextArray(List<imageTextArrayL> imageTextArray) {
        this.imageTextArray = imageTextArray;
    }

    public String getPlayTime() {
        return playTime;
    }

    public void setPlayTime(String playTime) {
        this.playTime = playTime;
    }

    public String getDefaultType() {
        return defaultType;
    }

    public void setDefaultType(String defaultType) {
        this.defaultType = defaultType;
    }

    public List<String> getWeakArray() {
        return weakArray;
    }

    public void setWeakArray(List<String> weakArray) {
        this.weakArray = weakArray;
    }

    public List<String> getStrongArray() {
        return strongArray;
    }

    public void setStrongArray(List<String> strongArray) {
        this.strongArray = strongArray;
    }

    public List<daLongArrayL> getDaLongArray() {
        return daLongArray;
    }

    public void setDaLongArray(List<daLongArrayL> daLongArray) {
        this.daLongArray = daLongArray;
    }

    public List<xiaoLongArrayL> getXiaoLongArray() {
        return xiaoLongArray;
    }

    public void setXiaoLongArray(List<xiaoLongArrayL> xiaoLongArray) {
        this.xiaoLongArray = xiaoLongArray;
    }

    public List<attackArrayL> getAttackArray() {
        return attackArray;
    }

    public void setAttackArray(List<attackArrayL> attackArray) {
        this.attackArray = attackArray;
    }

    public String getAttack() {
        return attack;
    }

    public void setAttack(String attack) {
        this.attack = attack;
    }

    public String getZhanDanWH() {
        return zhanDanWH;
    }

    public void setZhanDanWH(String zhanDanWH) {
        this.zhanDanWH = zhanDanWH;
    }

    /**
     * Prints every field, including playGameJieShuo, which is declared apart from the others;
     * lists print through their elements' own toString, so nested records show their fields too.
     */
    @Override
    public String toString() {
        return "UI_Game_2_PlayText_Model{" +
                "playTime='" + playTime + '\'' +
                ", defaultType='" + defaultType + '\'' +
                ", playGameJieShuo='" + playGameJieShuo + '\'' +
                ", weakArray=" + weakArray +
                ", strongArray=" + strongArray +
                ", daLongArray=" + daLongArray +
                ", xiaoLongArray=" + xiaoLongArray +
                ", attackArray=" + attackArray +
                ", imageTextArray=" + imageTextArray +
                ", attack='" + attack + '\'' +
                ", zhanDanWH='" + zhanDanWH + '\'' +
                '}';
    }

    public String getPlayGameJieShuo() {
        return playGameJieShuo;
    }

    public void setPlayGameJieShuo(String playGameJieShuo) {
        this.playGameJieShuo = playGameJieShuo;
    }

    //大龙卷风
    public class daLongArrayL{
        /**
         * Same fields and methods as xiaoLongArrayL and attackArrayL, differing only in class name
         * and toString label, so a list of one type cannot be passed where another's is expected.
         */
        private String fileName;
        private String duration;
        /**
         * Width and height share one string rather than two numbers.
         */
        private String WH;

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getWH() {
            return WH;
        }

        public void setWH(String WH) {
            this.WH = WH;
        }

        /**
         * The label names the class, so entries from the three clip lists can be told apart inside
         * the outer toString.
         */
        @Override
        public String toString() {
            return "daLongArrayL{" +
                    "fileName='" + fileName + '\'' +
                    ", duration='" + duration + '\'' +
                    ", WH='" + WH + '\'' +
                    '}';
        }
    }

    //小龙卷风
    public class xiaoLongArrayL{
        /**
         * Being an inner class, it is created by hand with an enclosing model, as in model.new
         * xiaoLongArrayL().
         */
        private String fileName;
        private String duration;
        private String WH;

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getWH() {
            return WH;
        }

        public void setWH(String WH) {
            this.WH = WH;
        }

        @Override
        public String toString() {
            return "xiaoLongArrayL{" +
                    "fileName='" + fileName + '\'' +
                    ", duration='" + duration + '\'' +
                    ", WH='" + WH + '\'' +
                    '}';
        }
    }

    //袭击/入侵
    public class attackArrayL{
        /**
         * Holds one clip of the attack list; like the other fields, duration is text and stays
         * null until set.
         */
        private String fileName;
        private String duration;
        private String WH;

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getWH() {
            return WH;
        }

        public void setWH(String WH) {
            this.WH = WH;
        }

        @Override
        public String toString() {
            return "attackArrayL{" +
                    "fileName='" + fileName + '\'' +
                    ", duration='" + duration + '\'' +
                    ", WH='" + WH + '\'' +
                    '}';
        }
    }

    //显示的文字图片
    public class imageTextArrayL{
        /**
         * The getter and setter keep this field's spelling, so renaming the field also changes the
         * accessor names that callers use.
         */
        private String contantStr;
        private String image;

        public String getContantStr() {
            return contantStr;
        }

        public void setContantStr(String contantStr) {
            this.contantStr = contantStr;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        @Override
        public String toString() {
            return "imageTextArrayL{" +
                    "contantStr='" + contantStr + '\'' +
                    ", image='" + image + '\'' +
                    '}';
        }
    }

}
