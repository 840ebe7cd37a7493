/*
 * Models a lesson-detail payload as a tree of plain mutable beans. The outer object holds a list
 * of rowsL entries. Each rowsL carries task-level values plus one contentsL, and contentsL gathers
 * the fields for every question kind together with lists of smaller element types. Nothing here
 * computes or checks anything: each accessor reads or writes one field, and each toString
 * concatenates its fields, printing lists and child objects through their own toString, so one
 * call on the root prints the whole tree. Every nested type is a non-static inner class, so each
 * instance is bound to, and must be created through, an instance of its enclosing class.
 */
package com.lannenor.yinxiaotun2.ibean;

import java.util.List;

/**
 * Root of the tree. Its only state is rows, which stays null until setRows is called, so code that
 * walks getRows has to handle both null and an empty list.
 */
public class Iget_lesson_detail_by_type {

    /**
     1、单选题,
     2.单选题（图文题）
     3视频题,
     4语音选图（视听答题）,
     5音画宫格题,
     6汉字按写题,
     7语音+视频（一问一答）,
     8游戏题（自定义）,
     9音画结合题,
     10汉字连写题,
     11眼耳协调（自定义）,
     12汉字部件连写题,
     13视频+语音（一问一答）,
     14视觉协调（自定义）,
     15多选题,
     16填空题
     */


    public List<rowsL> rows;

    /**
     * Returns the stored list itself rather than a copy, so adding or removing rows through the
     * result changes this object. A null result means no list was ever assigned.
     */
    public List<rowsL> getRows() {
        return rows;
    }

    /**
     * Keeps the caller's reference without copying or checking it. Passing null clears the rows,
     * and later changes the caller makes to that list show up here.
     */
    public void setRows(List<rowsL> rows) {
        this.rows = rows;
    }

    /**
     * One entry of rows. As a non-static inner class it keeps a hidden reference to the outer
     * object, so outside code must create it as outer.new rowsL(). Reflection also sees a
     * constructor that takes the outer instance as its argument.
     */
    public class rowsL{


        /**
         * A primitive int, so a row whose id was never set reads as 0 and cannot be told apart
         * from a real id of 0.
         */
        private int dayTaskId;
        private String name;
        private String icon;
        /**
         * Numeric question-kind code, defaulting to 0 when never set, and 0 is not among the codes
         * listed in the comment above rows. Nothing in this class ties it to contents.type; the
         * two are stored and read independently.
         */
        private int type;
        private String summary;
        /**
         * The field is named isEndAnswer, but its accessors are isEndAnswer() and setEndAnswer(),
         * which is the JavaBeans pattern for a boolean property called endAnswer. A mapper that
         * binds by field name and one that binds by accessor therefore look for different keys, so
         * rename the field and its accessors together. isEndResult follows the same pattern.
         */
        private boolean isEndAnswer;
        private boolean isEndResult;
        /**
         * Plain list of strings; null when never assigned. The getter hands back this same list,
         * so edits made through it alter the row.
         */
        private List<String> audios;
        /**
         * Single child object holding the question body. It stays null until setContents runs, so
         * a chain such as getContents().getType() needs a null check first.
         */
        private contentsL contents;

        public int getDayTaskId() {
            return dayTaskId;
        }

