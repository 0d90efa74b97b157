/*
 * Serializable response wrapper that carries a list of UserRoleInfoDTO objects; Lombok @Data
 * generates its accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class UserRoleInfoListResDTO implements Serializable {

    private List<UserRoleInfoDTO> userRoleInfos;
}
