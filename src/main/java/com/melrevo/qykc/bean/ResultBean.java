/*
 * Holds a code, message and count with an int data value.
 */
package com.melrevo.qykc.bean;

import java.io.Serializable;

public class ResultBean implements Serializable {

    public int code;
    public String message;
    public int count;
    public int data;
}
