package com.lannenor.yinxiaotun2.ibean;

import java.util.List;

/**
 * 首页展示图：顶部轮播、课程轮播、视频入口
 */
public class Iget_app_picture {

    private List<pictureL> adPictures;
    private List<pictureL> lessonPictures;
    private List<videoL> video;

    public List<pictureL> getAdPictures() {
        return adPictures;
    }

    public List<pictureL> getLessonPictures() {
        return lessonPictures;
    }

    public List<videoL> getVideo() {
        return video;
    }

    /**
     * 一张轮播图和点击打开的链接
     */
    public class pictureL {

        private String image;
        private String url;

        public String getImage() {
            return image;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * 视频入口：isVertical 为 true 时全屏横屏播放
     */
    public class videoL {

        private String name;
        private String image;
        private String video;
        private boolean isVertical;

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public String getVideo() {
            return video;
        }

        public boolean isVertical() {
            return isVertical;
        }
    }
}
