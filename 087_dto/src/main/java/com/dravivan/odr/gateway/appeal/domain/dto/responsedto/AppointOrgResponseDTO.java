/*
 * Groups candidate organisations into three lists by level: city, district and street. Lombok
 * @Data generates the accessors, and no list is initialised, so each one starts as null.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.responsedto;

import com.dravivan.odr.appeal.api.dto.OrgCommonDTO;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class AppointOrgResponseDTO implements  Serializable{
    
    /**
     * 市级机构
     */
    private List<OrgCommonDTO> cityOrgList;

    /**
     * 区级机构
     */
    private List<OrgCommonDTO> areaOrgList;
    
    /**
     * 街道级机构
     */
    private List<OrgCommonDTO> streetOrgList;

}
