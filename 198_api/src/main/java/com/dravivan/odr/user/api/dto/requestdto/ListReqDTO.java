/*
 * Paged list query that adds a title, a publish status and a court-homepage flag to the paging
 * fields inherited from PageQuery.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.dravivan.framework.page.PageQuery;
import com.dravivan.odr.user.api.common.enums.PublishStatusEnums;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@SuppressWarnings("serial")
@Data
@ToString
@EqualsAndHashCode
public class ListReqDTO extends PageQuery implements Serializable {

	/**
	 * 制度名称
	 */
	private String title;

	/**
	 * 发布状态
	 */
	private PublishStatusEnums publishStatus;
	
	/**
	 * 是否法院首页
	 */
	private Boolean frontOrderFlag;

}
