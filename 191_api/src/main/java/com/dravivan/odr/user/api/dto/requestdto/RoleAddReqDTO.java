package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

import com.dravivan.odr.user.api.dto.RoleOrganizationDTO;
import java.util.List;
@Data
public class RoleAddReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String roleName;

    private String roleCode;

    private String roleType;

    private String remark;

    private String roleAuth;

    /**
     * Stays null, not empty, when the caller sets no organizations.
     */
    private List<RoleOrganizationDTO> organizations;
}
