/*
 * Holds news-list filters (title, publish status, front-column flag and news type) on top of the
 * paging fields inherited from PageQuery.
 */
package com.dravivan.odr.user.api.dto.requestdto.newsinformation;

import com.dravivan.framework.page.PageQuery;
import com.dravivan.odr.user.api.common.enums.PublishStatusEnums;

import java.io.Serializable;

import lombok.Data;

import com.dravivan.odr.user.api.common.enums.NewsTypeEnums;
/*
 * 新闻列表请求dto
 */
@Data
public class ListReqDTO extends PageQuery implements Serializable{

	//新闻标题
	private String title;
	
	//发布状态
	private PublishStatusEnums publishStatus;
	
	//是否为宣传专栏动态
	private Boolean frontOrderFlag;
	
	//新闻类型
	private String newsTypeCode;

	/**
	 * The news type as an enum, held beside the string code above and the plain string below.
	 */
	private NewsTypeEnums newsTypeEnums;

	private String newsType;
}
