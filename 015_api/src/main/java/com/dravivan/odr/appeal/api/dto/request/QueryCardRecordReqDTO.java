/*
 * Carries the filters for a paged card-record query, with paging fields inherited from PageQuery.
 * Lombok generates the accessors. The send-card time bounds are plain strings, so their format is
 * whatever the consumer parses.
 */
package com.dravivan.odr.appeal.api.dto.request;

import com.dravivan.framework.page.PageQuery;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper = false, equals and hashCode compare only the fields declared here. Two requests
 * that differ only in inherited paging fields therefore compare equal.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class QueryCardRecordReqDTO extends PageQuery implements Serializable {

	/**
	 * A fixed serialVersionUID keeps serialized instances compatible across builds as long as this
	 * value is unchanged.
	 */
	private static final long serialVersionUID = 1519100707267238052L;

	/**
	 * 卡片类型
	 */
	private String cardType;

	/**
	 * 申请类型
	 */
	private String appealType;

	/**
	 * 发卡类型
	 */
	private String sendType;

	/**
	 * 地域
	 */
	private String orgAreaCode;

	/**
	 * 发卡起始时间
	 */
	private String startSendCardTime;

	/**
	 * 发卡结束时间
	 */
	private String endSendCardTime;

	/**
	 * 查询关键字
	 */
	private String search;

	/**
	 * 标签类型
	 */
	private String tagType;

	/**
	 * 机构id
	 */
	private List<Long> orgIds;

}
