/*
 * Carries the text settings for a game 1 round as plain strings and lists, with two nested record
 * types for answer audios and image entries. Every value, including durations, frame numbers and
 * flags, is kept as a String. Readers have to parse these themselves; nothing here validates or
 * converts them. The nested types are inner, not static, classes, so each instance belongs to an
 * enclosing UI_Game_1_PlayText_Model.
 */
package com.lannenor.yinxiaotun2.game.game1;

import java.util.List;

public class UI_Game_1_PlayText_Model {

    /**
     * Each field here starts null until its setter runs.
     */
    private String playJieZhou_man;
    private String playJieZhou_kuai;
    private String playGameJieShuo;
    /**
     * The capitalised field names Audios, CrabNameFileName and ImageViewTypeArray differ from
     * their getter and setter names, so code that maps values by field name sees the capitalised
     * form.
     */
    private List<String> Audios;
    private List<String> success;
    private String CrabNameFileName;
    private List<ImageViewTypeArrayL> ImageViewTypeArray;
    private List<ansWerAudioL> ansWerAudio;
    /**
     * A count kept as text; it has to be parsed to a number before any arithmetic.
     */
    private String timeCount;



    public List<ansWerAudioL> getAnsWerAudio() {
        return ansWerAudio;
    }

    public void setAnsWerAudio(List<ansWerAudioL> ansWerAudio) {
        this.ansWerAudio = ansWerAudio;
    }

    public String getTimeCount() {
        return timeCount;
    }

    public void setTimeCount(String timeCount) {
        this.timeCount = timeCount;
    }

    public List<String> getAudios() {
        return Audios;
    }

    /**
     * No this is needed here, because the parameter is lower-case audios and the field is Audios.
     */
    public void setAudios(List<String> audios) {
        Audios = audios;
    }

    public List<String> getSuccess() {
        return success;
    }

    public void setSuccess(List<String> success) {
        this.success = success;
    }

    public String getCrabNameFileName() {
        return CrabNameFileName;
    }

    public void setCrabNameFileName(String crabNameFileName) {
        // The same case difference applies: the parameter is crabNameFileName and the field is
        // CrabNameFileName.
        CrabNameFileName = crabNameFileName;
    }

    public List<ImageViewTypeArrayL> getImageViewTypeArray() {
        return ImageViewTypeArray;
    }

    public void setImageViewTypeArray(List<ImageViewTypeArrayL> imageViewTypeArray) {
        ImageViewTypeArray = imageViewTypeArray;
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

    /**
     * List.toString calls each element's own toString, so the nested entries print in full; a list
     * that was never set prints as null.
     */
    @Override
    public String toString() {
        return "UI_Game_1_PlayText_Model{" +
                "playJieZhou_man='" + playJieZhou_man + '\'' +
                ", playJieZhou_kuai='" + playJieZhou_kuai + '\'' +
                ", playGameJieShuo='" + playGameJieShuo + '\'' +
                ", Audios=" + Audios +
                ", success=" + success +
                ", CrabNameFileName='" + CrabNameFileName + '\'' +
                ", ImageViewTypeArray=" + ImageViewTypeArray +
                ", ansWerAudio=" + ansWerAudio +
                ", timeCount='" + timeCount + '\'' +
                '}';
    }

    /**
     * Because it is an inner class, an instance can only be made with an outer one, e.g. outer.new
     * ansWerAudioL().
     */
    public class ansWerAudioL {
        private String audioName;
        /**
         * A flag stored as a string rather than a boolean; its possible values are whatever the
         * code filling the model writes.
         */
        private String isKuai;

        public String getAudioName() {
            return audioName;
        }

        public void setAudioName(String audioName) {
            this.audioName = audioName;
        }

        public String getIsKuai() {
            return isKuai;
        }

        public void setIsKuai(String isKuai) {
            this.isKuai = isKuai;
        }

        @Override
        public String toString() {
            return "ansWerAudioL{" +
                    "audioName='" + audioName + '\'' +
                    ", isKuai='" + isKuai + '\'' +
                    '}';
        }
    }

    /**
     * isShark starts as "0", so an entry that is never given that value reads as "0" rather than
     * null. This class is also inner, so it needs an outer instance to be created.
     */
    public class ImageViewTypeArrayL {
        /**文件名字*/
        private String fileName;
        /**显示时间*/
        private String duration;
        /**第几帧*/
        private String frame;
        /**是否要震动*/
        private String isShark = "0";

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

        /**
         * The frame number is text; e.g. "3" must be turned into the int 3 before it can index an
         * array.
         */
        public String getFrame() {
            return frame;
        }

        public void setFrame(String frame) {
            this.frame = frame;
        }

        public String getIsShark() {
            return isShark;
        }

        public void setIsShark(String isShark) {
            this.isShark = isShark;
        }

        @Override
        public String toString() {
            return "ImageViewTypeArrayL{" +
                    "fileName='" + fileName + '\'' +
                    ", duration='" + duration + '\'' +
                    ", frame='" + frame + '\'' +
                    ", isShark='" + isShark + '\'' +
                    '}';
        }
    }
}
