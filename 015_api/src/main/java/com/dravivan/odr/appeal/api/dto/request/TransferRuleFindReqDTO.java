/*
 * Serializable Lombok object carrying the criteria for looking up transfer rules: appeal type,
 * source organisation type and three event type levels. Lombok supplies accessors, equality,
 * toString and both constructors.
 */
package com.dravivan.odr.appeal.api.dto.request;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 案件类型分配到不同的多条责任调处规则里去，调处组织
 *
 */
@ToString
@Data
@AllArgsConstructor
@NoArgsConstructor
public class TransferRuleFindReqDTO implements Serializable {
    private static final long serialVersionUID = -8826795401647629326L;

    /**
     * 诉求类型
     */
    private String appealType;


    /**
     * 来源机构类型
     */
    private String fromOrgType;

    /**
     * 事件类型1
     */
    private String eventType1;

    /**
     * 事件类型2
     */
    private String eventType2;


    /**
     * 事件类型3
     */
    private String eventType3;


}
