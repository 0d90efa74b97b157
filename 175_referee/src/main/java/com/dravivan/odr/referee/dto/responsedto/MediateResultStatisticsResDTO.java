/*
 * Holds three mediation outcome counts (success, failure and retraction), with Lombok accessors,
 * an empty constructor and an all-fields constructor.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class MediateResultStatisticsResDTO implements Serializable {

	private static final long serialVersionUID = 7979187725037898782L;

	/**
	 * Boxed Integer, so a count that is never set stays null rather than zero.
	 */
	private Integer successNum;

	private Integer failNum;

	private Integer retractNum;

}
