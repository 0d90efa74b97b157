/*
 * Request body naming a target organization and mediator, a list of case ids and the operating
 * user, for moving cases to a new main mediator. Lombok generates the accessors, equals/hashCode,
 * toString and both constructors.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 组织内部换主调解员
 *
 */

@AllArgsConstructor
@NoArgsConstructor
@Data
public class InternalChangeMediatorReqDTO implements Serializable {

    /**
     * Fixed serialization version: changing it stops older serialized instances from
     * deserializing.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 转到的组织ID
     */

    private Long toOrgId;

    /**
     * 转到的组织名称
     */

    private String toOrgName;

    /**
     * 转到组织区县编码
     */

    private String toOrgAreaCode;

    /**
     * 转到调解员ID
     */

    private Long toMediatorId;

    /**
     * 转到调解员名称
     */

    private String toMediatorName;

    /**
     * 转到调解员手机号
     */
    private String toMediatorPhone;

    /**
     * 转到调解员身份证
     */
    private String toMediatorIdCard;

    /**
     * 转到调解员证件类型
     */
    private String toMediatorCardType;

    /**
     * 案例id
     */
    private List<Long> lawCaseIds;

    /**
     * 操作人ID
     */
    private Long userId;

}
