/*
 * Carries one internal-network case's details back to callers: identifiers and status, the
 * handling court staff, both sides' parties and the schedule entries, with Lombok's @Data
 * supplying accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.peace.domain.dto.responsedto;

import com.dravivan.odr.peace.domain.dto.TdhCaseOrderDTO;
import com.dravivan.odr.peace.domain.dto.TdhUserDTO;
import com.dravivan.odr.peace.domain.dto.TdhWokerDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * @description： 内网-案件详情响应DTO
 */
@Data
@ApiModel("内网案件详情")
public class TdhCaseDetailResponseDTO implements Serializable {

	@ApiModelProperty(notes = "案号",example = "(2020)苏刑辖49号")
	private String caseNo;
	
	@ApiModelProperty(notes = "经办法院名称",example = "江苏省高级人民法院")
	private String courtName;
	
	@ApiModelProperty(notes = "案由",example = "职务侵占罪、非国家工作人员受贿罪")
	private String causeName;
	
	/**
	 * A String, so callers compare it to "1" or "0" as text, not as a number.
	 */
	@ApiModelProperty(notes = "案件状态 1表示已结，0表示未结",example = "0")
	private String caseStatus;
	
	@ApiModelProperty(notes = "审判长")
	private TdhWokerDTO spz;
	
	@ApiModelProperty(notes = "承办人")
	private TdhWokerDTO cbr;
	
	@ApiModelProperty(notes = "书记员")
	private TdhWokerDTO sjy;
	
	@ApiModelProperty(notes = "法官助理")
	private TdhWokerDTO fgzl;
	
	/**
	 * The four fields above hold one worker each, while this panel holds several; no list here is
	 * initialized, so each stays null until set.
	 */
	@ApiModelProperty(notes = "合议庭成员")
	private List<TdhWokerDTO> hytcy;
	
	@ApiModelProperty(notes = "原告")
	private List<TdhUserDTO> applicantUsers;
	
	@ApiModelProperty(notes = "被告")
	private List<TdhUserDTO> respondentUsers;
	
	@ApiModelProperty(notes = "排期信息")
	private List<TdhCaseOrderDTO> caseOrderList;

}
