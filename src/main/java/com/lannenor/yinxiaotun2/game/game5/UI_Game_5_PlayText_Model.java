/*
 * Holds the play-text data for one game screen as plain getters and setters: top-level strings,
 * one sanL with its own fileName and duration, a list of imageTextArrayL text-and-image pairs and
 * a list of AudiosL entries. The three nested types are non-static inner classes, so each instance
 * is bound to an enclosing UI_Game_5_PlayText_Model and has to be created as outer.new sanL() and
 * the like. toString walks the whole tree, and each list prints its elements through their own
 * toString.
 */
package com.lannenor.yinxiaotun2.game.game5;

import java.util.List;

public class UI_Game_5_PlayText_Model {

    private String playTime;
    private String defaultType;
    private String playGameJieShuo;
    private String fileName;
    /**
     * Stored as a String, not a number, so any arithmetic on it needs parsing by the caller; sanL
     * keeps a second fileName and duration pair that is separate from this one.
     */
    private String duration;
    private sanL san;
    /**
     * This list and Audios are stored and returned by reference, with no copy made in these
     * accessors, so changes a caller makes to a returned list show up in this model.
     */
    private List<imageTextArrayL> imageTextArray;
    private List<AudiosL> Audios;

    public sanL getSan() {
        return san;
    }

    public void setSan(sanL san) {
        this.san = san;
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

    public String getPlayGameJieShuo() {
        return playGameJieShuo;
    }

    public void setPlayGameJieShuo(String playGameJieShuo) {
        this.playGameJieShuo = playGameJieShuo;
    }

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

    public List<imageTextArrayL> getImageTextArray() {
        return imageTextArray;
    }

    public void setImageTextArray(List<imageTextArrayL> imageTextArray) {
        this.imageTextArray = imageTextArray;
    }

    public List<AudiosL> getAudios() {
        return Audios;
    }

    public void setAudios(List<AudiosL> audios) {
        // The field is named Audios with a capital letter, so no this. prefix is needed to tell it
        // apart from the lower-case parameter.
        Audios = audios;
    }

    public class sanL {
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
            return "sanL{" +
                    "fileName='" + fileName + '\'' +
                    ", duration='" + duration + '\'' +
                    '}';
        }
    }

    public class imageTextArrayL {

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

    public class AudiosL {

        private String audio;
        /**
         * Kept as a String rather than a boolean, so any check on it compares text.
         */
        private String isR;

        public String getAudio() {
            return audio;
        }

        public void setAudio(String audio) {
            this.audio = audio;
        }

        public String getIsR() {
            return isR;
        }

        public void setIsR(String isR) {
            this.isR = isR;
        }

        @Override
        public String toString() {
            return "AudiosL{" +
                    "audio='" + audio + '\'' +
                    ", isR='" + isR + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        // san is printed last even though it is declared before the lists; with nothing set the
        // output ends ", imageTextArray=null, Audios=null, san=null}".
        return "UI_Game_5_PlayText_Model{" +
                "playTime='" + playTime + '\'' +
                ", defaultType='" + defaultType + '\'' +
                ", playGameJieShuo='" + playGameJieShuo + '\'' +
                ", fileName='" + fileName + '\'' +
                ", duration='" + duration + '\'' +
                ", imageTextArray=" + imageTextArray +
                ", Audios=" + Audios +
                ", san=" + san +
                '}';
    }
}
