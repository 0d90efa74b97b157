/*
 * Lists the departments that can issue a certificate. Each constant pairs a Chinese display name
 * with a string code: codes 1 to 8, plus 255 for the catch-all.
 */
package com.dravivan.odr.user.api.common.enums;

/**
 * 颁发证书部门类型枚举
 * 1：价格认证中心；2：全国总工会；3：中国侨联；4：银保监会；5：知识产权局；6：工商联；7：人民银行；8：证监会；255：其他
 */
public enum CertificationMinistriesTypeEnum {
	JGRZZX("价格认证中心", "1"),
	QGZGH("全国总工会", "2"),
	ZGQL("中国侨联", "3"),
	YBJH("银保监会", "4"),
	ZSCQJ("知识产权局", "5"),
	GSL("工商联", "6"),
	RMYH("人民银行", "7"),
	ZJH("证监会", "8"),
	/**
	 * Its code is 255, but its ordinal() is 8, so codes cannot be worked out as ordinal() + 1.
	 */
	QT("其他", "255");
	
	private String name;
	private String code;
	
	private CertificationMinistriesTypeEnum(String name, String code) {
		this.code = code;
		this.name = name;
	}
	
	public String getCode() {
		return this.code;
	}
	
	public String getName() {
		return this.name;
	}
}
