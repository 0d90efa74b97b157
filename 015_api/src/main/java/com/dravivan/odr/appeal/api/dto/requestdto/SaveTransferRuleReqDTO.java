/*
 * Carries the fields for saving a transfer rule. Lombok @Data generates the getters, setters,
 * equals, hashCode and toString.
 */
package com.dravivan.odr.appeal.api.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

/**
 * saveTransferRule--请求参数
 */
@Data
public class SaveTransferRuleReqDTO implements Serializable{


    /**
     * A fixed UID keeps serialized instances readable after recompiling, provided that field
     * changes stay compatible.
     */
    private static final long serialVersionUID = -8826795401647629326L;
    private Long id;

    private String appealType;

    private String fromOrgType;

    private String eventType1;

    private String eventType2;

    private String eventType3;

    private String ruleCode;

    private String remark ;
}
