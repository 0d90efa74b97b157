/*
 * XStream serialises this as a Request element whose child elements AHDM, MC, AH and PAGENUM hold
 * the fields.
 */
package com.dravivan.odr.trial.domain.dto.requestdto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * pageNum is a String, so it is written exactly as given, with no numeric or range check here.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
@XStreamAlias("Request")
public class CaseInfoUserRequestDTO implements Serializable {

	/**
	 * A fixed serialVersionUID keeps Java-serialised instances readable after compatible class
	 * changes.
	 */
	private static final long serialVersionUID = -9029666261678907265L;

	/**
	 * 案号ID
	 */
	@XStreamAlias("AHDM")
	private String ahdm;

	/**
	 * 案件名称
	 */
	@XStreamAlias("MC")
	private String mc;

	/**
	 * 案件标号
	 */
	@XStreamAlias("AH")
	private String ah;

	/**
	 * 页码
	 */
	@XStreamAlias("PAGENUM")
	private String pageNum;

}
