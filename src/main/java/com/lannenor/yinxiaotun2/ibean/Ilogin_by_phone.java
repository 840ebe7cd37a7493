/*
 * Holds a login or phone-binding result: a session token, a second token for binding, a flag
 * asking for more child data, the account in userL and the child profile in childInfoL. childInfo,
 * the phone and two account flags have setters, so code can change them after the object is
 * filled, while token and user stay read-only. Both nested types are non-static inner classes tied
 * to an enclosing login object.
 */
package com.lannenor.yinxiaotun2.ibean;

/**
 * 登录（手机/邮箱/微信）和绑定手机返回：token、用户信息、孩子信息
 * 整个对象由 SpUtils.setUser_data 以 JSON 存下
 */
public class Ilogin_by_phone {

    private String token;
    //微信登录未绑定时用来绑定手机
    private String userToken;
    //需要补充孩子信息
    private boolean isNeedUpdate;
    /**
     * user and childInfo stay null until filled, so check them before reading nested fields.
     */
    private userL user;
    private childInfoL childInfo;

    public String getToken() {
        return token;
    }

    public String getUserToken() {
        return userToken;
    }

    public boolean isNeedUpdate() {
        return isNeedUpdate;
    }

    public userL getUser() {
        return user;
    }

    public childInfoL getChildInfo() {
        return childInfo;
    }

    /**
     * Replaces the whole child profile, for example with the childInfoL from an update reply,
     * which uses this same type.
     */
    public void setChildInfo(childInfoL childInfo) {
        this.childInfo = childInfo;
    }

    /**
     * 账号
     */
    public class userL {

        private int id;
        private String phone;
        private String email;
        private boolean isBindWechat;
        private boolean isEmailVerify;

        public int getId() {
            return id;
        }

        public String getPhone() {
            return phone;
        }

        /**
         * Only phone, isBindWechat and isEmailVerify have setters, while id and email can only be
         * read.
         */
        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getEmail() {
            return email;
        }

        public boolean isBindWechat() {
            return isBindWechat;
        }

        public void setBindWechat(boolean bindWechat) {
            isBindWechat = bindWechat;
        }

        public boolean isEmailVerify() {
            return isEmailVerify;
        }

        public void setEmailVerify(boolean emailVerify) {
            isEmailVerify = emailVerify;
        }

        @Override
        public String toString() {
            return "userL{" +
                    "id=" + id +
                    ", phone='" + phone + '\'' +
                    ", email='" + email + '\'' +
                    ", isBindWechat=" + isBindWechat +
                    ", isEmailVerify=" + isEmailVerify +
                    '}';
        }
    }

    /**
     * 孩子信息（宝贝），字段同 update_child_info 的表单；SetManager 用它填 User.baby_*
     */
    public class childInfoL {

        private int id;
        private String nickname;
        private String avatar;
        //0 男 1 女
        private int sex;
        //yyyy-MM-dd
        private String birthDay;
        /**
         * level is a plain int, and nothing here checks its range.
         */
        private int level;

        public int getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getSex() {
            return sex;
        }

        public String getBirthDay() {
            return birthDay;
        }

        public int getLevel() {
            return level;
        }

        @Override
        public String toString() {
            return "childInfoL{" +
                    "id=" + id +
                    ", nickname='" + nickname + '\'' +
                    ", avatar='" + avatar + '\'' +
                    ", sex=" + sex +
                    ", birthDay='" + birthDay + '\'' +
                    ", level=" + level +
                    '}';
        }
    }

    /**
     * user and childInfo print through their own toString overrides, so the full text includes
     * every account and child field.
     */
    @Override
    public String toString() {
        return "Ilogin_by_phone{" +
                "token='" + token + '\'' +
                ", userToken='" + userToken + '\'' +
                ", isNeedUpdate=" + isNeedUpdate +
                ", user=" + user +
                ", childInfo=" + childInfo +
                '}';
    }
}
