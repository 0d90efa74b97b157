/*
 * Holds the filters for a request that fetches organizations as a tree. Lombok generates the
 * accessors, and the Swagger text documents each filter. Both enum-typed fields bind to constants
 * of their enums.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.odr.user.api.common.enums.MediationTypeEnum;
import com.dravivan.odr.user.api.common.enums.OrganizationTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 描述: 查询树形机构请求参数 <br>
 */
@Data
@ApiModel(description="查询树形机构请求参数")
public class QueryOrgTreeReqDTO implements Serializable {
	
	/**
	 * A fixed serialization id keeps serialized copies readable as long as the field layout is
	 * unchanged.
	 */
	private static final long serialVersionUID = 6153280011432345928L;

	@ApiModelProperty("是否根节点")
	private Boolean isRoot;
	
	/**
	 * The selected node's id travels in parentId, so the selected node serves as the parent whose
	 * children are requested.
	 */
	@ApiModelProperty("当前选中节点的id")
	private Long parentId;
	
	@ApiModelProperty("机构类型:EXPERT_MEDIATOR_LIB(专家调解员库),LAWYER_MEDIATOR_LIB(律师调解员库),DF_MEDIARTOR_CITY_LIB(东方市调解员库)")
	private OrganizationTypeEnum organizationType;
	
	/**
	 * The grade is documented as 1, 2 or 3, but the field is a plain Integer and nothing here
	 * enforces that range.
	 */
	@ApiModelProperty("行政级别等级:1(市级),2(乡镇),3(村级)")
	private Integer gradeLevel;
	
	@ApiModelProperty("调解类型:" + 
			"PEOPLE_MEDIATION(人民调解)," + 
			"ADMINISTRATION_MEDIATION(行政调解)," + 
			"ARBITRATE_MEDIATION(仲裁调解)," + 
			"JUDICIAL_MEDIATION(司法调解)," + 
			"BUSINESS_MEDIATION(商业调解)," + 
			"LAWYER_MEDIATION(律师调解)," + 
			"NOTARIAL_MEDIATION(公证调解)," + 
			"MAJOR_MEDIATION(专业调解, 其他)," + 
			"INDUSTRY_MEDIATION(行业调解)," + 
			"OTHER_MEDIATION(其他调解)")
	private MediationTypeEnum mediateCode;
}
