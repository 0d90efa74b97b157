/*
 * Request that names an organization by id, with a flag for viewing the current organization's
 * account.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * curOrgFlag is a primitive boolean, so it defaults to false when unset, and Lombok names its
 * getter isCurOrgFlag.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class OrgSubInfoReqDTO implements Serializable
{
    /**
     * 机构id
     */
    private Long orgId;

    /**
     * 查看当前机构账户
     */
    private boolean curOrgFlag;
}
