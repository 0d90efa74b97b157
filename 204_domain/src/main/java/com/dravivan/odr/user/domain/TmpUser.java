/*
 * Row of the import staging table: the imported person's identity, login name, organization and
 * role, plus userId, which only holds a value once the row has been turned into a platform user.
 */
package com.dravivan.odr.user.domain;

import com.dravivan.odr.user.domain.base.BaseObject;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 临时表用户（导入数据，personType 为 COMMON 或 STAFF）；处理后 userId 为对应的平台用户
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class TmpUser extends BaseObject {

    private String personType;

    private String userName;

    private String mobilePhone;

    private String idCard;

    private String loginName;

    private Long organizationId;

    private String roleCode;

    private Long userId;
}
