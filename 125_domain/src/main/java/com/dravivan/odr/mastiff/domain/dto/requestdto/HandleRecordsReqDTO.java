/*
 * A Lombok @Data holder for one handling record of a letter, with result, mode, organisation, time
 * and a nested list of attachments.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class HandleRecordsReqDTO implements Serializable {


	private static final long serialVersionUID = -8975548200085032701L;

	private String id;

	private String letterId;

	// 办理人姓名
	private String blrxm;

	private String handleResult;

	private String processMode;

	private String processOrgName;

	private Long processTime;

	private List<HandleAttsReqDTO> handleAtts;
}
