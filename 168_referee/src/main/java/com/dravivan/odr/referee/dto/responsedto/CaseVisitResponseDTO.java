/*
 * Response body for a case visit record: it copies the fields of a CaseVisitDTO one-to-one and
 * turns the creation time into text. Lombok @Data generates the getters, setters, equals and
 * hashCode.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.dravivan.odr.referee.dto.CaseVisitDTO;
import com.dravivan.odr.user.api.common.utils.Java8DateUtil;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 案件回访实体类
 */
@Data
@ApiModel(value = "案件回访返回参数")
public class CaseVisitResponseDTO implements Serializable {

	/**
	 * Case identifier, copied unchanged from the source DTO.
	 */
	@ApiModelProperty
	private Long caseId;

	/**
	 * 是否回访
	 */
	@ApiModelProperty(notes = "是否回访",required = true)
	private Integer visitStatus;

	/**
	 * 登记时间
	 */
	@ApiModelProperty(notes = "登记时间",required = true)
	private String registerDate;

	/**
	 * 申请人
	 */
	@ApiModelProperty(notes = "申请人")
	private String applicant;
	/**
	 * Applicant identifier, copied unchanged from the source DTO.
	 */
	@ApiModelProperty(notes = "申请人ID")
	private String applicantId;

	/**
	 * 申请人电话
	 */
	@ApiModelProperty(notes = "申请人电话")
	private String applicantPhone;

	/**
	 * 被申请人
	 */
	@ApiModelProperty(notes = "被申请人")
	private String respondent;
	/**
	 * Respondent identifier, copied unchanged from the source DTO.
	 */
	@ApiModelProperty(notes = "被申请人ID")
	private String respondentId;

	/**
	 * 被申请人电话
	 */
	@ApiModelProperty(notes = "被申请人电话")
	private String respondentPhone;

	/**
	 * 申请人回访记录
	 */
	@ApiModelProperty(notes = "申请人回访情况记录")
	private String applicantVisitContent;

	/**
	 * 被申请人回访记录
	 */
	@ApiModelProperty(notes = "被申请人回访情况记录")
	private String respondentVisitContent;

	/**
	 * 申请人协议履行情况
	 */
	@ApiModelProperty(notes = "申请人协议履行情况")
	private String applicantPerformance;

	/**
	 * 被申请人协议履行情况
	 */
	@ApiModelProperty(notes = "被申请人协议履行情况")
	private String respondentPerformance;
	
	/**
	 * Creation time as text; only the copying constructor fills it, using the pattern yyyy-MM-dd
	 * HH:mm:ss.
	 */
	@ApiModelProperty("创建时间")
	private String createTime;
	
	/**
	 * Leaves every field null, for callers that fill the object through the generated setters.
	 */
	public CaseVisitResponseDTO() {
		
	}
	
	/**
	 * Copies each field from the given DTO. A null dto throws NullPointerException at the first
	 * getter call.
	 */
	public CaseVisitResponseDTO(CaseVisitDTO dto) {
		this.caseId = dto.getCaseId();
		this.visitStatus = dto.getVisitStatus();
		this.registerDate = dto.getRegisterDate();
		this.applicant = dto.getApplicant();
		this.applicantPhone = dto.getApplicantPhone();
		this.respondent = dto.getRespondent();
		this.respondentPhone = dto.getRespondentPhone();
		this.applicantVisitContent = dto.getApplicantVisitContent();
		this.applicantPerformance = dto.getApplicantPerformance();
		this.respondentVisitContent = dto.getRespondentVisitContent();
		this.respondentPerformance = dto.getRespondentPerformance();
		this.applicantId= dto.getApplicantId();
		this.respondentId = dto.getRespondentId();
		// The only field that is converted rather than copied. The source creation time is
		// formatted with pattern yyyy-MM-dd HH:mm:ss, so hour 13, minute 5, second 9 gives a time
		// part of 13:05:09.
		this.createTime = Java8DateUtil.formatter(dto.getCreateTime(), "yyyy-MM-dd HH:mm:ss");
	}
}
