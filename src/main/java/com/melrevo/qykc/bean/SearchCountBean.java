/*
 * Same shape as ResultBean, int data included, but not Serializable.
 */
package com.melrevo.qykc.bean;

public class SearchCountBean {

    public int code;
    public String message;
    public int count;
    public int data;
}
