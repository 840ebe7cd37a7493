/*
 * Holds the script data for the third game: play time, default category and narration text. It
 * also keeps the image and animation file lists for the start screen, single file names for the
 * rule and tool animations, the opening and test lines, a left offset and a list of per-item audio
 * records. Like the second game's model, it only stores values, passes list references in and out
 * unchanged and keeps every value, the offset included, as text. AudiosL is an inner, non-static
 * class, so building one with new needs an enclosing UI_Game_3_PlayText_Model.
 */
package com.lannenor.yinxiaotun2.game.game3;

import java.util.List;

public class UI_Game_3_PlayText_Model {

    //第三个逻辑模块所有内容
    private String playTime;//播放游戏的时间
    private String defaultType;//正确时候的默认类别

    private String playGameJieShuo;//播放动画内容的解说内容


    /**
     * Nothing here checks that this list and the next have the same size, so code that pairs
     * entries by position must check that itself.
     */
    private List<String> DaoJuImageArray;///开始界面导航动画对应的图片数组
    private List<String> DaoJuJsonArray;//开始界面导航动画对应的json文件

    private String GZ;//计算规则json
    private String SSGJ;//算算工具json
    private String Singsing;//初始的播报
    private String XMssNormal;//考试的语句
    /**
     * Stored as text; a caller that moves a view by this amount has to parse it and deal with a
     * null or non-numeric value.
     */
    private String minLeft;//左边移动值

    private List<AudiosL> Audios;//单个解说音频文字组件

    public List<String> getDaoJuImageArray() {
        return DaoJuImageArray;
    }

    /**
     * Setter parameters are lower camel case while these fields start with a capital, so the
     * assignments work without a this prefix; renaming a parameter to match its field would turn
     * the assignment into a self-assignment.
     */
    public void setDaoJuImageArray(List<String> daoJuImageArray) {
        DaoJuImageArray = daoJuImageArray;
    }

    public List<String> getDaoJuJsonArray() {
        return DaoJuJsonArray;
    }

    public void setDaoJuJsonArray(List<String> daoJuJsonArray) {
        DaoJuJsonArray = daoJuJsonArray;
    }

    public String getGZ() {
        return GZ;
    }

    public void setGZ(String GZ) {
        this.GZ = GZ;
    }

    public String getSSGJ() {
        return SSGJ;
    }

    public void setSSGJ(String SSGJ) {
        this.SSGJ = SSGJ;
    }

    public String getSingsing() {
        return Singsing;
    }

    public void setSingsing(String singsing) {
        Singsing = singsing;
    }

    public String getXMssNormal() {
        return XMssNormal;
    }

    public void setXMssNormal(String XMssNormal) {
        this.XMssNormal = XMssNormal;
    }

    public String getMinLeft() {
        return minLeft;
    }

    public void setMinLeft(String minLeft) {
        this.minLeft = minLeft;
    }

    public List<AudiosL> getAudios() {
        return Audios;
    }

    public void setAudios(List<AudiosL> audios) {
        Audios = audios;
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

    /**
     * Lists print through their own toString, so each AudiosL entry shows its four fields.
     */
    @Override
    public String toString() {
        return "UI_Game_3_PlayText_Model{" +
                "playTime='" + playTime + '\'' +
                ", defaultType='" + defaultType + '\'' +
                ", playGameJieShuo='" + playGameJieShuo + '\'' +
                ", DaoJuImageArray=" + DaoJuImageArray +
                ", DaoJuJsonArray=" + DaoJuJsonArray +
                ", GZ='" + GZ + '\'' +
                ", SSGJ='" + SSGJ + '\'' +
                ", Singsing='" + Singsing + '\'' +
                ", XMssNormal='" + XMssNormal + '\'' +
                ", minLeft='" + minLeft + '\'' +
                ", Audios=" + Audios +
                '}';
    }



    //单个解说文本
    public class AudiosL{

        /**
         * A list of names for each item, while the other three fields each hold a single name or
         * text; it stays null until set.
         */
        private List<String> audiosDouDongs;//单个数组移动音频名称+数组
        private String singAudio;//播放的按钮音频名称
        /**
         * The answer audio and the answer text are separate strings, so nothing here keeps what is
         * spoken and what is shown in step.
         */
        private String ansAudio;//播放的解说音频名称-正确解说
        private String ansText;//播放的解说文字-正确解说

        public List<String> getAudiosDouDongs() {
            return audiosDouDongs;
        }

        public void setAudiosDouDongs(List<String> audiosDouDongs) {
            this.audiosDouDongs = audiosDouDongs;
        }

        public String getSingAudio() {
            return singAudio;
        }

        public void setSingAudio(String singAudio) {
            this.singAudio = singAudio;
        }

        public String getAnsAudio() {
            return ansAudio;
        }

        public void setAnsAudio(String ansAudio) {
            this.ansAudio = ansAudio;
        }

        public String getAnsText() {
            return ansText;
        }

        public void setAnsText(String ansText) {
            this.ansText = ansText;
        }

        @Override
        public String toString() {
            return "AudiosL{" +
                    "audiosDouDongs=" + audiosDouDongs +
                    ", singAudio='" + singAudio + '\'' +
                    ", ansAudio='" + ansAudio + '\'' +
                    ", ansText='" + ansText + '\'' +
                    '}';
        }
    }


}
