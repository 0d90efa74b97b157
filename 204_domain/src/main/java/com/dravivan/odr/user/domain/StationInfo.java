/*
 * Station row naming its organization by id, name and type side by side, beside the common columns
 * from BaseObject.
 */
package com.dravivan.odr.user.domain;

import com.dravivan.odr.user.domain.base.BaseObject;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 岗位（工作站）：维护关系的机构及其站点类型
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class StationInfo extends BaseObject {

    private Long orgId;

    private String orgName;

    private String orgType;
}
