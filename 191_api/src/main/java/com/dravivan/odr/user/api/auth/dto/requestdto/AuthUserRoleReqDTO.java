/*
 * Binds a user id to a list of user-role entries; Lombok adds no-arg and all-args constructors,
 * the latter taking userId and then the list.
 */
package com.dravivan.odr.user.api.auth.dto.requestdto;

import com.dravivan.framework.domain.BaseObject;
import com.dravivan.odr.user.api.auth.dto.AuthUserRoleDTO;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class AuthUserRoleReqDTO extends BaseObject implements Serializable {

    private Long userId;

    private List<AuthUserRoleDTO> authUserRoleDTOList;


}
