package com.dravivan.odr.user.api.auth.dto.requestdto;

import com.dravivan.odr.user.api.auth.dto.AuthUserRoleDTO;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/** 
 * @Description: 批量更改用户角色请求dto
 */
@Data
@ToString
@EqualsAndHashCode
@NoArgsConstructor
@AllArgsConstructor
public class BatchAuthUserRoleReqDTO implements Serializable {
    
    /**
     * 批量分配用户的id集合
     */
    private List<Long> userIdList;
    /**
     * 需要分配的角色id集合
     */
    private List<AuthUserRoleDTO> authUserRoleDTOList;
}
