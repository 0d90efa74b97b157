/*
 * Fixed set of third-party service types, each constant storing a Chinese display label in its
 * name field.
 */
package com.dravivan.odr.referee.enums;

/**
 * 第三方服务类型
 */
public enum ThirdPartyServicesEnum {

	ASCETAINRNENT_OF_FOREIGN_LAW("域外法查明"),
	TRANSLATE("翻译"),
	FAIR("公正"),
	FORENSIC_EXPERTISE("司法鉴定"),
	EVALUATE_AUCTION("评估拍卖"),
	VERIFICATION_VIDEO("视频认证"),
	LEGAL_AID("法律援助");

	private String name;

	ThirdPartyServicesEnum(String name) {
		this.name = name;
	}

}
