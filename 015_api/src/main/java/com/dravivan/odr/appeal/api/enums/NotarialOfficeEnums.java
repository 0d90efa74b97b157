/*
 * Seven notary offices, each constant holding its display name, which getDesc returns.
 */
package com.dravivan.odr.appeal.api.enums;

public enum NotarialOfficeEnums {

	NOTARIAL_OFFICE_ZHUJIANG("珠江公证处"),

	NOTARIAL_OFFICE_LINGNAN("岭南公证处"),

	NOTARIAL_OFFICE_CHANCHENG("禅城公证处"),

	NOTARIAL_OFFICE_NANHAI("南海公证处"),

	NOTARIAL_OFFICE_SHUNDE("顺德公证处"),

	NOTARIAL_OFFICE_SANSHUI("三水公证处"),

	NOTARIAL_OFFICE_GAOMING("高明公证处");

	/**
	 * Set once in the constructor; valueOf accepts the constant's name, such as
	 * NOTARIAL_OFFICE_NANHAI, not this label.
	 */
	private String desc;

	NotarialOfficeEnums(String desc) {
		this.desc = desc;
	}

	public String getDesc() {
		return desc;
	}

}
