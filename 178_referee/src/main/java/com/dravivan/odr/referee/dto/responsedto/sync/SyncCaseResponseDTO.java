/*
 * Describes a synchronized case as a serializable response: its type, name and cause, an external
 * case id, lists of mediators, litigants, agents and other participants, an authentication flag,
 * and the handling department and staff. Swagger annotations document each field, and Lombok @Data
 * generates accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.referee.dto.responsedto.sync;

import com.dravivan.odr.referee.dto.requestdto.sync.LitigantAgentInfoMicroRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.sync.LitigantInfoRequestDTO;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;

import lombok.Data;

@Data
public class SyncCaseResponseDTO implements Serializable {

	private static final long serialVersionUID = 7128039040018919453L;

	@ApiModelProperty(notes = "案件类型", required = false)
	private String caseType;

	@ApiModelProperty(notes = "案件名称", required = false)
	private String caseName;

	/**
	 * The required flags here only feed the generated API documentation; nothing in this class
	 * enforces them.
	 */
	@ApiModelProperty(notes = "案由中文内容", required = true, example = "旅游纠纷(发中文)")
	private String causeName;

	@ApiModelProperty(notes = "案由编号(有就传)", example = "code(非中文)")
	private String causeCode;

	@ApiModelProperty(notes = "第三方id(内网案件的ahdm[案件代码])", required = false, example = "10210102300")
	private String thirdCaseId;

	@ApiModelProperty(notes = "案号", required = true, example = "旅游纠纷")
	private String mediationRoomName;

	@ApiModelProperty(notes = "法官信息列表", required = true)
	@Valid
	private List<LitigantInfoRequestDTO> mediatorList;

	@ApiModelProperty(notes = "当事人信息列表", required = true)
	@Valid
	private List<LitigantInfoRequestDTO> litigantList;

	@ApiModelProperty(notes = "代理人信息列表", required = false)
	@Valid
	private List<LitigantAgentInfoMicroRequestDTO> agentList;

	@ApiModelProperty(notes = "其他诉讼参与人", required = false)
	@Valid
	private List<LitigantInfoRequestDTO> otherList;

	/**
	 * Integer rather than int, so the flag can stay null when absent; the documented example is 0.
	 */
	@ApiModelProperty(notes = "是否需要身份验证", required = true, example = "0")
	private Integer authFlag;

	@ApiModelProperty(notes = "适用程序", required = false)
	private String procedure;

	@ApiModelProperty(notes = "承办部门", required = false)
	private String undertakeDepartment;

	@ApiModelProperty(notes = "承办人员", required = false)
	private String undertakeUser;

	@ApiModelProperty(notes = "承办人手机号", required = false)
	private String undertakeUserPhone;
	
	@ApiModelProperty(notes = "法院代码", required = false)
	private String fydm;
	
	@ApiModelProperty(notes = "法院名称", required = false)
	private String fymc;
}
