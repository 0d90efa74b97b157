/*
 * Serializable record of one participant on the clerk side, holding user id, name and case role;
 * Lombok generates its accessors.
 */
package com.dravivan.odr.document.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * 书记员业务人员信息
 */
@Data
public class ClerkPersonnel implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 用户id */
    private Long userId;

    /** 用户姓名 */
    private String userName;

    /** 案件身份 */
    private String caseUserType;
}
