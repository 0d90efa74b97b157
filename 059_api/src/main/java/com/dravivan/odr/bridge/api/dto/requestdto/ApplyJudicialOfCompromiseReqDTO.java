/*
 * Carries the input for a judicial confirmation request: appeal identifiers, a fastjson JSONObject
 * payload, location, handling user, and person and file lists. Lombok @Data generates accessors,
 * equals, hashCode and toString.
 */
package com.dravivan.odr.bridge.api.dto.requestdto;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class ApplyJudicialOfCompromiseReqDTO implements Serializable {

	private static final long serialVersionUID = -5913666331032023223L;

	private Long appealId;

	private String appealNo;

	private JSONObject jsonStr;
	
	private String locationCode;

	private String locationName;

	private String addressDetail;
	
	private Long processUserId;
	
	private String processUserName;

	private List<AppealPersonReqDTO> personList;

	private List<AppealFileReqDTO> fileList;
}
