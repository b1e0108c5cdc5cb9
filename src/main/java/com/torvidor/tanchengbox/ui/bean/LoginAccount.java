/*
 * Models the saved-account list as name and password pairs, each mutable through its setters.
 */
package com.torvidor.tanchengbox.ui.bean;

import java.util.List;

/**
 * Saved login accounts (JSON kept in SharedPreferences, at most 5).
 */
public class LoginAccount {

    /**
     * No setter exists for the list, so it is filled only by reading saved JSON back; a new
     * instance returns null here.
     */
    private List<Account> accounts;

    public List<Account> getAccounts() {
        return accounts;
    }

    public static class Account {

        private String name;
        private String password;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }
    }
}
