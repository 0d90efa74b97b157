/*
 * Bundles work-centre data: personal and organisation capacity assessments plus the user's
 * organisations. With the no-argument constructor each list stays null, not empty, until it is
 * set.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 工作中心返回数据
 * 
 */
@Data
@NoArgsConstructor
public class WorkerCenterResDTO implements Serializable {
	
	private static final long serialVersionUID = -4946137843907475469L;

	/** 个人能力信息 */
	private List<CapacityAssessmentResDTO> myCapacityInfoList;
	
	/** 机构能力信息 */
	private List<CapacityAssessmentResDTO> orgCapacityInfoList;
	
	/** 用户所有机构 */
	private List<OrgInfoSingleResDTO> ownerOrgList;
}
