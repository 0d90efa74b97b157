/*
 * Carries a role id and its ACL list packed into one string.
 */
package com.dravivan.odr.user.api.auth.dto.requestdto;

import com.dravivan.framework.domain.BaseObject;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class AuthRoleAclReqDTO extends BaseObject implements Serializable {
    /**
     * Bean validation rejects a null roleId and reports the {roleId.notBlank} message key.
     */
    @NotNull(message = "{roleId.notBlank}")
    private Long roleId;

    private String authAclListStr;

}
