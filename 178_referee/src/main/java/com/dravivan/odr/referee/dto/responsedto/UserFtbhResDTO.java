/*
 * Holds a mediation room code and a list of time strings as a serializable response; Lombok @Data
 * generates accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class UserFtbhResDTO implements Serializable {

	private static final long serialVersionUID = -2326143176608490189L;
	
	/**
	 * 调解室编码
	 */
	private String courtRoomCode;
	
	/**
	 * 时间
	 */
	private List<String> timeList;

	public UserFtbhResDTO(String courtRoomCode, List<String> timeList) {
		super();
		this.courtRoomCode = courtRoomCode;
		this.timeList = timeList;
	}

	/**
	 * Leaves both fields null until setters fill them.
	 */
	public UserFtbhResDTO() {
		super();
	}
	
	
}
