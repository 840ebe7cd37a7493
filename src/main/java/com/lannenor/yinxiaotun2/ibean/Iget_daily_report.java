/*
 * Describes one report: week and day numbers, a lesson name, shell and diamond counts, a report
 * time, a share URL, a star value, a list of taskListL entries and a list of workL name-and-URL
 * pairs. Both nested types are non-static inner classes, so entries are created through an
 * Iget_daily_report instance. toString prints every field in declaration order, rendering each
 * list through its elements' own toString.
 */
package com.lannenor.yinxiaotun2.ibean;

import java.util.List;

public class Iget_daily_report {

    private int week;
    private int weekDay;
    private String lessonName;
    /**
     * The accumulated shell value is a String while the per-report shellNumber is an int, so
     * summing the two requires a parse.
     */
    private String accShell;
    /**
     * reportAt stays a raw String; nothing here turns it into a date.
     */
    private String reportAt;
    private String shareUrl;
    private int shellNumber;
    private float star;
    private List<taskListL> taskList;
    private List<workL> works;
    /**
     * Unlike accShell, both diamond counts are int and default to 0 when never set.
     */
    private int diamond;
    private int accDiamond;



    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public int getWeekDay() {
        return weekDay;
    }

    public void setWeekDay(int weekDay) {
        this.weekDay = weekDay;
    }

    public String getLessonName() {
        return lessonName;
    }

    public void setLessonName(String lessonName) {
        this.lessonName = lessonName;
    }

    public int getDiamond() {
        return diamond;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public int getAccDiamond() {
        return accDiamond;
    }

    public void setAccDiamond(int accDiamond) {
        this.accDiamond = accDiamond;
    }

    public String getAccShell() {
        return accShell;
    }

    public void setAccShell(String accShell) {
        this.accShell = accShell;
    }

    public String getReportAt() {
        return reportAt;
    }

    public void setReportAt(String reportAt) {
        this.reportAt = reportAt;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public int getShellNumber() {
        return shellNumber;
    }

    public void setShellNumber(int shellNumber) {
        this.shellNumber = shellNumber;
    }

    public float getStar() {
        return star;
    }

    public void setStar(float star) {
        this.star = star;
    }

    public List<taskListL> getTaskList() {
        return taskList;
    }

    public void setTaskList(List<taskListL> taskList) {
        this.taskList = taskList;
    }

    public List<workL> getWorks() {
        return works;
    }

    public void setWorks(List<workL> works) {
        this.works = works;
    }

    /**
     * Each task row gives exerciseNumber and exerciseError as separate ints, so any derived figure
     * such as their difference is computed by the caller, for example 10 and 3 give 7.
     */
    public class taskListL {

        private String name;
        private String typeName;
        private String typeIcon;
        private int exerciseNumber;
        private int exerciseError;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getTypeIcon() {
            return typeIcon;
        }

        public void setTypeIcon(String typeIcon) {
            this.typeIcon = typeIcon;
        }

        public int getExerciseNumber() {
            return exerciseNumber;
        }

        public void setExerciseNumber(int exerciseNumber) {
            this.exerciseNumber = exerciseNumber;
        }

        public int getExerciseError() {
            return exerciseError;
        }

        public void setExerciseError(int exerciseError) {
            this.exerciseError = exerciseError;
        }

        @Override
        public String toString() {
            return "taskListL{" +
                    "name='" + name + '\'' +
                    ", typeName='" + typeName + '\'' +
                    ", typeIcon='" + typeIcon + '\'' +
                    ", exerciseNumber=" + exerciseNumber +
                    ", exerciseError=" + exerciseError +
                    '}';
        }
    }

    /**
     * Only a name and a url, both Strings; toString quotes each, so an unset entry prints
     * workL{name='null', url='null'}.
     */
    public class workL {

        private String name;
        private String url;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public String toString() {
            return "workL{" +
                    "name='" + name + '\'' +
                    ", url='" + url + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        // With star set to 4 the output contains star=4.0, since a float always prints with a
        // decimal part; lists never set print as taskList=null and works=null.
        return "Iget_daily_report{" +
                "week=" + week +
                ", weekDay=" + weekDay +
                ", lessonName='" + lessonName + '\'' +
                ", accShell='" + accShell + '\'' +
                ", reportAt='" + reportAt + '\'' +
                ", shareUrl='" + shareUrl + '\'' +
                ", shellNumber=" + shellNumber +
                ", star=" + star +
                ", taskList=" + taskList +
                ", works=" + works +
                ", diamond=" + diamond +
                ", accDiamond=" + accDiamond +
                '}';
    }
}
