/*
 * Links one work record to a case, carrying the case number, case id, mediation organization name
 * and dispute type for display; Lombok's @Data supplies getters, setters, equals, hashCode and
 * toString.
 */
package com.dravivan.odr.referee.dto.responsedto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
public class WrRelCaseResDTO implements Serializable {

	private static final long serialVersionUID = 6860969131587766404L;

	@ApiModelProperty(value = "工作记录id", position = 2)
	private Long workRecordId;

	@ApiModelProperty(value = "案件编号", position = 2)
	private String caseNo;

	@ApiModelProperty(value = "案件id", position = 2)
	private Long lawCaseId;
	
	@ApiModelProperty(value = "调解机构", position = 2)
    private String orgName;
	
	@ApiModelProperty(value = "纠纷类型", position = 2)
    private String disputeType;
}
