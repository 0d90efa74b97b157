/*
 * Serializable progress step carrying a code, name and active flag.
 */
package com.dravivan.odr.arbitration.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class ProgressDTO implements Serializable {

	private String progressCode;

	private String progressName;

	/**
	 * Boxed Boolean, so unset means null, not false.
	 */
	private Boolean isActive;

}
