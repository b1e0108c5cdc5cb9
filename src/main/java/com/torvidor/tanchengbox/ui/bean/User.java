/*
 * Login or registration reply, holding a result code and an info object with the user's account
 * and name strings.
 */
package com.torvidor.tanchengbox.ui.bean;

/**
 * 登录/注册成功的用户
 */
public class User {

    private int result;
    private InfoBean info;

    public int getResult() {
        return result;
    }

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {

        private String userAccount;
        private String userName;

        public String getUserAccount() {
            return userAccount;
        }

        public String getUserName() {
            return userName;
        }
    }
}
