/*
 * Holds one weekly study report: a star rating, shell and diamond figures with their accumulated
 * values, study, sing and answer figures as text, a share address, and nested groups for songs,
 * dubbing shows, content lists, weekly practice, music knowledge and works. The nested classes are
 * non-static inner classes, so each instance belongs to an enclosing report or group object.
 * shareL is the common name-and-url pair that worksL extends. No setters exist, so values come
 * only from reflective filling and are read through the getters.
 */
package com.lannenor.yinxiaotun2.ibean;

import java.util.List;

/**
 * 学习周报；各时长为秒数文本
 */
public class Iget_week_report {

    private int week;
    private String lessonName;
    /**
     * star is a float, so a fractional rating such as 4.5 keeps its fraction.
     */
    private float star;
    /**
     * shellNumber and diamond are ints, accShell is text and accDiamond is an int, so the
     * accumulated shell figure must be parsed before any arithmetic.
     */
    private int shellNumber;
    private String accShell;
    private int diamond;
    private int accDiamond;
    /**
     * The time and count figures from here down to accAns are strings, so convert them before
     * comparing or summing: compared as text, "100" sorts before "20".
     */
    private String studySeconds;
    private String accPlayTime;
    private String singSeconds;
    private String accSingTime;
    private String ansCount;
    private String accAns;
    private String shareUrl;
    //本周掌握的知识点
    private List<String> weekKnowledge;
    //唱歌表演
    private shareL shareSong;
    //配音秀
    private shareL shareAct;
    private List<contentsL> contents;
    //周基础练习
    private weekMusicL weekMusic;
    //周音乐知识
    private weekMusicKnowledgeL weekMusicKnowledge;
    //作品，最多展示两条
    private List<worksL> works;

    public int getWeek() {
        return week;
    }

    public String getLessonName() {
        return lessonName;
    }

    public float getStar() {
        return star;
    }

    public int getShellNumber() {
        return shellNumber;
    }

    public String getAccShell() {
        return accShell;
    }

    public int getDiamond() {
        return diamond;
    }

    public int getAccDiamond() {
        return accDiamond;
    }

    public String getStudySeconds() {
        return studySeconds;
    }

    public String getAccPlayTime() {
        return accPlayTime;
    }

    public String getSingSeconds() {
        return singSeconds;
    }

    public String getAccSingTime() {
        return accSingTime;
    }

    public String getAnsCount() {
        return ansCount;
    }

    public String getAccAns() {
        return accAns;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public List<String> getWeekKnowledge() {
        return weekKnowledge;
    }

    public shareL getShareSong() {
        return shareSong;
    }

    public shareL getShareAct() {
        return shareAct;
    }

    public List<contentsL> getContents() {
        return contents;
    }

    public weekMusicL getWeekMusic() {
        return weekMusic;
    }

    public weekMusicKnowledgeL getWeekMusicKnowledge() {
        return weekMusicKnowledge;
    }

    public List<worksL> getWorks() {
        return works;
    }

    /**
     * 一个有名字的链接（作品或视频）
     */
    public class shareL {

        private String name;
        private String url;

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * 一组内容：有 url 的条目单独一行，只有名字的合成一行
     */
    public class contentsL {

        private String title;
        private List<shareL> list;

        public String getTitle() {
            return title;
        }

        public List<shareL> getList() {
            return list;
        }
    }

    /**
     * 本周作品，shareInfo 为作品详情（点开播放）
     */
    public class worksL extends shareL {

        /**
         * worksL gets name and url from shareL, so a works entry carries both the link pair and
         * this full detail row.
         */
        private Iget_share_list.Row shareInfo;

        public Iget_share_list.Row getShareInfo() {
            return shareInfo;
        }
    }

    /**
     * 一节课的封面和简介
     */
    public class classL {

        /**
         * classL is the shared cover-and-summary shape for every entry in weekMusicL and
         * weekMusicKnowledgeL.
         */
        private String cover;
        private String summary;

        public String getCover() {
            return cover;
        }

        public String getSummary() {
            return summary;
        }
    }

    /**
     * Groups the two basic-practice entries, and either field stays null when it is not filled.
     */
    public class weekMusicL {

        //音准练习
        private classL soundPractice;
        //唱歌课
        private classL singClass;

        public classL getSoundPractice() {
            return soundPractice;
        }

        public classL getSingClass() {
            return singClass;
        }
    }

    /**
     * Holds five music-knowledge entries, each a classL, and each stays null when not filled, so
     * check for null before reading its cover or summary.
     */
    public class weekMusicKnowledgeL {

        private classL scene;
        private classL appreciateClass;
        private classL musicClass;
        private classL testClass;
        private classL gameClass;

        public classL getScene() {
            return scene;
        }

        public classL getAppreciateClass() {
            return appreciateClass;
        }

        public classL getMusicClass() {
            return musicClass;
        }

        public classL getTestClass() {
            return testClass;
        }

        public classL getGameClass() {
            return gameClass;
        }
    }

    /**
     * Nested objects without their own toString, such as shareL and the classL groups, print as
     * class name and hash, so this output shows detail only for the scalar fields.
     */
    @Override
    public String toString() {
        return "Iget_week_report{" +
                "week=" + week +
                ", lessonName='" + lessonName + '\'' +
                ", star=" + star +
                ", shellNumber=" + shellNumber +
                ", accShell='" + accShell + '\'' +
                ", diamond=" + diamond +
                ", accDiamond=" + accDiamond +
                ", studySeconds='" + studySeconds + '\'' +
                ", accPlayTime='" + accPlayTime + '\'' +
                ", singSeconds='" + singSeconds + '\'' +
                ", accSingTime='" + accSingTime + '\'' +
                ", ansCount='" + ansCount + '\'' +
                ", accAns='" + accAns + '\'' +
                ", shareUrl='" + shareUrl + '\'' +
                ", weekKnowledge=" + weekKnowledge +
                ", shareSong=" + shareSong +
                ", shareAct=" + shareAct +
                ", contents=" + contents +
                ", weekMusic=" + weekMusic +
                ", weekMusicKnowledge=" + weekMusicKnowledge +
                ", works=" + works +
                '}';
    }
}
