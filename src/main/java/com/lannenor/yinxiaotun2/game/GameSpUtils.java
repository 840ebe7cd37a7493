package com.lannenor.yinxiaotun2.game;

import java.util.List;

/**
 * 本地保存的游戏资源记录（SpUtils 里以 JSON 存放）：每个游戏按 标记 + 任务Id 记一条下载地址，
 * 用来判断游戏包是否需要重新下载
 */
public class GameSpUtils {

    private List<GameItem> gameItemList;

    public List<GameItem> getGameItemList() {
        return gameItemList;
    }

    public void setGameItemList(List<GameItem> gameItemList) {
        this.gameItemList = gameItemList;
    }

    @Override
    public String toString() {
        return "GameSpUtils{gameItemList=" + gameItemList + '}';
    }

    public static class GameItem {
        //游戏资源地址（去掉了 ? 后面的参数）
        private String gameUrl;
        //游戏标记
        private int tag;
        //任务Id
        private int dayTaskId;

        public String getGameUrl() {
            return gameUrl;
        }

        public void setGameUrl(String gameUrl) {
            this.gameUrl = gameUrl;
        }

        public int getTag() {
            return tag;
        }

        public void setTag(int tag) {
            this.tag = tag;
        }

        public int getDayTaskId() {
            return dayTaskId;
        }

        public void setDayTaskId(int dayTaskId) {
            this.dayTaskId = dayTaskId;
        }

        @Override
        public String toString() {
            return "GameItem{gameUrl='" + gameUrl + "', tag=" + tag + ", dayTaskId=" + dayTaskId + '}';
        }
    }
}
