/*
 * One participant of a record: the record and user ids, name, case role, sex, ID card and phone.
 * agentParentId links an agent to the person they represent.
 */
package com.dravivan.odr.document.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

/**
 * 笔录参与人员
 */
@Data
public class DocPersonalReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 人员记录id */
    private Long id;

    /** 用户id */
    private Long userId;

    /** 姓名 */
    private String name;

    /** 案件身份 */
    private String caseUserType;

    /** 性别 */
    private String sex;

    /** 身份证号 */
    private String idCard;

    /** 被代理人id */
    private Long agentParentId;

    /** 手机号 */
    private String phone;
}
