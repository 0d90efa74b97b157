/*
 * Serializable Lombok bean holding a certification token with its auth type, QR code content, and
 * creation and expiry times as both strings and Long values.
 */
package com.dravivan.odr.user.api.dto.thirdpartydto.weizheng;

import java.io.Serializable;

import lombok.Data;

@Data
public class WzTokenInfo implements Serializable{
    private String authType;
	
	private String qrcodeContent;

	private String certToken;

	private Long timestamp;

	private String createAt;

	private String expireAt;

	private Long expireTimeMs;
}
