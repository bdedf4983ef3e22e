/*
 * Plain holder of six public string fields with no logic.
 */
package com.melrevo.qykc.bean;

public class tagClueBean {

    public String party_role;
    public String case_cause;
    public String amount;
    public String judge_date;
    public String id;
    public String legal_result;
}
