/*
 * Serializable holder of a court room's name, id and case count; the Lombok all-args constructor
 * takes courtRoom, caseNum, courtRoomId in declaration order.
 */
package com.dravivan.odr.user.api.auth.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 某天内法庭的到庭时间实体类
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class CourtRoomResponseDTO implements Serializable {
	
	private static final long serialVersionUID = 870644291147800571L;
	
	// 法庭
	private String courtRoom;
	
	// 案件数
	private Integer caseNum;
	
	// 法庭id
	private Long courtRoomId;

}
