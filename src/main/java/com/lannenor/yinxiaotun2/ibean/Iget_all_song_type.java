package com.lannenor.yinxiaotun2.ibean;

import java.util.List;

/**
 * 点歌游戏的全部类型标签
 */
public class Iget_all_song_type {

    private List<rowsL> rows;

    public List<rowsL> getRows() {
        return rows;
    }

    /**
     * 一个标签：id 作 typeId 查歌曲，count 为歌曲数
     */
    public class rowsL {

        private int id;
        private String name;
        private String cover;
        private String desc;
        private int count;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCover() {
            return cover;
        }

        public String getDesc() {
            return desc;
        }

        public int getCount() {
            return count;
        }

        @Override
        public String toString() {
            return "rowsL{" +
                    "id=" + id +
                    ", name='" + name + '\'' +
                    ", cover='" + cover + '\'' +
                    ", desc='" + desc + '\'' +
                    ", count=" + count +
                    '}';
        }
    }
}
