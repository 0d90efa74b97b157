/*
 * Principal-type codes held as boxed Integer: 3 means a minor, 4 a mentally ill person lacking or
 * limited in civil capacity.
 */
package com.dravivan.odr.arbitration.enums.zaltanex;

public enum ZaltanexPrincipalTypeEnum {
	SUCCESS(3,"未成年人"),
	FAIL(4,"无民事行为能力、限制民事行为能力的精神病人");

	private Integer code;
	private String role;

	ZaltanexPrincipalTypeEnum(Integer code, String role) {
		this.code = code;
		this.role = role;
	}

	public Integer getCode() {
		return code;
	}

	public String getRole() {

		return role;
	}

}
