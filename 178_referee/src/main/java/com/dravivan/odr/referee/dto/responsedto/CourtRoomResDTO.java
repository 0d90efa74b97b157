/*
 * Pairs a court room id with the number of cases in it, buildable field by field through Lombok's
 * builder.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The builder creates instances through the all-arguments constructor.
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class CourtRoomResDTO implements Serializable {

	private static final long serialVersionUID = 8995741551689319929L;

	/**
	 * 案件数量
	 */
	private Integer caseNum;

	/**
	 * 法庭室ID
	 */
	private Long courtRoomId;

}
