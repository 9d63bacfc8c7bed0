package com.pridato.niunaiand.model;

/**
 * The items of one weekly topic (reply 6003). Nothing reads them yet.
 */
public class WeeklyDetailsBean extends BaseBean {

    public static class Data {
    }
}
