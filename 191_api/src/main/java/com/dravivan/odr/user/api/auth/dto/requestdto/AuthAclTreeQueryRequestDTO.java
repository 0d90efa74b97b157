/*
 * Carries only an ACL name for a tree query request.
 */
package com.dravivan.odr.user.api.auth.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class AuthAclTreeQueryRequestDTO implements Serializable {

    private String aclName;

}
