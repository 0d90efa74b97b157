/*
 * Carries an ACL id and name for a query; either may be null.
 */
package com.dravivan.odr.user.api.auth.dto.requestdto;

import com.dravivan.framework.domain.BaseObject;

import java.io.Serializable;

import lombok.Data;

@Data
public class AuthAclQueryReqDTO extends BaseObject implements Serializable {
    private Long id;
    private String aclName;
}
