/*
 * Carries a request to send an appeal back: who asks for it (organization and user), the reason,
 * and the organization and user the appeal is to be bound to afterwards.
 */
package com.dravivan.odr.appeal.api.dto.requestdto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok generates accessors, a no-argument constructor and one taking every field in declaration
 * order, so adding or reordering fields changes that constructor's signature.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ApplyBackReqDTO implements Serializable {

    private static final long serialVersionUID = 7721993737998686181L;

    private Long appealId;

    /**
     * 原因
     */
    private String reasonDetail;

    /**
     * 申请退回机构id
     */
    private Long applyOrgId;

    /**
     * 申请退回机构名称
     */
    private String applyOrgName;

    /**
     * 申请退回用户id
     */
    private Long applyUserId;

    /**
     * 申请退回用户名称
     */
    private String applyUserName;


    /**
     * 退回绑定的机构id
     */
    private Long toOrgId;

    /**
     * 退回绑定的机构名称
     */
    private String toOrgName;

    /**
     * 退回绑定的机构类型
     */
    private String toAppealOrgType;

    /**
     * 退回绑定的机构区域编码
     */
    private String toOrgAreaCode;

    /**
     * 退回绑定的机构层级
     */
    private Integer toOrgLevel;

    /**
     * 退回绑定的用户id
     */
    private Long toUserId;

    /**
     * 退回绑定的用户名称
     */
    private String toUserName;
}
