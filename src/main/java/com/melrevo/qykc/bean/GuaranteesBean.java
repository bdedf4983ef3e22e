/*
 * Five String fields with underscore names, unlike the camelCase sibling beans.
 */
package com.melrevo.qykc.bean;

import java.io.Serializable;

public class GuaranteesBean implements Serializable {

    public String seq_no;
    public String belong_to;
    public String name;
    public String desc;
    public String remarks;
}
