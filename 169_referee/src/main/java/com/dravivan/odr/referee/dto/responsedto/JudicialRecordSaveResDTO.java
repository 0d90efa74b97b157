/*
 * Result of saving a judicial record, returning the document's ID and its stored file ID so the
 * caller can reference both.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class JudicialRecordSaveResDTO implements Serializable {

	private static final long serialVersionUID = -5538887974834796598L;

	/**
	 * 文档ID
	 */
	private Long documentId;

	/**
	 * 文件ID
	 */
	private String fileId;

}
