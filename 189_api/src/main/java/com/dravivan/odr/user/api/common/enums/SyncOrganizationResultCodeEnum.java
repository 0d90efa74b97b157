/*
 * Result codes returned when an organization is added or updated and synchronized, each pairing a
 * numeric value with a description; values 1 to 8 distinguish insert from update outcomes, and
 * ERROR uses 90903.
 */
package com.dravivan.odr.user.api.common.enums;

/**
 * 增加机构返回code枚举
 */
public enum SyncOrganizationResultCodeEnum {

	INSERT_SUCCESS_CODE(1, "新增成功"),
	INSERT_ERROR_CODE(2, "新增失败"),
	UPDATE_SUCCESS_CODE(3, "更新成功"),
	UPDATE_ERROR_CODE(4, "更新失败"),
	INSERT_ANOTHER_CODE(5, "新增同步其他两个系统失败"),
	INSERT_DOUBLE_ERROR_CODE(6, "两系统间新增相同机构"),
	UPDATE_ANOTHER_CODE(7, "更新同步其他两个系统失败"),
	UPDATE_DOUBLE_ERROR_CODE(8, "两系统间更新相同机构"),
	ERROR(90903, "错误");

	private int value;

	private String desc;

	private SyncOrganizationResultCodeEnum(int value, String desc) {
		this.value = value;
		this.desc = desc;
	}
	
	public int getValue() {
		return value;
	}

	/**
	 * Each constant is one shared instance, so this setter changes the value that every caller
	 * sees from then on, as does setDesc.
	 */
	public void setValue(int value) {
		this.value = value;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

}
