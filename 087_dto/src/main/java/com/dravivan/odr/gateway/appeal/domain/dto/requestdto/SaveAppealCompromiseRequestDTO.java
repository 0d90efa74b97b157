/*
 * Request body for saving a pre-litigation compromise (诉前和解) on an appeal. It carries a free-form
 * JSON object plus structured area, location, party and material lists, and how the appeal is
 * submitted. Lombok @Data generates accessors, equals, hashCode and toString, and the Swagger
 * annotations describe each field in the API docs.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.requestdto;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.odr.appeal.api.enums.AppealSubmitTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * <p>
 * 保存诉前和解请求参数
 * </p>
 *
 */
@Data
@ApiModel(description = "保存诉前和解请求参数")
public class SaveAppealCompromiseRequestDTO implements Serializable {

	/**
	 * A fixed serialization id; changing it breaks deserialization of previously serialized
	 * instances.
	 */
	private static final long serialVersionUID = -5913666331032023223L;

	@ApiModelProperty(notes = "诉求id", example = "555")
	private Long appealId;

	@ApiModelProperty(notes = "诉前和解json串", example = "555")
	@NotNull(message = "请填写基本信息")
	private JSONObject jsonStr;

	/**
	 * Codes and names are kept as separate fields, and nothing here checks that they match.
	 */
	@ApiModelProperty(notes = "服务区域code", example = "")
	private String areaCode;

	@ApiModelProperty(notes = "服务区域名称", example = "厦门市")
	private String areaName;

	@ApiModelProperty(notes = "所在地code", example = "")
	private String locationCode;

	@ApiModelProperty(notes = "所在地名称", example = "厦门市")
	private String locationName;

	@ApiModelProperty(notes = "所在地详细地址", example = "观音山商务区")
	private String addressDetail;

	/**
	 * The applicant and respondent lists use the same party DTO and have no constraint, so either
	 * may be null or empty.
	 */
	@ApiModelProperty(notes = "申请方", example = "申请方")
	private List<SaveDisputeUserRequestDTO> applicantList;

	@ApiModelProperty(notes = "被申请方", example = "被申请方")
	private List<SaveDisputeUserRequestDTO> respondentList;

	@ApiModelProperty(notes = "材料")
	private List<FileRequestDTO> fileList;

	/**
	 * The enum type restricts the field to its constants; the documented values are DIRECT_ACCEPT
	 * and SUBMIT_ALLOT.
	 */
	@ApiModelProperty(notes = "提交类型(DIRECT_ACCEPT:直接受理 SUBMIT_ALLOT:提交分配)")
	private AppealSubmitTypeEnum submitType;

    @ApiModelProperty(notes = "提交理由")
    private String submitReason;
	
	@ApiModelProperty("事件类型")
	private String eventType;

}
