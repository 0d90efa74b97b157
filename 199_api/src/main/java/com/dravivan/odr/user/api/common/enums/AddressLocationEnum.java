/*
 * Lookup table of six areas, each with a name, a twelve-digit area code and a longitude/latitude
 * pair stored as strings. getEnumByCode maps an area code back to its constant, and the codes are
 * the same six used by AreaTypeEnum.
 */
package com.dravivan.odr.user.api.common.enums;

/**
 * @Description: 获取当前坐标经纬度枚举
 */
public enum AddressLocationEnum {
	
	/**
	 * Arguments run name, code, longitude, latitude. The coordinates stay strings, so callers must
	 * parse them to get numbers.
	 */
	WUXING("吴兴区","330502000000","120.185838","30.857151"),
	NANXUN("南浔区","330503000000","120.418512","30.849690"),
	DEQING("德清县","330521000000","119.977401","30.542510"),
	CHANGXING("长兴县","330522000000","119.910952","31.026666"),
	ANJI("安吉县","330523000000","119.680353","30.638675"),
	NANTAIHU("南太湖新区","330524000000","120.095159","30.876199");
	
	/**
	 * 地区名称
	 */
	private String areaName;
	/**
	 * 地区code
	 */
	private String areaCode;
	/**
	 * 经度
	 */
	private String xlocation;
	/**
	 * 纬度
	 */
	private String ylocation;

	public String getAreaName() {
		return areaName;
	}

	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}

	public String getAreaCode() {
		return areaCode;
	}

	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}

	public String getXlocation() {
		return xlocation;
	}

	public void setXlocation(String xlocation) {
		this.xlocation = xlocation;
	}

	public String getYlocation() {
		return ylocation;
	}

	public void setYlocation(String ylocation) {
		this.ylocation = ylocation;
	}

	private AddressLocationEnum(String areaName,String areaCode, String xlocation,String ylocation) {
		this.areaName = areaName;
		this.areaCode = areaCode;
		this.xlocation = xlocation;
		this.ylocation = ylocation;
	}

	/**
	 * Linear scan using exact string match, for example "330523000000" yields ANJI. An unknown or
	 * null code returns null rather than throwing.
	 */
	public static AddressLocationEnum getEnumByCode(String code) {
		for (AddressLocationEnum type : AddressLocationEnum.values()) {
			if (type.getAreaCode().equals(code)) {
				return type;
			}
		}
		return null;
	}
	

}
