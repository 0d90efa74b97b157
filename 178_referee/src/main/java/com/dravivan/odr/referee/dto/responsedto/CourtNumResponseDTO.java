/*
 * Reports one court organization's statistics (courts, composite courts, rooms, hearings and
 * joined users), together with its city and whether it has child courts.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

/**
 * @Description: 法院数量响应类
 */
@Data
public class CourtNumResponseDTO implements Serializable {

	/**
	 * A fixed value lets Java serialization read instances back without a recomputed mismatch.
	 */
	private static final long serialVersionUID = 5592166842749970831L;

	/**
	 * orgId
	 */
	private String orgId;

	/**
	 * 法院名称
	 */
	private String orgName;

	/**
	 * 法庭数
	 */
	private Integer courtNum;

	/**
	 * 复合法庭数
	 */
	private Integer childCourtNum;

	/**
	 * 法庭室数
	 */
	private Integer roomNum;

	/**
	 * 开庭数
	 */
	private Integer meetingNum;

	/**
	 * 1 是 0 否
	 */
	private Integer haveChildCourt;

	/**
	 * 城市名称
	 */
	private String cityName;

	/**
	 * 加入总庭宙法庭的数
	 */
	private Integer joinUserNum;

}
