/*
 * Carries the case detail returned by the intranet case query as one serializable bean. Lombok's
 * @Data generates the getters, setters, equals, hashCode and toString, and the Swagger annotations
 * describe each field in the generated API documentation. Flat string fields hold case and staff
 * data, while four lists hold nested judge, party and schedule records.
 */
package com.dravivan.odr.trial.domain.dto.responsedto;

import com.dravivan.odr.trial.domain.dto.TdhCaseOrderDTO;
import com.dravivan.odr.trial.domain.dto.TdhOtherUserDTO;
import com.dravivan.odr.trial.domain.dto.TdhUserDTO;
import com.dravivan.odr.trial.domain.dto.TdhWokerDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 内网案件详情
 */
@Data
@ApiModel(value = "内网案件详情")
public class CaseDetailResponseDTO implements Serializable {
	/**
	 * Fixed so Java serialization does not derive an ID from the class shape; changing it makes
	 * previously serialized instances unreadable.
	 */
	private static final long serialVersionUID = 8711075115037936639L;
	@ApiModelProperty(notes = "案号", example = "(2020)苏刑辖49号")
	private String caseNo;
	@ApiModelProperty(notes = "经办法院名称", example = "江苏省高级人民法院")
	private String courtName;
	@ApiModelProperty(notes = "案由", example = "职务侵占罪、非国家工作人员受贿罪")
	private String causeName;
	/**
	 * Held as text, so callers compare against the strings "1" and "0", not integers.
	 */
	@ApiModelProperty(notes = "案件状态 1表示已结，0表示未结", example = "0")
	private String caseStatus;
	/**
	 * None of the list fields has an initializer, so each stays null until a setter assigns it.
	 */
	@ApiModelProperty(notes = "法官")
	private List<TdhWokerDTO> judgeList;
	@ApiModelProperty(notes = "原告")
	private List<TdhUserDTO> applicantUsers;
	@ApiModelProperty(notes = "被告")
	private List<TdhUserDTO> respondentUsers;
	@ApiModelProperty(notes = "其他参与人")
	private List<TdhOtherUserDTO> otherUsers;
	@ApiModelProperty(notes = "排期信息")
	private List<TdhCaseOrderDTO> caseOrderList;

	/**
	 * Stored as flat strings apart from caseOrderList; nothing in this class keeps them consistent
	 * with that list.
	 */
	@ApiModelProperty(notes = "最后一次未开庭的法庭名称", example = "第一法庭")
	private String ktft;
	@ApiModelProperty(notes = "最后一次未开庭的庭次", example = "3")
	private String tc;
	@ApiModelProperty(notes = "案件类型", example = "民事一审案件")
	private String ajlxmc;
	@ApiModelProperty(notes = "案件名称", example = "案件名称")
	private String ajmc;
	@ApiModelProperty(notes = "承办部门代码", example = "承办部门代码")
	private String cbbm1;
	@ApiModelProperty(notes = "承办部门名称", example = "承办部门名称")
	private String cbbmms;
	@ApiModelProperty(notes = "承办人代码", example = "承办人代码")
	private String cbr;
	@ApiModelProperty(notes = "承办人姓名", example = "承办人姓名")
	private String cbrms;
	@ApiModelProperty(notes = "审判长代码", example = "审判长代码")
	private String spz;
	@ApiModelProperty(notes = "审判长名称", example = "审判长名称")
	private String spzms;
	@ApiModelProperty(notes = "书记员代码", example = "书记员代码")
	private String sjy;
	@ApiModelProperty(notes = "书记员姓名", example = "书记员姓名")
	private String sjyms;
	@ApiModelProperty(notes = "法官助理", example = "法官助理")
	private String fgzl;
	@ApiModelProperty(notes = "法官助理名称", example = "法官助理名称")
	private String fgzlms;
	@ApiModelProperty(notes = "合议庭成员名称", example = "合议庭成员名称")
	private String hycy;
	/**
	 * Stored as a code string, as in the example, rather than a display name.
	 */
	@ApiModelProperty(notes = "程序类型", example = "JYCX")
	private String procedure;

}
