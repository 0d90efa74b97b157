/*
 * Carries a document's HTML content with its send status, update time and confirmation list. Two
 * partial constructors fill different pairs of fields.
 */
package com.dravivan.odr.referee.reborn.dto.responsedto;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class GetDocHtmlResDTO implements Serializable{

    private static final long serialVersionUID = -3869056275318098462L;

    private Long docId;

    private String docContent;
    
    private String sendStatus;

    private Date updateTime;

    private List<CaseWholeConfirmResDTO> confirmList;

	/**
	 * Sets only docId and docContent; sendStatus, updateTime and confirmList stay null.
	 */
	public GetDocHtmlResDTO(Long docId, String docContent) {
		super();
		this.docId = docId;
		this.docContent = docContent;
	}
	/**
	 * A call with a bare null first argument matches both constructors and fails to compile as
	 * ambiguous.
	 */
	public GetDocHtmlResDTO(String docContent, String sendStatus) {
		super();
		this.docContent = docContent;
		this.sendStatus = sendStatus;
	}
    
    
}
