/*
 * Carries a flat set of String fields in three groups prefixed dsr, dlr and dbr, each with name,
 * type, sex, certificate type and number, duty, phone and address, and no logic of its own.
 */
package com.dravivan.odr.referee.dto.responsedto.ocr;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so all
 * values, even dsrBirthday, stay unparsed text and may be null.
 */
@Data
public class TjxysUserDTO {

	private	String	dsrLitigationStatus;
	private	String	ywDsrLitigationStatus;
	private	String	dsrName;
	private	String	dsrType;
	private	String	dsrSex;
	private	String	dsrBirthday;
	private	String	dsrMz;
	private	String	dsrGj;
	private	String	dsrDuty;
	private	String	dsrCertificateType;
	private	String	dsrCertificateNum;
	private	String	dsrPhone;
	private	String	dsrAddress;
	private	String	dlrName;
	private	String	dlrType;
	private	String	dlrWtType;
	private	String	dlrDw;
	private	String	dlrSex;
	private	String	dlrMz;
	private	String	dlrGj;
	private	String	dlrCertificateType;
	private	String	dlrCertificateNum;
	private	String	dlrDuty;
	private	String	dlrPhone;
	private	String	dlrAddress;
	private	String	dbrName;
	private	String	dbrType;
	private	String	dbrSex;
	private	String	dbrMz;
	private	String	dbrGj;
	private	String	dbrCertificateType;
	private	String	dbrCertificateNum;
	private	String	dbrDuty;
	private	String	dbrPhone;
	private	String	dbrAddress;

}
