/*
 * Data holder built from nested objects and lists for game 4's play screen, filled field by field
 * through setters. Every scalar is kept as a String, including the ones named for indexes,
 * seconds, speed and durations. Callers must therefore parse numbers themselves and handle null
 * when a value was never set. The Wood, Fish and Bird entries share the same fileName and duration
 * pair. imageTextArray holds image and contantStr pairs, and speedArray holds playIndex and
 * speedMagin pairs.
 */
package com.lannenor.yinxiaotun2.game.game4;

import java.util.List;

public class UI_Game_4_PlayText_Model {

    /**
     * All fields start null, and the getters return them as stored, with no defaults.
     */
    private String playGameJieShuo;
    private String playTimeIndex;
    private String mingIndex;
    private String fishJumpSecond;
    private String speed;
    private WoodL Wood;
    private FishL Fish;
    private BirdL Bird;
    /**
     * Both lists are stored and returned by reference, so edits made through a getter change this
     * model.
     */
    private List<imageTextArrayL> imageTextArray;
    private List<speedArrayL> speedArray;

    public String getPlayGameJieShuo() {
        return playGameJieShuo;
    }

    public void setPlayGameJieShuo(String playGameJieShuo) {
        this.playGameJieShuo = playGameJieShuo;
    }

    public List<imageTextArrayL> getImageTextArray() {
        return imageTextArray;
    }

    public void setImageTextArray(List<imageTextArrayL> imageTextArray) {
        this.imageTextArray = imageTextArray;
    }

    public String getPlayTimeIndex() {
        return playTimeIndex;
    }

    public void setPlayTimeIndex(String playTimeIndex) {
        this.playTimeIndex = playTimeIndex;
    }

    public String getMingIndex() {
        return mingIndex;
    }

    public void setMingIndex(String mingIndex) {
        this.mingIndex = mingIndex;
    }

    public String getFishJumpSecond() {
        return fishJumpSecond;
    }

    public void setFishJumpSecond(String fishJumpSecond) {
        this.fishJumpSecond = fishJumpSecond;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public WoodL getWood() {
        return Wood;
    }

    public void setWood(WoodL Wood) {
        this.Wood = Wood;
    }

    public FishL getFish() {
        return Fish;
    }

    public void setFish(FishL Fish) {
        this.Fish = Fish;
    }

    public BirdL getBird() {
        return Bird;
    }

    public void setBird(BirdL Bird) {
        this.Bird = Bird;
    }

    public List<speedArrayL> getSpeedArray() {
        return speedArray;
    }

    public void setSpeedArray(List<speedArrayL> speedArray) {
        this.speedArray = speedArray;
    }

    @Override
    public String toString() {
        // The printed order differs from the field order, because imageTextArray comes right after
        // playGameJieShuo; nested entries use their own toString, and unset values print as null.
        return "UI_Game_4_PlayText_Model{" +
                "playGameJieShuo='" + playGameJieShuo + '\'' +
                ", imageTextArray=" + imageTextArray +
                ", playTimeIndex='" + playTimeIndex + '\'' +
                ", mingIndex='" + mingIndex + '\'' +
                ", fishJumpSecond='" + fishJumpSecond + '\'' +
                ", speed='" + speed + '\'' +
                ", Wood=" + Wood +
                ", Fish=" + Fish +
                ", Bird=" + Bird +
                ", speedArray=" + speedArray +
                '}';
    }

    /**
     * WoodL is a non-static inner class, so each instance carries a reference to an enclosing
     * UI_Game_4_PlayText_Model, and creating one with new needs an outer instance.
     */
    public class WoodL {

        private String fileName;
        /**
         * duration is a String like every other value here, with no unit or format enforced.
         */
        private String duration;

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

        @Override
        public String toString() {
            return "WoodL{" +
                    "fileName='" + fileName + '\'' +
                    ", duration='" + duration + '\'' +
                    '}';
        }
    }

    /**
     * Same fields and toString as WoodL but shares no code with it, so a change to one must be
     * repeated in the other.
     */
    public class FishL {

        private String fileName;
        private String duration;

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

        @Override
        public String toString() {
            return "FishL{" +
                    "fileName='" + fileName + '\'' +
                    ", duration='" + duration + '\'' +
                    '}';
        }
    }

    /**
     * Third copy of the fileName and duration pair; keep it in step with WoodL and FishL if that
     * shape changes.
     */
    public class BirdL {

        private String fileName;
        private String duration;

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

        @Override
        public String toString() {
            return "BirdL{" +
                    "fileName='" + fileName + '\'' +
                    ", duration='" + duration + '\'' +
                    '}';
        }
    }

    /**
     * Each entry pairs an image string with contantStr; toString prints contantStr first, the
     * reverse of the field order.
     */
    public class imageTextArrayL {

        private String image;
        private String contantStr;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getContantStr() {
            return contantStr;
        }

        public void setContantStr(String contantStr) {
            this.contantStr = contantStr;
        }

        @Override
        public String toString() {
            return "imageTextArrayL{" +
                    "contantStr='" + contantStr + '\'' +
                    ", image='" + image + '\'' +
                    '}';
        }
    }

    /**
     * Each entry pairs playIndex with speedMagin, both Strings, so matching an entry to a numeric
     * index needs parsing by the caller.
     */
    public class speedArrayL {

        private String playIndex;
        private String speedMagin;

        public String getPlayIndex() {
            return playIndex;
        }

        public void setPlayIndex(String playIndex) {
            this.playIndex = playIndex;
        }

        public String getSpeedMagin() {
            return speedMagin;
        }

        public void setSpeedMagin(String speedMagin) {
            this.speedMagin = speedMagin;
        }

        @Override
        public String toString() {
            return "speedArrayL{" +
                    "playIndex='" + playIndex + '\'' +
                    ", speedMagin='" + speedMagin + '\'' +
                    '}';
        }
    }
}
