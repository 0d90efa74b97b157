/*
 * Request body for saving a promise letter tied to a mediation. It names the room, the mediating
 * organisation, the dispute type and the texts of both sides, and each of the six fields is
 * required through @NotNull.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@ApiModel(description = "保存承诺书请求参数")
@Data
public class SavePromiseBookRequestDTO implements Serializable {
	
	private static final long serialVersionUID = 8003305463345753375L;
	/**
	 * Holds either a mediation room id or a video mediation id, and nothing in this body says
	 * which one it is.
	 */
	@ApiModelProperty(notes = "调解室id/视频调解id", required = true, example = "33")
	@NotNull(message = "调解室id/视频调解id不能为空")
	private Long mediationRoomId;
	
	@ApiModelProperty(notes = "调解机构ID", required = true, example = "666")
	@NotNull(message = "调解机构ID不能为空")
	private Long orgId;
	
	@ApiModelProperty(notes = "调解机构", required = true, example = "示例调解机构")
	@NotNull(message = "调解机构不能为空")
	private String orgName;
	
	@ApiModelProperty(notes = "纠纷类型", required = true, example = "ADJACENCY_RELATION")
	@NotNull(message = "纠纷类型不能为空")
	private String disputeType;
	
	@ApiModelProperty(notes = "申请人内容", required = true, example = "申请人内容")
	@NotNull(message = "申请人内容不能为空")
	private String applicantContent;

	@ApiModelProperty(notes = "被申请人内容", required = true, example = "被申请人内容")
	@NotNull(message = "被申请人内容不能为空")
	private String respondentContent;
	
}
