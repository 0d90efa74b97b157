/*
 * Serializable bundle of a service person's roles, organisation, service areas, per-id area lists
 * and organisation list; Lombok adds no-args and all-args constructors, with parameters in field
 * order.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import com.dravivan.odr.areas.api.dto.AreasInfoDTO;
import com.dravivan.odr.user.api.dto.RoleInfoDTO;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Map;
@Data
@NoArgsConstructor
@AllArgsConstructor
public class SerchServicePersonGrantAuthInfoResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<RoleInfoDTO> roleList;

    private String orgId;

    private String orgName;

    private List<AreasInfoDTO> serviceAreaList;

    /**
     * This map's values use the AreasInfoDTO in the user dto package, not the areas-package type
     * imported above; the two are different classes.
     */
    private Map<Long, List<com.dravivan.odr.user.api.dto.AreasInfoDTO>> areasMap;

    private List<OrganizationResDTO> orgList;

    /**
     * The four-argument form passes to the all-args constructor with areasMap and orgList set to
     * null.
     */
    public SerchServicePersonGrantAuthInfoResDTO(List<RoleInfoDTO> roleList, String orgId, String orgName, List<AreasInfoDTO> serviceAreaList) {
        this(roleList, orgId, orgName, serviceAreaList, null, null);
    }
}
