/*
 * Returns unfinished and finished mediation counts as two maps from string keys to Long totals.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * Lombok then generates no no-arg constructor, so the two-map constructor is the only one.
 */
@Data
@AllArgsConstructor
public class MediationCountResDTO implements Serializable {

	private static final long serialVersionUID = -2151133273317063743L;

	private Map<String, Long> notEndMap;

	private Map<String, Long> endMap;

}
