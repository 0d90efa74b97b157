/*
 * Reports one document's confirmation status within an online mediation process, along with the
 * confirming user; Lombok generates accessors and an all-fields constructor, but no no-args
 * constructor.
 */
package com.dravivan.odr.referee.reborn.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class WorkbenchDocStatusResDTO  implements Serializable {
	
	private static final long serialVersionUID = -2326143176608490189L;

	/**
	 * 文书id
	 */
	private Long documentId;

	/**
	 * 文书类型
	 */
	private String documentType;
	
	/**
	 * 文书名称
	 */
	private String documentName;
	
	/**
	 * 线上调解流程流程id
	 */
	private Long meetingId;

	/**
	 * 文书的确认状态
	 */
	private Boolean status;

	private Long confirmUserId;

	private String confirmUserName;
}
