/*
 * Pairs a title with a dataIndex string; both are null until set.
 */
package com.melrevo.qykc.bean;

import java.io.Serializable;

public class TagsBean implements Serializable {

    public String title;
    public String dataIndex;
}
