/*
 * Holds a shell ranking as a list of rows, each with a rank, nickname, avatar, age text and shell
 * count.
 */
package com.lannenor.yinxiaotun2.ibean;

import java.util.List;

/**
 * 贝壳排行榜（mine/PaiHangbang_Activity 用 PaihangbangAdapter 显示），按 rank 从 1 排起
 */
public class Ishell_rank_list {

    private List<rowsL> rows;

    public List<rowsL> getRows() {
        return rows;
    }

    /**
     * 一名孩子：名次、昵称、头像、年龄文字、贝壳数
     */
    public class rowsL {

        /**
         * rank is taken as given, and nothing here sorts the rows or checks that ranks are unique
         * or consecutive.
         */
        private int rank;
        private String nickname;
        private String avatar;
        private String age;
        private int shellNumber;

        public int getRank() {
            return rank;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getAge() {
            return age;
        }

        public int getShellNumber() {
            return shellNumber;
        }
    }

    /**
     * rowsL has no toString, so each row prints as its class name and hash.
     */
    @Override
    public String toString() {
        return "Ishell_rank_list{" +
                "rows=" + rows +
                '}';
    }
}
