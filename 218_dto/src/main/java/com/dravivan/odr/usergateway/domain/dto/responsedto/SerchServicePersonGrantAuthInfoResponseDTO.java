/*
 * Returns a service person's grant-authorization details to the gateway caller: the role list, the
 * serving organization, its service areas and the organization list. It is built either by copying
 * each field from the matching user API result or empty, to be filled later through Lombok
 * setters.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import com.dravivan.odr.user.api.dto.AreasInfoDTO;
import com.dravivan.odr.user.api.dto.RoleInfoDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.SerchServicePersonGrantAuthInfoResDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import lombok.Data;

@ApiModel("查询服务人员授权信息返回参数")
@Data
public class SerchServicePersonGrantAuthInfoResponseDTO implements Serializable {
    @ApiModelProperty("职能类型列表")
    private List<RoleInfoDTO> roleList;

    @ApiModelProperty("服务机构名称")
    private String orgName;

    @ApiModelProperty("服务机构Id")
    private String orgId;

    @ApiModelProperty("服务区域list")
    private List<AreasInfoDTO> serviceAreaList;

    /**
     * Keyed by a Long organization id, whereas orgId here is a String.
     */
    @ApiModelProperty("服务区域list跟机构id对应关系")
    private Map<Long, List<AreasInfoDTO>> areasMap;

    @ApiModelProperty("机构list")
    private List<OrganizationResDTO> orgList;

    public SerchServicePersonGrantAuthInfoResponseDTO() {
    }

    /**
     * Copies all six fields from req by reference; a null req throws NullPointerException.
     */
    public SerchServicePersonGrantAuthInfoResponseDTO(SerchServicePersonGrantAuthInfoResDTO req) {
        this.roleList = req.getRoleList();
        this.orgId = req.getOrgId();
        this.orgName = req.getOrgName();
        this.serviceAreaList = req.getServiceAreaList();
        this.areasMap = req.getAreasMap();
        this.orgList = req.getOrgList();
    }
}
