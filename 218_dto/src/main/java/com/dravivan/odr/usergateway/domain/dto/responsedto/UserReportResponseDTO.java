/*
 * Carries the user statistics report returned by the gateway: a current area name, four overall
 * totals, and five statistic series, each a list of string-keyed maps. Lombok's @Data generates
 * the getters, setters, equals, hashCode and toString. The constructors let it be built empty or
 * filled field by field from the user service's report object.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import com.dravivan.odr.user.api.dto.responsedto.UserReportResDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@ApiModel("用户统计报表返回参数")
@Data
public class UserReportResponseDTO implements Serializable {

    @ApiModelProperty("当前地区名称")
    private String areaName;

    @ApiModelProperty("用户访问总量")
    private Integer visitTotalNumber;

    @ApiModelProperty("注册总量")
    private Integer registerTotalNumber;

    @ApiModelProperty("服务人员总量")
    private Integer servicePersonTotalNumber;

    @ApiModelProperty("服务机构总量")
    private Integer organizationTotalNumber;
    
    /**
     * The series fields hold untyped rows, so the keys and value types in each map are set by
     * whoever fills them, not by this class.
     */
    @ApiModelProperty("访问用户量统计")
    private List<Map<String,Object>> userVisitStatistics;

    @ApiModelProperty("注册用户量统计")
    private List<Map<String,Object>> userRegisterStatistics;

    @ApiModelProperty("服务人员统计")
    private List<Map<String,Object>> servicePersonStatistics;

    @ApiModelProperty("区域服务人员统计")
    private List<Map<String,Object>> areaServicePersonStatistics;

    @ApiModelProperty("区域机构统计")
    private List<Map<String,Object>> areaOrganizationStatistics;

    public UserReportResponseDTO() {
		super();
	}

	/**
	 * Sets all ten fields from the matching getters on the source, so each list is exactly what
	 * that getter returns; a null source throws NullPointerException at the first call.
	 */
	public UserReportResponseDTO(UserReportResDTO userReportResDTO) {
    	this.areaName = userReportResDTO.getAreaName();
    	this.visitTotalNumber = userReportResDTO.getVisitTotalNumber();
    	this.registerTotalNumber = userReportResDTO.getRegisterTotalNumber();
    	this.servicePersonTotalNumber = userReportResDTO.getServicePersonTotalNumber();
    	this.organizationTotalNumber = userReportResDTO.getOrganizationTotalNumber();
    	this.userVisitStatistics = userReportResDTO.getUserVisitStatistics();
    	this.userRegisterStatistics = userReportResDTO.getUserRegisterStatistics();
    	this.servicePersonStatistics = userReportResDTO.getServicePersonStatistics();
    	this.areaServicePersonStatistics = userReportResDTO.getAreaServicePersonStatistics();
    	this.areaOrganizationStatistics = userReportResDTO.getAreaOrganizationStatistics();
    }

}
