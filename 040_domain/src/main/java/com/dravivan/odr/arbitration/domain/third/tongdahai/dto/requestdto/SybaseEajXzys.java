/*
 * Holds the fields of the XML element aliased XZYS, each mapped to an uppercase tag by its XStream
 * alias, with id and peajid skipped by Jackson. With no declared constructor, every field starts
 * null and is filled only through the Lombok setters.
 */
package com.dravivan.odr.arbitration.domain.third.tongdahai.dto.requestdto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import io.swagger.annotations.ApiModel;
import lombok.Data;

@XStreamAlias("XZYS")
@Data
@ApiModel(value = "行政一审收案信息", description = "仅AJLXDM=86")
public class SybaseEajXzys {

	@JsonIgnore
	private Integer id;
	
	@JsonIgnore
	private Integer peajid;
	
	/**
	 * 案件来源*
	 */
	@XStreamAlias("AJLY")
	private String ajly;
	
	/**
	 * 行政行为种类
	 */
	@XStreamAlias("XZXWZL")
	private String xzxwzl;
	
	@XStreamAlias("XZBZWZL")
	private String xzbzwzl;
	
	/**
	 * 行政主体类型
	 */
	@XStreamAlias("XZZTLX")
	private String xzztlx;
	
	@XStreamAlias("AYMS")
	private String ayms;

	/**
	 * 标的行为*
	 */
	@XStreamAlias("BDXW")
	private String bdxw;
	
	/**
	 * 标的金额*
	 */
	@XStreamAlias("BDJE")
	private String bdje;
	
	/**
	 * 案件受理费*
	 */
	@XStreamAlias("AJSLF")
	private String ajslf;
	
	@XStreamAlias("SSQQ")
	private String ssqq;
	
	@XStreamAlias("DYSJ")
	private String dysj;
	
	@XStreamAlias("SYCX")
	private String sycx;
	
	@XStreamAlias("GXYJ")
	private String gxyj;
}
