/*
 * Holds a user profile read from JSON by Jackson, with Lombok-generated accessors, toString,
 * equals and hashCode; undeclared properties are skipped.
 */
package com.dravivan.odr.user.api.dto.thirdpartydto.gongdao;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@EqualsAndHashCode
@JsonIgnoreProperties(ignoreUnknown = true)
public class GongDaoUserInfoDTO implements Serializable {
	private String unifyId;

	private String mobile;

	private String idcardType;

	private String idcardNumber;

	private Boolean certification;

	/**
	 * Binds the JSON key username to this differently named field, both when reading and writing
	 * JSON.
	 */
	@JsonProperty("username")
	private String userNname;

	private String name;
}
