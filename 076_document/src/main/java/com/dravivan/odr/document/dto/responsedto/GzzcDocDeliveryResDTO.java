/*
 * Serializable delivery status of one case person for a document: user id, name, case role and a
 * delivery-status string.
 */
package com.dravivan.odr.document.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

/**
 * 文书送达状态
 */
@Data
public class GzzcDocDeliveryResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 用户id */
    private Long userId;

    /** 用户姓名 */
    private String userName;

    /** 案件身份 */
    private String caseUserType;

    /** 送达状态 */
    private String deliveryStatus;
}
