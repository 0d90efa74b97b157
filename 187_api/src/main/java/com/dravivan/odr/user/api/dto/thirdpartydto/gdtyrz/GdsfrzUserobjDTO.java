/*
 * Carries a user record deserialized from JSON by Jackson. Lombok generates getters, setters,
 * toString, equals and hashCode over every field. Unknown JSON properties are ignored rather than
 * failing deserialization.
 */
package com.dravivan.odr.user.api.dto.thirdpartydto.gdtyrz;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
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
public class GdsfrzUserobjDTO  implements Serializable {
	private String userkey;
	private String identitykey;
	private String realname;
	/**
	 * Boxed type, so an absent JSON value stays null instead of becoming zero.
	 */
	private Integer identitystate;
	private String unitid;
	private String unitname;
	private String uscc;
	private String orgmark;
	private String deptid;
	private String deptname;
	private String deptmark;
	private Boolean isdefault;
	private String phone;
	private String phoneVerified;
	private String idcard;
	private String idcardVerified;
}
