/*
 * Carries one entry of a mediation case's progress to API clients: a progress status and a case
 * status, each paired with a display name, plus content, linked document, participants, extra
 * JSON, a time and signing state. Lombok generates the accessors, equality and toString, and
 * Swagger annotations describe each field.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@AllArgsConstructor
@NoArgsConstructor
@ApiModel(description = "调解进度的响应对象")
public class MediationProgressResponseDTO implements Serializable {
	
	private static final long serialVersionUID = -2326143176608490189L;

	@ApiModelProperty(notes = "id", example = "APPLY")
	private Long id;
	
	@ApiModelProperty(notes = "案件进度状态", example = "APPLY")
	private String status;
	
	@ApiModelProperty(notes = "案件进度状态中文", example = "提交申请")
	private String statusName;
	
	@ApiModelProperty(notes = "案件状态", example = "START_ORDER_MEDIATION_TIME")
	private String caseStatus;
	
	@ApiModelProperty(notes = "案件状态中文", example = "相邻关系")
	private String caseStatusName;
	
	@ApiModelProperty(notes = "进度内容", example = "进度内容")
	private String content;
	
	@ApiModelProperty(notes = "文书ID", example = "53348bbf7f3f450aad61d3dc20544f10")
	private Long documentId;
	
	@ApiModelProperty(notes = "与会人员ID串", example = "3333")
	private String personnels;

	@ApiModelProperty(notes = "附加JSON", example = "json")
	private String progressJson;
	
	@ApiModelProperty(notes = "时间", example = "1541129477000")
	private Long time;
	
	@ApiModelProperty(notes = "跟文书关联的进度是否签署完", example = "SIGN_YES")
	private String confirm;
	
	/**
	 * Boxed, so it may be null, and Lombok names its getter getNoExist rather than isNoExist.
	 */
	@ApiModelProperty(notes = "文书是否已经作废", example = "SIGN_YES")
	private Boolean noExist;
	
}