        public void setDayTaskId(int dayTaskId) {
            this.dayTaskId = dayTaskId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public List<String> getAudios() {
            return audios;
        }

        public void setAudios(List<String> audios) {
            this.audios = audios;
        }

        public contentsL getContents() {
            return contents;
        }

        public void setContents(contentsL contents) {
            this.contents = contents;
        }

        public boolean isEndAnswer() {
            return isEndAnswer;
        }

        /**
         * No "this." is needed because the parameter is named endAnswer, not isEndAnswer. If the
         * parameter were renamed to match the field, this line would assign the parameter to
         * itself and the field would keep its old value.
         */
        public void setEndAnswer(boolean endAnswer) {
            isEndAnswer = endAnswer;
        }

        public boolean isEndResult() {
            return isEndResult;
        }

        /**
         * Same naming split as setEndAnswer: the parameter's name differs from the field's, which
         * is why the bare assignment reaches the field.
         */
        public void setEndResult(boolean endResult) {
            isEndResult = endResult;
        }

        @Override
        public String toString() {
            // Built by plain concatenation. String fields are wrapped in single quotes but not
            // escaped, a null prints as null, audios uses the list's own toString, and contents
            // calls contentsL.toString, so one call prints the whole subtree of the row.
            return "rowsL{" +
                    "dayTaskId=" + dayTaskId +
                    ", name='" + name + '\'' +
                    ", icon='" + icon + '\'' +
                    ", type=" + type +
                    ", summary='" + summary + '\'' +
                    ", isEndAnswer=" + isEndAnswer +
                    ", isEndResult=" + isEndResult +
                    ", audios=" + audios +
                    ", contents=" + contents +
                    '}';
        }

        /**
         * Body of one question. Its fields are a union across question kinds, most tagged in their
         * comments with the kinds that use them, so in a given row only some are filled and the
         * rest stay null, false or 0. Every element type declared further down, from arrayAudiosL
         * through moveImageArrayL, is an inner class of contentsL, because contentsL's closing
         * brace comes after moveImageArrayL.
         */
        public class contentsL{
            /**
             * Independent of rowsL.type. Both are plain ints that default to 0, and no code here
             * copies one into the other or compares them.
             */
            private int type;
            private String questionText;
            private String videoUrl;
            private boolean isAudioAnswer;//单选题（视听答题）题题专用字段
            private String image;//语音选图（视听答题）题专用字段
            private String frame;//语音选图（视听答题）题专用字段
            private String imageUrl;//视频题专用字段
            private String imageFrame;//视频题专用字段
            /**
             * imageFrame and imageFame are two separate fields, each with its own accessors and
             * its own toString entry. A value stored under one is never visible through the other.
             */
            private String imageFame;//视频题专用字段
            /**
             * Options for the question. Each answerArrayL carries its own isSuccess flag, and
             * nothing here limits how many entries may have it set to true.
             */
            private List<answerArrayL> answerArray;
            /**
            单选题方法,dot方法专用，点点划线方法专用，填涂方法专用，更多练习专用，
             视听答题专用，
             图片眼耳协调方法专用，图文题的内容,
             * */
            private List<Object> jsonArray;
            /**
             * Three separately typed lists for similar data. jsonArray holds untyped Object
             * elements, jsonArray1 holds jsonArrayL objects and jsonArray2 holds plain strings.
             * Nothing keeps them in step or fills one from another, so a reader has to pick the
             * field that was actually populated.
             */
            private List<jsonArrayL> jsonArray1;
            private List<String> jsonArray2;
            /**
             * Each element stores startTime and time as text, so any timing arithmetic needs a
             * parse step first.
             */
            private List<recordTimeArrayL> recordTimeArray;
            private List<arrayAudiosL> arrayAudios;
            /**
             * dot方法专用，点点划线方法专用，
             * 图片眼耳协调方法专用，
             * 填涂方法专用，视频+语音（一问一答）方法专用
             * 更多练习专用，视听答题专用
             * */
            private List<Integer> idList;
            /**
             * A primitive int defaulting to 0, so a tag that was never set reads the same as an
             * explicit 0.
             */
            private int tag;//视频+语音（一问一答）方法专用
            /**
             * Separate from androidGameUrl below. No code here chooses between the two, so
             * whichever one a caller reads is the only one it gets.
             */
            private String gameUrl;//视频+语音（一问一答）方法专用
            private String imageBg;//点点划线方法专用，,更多练习专用，
            private String endAudio;//点点划线方法专用，更多练习专用，,图文题专用字段
            private String jsonUrl;//图片眼耳协调方法专用
            /**
             * List of imageArrayL entries; each entry decides through its isSuccess flag which of
             * its two image and frame pairs applies.
             */
            private List<imageArrayL> imageArray;//图片眼耳协调方法专用
            private List<imagesL> images;//眼耳协调方法专用
            /**
             * singArrayL entries pair a word with audio and a per-entry times value held as a
             * long.
             */
            private List<singArrayL> singArray;//视听答题专用,更多练习专用
            private String musicName;//视听答题专用,更多练习专用
            private String frameBg;//视听答题专用,更多练习专用，图文题专用字段
            private List<duArrayL> duArray;//视听答题专用

            private String yinAudio;//汉字连写题，汉字按写题专用，语音合成专用字段

            private String ciDui;//视听答题,语音合成，语音选图，选择专用

            /**
             * A single nested object rather than a list; null when never set.
             */
            private anJianL anJian;//汉字连写题专用
            private yaoBaiL yaoBai;//汉字连写题专用
            private String anJianYinImage;//语音选图（视听答题）方法专用
            /**
             * List of haiLuoArrayL elements, whose count and other numeric-looking values are all
             * stored as strings.
             */
            private List<haiLuoArrayL> haiLuoArray;//汉字连写题专用
            private String audioUrl;//汉字连写题专用
            /**
             * Held as a String, not a number. A caller needing arithmetic must parse it; for
             * example, Long.parseLong("1500") gives 1500, and null or a non-digit value makes the
             * parse throw NumberFormatException.
             */
            private String allTime;//汉字连写题，图文题，单选专用字段，汉字连写题
            /**
             * Each timeArrayL element also keeps its time and chiXunTime as strings.
             */
            private List<timeArrayL> timeArray;//汉字连写题,图文题专用字段
            private String icon;//图文题专用字段
            private String iconHua;//图文题专用字段
            private String iconLight;//图文题专用字段,单选题（图文题）题字段
            private String moveFrame;//语音+视频（一问一答）方法专用，眼耳协调方法专用，音画宫格题，音画结合题专用字段
            private String moveImage;//音画宫格题，音画结合题专用字段
            /**
             * Each moveImageArrayL element carries an image, a frame and an isSuccess flag.
             */
            private List<moveImageArrayL> moveImageArray;//音画宫格题，音画结合题专用字段
            private String androidGameUrl;//安卓专用，点点划线专用字段
            private String bgAudio;//创意填词


            /**
             * The accessors are ordered differently from the fields: bgAudio comes first here, but
             * it is declared and printed last in toString.
             */
            public String getBgAudio() {
                return bgAudio;
            }

            public void setBgAudio(String bgAudio) {
                this.bgAudio = bgAudio;
            }

            public String getMoveFrame() {
                return moveFrame;
            }

            public void setMoveFrame(String moveFrame) {
                this.moveFrame = moveFrame;
            }

            public String getMoveImage() {
                return moveImage;
            }

            public void setMoveImage(String moveImage) {
                this.moveImage = moveImage;
            }

            public List<moveImageArrayL> getMoveImageArray() {
                return moveImageArray;
            }

            public void setMoveImageArray(List<moveImageArrayL> moveImageArray) {
                this.moveImageArray = moveImageArray;
            }


            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getIconHua() {
                return iconHua;
            }

            public void setIconHua(String iconHua) {
                this.iconHua = iconHua;
            }

            public String getIconLight() {
                return iconLight;
            }

            public void setIconLight(String iconLight) {
                this.iconLight = iconLight;
            }

            public String getAudioUrl() {
                return audioUrl;
            }

            public void setAudioUrl(String audioUrl) {
                this.audioUrl = audioUrl;
            }

            public String getAllTime() {
                return allTime;
            }

            public void setAllTime(String allTime) {
                this.allTime = allTime;
            }

            public List<timeArrayL> getTimeArray() {
                return timeArray;
            }

            public void setTimeArray(List<timeArrayL> timeArray) {
                this.timeArray = timeArray;
            }

            public List<haiLuoArrayL> getHaiLuoArray() {
                return haiLuoArray;
            }

            public void setHaiLuoArray(List<haiLuoArrayL> haiLuoArray) {
                this.haiLuoArray = haiLuoArray;
            }

            public anJianL getAnJian() {
                return anJian;
            }

            public void setAnJian(anJianL anJian) {
                this.anJian = anJian;
            }

            public yaoBaiL getYaoBai() {
                return yaoBai;
            }

            public void setYaoBai(yaoBaiL yaoBai) {
                this.yaoBai = yaoBai;
            }

            public String getAnJianYinImage() {
                return anJianYinImage;
            }

            public void setAnJianYinImage(String anJianYinImage) {
                this.anJianYinImage = anJianYinImage;
            }

            public String getYinAudio() {
                return yinAudio;
            }

            public void setYinAudio(String yinAudio) {
                this.yinAudio = yinAudio;
            }

            public String getCiDui() {
                return ciDui;
            }

            public void setCiDui(String ciDui) {
                this.ciDui = ciDui;
            }

            public String getFrameBg() {
                return frameBg;
            }

            public void setFrameBg(String frameBg) {
                this.frameBg = frameBg;
            }

            public List<duArrayL> getDuArray() {
                return duArray;
            }

            public void setDuArray(List<duArrayL> duArray) {
                this.duArray = duArray;
            }

            /**
             * Same boolean pattern as rowsL: the field isAudioAnswer maps to the accessors
             * isAudioAnswer() and setAudioAnswer(), which name the property audioAnswer.
             */
            public boolean isAudioAnswer() {
                return isAudioAnswer;
            }

            /**
             * The bare assignment works only because the parameter name, audioAnswer, differs from
             * the field name.
             */
            public void setAudioAnswer(boolean audioAnswer) {
                isAudioAnswer = audioAnswer;
            }

            public List<singArrayL> getSingArray() {
                return singArray;
            }

            public void setSingArray(List<singArrayL> singArray) {
                this.singArray = singArray;
            }

            public List<imagesL> getImages() {
                return images;
            }

            public void setImages(List<imagesL> images) {
                this.images = images;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getQuestionText() {
                return questionText;
            }

            public void setQuestionText(String questionText) {
                this.questionText = questionText;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public void setVideoUrl(String videoUrl) {
                this.videoUrl = videoUrl;
            }

            public List<answerArrayL> getAnswerArray() {
                return answerArray;
            }

            public void setAnswerArray(List<answerArrayL> answerArray) {
                this.answerArray = answerArray;
            }

            /**
             * The element type is Object, so each item must be checked with instanceof before it
             * is used. A cast to the wrong type throws ClassCastException at the point where the
             * element is read.
             */
            public List<Object> getJsonArray() {
                return jsonArray;
            }

            public void setJsonArray(List<Object> jsonArray) {
                this.jsonArray = jsonArray;
            }

            public List<jsonArrayL> getJsonArray1() {
                return jsonArray1;
            }

            public void setJsonArray1(List<jsonArrayL> jsonArray1) {
                this.jsonArray1 = jsonArray1;
            }

            public List<String> getJsonArray2() {
                return jsonArray2;
            }

            public void setJsonArray2(List<String> jsonArray2) {
                this.jsonArray2 = jsonArray2;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public String getFrame() {
                return frame;
            }

            public void setFrame(String frame) {
                this.frame = frame;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getImageFrame() {
                return imageFrame;
            }

            public void setImageFrame(String imageFrame) {
                this.imageFrame = imageFrame;
            }


            public int getTag() {
                return tag;
            }

            public void setTag(int tag) {
                this.tag = tag;
            }

            public String getGameUrl() {
                return gameUrl;
            }

            public void setGameUrl(String gameUrl) {
                this.gameUrl = gameUrl;
            }

            public List<recordTimeArrayL> getRecordTimeArray() {
                return recordTimeArray;
            }

            public void setRecordTimeArray(List<recordTimeArrayL> recordTimeArray) {
                this.recordTimeArray = recordTimeArray;
            }

            public List<arrayAudiosL> getArrayAudios() {
                return arrayAudios;
            }

            public void setArrayAudios(List<arrayAudiosL> arrayAudios) {
                this.arrayAudios = arrayAudios;
            }

            public String getImageBg() {
                return imageBg;
            }

            public void setImageBg(String imageBg) {
                this.imageBg = imageBg;
            }

            public String getEndAudio() {
                return endAudio;
            }

            public void setEndAudio(String endAudio) {
                this.endAudio = endAudio;
            }

            public String getJsonUrl() {
                return jsonUrl;
            }

            public void setJsonUrl(String jsonUrl) {
                this.jsonUrl = jsonUrl;
            }

            public List<imageArrayL> getImageArray() {
                return imageArray;
            }

            public void setImageArray(List<imageArrayL> imageArray) {
                this.imageArray = imageArray;
            }

            /**
             * Elements are boxed Integer values. Assigning one to an int unboxes it, which throws
             * NullPointerException if the list holds a null entry.
             */
            public List<Integer> getIdList() {
                return idList;
            }

            public void setIdList(List<Integer> idList) {
                this.idList = idList;
            }

            public String getMusicName() {
                return musicName;
            }

            public void setMusicName(String musicName) {
                this.musicName = musicName;
            }

            public String getImageFame() {
                return imageFame;
            }

            public void setImageFame(String imageFame) {
                this.imageFame = imageFame;
            }

            public String getAndroidGameUrl() {
                return androidGameUrl;
            }

            public void setAndroidGameUrl(String androidGameUrl) {
                this.androidGameUrl = androidGameUrl;
            }

            @Override
            public String toString() {
                // Prints the fields in declaration order, including both imageFrame and imageFame.
                // Lists print through their own toString, which calls each element's toString, so
                // the inner types below decide how their elements appear.
                return "contentsL{" +
                        "type=" + type +
                        ", questionText='" + questionText + '\'' +
                        ", videoUrl='" + videoUrl + '\'' +
                        ", isAudioAnswer=" + isAudioAnswer +
                        ", image='" + image + '\'' +
                        ", frame='" + frame + '\'' +
                        ", imageUrl='" + imageUrl + '\'' +
                        ", imageFrame='" + imageFrame + '\'' +
                        ", imageFame='" + imageFame + '\'' +
                        ", answerArray=" + answerArray +
                        ", jsonArray=" + jsonArray +
                        ", jsonArray1=" + jsonArray1 +
                        ", jsonArray2=" + jsonArray2 +
                        ", recordTimeArray=" + recordTimeArray +
                        ", arrayAudios=" + arrayAudios +
                        ", idList=" + idList +
                        ", tag=" + tag +
                        ", gameUrl='" + gameUrl + '\'' +
                        ", imageBg='" + imageBg + '\'' +
                        ", endAudio='" + endAudio + '\'' +
                        ", jsonUrl='" + jsonUrl + '\'' +
                        ", imageArray=" + imageArray +
                        ", images=" + images +
                        ", singArray=" + singArray +
                        ", musicName='" + musicName + '\'' +
                        ", frameBg='" + frameBg + '\'' +
                        ", duArray=" + duArray +
                        ", yinAudio='" + yinAudio + '\'' +
                        ", ciDui='" + ciDui + '\'' +
                        ", anJian=" + anJian +
                        ", yaoBai=" + yaoBai +
                        ", anJianYinImage='" + anJianYinImage + '\'' +
                        ", haiLuoArray=" + haiLuoArray +
                        ", audioUrl='" + audioUrl + '\'' +
                        ", allTime='" + allTime + '\'' +
                        ", timeArray=" + timeArray +
                        ", icon='" + icon + '\'' +
                        ", iconHua='" + iconHua + '\'' +
                        ", iconLight='" + iconLight + '\'' +
                        ", moveFrame='" + moveFrame + '\'' +
                        ", moveImage='" + moveImage + '\'' +
                        ", moveImageArray=" + moveImageArray +
                        ", androidGameUrl='" + androidGameUrl + '\'' +
                        ", bgAudio='" + bgAudio + '\'' +
                        '}';
            }

            /**
             * Element type of arrayAudios. Being an inner class of contentsL, it has to be created
             * as contents.new arrayAudiosL().
             */
            public  class arrayAudiosL {
                private String jsonUrl;
                private String image;
                private String title;
                private String jieShuo;
                private String audioMp4;
                /**
                 * Holds a further level of yueQiArrayL entries, each with its own list of audio
                 * strings.
                 */
                private List<yueQiArrayL> yueQiArray;

                public String getJsonUrl() {
                    return jsonUrl;
                }

                public void setJsonUrl(String jsonUrl) {
                    this.jsonUrl = jsonUrl;
                }

                public String getImage() {
                    return image;
                }

                public void setImage(String image) {
                    this.image = image;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getJieShuo() {
                    return jieShuo;
                }

                public void setJieShuo(String jieShuo) {
                    this.jieShuo = jieShuo;
                }

                public String getAudioMp4() {
                    return audioMp4;
                }

                public void setAudioMp4(String audioMp4) {
                    this.audioMp4 = audioMp4;
                }

                public List<yueQiArrayL> getYueQiArray() {
                    return yueQiArray;
                }

                public void setYueQiArray(List<yueQiArrayL> yueQiArray) {
                    this.yueQiArray = yueQiArray;
                }

                @Override
                public String toString() {
                    // Delegates yueQiArray to the list's toString, which in turn prints each
                    // yueQiArrayL.
                    return "arrayAudiosL{" +
                            "jsonUrl='" + jsonUrl + '\'' +
                            ", image='" + image + '\'' +
                            ", title='" + title + '\'' +
                            ", jieShuo='" + jieShuo + '\'' +
                            ", audioMp4='" + audioMp4 + '\'' +
                            ", yueQiArray=" + yueQiArray +
                            '}';
                }

                /**
                 * Nested four inner classes deep. Creating one needs an arrayAudiosL, which needs
                 * a contentsL, which needs a rowsL, which needs the outer object.
                 */
                public class yueQiArrayL {
                    private String frame;
                    private String image;
                    /**
                     * Null until set. The getter returns this same list, so edits through it
                     * change the element.
                     */
                    private List<String> audios;

                    public String getFrame() {
                        return frame;
                    }

                    public void setFrame(String frame) {
                        this.frame = frame;
                    }

                    public String getImage() {
                        return image;
                    }

                    public void setImage(String image) {
                        this.image = image;
                    }

                    public List<String> getAudios() {
                        return audios;
                    }

                    public void setAudios(List<String> audios) {
                        this.audios = audios;
                    }

                    @Override
                    public String toString() {
                        return "yueQiArrayL{" +
                                "frame='" + frame + '\'' +
                                ", image='" + image + '\'' +
                                ", audios=" + audios +
                                '}';
                    }
                }

            }

            /**
             * Element type of recordTimeArray. Both startTime and time are strings, so comparing
             * or adding them requires parsing first; for example, "2000" and "500" become 2000 and
             * 2500 only after Long.parseLong.
             */
            public class recordTimeArrayL {
                private String startTime;
                private String time;

                public String getStartTime() {
                    return startTime;
                }

                public void setStartTime(String startTime) {
                    this.startTime = startTime;
                }

                public String getTime() {
                    return time;
                }

                public void setTime(String time) {
                    this.time = time;
                }

                @Override
                public String toString() {
                    return "recordTimeArrayL{" +
                            "startTime='" + startTime + '\'' +
                            ", time='" + time + '\'' +
                            '}';
                }
            }

            /**
             * Element type of jsonArray1. Each field carries its own purpose in its comment, and
             * none is required to be set.
             */
            public class jsonArrayL{
                private String jsonFrame;//汉字部件连写题，图片眼耳协调方法专用图片，更多练习使用图片
                private String jsonUrl;//图片眼耳协调方法专用图，更多练习使用图
                private String image;//单选题（图文题）题图片
                private String audio;//单选题（图文题）题音频
                private String jsonAudio;//图片眼耳协调方法专用音频

                public String getJsonFrame() {
                    return jsonFrame;
                }

                public void setJsonFrame(String jsonFrame) {
                    this.jsonFrame = jsonFrame;
                }

                public String getJsonUrl() {
                    return jsonUrl;
                }

                public void setJsonUrl(String jsonUrl) {
                    this.jsonUrl = jsonUrl;
                }

                public String getImage() {
                    return image;
                }

                public void setImage(String image) {
                    this.image = image;
                }

                public String getAudio() {
                    return audio;
                }

                public void setAudio(String audio) {
                    this.audio = audio;
                }

                public String getJsonAudio() {
                    return jsonAudio;
                }

                public void setJsonAudio(String jsonAudio) {
                    this.jsonAudio = jsonAudio;
                }

                @Override
                public String toString() {
                    return "jsonArrayL{" +
                            "jsonFrame='" + jsonFrame + '\'' +
                            ", jsonUrl='" + jsonUrl + '\'' +
                            ", image='" + image + '\'' +
                            ", audio='" + audio + '\'' +
                            ", jsonAudio='" + jsonAudio + '\'' +
                            '}';
                }
            }


        /**
         * Declared inside contentsL, like every type from here down to moveImageArrayL, so
         * creating one needs a contentsL instance: contents.new answerArrayL().
         */
        public class answerArrayL {
            private String answer;
            private String answerFrame;
            private String answerAudio;
            private String answerImage;

            /**
             * Defaults to false, so an option whose flag was never set reads as not successful.
             */
            private boolean isSuccess;

            public String getAnswer() {
                return answer;
            }

            public void setAnswer(String answer) {
                this.answer = answer;
            }

            public String getAnswerFrame() {
                return answerFrame;
            }

            public void setAnswerFrame(String answerFrame) {
                this.answerFrame = answerFrame;
            }

            public String getAnswerAudio() {
                return answerAudio;
            }

            public void setAnswerAudio(String answerAudio) {
                this.answerAudio = answerAudio;
            }

            public String getAnswerImage() {
                return answerImage;
            }

            public void setAnswerImage(String answerImage) {
                this.answerImage = answerImage;
            }

            public boolean isSuccess() {
                return isSuccess;
            }

            /**
             * The parameter name success differs from the field name isSuccess, which lets the
             * assignment reach the field without "this.".
             */
            public void setSuccess(boolean success) {
                isSuccess = success;
            }

            @Override
            public String toString() {
                return "answerArrayL{" +
                        "answer='" + answer + '\'' +
                        ", answerFrame='" + answerFrame + '\'' +
                        ", answerAudio='" + answerAudio + '\'' +
                        ", answerImage='" + answerImage + '\'' +
                        ", isSuccess=" + isSuccess +
                        '}';
            }
        }

        /**
         * Element type of images. The coordinates are kept as text alongside an icon and an
         * isSuccess flag.
         */
        public class imagesL {

            private boolean isSuccess;
            /***
             * x : 532
             * y : 379
             */

            private String icon;
            /**
             * Held as a String, not a number. Arithmetic needs a parse step; for example,
             * Integer.parseInt("532") gives 532, while null or "532.5" makes parseInt throw
             * NumberFormatException. y behaves the same way.
             */
            private String x;
            private String y;

            public boolean isSuccess() {
                return isSuccess;
            }

            public void setSuccess(boolean success) {
                isSuccess = success;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getX() {
                return x;
            }

            public void setX(String x) {
                this.x = x;
            }

            public String getY() {
                return y;
            }

            public void setY(String y) {
                this.y = y;
            }

            @Override
            public String toString() {
                return "imagesL{" +
                        "isSuccess=" + isSuccess +
                        ", icon='" + icon + '\'' +
                        ", x='" + x + '\'' +
                        ", y='" + y + '\'' +
                        '}';
            }
        }

        /**
         * Element type of imageArray. It holds two image and frame pairs, with isSuccess selecting
         * between them as its comment describes.
         */
        public class imageArrayL {
            private boolean isSuccess;//true显示image,和frame,false显示imageBg,frameBg

            private String imageBg;
            private String frameBg;

            private String image;
            private String frame;

            public boolean isSuccess() {
                return isSuccess;
            }

            /**
             * The setter flips only the flag; the image and frame strings of both pairs stay as
             * they were.
             */
            public void setSuccess(boolean success) {
                isSuccess = success;
            }

            public String getImageBg() {
                return imageBg;
            }

            public void setImageBg(String imageBg) {
                this.imageBg = imageBg;
            }

            public String getFrameBg() {
                return frameBg;
            }

            public void setFrameBg(String frameBg) {
                this.frameBg = frameBg;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getFrame() {
                return frame;
            }

            public void setFrame(String frame) {
                this.frame = frame;
            }

            @Override
            public String toString() {
                return "imageArrayL{" +
                        "isSuccess=" + isSuccess +
                        ", imageBg='" + imageBg + '\'' +
                        ", frameBg='" + frameBg + '\'' +
                        ", image='" + image + '\'' +
                        ", frame='" + frame + '\'' +
                        '}';
            }
        }

        /***
         * ci : 乘用车
         */

        public class singArrayL {

            /**
             * Element type of singArray. Its ciDui is separate from contentsL.ciDui; setting one
             * leaves the other unchanged.
             */
            private String ci;
            private String audio;
            private String ciDui;
            /**
             * Unlike the time fields of the other element types, this one is a long, so it can be
             * used directly without parsing and defaults to 0 when never set.
             */
            private long times;//视听答题每个点停顿时间

            public String getCi() {
                return ci;
            }

            public void setCi(String ci) {
                this.ci = ci;
            }

            public String getAudio() {
                return audio;
            }

            public void setAudio(String audio) {
                this.audio = audio;
            }

            public String getCiDui() {
                return ciDui;
            }

            public void setCiDui(String ciDui) {
                this.ciDui = ciDui;
            }

            public long getTimes() {
                return times;
            }

            public void setTimes(long times) {
                this.times = times;
            }

            @Override
            public String toString() {
                return "singArrayL{" +
                        "ci='" + ci + '\'' +
                        ", audio='" + audio + '\'' +
                        ", ciDui='" + ciDui + '\'' +
                        ", times=" + times +
                        '}';
            }
        }

        /**
         * Element type of duArray, bundling a frame, an image and an audio string.
         */
        public class duArrayL{
            private String frame;
            private String image;
            private String duAudio;

            public String getFrame() {
                return frame;
            }

            public void setFrame(String frame) {
                this.frame = frame;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getDuAudio() {
                return duAudio;
            }

            public void setDuAudio(String duAudio) {
                this.duAudio = duAudio;
            }

            @Override
            public String toString() {
                return "duArrayL{" +
                        "frame='" + frame + '\'' +
                        ", image='" + image + '\'' +
                        ", duAudio='" + duAudio + '\'' +
                        '}';
            }
        }

      /**
       * Type of the single anJian field. It holds one audio and one frame string.
       */
      public class anJianL {
          private String audio;//按键音音频
          private String frame;//按键音图片

          public String getAudio() {
              return audio;
          }

          public void setAudio(String audio) {
              this.audio = audio;
          }

          public String getFrame() {
              return frame;
          }

          public void setFrame(String frame) {
              this.frame = frame;
          }

          @Override
          public String toString() {
              return "anJianL{" +
                      "audio='" + audio + '\'' +
                      ", frame='" + frame + '\'' +
                      '}';
          }
      }

      /***
       * paizi : 人
       * paiziTime : 1583999945208
       */

      public class yaoBaiL {

          /**
           * All three values are strings, including paiziTime, which must be parsed before any
           * numeric use.
           */
          private String paizi;//语音提示
          private String audio;//语音提示音频
          private String paiziTime;//语音提示的排队时间

          public String getPaizi() {
              return paizi;
          }

          public void setPaizi(String paizi) {
              this.paizi = paizi;
          }

          public String getAudio() {
              return audio;
          }

          public void setAudio(String audio) {
              this.audio = audio;
          }

          public String getPaiziTime() {
              return paiziTime;
          }

          public void setPaiziTime(String paiziTime) {
              this.paiziTime = paiziTime;
          }

          @Override
          public String toString() {
              // Prints audio before paizi, which is not the declaration order. Keep this in mind
              // when matching log output to fields.
              return "yaoBaiL{" +
                      "audio='" + audio + '\'' +
                      ", paizi='" + paizi + '\'' +
                      ", paiziTime='" + paiziTime + '\'' +
                      '}';
          }
      }


      /***
       * changAudio : 123456
       * changAudioJieShuo : 腰摆一摆
       * endAudio : 奖励音
       * shuAudio : 大将
       * count : 10
       * image : 300,450
       * jsonFrame : 粗发带
       * jsonUrl : 粗发带.json
       */


      public class haiLuoArrayL {
          /**
           * Element type of haiLuoArray. All nine fields are strings, even those that hold counts
           * or coordinate-like values in the sample above.
           */
          private String changAudio;
          private String changAudioJieShuo;
          private String endAudio;
          private String shuAudio;
          /**
           * Text, not an int. Integer.parseInt("10") gives 10 for the sample value above, while a
           * null or blank value throws NumberFormatException.
           */
          private String count;
          /**
           * Per the sample above, this can hold a comma-separated pair. Splitting "300,450" on the
           * comma gives "300" and "450", each still needing Integer.parseInt before use.
           */
          private String image;
          private String frame;
          private String jsonFrame;
          private String jsonUrl;

          public String getJsonUrl() {
              return jsonUrl;
          }

          public void setJsonUrl(String jsonUrl) {
              this.jsonUrl = jsonUrl;
          }

          public String getJsonFrame() {
              return jsonFrame;
          }

          public void setJsonFrame(String jsonFrame) {
              this.jsonFrame = jsonFrame;
          }

          public String getFrame() {
              return frame;
          }

          public void setFrame(String frame) {
              this.frame = frame;
          }

          public String getImage() {
              return image;
          }

          public void setImage(String image) {
              this.image = image;
          }

          public String getCount() {
              return count;
          }

          public void setCount(String count) {
              this.count = count;
          }

          public String getShuAudio() {
              return shuAudio;
          }

          public void setShuAudio(String shuAudio) {
              this.shuAudio = shuAudio;
          }

          public String getChangAudioJieShuo() {
              return changAudioJieShuo;
          }

          public void setChangAudioJieShuo(String changAudioJieShuo) {
              this.changAudioJieShuo = changAudioJieShuo;
          }

          public String getChangAudio() {
              return changAudio;
          }

          public void setChangAudio(String changAudio) {
              this.changAudio = changAudio;
          }

          public String getEndAudio() {
              return endAudio;
          }

          public void setEndAudio(String endAudio) {
              this.endAudio = endAudio;
          }

          @Override
          public String toString() {
              // Prints the fields in the reverse of their declaration order, starting with jsonUrl
              // and ending with endAudio.
              return "haiLuoArrayL{" +
                      "jsonUrl='" + jsonUrl + '\'' +
                      ", jsonFrame='" + jsonFrame + '\'' +
                      ", frame='" + frame + '\'' +
                      ", image='" + image + '\'' +
                      ", count='" + count + '\'' +
                      ", shuAudio='" + shuAudio + '\'' +
                      ", changAudioJieShuo='" + changAudioJieShuo + '\'' +
                      ", changAudio='" + changAudio + '\'' +
                      ", endAudio='" + endAudio + '\'' +
                      '}';
          }
      }

      /***
       * time : 0
       * key : k1
       * chiXunTime : 0
       * paiZi : 人造肉
       */

      public class timeArrayL {
          /**
           * Element type of timeArray. time and chiXunTime are strings, so "0" must be parsed to 0
           * before comparison; comparing the raw strings orders "10" before "9".
           */
          private String time;
          /**
           * A free-form string with no format check; the sample above shows a value such as k1.
           */
          private String key;
          private String chiXunTime;
          private String paiZi;

          public String getTime() {
              return time;
          }

          public void setTime(String time) {
              this.time = time;
          }

          public String getKey() {
              return key;
          }

          public void setKey(String key) {
              this.key = key;
          }

          public String getChiXunTime() {
              return chiXunTime;
          }

          public void setChiXunTime(String chiXunTime) {
              this.chiXunTime = chiXunTime;
          }

          public String getPaiZi() {
              return paiZi;
          }

          public void setPaiZi(String paiZi) {
              this.paiZi = paiZi;
          }

          @Override
          public String toString() {
              return "timeArrayL{" +
                      "time='" + time + '\'' +
                      ", key='" + key + '\'' +
                      ", chiXunTime='" + chiXunTime + '\'' +
                      ", paiZi='" + paiZi + '\'' +
                      '}';
          }
      }

      /**
       * Element type of moveImageArray. It pairs an option image and frame with a boolean flag.
       */
      public class moveImageArrayL {

          private String image;//来源音画宫格题，音画结合题专用字段,语音+视频（一问一答）方法专用，眼耳协调方法专用，选项图片
          private String frame;//来源音画宫格题，音画结合题专用字段,语音+视频（一问一答）方法专用，眼耳协调方法专用，选项框
          /**
           * Defaults to false. Its setter, setSuccess, again relies on the parameter name
           * differing from the field name.
           */
          private boolean isSuccess;//音画宫格题，音画结合题专用字段,用来切换

          public String getImage() {
              return image;
          }

          public void setImage(String image) {
              this.image = image;
          }

          public String getFrame() {
              return frame;
          }

          public void setFrame(String frame) {
              this.frame = frame;
          }

          public boolean isSuccess() {
              return isSuccess;
          }

          public void setSuccess(boolean success) {
              isSuccess = success;
          }

          @Override
          public String toString() {
              return "moveImageArrayL{" +
                      "image='" + image + '\'' +
                      ", frame='" + frame + '\'' +
                      ", isSuccess=" + isSuccess +
                      '}';
          }
      }

    }
    }

    @Override
    public String toString() {
        // Prints the rows list through its own toString, which recurses into each rowsL. A null
        // list prints as rows=null, and an empty one as whatever the list's toString returns for
        // no elements.
        return "Iget_lesson_detail_by_type{" +
                "rows=" + rows +
                '}';
    }
}
