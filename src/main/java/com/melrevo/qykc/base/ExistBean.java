/*
 * Holds a code, message and count plus a DataBean with two boolean flags; unset flags read as
 * false.
 */
package com.melrevo.qykc.base;

import java.io.Serializable;

public class ExistBean implements Serializable {

    public int code;
    public String message;
    public int count;
    public DataBean data;

    public static class DataBean {
        public boolean existSmall;
        public boolean existGeneral;
    }
}
