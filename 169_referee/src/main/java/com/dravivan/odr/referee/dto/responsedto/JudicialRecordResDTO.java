/*
 * Response carrying one judicial record document with its case number, content, scheduling
 * details, participants and attached file reference.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class JudicialRecordResDTO implements Serializable {
	
	private static final long serialVersionUID = -5839195949001032307L;
	
	private Long documentId;

	private Long lawCaseId;

	private String caseNo;

	private String content;
	
	private String sendStatus;
	
	private String askTime;
	
	private String location;
	
	private String remark;
	
	private String fileId;

	/**
	 * Nested confirmation entries; Java serialization of this response needs each element to be
	 * serializable too.
	 */
	private List<ClerkConfirmAllResDTO> lawWholeConfirms;
	
	private String recorder;
	
	private String judge;
	
	private String judgeUserId;

	private String joinUserNames;
	

}
