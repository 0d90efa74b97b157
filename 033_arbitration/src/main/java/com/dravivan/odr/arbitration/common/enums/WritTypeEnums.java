/*
 * Six writ types, each with a Chinese label; setName rewrites the label on the single shared
 * constant instance.
 */
package com.dravivan.odr.arbitration.common.enums;

public enum WritTypeEnums {
	JINZHILING_SUQIAN("诉前禁止令"),
	JINZHILING_SUZHONG("诉中禁止令"),
	XIUFULING("修复令"),
	FEISUZHIXING("非诉执行"),
	GONGYISUSONG("公益诉讼"),
	SHENGTAISHUNHUAI("生态损坏");
	private String name;

	WritTypeEnums(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
