/*
 * Holds a code, message and count with data as a plain list of strings.
 */
package com.melrevo.qykc.bean;

import java.io.Serializable;
import java.util.List;

public class HotSearchBean implements Serializable {

    public int code;
    public String message;
    public int count;
    public List<String> data;
}
