/*
 * Carries one member of a mediation record's document (user, role in the case, document and case
 * IDs) as a Lombok bean with getters, setters, equals, hashCode and toString.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@ApiModel(description = "调解记录的文书成员")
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
	
	
	
}
