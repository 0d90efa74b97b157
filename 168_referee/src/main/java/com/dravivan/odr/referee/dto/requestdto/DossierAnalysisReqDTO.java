/*
 * Filter for dossier analysis: a begin and end day and an organization id, all as strings, plus
 * page index, page size and an optional id list. No field is validated.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class DossierAnalysisReqDTO implements Serializable {

	private static final long serialVersionUID = 3411747408248290907L;

	/**
	 * 开始时间
	 */
	private String beginDay;

	/**
	 * 结束时间
	 */
	private String endDay;
	/**
	 * 机构id
	 */
	private String orgId;

	/**
	 * 分页索引
	 */
	private Integer pageIndex;

	/**
	 * 分页大小
	 */
	private Integer pageSize;

	/**
	 * ids
	 */
	private List<Long> idsList;

}
