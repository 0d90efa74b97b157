package com.dravivan.odr.user.domain;

import com.dravivan.odr.user.domain.base.BaseObject;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 企业（用户登记的企业，按创建人查询）
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class CommerceEnterprise extends BaseObject {
}
