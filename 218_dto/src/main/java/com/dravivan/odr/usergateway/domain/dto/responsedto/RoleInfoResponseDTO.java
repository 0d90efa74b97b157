/*
 * Role detail response, built empty or by copying a service RoleInfoResDTO through Spring
 * BeanUtils.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.util.Date;
import java.util.List;
import lombok.Data;
import lombok.NoArgsConstructor;
import org.springframework.beans.BeanUtils;

@ApiModel("RoleInfoResponseDTO")
@Data
@NoArgsConstructor
public class RoleInfoResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String roleName;

    private String roleCode;

    /**
     * Both roleTypeCode and roleType exist, and the copy fills each only if the source has a
     * property of that exact name.
     */
    private String roleTypeCode;

    private String roleType;

    private String createUser;

    private java.util.Date createTime;

    private String updateUser;

    private java.util.Date updateTime;

    private String remark;

    private String roleAuth;

    /**
     * Copies the same-named properties of the service DTO.
     */
    public RoleInfoResponseDTO(com.dravivan.odr.user.api.dto.responsedto.RoleInfoResDTO source) {
        // Spring rejects a null source with an assertion; date fields end up sharing the source's
        // Date instances.
        BeanUtils.copyProperties(source, this);
    }
}
