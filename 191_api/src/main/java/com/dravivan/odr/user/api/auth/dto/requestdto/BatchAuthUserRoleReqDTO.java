/*
 * Bundles a list of user ids with a list of user-role entries for one batch request; Lombok
 * generates the accessors and both constructors.
 */
package com.dravivan.odr.user.api.auth.dto.requestdto;

import com.dravivan.odr.user.api.auth.dto.AuthUserRoleDTO;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class BatchAuthUserRoleReqDTO implements Serializable {

    private List<Long> userIdList;
    private List<AuthUserRoleDTO> authUserRoleDTOList;

}
