/*
 * Five String fields with non-ASCII identifiers, which Java allows; each is null until set.
 */
package com.melrevo.qykc.bean;

import java.io.Serializable;

public class FinanceDetailBean implements Serializable {

    public String 所在地等情况;
    public String 序号;
    public String 备注;
    public String 所有权归属;
    public String 名称;
}
