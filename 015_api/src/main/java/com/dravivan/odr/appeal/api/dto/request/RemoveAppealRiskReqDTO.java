/*
 * Pairs a Long id with a String type. Lombok supplies accessors and both constructors, and because
 * no serialVersionUID is declared, the JVM computes one.
 */
package com.dravivan.odr.appeal.api.dto.request;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class RemoveAppealRiskReqDTO implements Serializable {
	private Long appealId;
	private String riskType;
}
