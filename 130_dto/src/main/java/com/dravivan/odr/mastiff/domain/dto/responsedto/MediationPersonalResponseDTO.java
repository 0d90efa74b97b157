/*
 * Describes one member attached to a mediation document, linking a user, the case and a
 * case-person id, for API responses. Lombok generates accessors, equals, hashCode, toString and
 * both constructors; the all-arguments constructor follows field order.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@ApiModel(description = "调解记录的文书成员")
@Data
@AllArgsConstructor
@NoArgsConstructor
public class MediationPersonalResponseDTO implements Serializable {

	private static final long serialVersionUID = 743850531444861084L;

	@ApiModelProperty(notes = "用户ID", example = "22033")
	private Long userId;

	@ApiModelProperty(notes = "用户姓名", example = "张三")
	private String name;

	@ApiModelProperty(notes = "案件用户类型", example = "APPLICANT")
	private String caseUserType;

	@ApiModelProperty(notes = "文书ID", example = "1")
	private Long documentId;

	@ApiModelProperty(notes = "案件ID", example = "484")
	private Long lawCaseId;
	
	/**
	 * Boxed Boolean, so besides true and false it can be null when unset.
	 */
	@ApiModelProperty(notes = "签名", example = "签名")
	private Boolean needSign;

	@ApiModelProperty(notes = "lawCasePerson的id", example = "lawCasePerson的id")
	private Long personnelId;
	
}
