/*
 * Request parameters naming a case and a meeting by id, both optional since neither is validated.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
* <p>
* 资料请求参数
* </p>
*
*/
    @Data
    @AllArgsConstructor
    @NoArgsConstructor
public class AttachmentListIdReqDTO implements Serializable{

	/**
	 * Changing it breaks deserialization of earlier serialized instances.
	 */
	private static final long serialVersionUID = 1L;

	/**
     * 案件id
     */
	private Long caseId;
	
	/**
	 * 会议Id
	 */
	private Long meetingId;
}
