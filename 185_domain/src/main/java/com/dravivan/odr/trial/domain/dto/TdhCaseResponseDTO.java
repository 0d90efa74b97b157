/*
 * Holds one case's data for the internal-network API: identifiers, case number, hearing schedule,
 * status, hearing mode and assigned staff names. Lombok's @Data generates accessors, equals,
 * hashCode and toString; the no-argument constructor is the only one.
 */
package com.dravivan.odr.trial.domain.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel("内网案件信息")
public class TdhCaseResponseDTO implements Serializable {

	private static final long serialVersionUID = -1602231705007024722L;

	@ApiModelProperty(notes = "id", example = "100")
	private Long id;

	@ApiModelProperty(notes = "案件标识", example = "115020200304000070")
	private String ahdm;

	@ApiModelProperty(notes = "案号", example = "(2020)苏刑辖49号")
	private String caseNo;
	
	@ApiModelProperty(notes = "开庭日期", example = "20200316")
	private String ktrq;

	@ApiModelProperty(notes = "开始时间", example = "09:30")
	private String ktsj;

	@ApiModelProperty(notes = "结束时间", example = "12:00")
	private String jssj;

	@ApiModelProperty(notes = "开庭法庭", example = "第四法庭")
	private String ktft;

	@ApiModelProperty(notes = "开庭庭次", example = "1")
	private String tc;
	
	/**
	 * Status is a free string; the documented codes are 0 and 1, and nothing here rejects other
	 * values.
	 */
	@ApiModelProperty(notes = "状态", example = "0 审理中 1 结案")
	private String caseStatus;
	
	
	@ApiModelProperty(notes = "开庭方式", example = "COURT_SCENE 法庭现场 , CASE_SPACE 案件空间 , ON_LINE 在线庭审 ")
	private String ktfs;
	
	@ApiModelProperty(notes = "承办人", example = "张三")
	private String cbrms;
	
	@ApiModelProperty(notes = "审判长", example = "李四")
	private String spzms;
	
	@ApiModelProperty(notes = "书记员", example = "王五")
	private String sjyms;
	
	@ApiModelProperty(notes = "法官助理", example = "赵六")
	private String fgzlms;
	
	/**
	 * Panel members are held as one string, joined by the separator shown in the example, not as a
	 * list.
	 */
	@ApiModelProperty(notes = "合议庭成员", example = "钱七、孙八、周九")
	private String hycy;
	
}
