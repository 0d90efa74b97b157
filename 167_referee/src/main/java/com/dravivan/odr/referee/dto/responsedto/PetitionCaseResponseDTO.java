/*
 * Holds eight string fields for one petition letter, from titles to handling time, with
 * Lombok-generated getters, setters, equals, hashCode and toString.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class PetitionCaseResponseDTO implements Serializable {

	// 信件标题
	private String headLine;
	// 信件副标题
	private String subtitle;
	// 反应情况
	private String reactionSituation;
	// 处理过程
	private String resolutionProcess;
	// 反映情况
	private String reflectiveRevelution;
	// 处理机构
	private String handlingAgency;
	// 附件
	private String attach;
	// 处理时间
	private String processTime;

}
