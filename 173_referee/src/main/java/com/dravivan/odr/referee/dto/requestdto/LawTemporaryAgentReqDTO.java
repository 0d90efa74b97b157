/*
 * Request payload describing one temporary agent entry, with every field held as a String, so
 * callers format and parse values themselves.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.framework.domain.BaseObject;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * Lombok's generated equals and hashCode compare only the fields declared here, not any state
 * inherited from BaseObject, and toString likewise omits inherited fields.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class LawTemporaryAgentReqDTO extends BaseObject{

	private static final long serialVersionUID = 1737856131422160545L;
	/**
	 * 代理人序号
	 */
	private String dlrxh;
	
	/**
	 * 代理当事人序号
	 */
	private String dsrxh;
	
	/**
	 * 代理人类型
	 */
	private String dlrlx;
	
	
	/**
	 * 被代理人类型
	 */
	private String bdlrlx;
	
	
	/**
	 * 委托权限
	 */
	private String wtqx;
	
	/**
	 * 手机号码
	 */
	private String sjhm;
	
	/**
	 * 代理人姓名
	 */
	private String dlrxm;
	
	
	/**
	 * 与当事人关系
	 */
	private String ydsrgx;
	
	/**
	 * 是否实名认证
	 */
	private String sfsmrz;
	
	
	/**
	 * 证件号码
	 */
	private String zjhm;
	
	/**
	 * 地址
	 */
	private String dz;
	
}
