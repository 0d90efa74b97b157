/*
 * Serializable response holder pairing a text label with a count; Lombok adds accessors, equality,
 * toString and a personType-then-personNum constructor.
 */
package com.dravivan.odr.user.api.auth.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 法庭到庭时间年龄段实体类
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class CourtRoomPersonResponseDTO implements Serializable {
	
	private static final long serialVersionUID = 920644291127800471L;
	
	// 年龄段
	private String personType;
	
	// 人数
	private Integer personNum;

}
