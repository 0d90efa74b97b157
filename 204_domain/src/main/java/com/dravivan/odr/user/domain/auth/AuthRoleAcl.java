/*
 * Pairs a roleId with an aclId and an objectScope string; Lombok equality ignores inherited
 * BaseObject fields.
 */
package com.dravivan.odr.user.domain.auth;

import com.dravivan.odr.user.domain.base.BaseObject;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode(callSuper = false)
public class AuthRoleAcl extends BaseObject {
    private Long roleId;

    private Long aclId;

    private String objectScope;
}
