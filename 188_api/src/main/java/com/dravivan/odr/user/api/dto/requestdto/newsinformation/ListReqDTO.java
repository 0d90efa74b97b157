package com.dravivan.odr.user.api.dto.requestdto.newsinformation;

import com.dravivan.framework.page.PageQuery;
import com.dravivan.odr.user.api.common.enums.PublishStatusEnums;
import lombok.Data;

import java.io.Serializable;

/**
 * <p>
 * 获取文章列表
 * </p>
 */
@Data
public class ListReqDTO extends PageQuery implements Serializable {
	//文章标题
	private String title;
	//发布状态
	private PublishStatusEnums publishStatus;
	//前台排序
	private Boolean frontOrderFlag;
	//新闻类型
	private String newsTypeCode;
	//发表起始时间
	private String queryStartTime;
	//发表截止时间
	private String queryEndTime;
	//前台展示类型
	private String fruitShowType;
	//搜索关键字
	private String keyword;
}
