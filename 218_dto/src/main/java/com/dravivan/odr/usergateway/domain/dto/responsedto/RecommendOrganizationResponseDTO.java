/*
 * Builds the recommended mediation organization response from an OrganizationResDTO. It copies the
 * id, name and mediation type, and composes a display address from the province plus either the
 * city or the area. It also picks the most specific non-blank region code. Lombok @Data supplies
 * the accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 智能推荐调解机构返回值
 */
@Data
@ApiModel(value = "智能推荐调解机构返回值")
public class RecommendOrganizationResponseDTO implements Serializable {

	@ApiModelProperty(value = "机构id")
    private Long orgId;
	
	@ApiModelProperty(value = "机构名称")
    private String orgName;
	
	@ApiModelProperty(value = "机构地址")
    private String address;
	
	@ApiModelProperty(value = "机构地址代码")
    private String addressCode;
	
	@ApiModelProperty(value = "调解类型代码")
    private String mediateCode;
	
	@ApiModelProperty(value = "调解类型名称")
    private String mediateName;
	
	@ApiModelProperty(value = "调解员人数")
    private Integer mediatorNumber;
	
	public RecommendOrganizationResponseDTO(OrganizationResDTO organizationResDTO) {
		this.orgId = organizationResDTO.getId();
		this.orgName = organizationResDTO.getName();
		this.mediateCode = organizationResDTO.getMediateCode();
		this.mediateName = organizationResDTO.getMediateName();
		
		// When the city name is exactly "市辖区", the area name takes the city's place, so the
		// address reads province plus area; any other city name gives province plus city.
		if ("市辖区".equals(organizationResDTO.getCityName())) {
            this.address = organizationResDTO.getProvinceName() + organizationResDTO.getAreaName();

        } else{
            this.address = organizationResDTO.getProvinceName() + organizationResDTO.getCityName(); 
        }
		
		// Takes the first non-blank code from community through street, area and city; for
		// example, a blank community code with a set street code yields the street code. The
		// province code is the fallback and is used even when it is blank.
		if (StringUtils.isNotBlank(organizationResDTO.getCommunityCode())) {
			this.addressCode = organizationResDTO.getCommunityCode();
        } else if (StringUtils.isNotBlank(organizationResDTO.getStreetCode())){
            this.addressCode = organizationResDTO.getStreetCode();
        } else if (StringUtils.isNotBlank(organizationResDTO.getAreaCode())){
            this.addressCode = organizationResDTO.getAreaCode();
        } else if (StringUtils.isNotBlank(organizationResDTO.getCityCode())){
            this.addressCode = organizationResDTO.getCityCode();
        } else {
        	this.addressCode = organizationResDTO.getProvinceCode();
        }
	}
}
