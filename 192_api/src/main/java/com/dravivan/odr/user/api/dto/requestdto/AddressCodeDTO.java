/*
 * Serializable holder for region codes from community up to province; Lombok @Data generates the
 * accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

/**
 * 地址编码类
 * 
 *
 */
@Data
public class AddressCodeDTO implements Serializable {
	private String communityCode;
	private String streetCode;
	private String areaCode;
	private String cityCode;
	private String provinceCode;
}
