/*
 * Serializable pair of a court code and its name, with Lombok-generated accessors.
 */
package com.dravivan.odr.user.api.dto.common;

import java.io.Serializable;

import lombok.Data;

@Data
public class SavePlatformConstructionDTO implements Serializable {

	private String courtCode;

	private String courtName;

}
