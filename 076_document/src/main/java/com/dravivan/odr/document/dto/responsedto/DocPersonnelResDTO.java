/*
 * Serializable holder for one person attached to a document, with the business object, contact
 * data and delivery address. Lombok's all-args constructor takes the fields in declaration order,
 * so reordering fields silently changes what existing constructor calls assign.
 */
package com.dravivan.odr.document.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 文书人员信息
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class DocPersonnelResDTO implements Serializable {

    /**
     * Kept fixed so that instances serialized before a field was added or removed can still be
     * read, with any missing fields coming back as null.
     */
    private static final long serialVersionUID = 1L;

    /** 人员记录id */
    private Long id;

    /** 业务对象id */
    private Long objectId;

    /** 业务对象类型 */
    private String objectType;

    /** 文书类型 */
    private String docType;

    /** 文书id */
    private Long docId;

    /** 用户id */
    private Long userId;

    /** 案件身份 */
    private String caseUserType;

    /** 用户类型 */
    private String userType;

    /** 用户姓名 */
    private String userName;

    /** 电话 */
    private String phone;

    /** 地址 */
    private String address;

    /** 固定电话 */
    private String telephone;

    /** 送达地址 */
    private String docAddress;
}
