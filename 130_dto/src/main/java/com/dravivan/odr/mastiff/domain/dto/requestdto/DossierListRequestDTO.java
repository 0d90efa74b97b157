/*
 * Holds the optional filters for a dossier list query on top of the state inherited from
 * PageQuery. Lombok @Data generates its accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.framework.page.PageQuery;
import com.dravivan.odr.referee.enums.CaseTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 卷宗列表请求参数
 */
@Data
@ApiModel(description = "卷宗列表请求参数")
public class DossierListRequestDTO extends PageQuery implements Serializable {

	private static final long serialVersionUID = 1L;

	@ApiModelProperty(notes = "立卷人", required = false, example = "张三")
	private String createUser;

	@ApiModelProperty(notes = "纠纷类型", required = false, example = "CRIMINAL_SELF_PROSECUTION")
	private String disputeType;

	@ApiModelProperty(notes = "案件编号", required = false, example = "164C0C495B671")
	private String caseNo;

	/**
	 * Kept as text shaped like the example, a date followed by a time to the second. Nothing here
	 * parses these values or checks their order.
	 */
	@ApiModelProperty(notes = "开始时间", required = false, example = "2018-09-30 14:16:27")
	private String createStartTime;

	@ApiModelProperty(notes = "结束时间", required = false, example = "2018-10-30 14:16:27")
	private String createEndTime;

	@ApiModelProperty(notes = "机构id", required = false, example = "10000")
	private Long orgId;

	/**
	 * Per the documented example, 0 means not yet reviewed and 1 means reviewed.
	 */
	@ApiModelProperty(notes = "归档-审核状态", required = false, example = "0-未审核，1-已审核")
	private Integer dossierStatus;

	@ApiModelProperty(notes = "卷宗类型", required = false)
	private CaseTypeEnum caseType;

	@ApiModelProperty(notes = "卷宗名字", required = false)
	private String dossierName;
}
