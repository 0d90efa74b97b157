/*
 * Returns a service person's authorization details, meaning role list, organization name and id,
 * and service areas, copied from the user API's SerchServicePersonGrantAuthInfoResDTO by the
 * converting constructor.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import com.dravivan.odr.areas.api.dto.AreasInfoDTO;
import com.dravivan.odr.user.api.dto.RoleInfoDTO;
import com.dravivan.odr.user.api.dto.responsedto.SerchServicePersonGrantAuthInfoResDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@ApiModel("查询服务人员授权信息返回参数")
@Data
public class SerchServicePersonGrantAuthInfoResponseDTO implements Serializable {

	@ApiModelProperty(value = "职能类型列表")
	private List<RoleInfoDTO> roleList;

	@ApiModelProperty(value = "服务机构名称")
	private String orgName;

	@ApiModelProperty(value = "服务机构Id")
	private String orgId;

	@ApiModelProperty(value = "服务区域list")
	private List<AreasInfoDTO> serviceAreaList;
	
	/**
	 * Leaves every field null, for callers that fill the object through the setters.
	 */
	public SerchServicePersonGrantAuthInfoResponseDTO() {
		super();
	}
	
	/**
	 * A null req throws NullPointerException at the first getter call, as there is no empty-source
	 * fallback here.
	 */
	public SerchServicePersonGrantAuthInfoResponseDTO(SerchServicePersonGrantAuthInfoResDTO req) {
		this.roleList = req.getRoleList();
		this.orgId = req.getOrgId();
		this.orgName = req.getOrgName();
		this.serviceAreaList = req.getServiceAreaList();
	}
	
}
