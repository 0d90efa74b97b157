/*
 * Response object holding a map from String keys to lists of RoleOrganizationDTO entries, built by
 * the caller and read through Lombok-generated accessors.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import com.dravivan.odr.user.api.dto.RoleOrganizationDTO;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class GetOrganizationsByRoleCodeResDTO implements Serializable {

    private static final long serialVersionUID = 6307461101009956756L;

    private Map<String, List<RoleOrganizationDTO>> roleAndOrganizations;

}
