/*
 * Serializable response object for one mediation progress entry, holding statuses, content, a
 * document id, personnel text, a JSON progress string and a numeric time.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * The generated constructor follows field declaration order.
 */
@Data
@AllArgsConstructor
public class MediationProgressResDTO implements Serializable {
	
	private static final long serialVersionUID = -2185513732200103145L;

	private String status;
	
	private String caseStatus;
	
	private String content;
	
	private Long documentId;
	
	// 人员信息
	private String personnels;
	
	private String progressJson;
	
	private Long time;
}
