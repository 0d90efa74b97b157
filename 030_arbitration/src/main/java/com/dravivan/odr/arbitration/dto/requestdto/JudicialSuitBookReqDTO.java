/*
 * Carries a case id, a numeric outcome and the operator's name; status is an Integer with no check
 * here, so null or any other number can arrive.
 */
package com.dravivan.odr.arbitration.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

/**
 * 保存司法确认裁定书请求参数
 */
@Data
public class JudicialSuitBookReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 诉讼id
     */
    private Long caseId;

    /**
     * 0：确认有效，1：驳回申请
     */
    private Integer status;

    /**
     * 操作人
     */
    private String userName;
}
