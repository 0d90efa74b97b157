/*
 * Holds the person details inside the lookup response, mapped from XML child elements by JAXB
 * field access, with Lombok supplying accessors, equality and toString.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import io.swagger.annotations.ApiModelProperty;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode
@Getter
@Setter
@ToString
@XmlAccessorType(XmlAccessType.FIELD)
public class PersonResponse {
	/**
	 * No namespace is given here, so these elements are matched unqualified, unlike the wrapper's
	 * return element.
	 */
	@ApiModelProperty(notes = "现居地", required = true)
	@XmlElement(name = "address")
	private String address;

	@ApiModelProperty(notes = "出生年月 ", required = true)
	@XmlElement(name = "birth")
	private String birth;

	/**
	 * The XML names are lowercase while the fields are camelCase, so the XmlElement name must
	 * match the incoming XML.
	 */
	@ApiModelProperty(notes = "涉及工单数量", required = true)
	@XmlElement(name = "caseinfonum")
	private Integer caseInfoNum;

	@ApiModelProperty(notes = "涉及案件数量", required = true)
	@XmlElement(name = "caseprofilenum")
	private Integer caseProfileNum;

	@ApiModelProperty(notes = "户籍地", required = true)
	@XmlElement(name = "domicile")
	private String domicile;

	/**
	 * This is the only field documented as not required.
	 */
	@ApiModelProperty(notes = "错误信息", required = false)
	@XmlElement(name = "errorMessage")
	private String errorMessage;

	/**
	 * The flags are Integer, with 0 for no and 1 for yes, and a missing element leaves them null.
	 */
	@ApiModelProperty(notes = "是否五失人员 0 代表否 1 代表是", required = true)
	@XmlElement(name = "fiveloss")
	private Integer fiveLoss;

	@ApiModelProperty(notes = "是否重点信访人员  0 代表否 1 代表是 ", required = true)
	@XmlElement(name = "keypetitioners")
	private Integer keyPetitioners;

	@ApiModelProperty(notes = "姓名", required = true)
	@XmlElement(name = "name")
	private String name;

	@ApiModelProperty(notes = "民族", required = true)
	@XmlElement(name = "nation")
	private String nation;
}
