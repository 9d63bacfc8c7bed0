package com.pridato.niunaiand.model;

/**
 * The user of the user module (index.php?m=user), keys as its form fields. Gson fills it from the
 * 4001 reply and from the "item" of the login and register replies.
 */
public class UserBean {
    private String id;
    private String username;
    private String realname;
    private String gender;
    private String mobile;
    private String qq;
    private String email;
    private String province;
    private String city;
    private String address;
    private String score;
    private String score_level;

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getRealname() {
        return realname;
    }

    /**
     * A number as text; 0 is female.
     */
    public String getGender() {
        return gender;
    }

    public String getMobile() {
        return mobile;
    }

    public String getQq() {
        return qq;
    }

    public String getEmail() {
        return email;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getAddress() {
        return address;
    }

    public String getScore() {
        return score;
    }

    /**
     * The level 1 to 9 as text.
     */
    public String getScore_level() {
        return score_level;
    }
}
