/*
 * Request body for saving a mediation document. It carries an optional document id, the room, the
 * document type, the case number, the organisation, the two party lists and free-text content. The
 * party lists use @Valid, so each ProtocolPersonRequestDTO entry is checked against its own
 * constraints.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import com.dravivan.odr.document.enums.DocumentTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import lombok.Data;

@ApiModel(description = "保存文书请求参数")
@Data
public class SaveProtocolBookRequestDTO implements Serializable {
	
	private static final long serialVersionUID = -1474193259180479959L;
	/**
	 * Has no constraint and may be null, unlike the room and type fields below.
	 */
	@ApiModelProperty(notes = "文书id", example = "12")
	private Long protocolId;
	
	@ApiModelProperty(notes = "调解室id/视频调解id", required = true, example = "33")
	@NotNull(message = "调解室id/视频调解id不能为空")
	private Long mediationRoomId;
	
	@ApiModelProperty(notes = "文书类型", required = true, example = "MEDIATION_BOOK")
	@NotNull(message = "文书类型不能为空")
	private DocumentTypeEnum documentType;
	
	@ApiModelProperty(notes = "编号", required = true, example = "2019")
	@NotNull(message = "编号不能为空")
	private String caseNo;
	
	@ApiModelProperty(notes = "机构ID", required = true, example = "666")
	@NotNull(message = "机构ID不可空")
	private Long orgId;
	
	@ApiModelProperty(notes = "机构名称", example = "调解机构")
	@NotNull(message = "机构名称不能为空")
	private String orgName;
	
	@ApiModelProperty(notes = "纠纷类型", example = "")
	private String disputeType;
	
	@Valid
	@ApiModelProperty(notes = "申请方", required = true)
	@NotNull(message = "申请方不能为空")
	private List<ProtocolPersonRequestDTO> applicantList;
	
	@Valid
	@ApiModelProperty(notes = "被申请方", required = true)
	@NotNull(message = "被申请方不能为空")
	private List<ProtocolPersonRequestDTO> respondentList;
	
	/**
	 * Both text fields have no constraints and may be null or empty.
	 */
	@ApiModelProperty(notes = "争议事项或调解过程或调解方案", example = "33")
	private String content;
	
	@ApiModelProperty(notes = "达成协议或者无争议事实", example = "33")
	private String extendJson;

}
