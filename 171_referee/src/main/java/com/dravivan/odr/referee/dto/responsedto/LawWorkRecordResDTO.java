/*
 * Carries one work-log entry for a case, with its time kept as text, via Lombok-generated
 * accessors.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

/**
* <p>
* 法院工作记录列表返回字段
* </p>
*
*/
@Data
public class LawWorkRecordResDTO implements Serializable {
	
	private Long lawCaseId;
	
	private String workLog;
	
	private Long id;
	
	private String workTime;

}
