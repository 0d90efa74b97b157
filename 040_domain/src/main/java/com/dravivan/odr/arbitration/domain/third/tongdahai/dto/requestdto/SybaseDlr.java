/*
 * Carries one DLR record for XStream XML mapping. Every business field is a string tied to an
 * upper-case element alias. The two integer fields carry JsonIgnore and no alias. Lombok's Data
 * supplies the getters, setters, equals, hashCode and toString.
 */
package com.dravivan.odr.arbitration.domain.third.tongdahai.dto.requestdto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import io.swagger.annotations.ApiModel;

import lombok.Data;

@XStreamAlias("DLR")
@Data
@ApiModel(value = "代理人", description = "代理人")
public class SybaseDlr {

	/**
	 * Jackson leaves id and peajid out of JSON in both directions. XStream pays no attention to
	 * Jackson annotations.
	 */
	@JsonIgnore
	private Integer id;
	@JsonIgnore
	private Integer peajid;
	@XStreamAlias("DLRBH")
	private String dlrbh;
	@XStreamAlias("MC")
	private String mc;
	@XStreamAlias("DLRLX")
	private String dlrlx;
	@XStreamAlias("XB")
	private String xb;
	@XStreamAlias("MZ")
	private String mz;
	@XStreamAlias("CSRQ")
	private String csrq;
	@XStreamAlias("GBHDQ")
	private String gbhdq;
	@XStreamAlias("SFZHM")
	private String sfzhm;
	@XStreamAlias("SFFLYZ")
	private String sfflyz;
	@XStreamAlias("LSZYZGZH")
	private String lszyzgzh;
	@XStreamAlias("GZDW")
	private String gzdw;
	@XStreamAlias("ZW")
	private String zw;
	@XStreamAlias("SJHM")
	private String sjhm;
	@XStreamAlias("BGDH")
	private String bgdh;
	@XStreamAlias("DZ")
	private String dz;
}
