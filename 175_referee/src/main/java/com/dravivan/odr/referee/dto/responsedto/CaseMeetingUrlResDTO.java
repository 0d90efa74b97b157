/*
 * Pairs a meeting id with the address used to open that meeting, with Lombok-generated accessors.
 */
package com.dravivan.odr.referee.dto.responsedto;

import lombok.Data;

import java.io.Serializable;

@Data
public class CaseMeetingUrlResDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long meetingId;		//	智龙调解系统的会议id
	private String meetingUrl;	//	访问智龙调解系统的地址


}
