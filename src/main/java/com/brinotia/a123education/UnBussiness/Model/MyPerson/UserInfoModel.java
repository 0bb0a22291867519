/*
 * Holds an int status and one user's profile under data: head image, nickname, sex, two address
 * names, birthday, real name, id card and username, all strings.
 */
package com.brinotia.a123education.UnBussiness.Model.MyPerson;

/**
 * 用户个人信息 get_userinfo
 */
public class UserInfoModel {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String userhead;
        private String nickname;
        /**
         * sex is a string, and this class does not fix which values it may take.
         */
        private String sex;
        /**
         * Both address fields hold names rather than ids, as their _name suffix shows.
         */
        private String addressid_1_name;
        private String addressid_2_name;
        /**
         * birthday is kept as raw text, with no date parsing here.
         */
        private String birthday;
        private String real_name;
        private String idcard;
        private String username;

        public String getUserhead() {
            return userhead;
        }

        public String getNickname() {
            return nickname;
        }

        public String getSex() {
            return sex;
        }

        public String getAddressid_1_name() {
            return addressid_1_name;
        }

        public String getAddressid_2_name() {
            return addressid_2_name;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getIdcard() {
            return idcard;
        }

        public String getUsername() {
            return username;
        }
    }
}
