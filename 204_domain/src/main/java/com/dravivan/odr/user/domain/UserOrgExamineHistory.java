/*
 * Carries every field UserOrgExamine declares plus examineId; as there, equality ignores the
 * inherited id and audit columns.
 */
package com.dravivan.odr.user.domain;

import com.dravivan.odr.user.domain.base.BaseObject;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 调解员与调解机构审核历史
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class UserOrgExamineHistory extends BaseObject {

    private Long examineId;

    private String type;

    private Long relationId;

    private String name;

    private String orgType;

    private String orgNo;

    private Integer examineStatus;
}
