/*
 * Serializable response pairing a case id with its difficulty level, with Lombok-generated
 * accessors, equality and toString over both fields.
 */
package com.dravivan.odr.referee.dto.responsedto.casereport;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 *   类描述：纠纷相关json返回组装
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class DisputeGroupResDTO implements Serializable {
	
	private static final long serialVersionUID = -1154031758866767568L;
	
	private Long caseId;
	private String difficultyLevel;
}
