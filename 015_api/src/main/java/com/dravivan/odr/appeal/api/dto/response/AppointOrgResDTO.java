/*
 * Groups organisations into three lists by administrative level (city, district and street), each
 * holding OrgCommonDTO entries, with Lombok @Data generating accessors.
 */
package com.dravivan.odr.appeal.api.dto.response;

import com.dravivan.odr.appeal.api.dto.OrgCommonDTO;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class AppointOrgResDTO implements Serializable {

    /**
     * 市级机构
     */
    private List<OrgCommonDTO> cityOrgList;
    /**
     * 区级机构
     */
    private List<OrgCommonDTO> areaOrgList;
    /**
     * 街道机构
     */
    private List<OrgCommonDTO> streetOrgList;
}
