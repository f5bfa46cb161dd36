/*
 * Data holder for one registered person as the face-registration list returns it. Gson fills the
 * fields by matching JSON keys to field names. RegedPersonAdapter displays it, and delete requests
 * send its id.
 */
package com.brarador.util;

// 注册人员数据模型
public class RegedPerson {
    public String id;
    public String name;
    public String workpostion;
    public String faceimg;

    /**
     * Kept as text; the adapter parses it as a number and treats 1 or more as audited.
     */
    public String isaudit;
    public String auditperson;
    public String auditdate;
    /**
     * The constructor does not set this field, so it stays null unless Gson fills it.
     */
    public String detecid;
    public String systime;

    public RegedPerson(String id, String name, String workpostion, String faceimg,String isaudit,String auditperson,String auditdate,String systime) {
        this.id = id;
        this.name = name;
        this.workpostion = workpostion;
        this.faceimg = faceimg;
        this.isaudit = isaudit;
        this.auditperson = auditperson;
        this.auditdate = auditdate;
        this.systime = systime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWorkPostion() {
        return workpostion;
    }

    public void setWorkPostion(String workpostion) {
        this.workpostion = workpostion;
    }

    public String getFaceImg() {
        return faceimg;
    }

    public void setFaceImg(String faceimg) {
        this.faceimg = faceimg;
    }

    public String getIsAudit() {
        return isaudit;
    }

    public void setIsAudit(String isaudit) {
        this.isaudit = isaudit;
    }

    public String getAuditPerson() {
        return auditperson;
    }

    public void setAuditPerson(String auditperson) {
        this.auditperson = auditperson;
    }

    public String getAuditDate() {
        return auditdate;
    }

    public void setAuditDate(String auditdate) {
        this.auditdate = auditdate;
    }

    public String getSysTime() {
        return systime;
    }

    public void setSysTime(String systime) {
        this.systime = systime;
    }



}
