/*
 * Plain data holder for one news item; Lombok generates its accessors, equals, hashCode and
 * toString from the fields below.
 */
package com.dravivan.odr.user.domain;

import com.dravivan.odr.user.domain.base.BaseObject;

import java.util.Date;

import lombok.Data;

@Data
public class NewsInformation extends BaseObject{
	private static final long serialVersionUID = 1L;
	private String title; //标题
	private String imgUrl; //标题图片地址
	private String author; //作者
	private String sourceChannel; //资讯来源
	private String content; //内容
	private String newsTypeCode; //资讯类型编码
	private String newsTypeName; //资讯类型名字
	private String shortContent; //简要内容
	private Date publishDate; //发布时间
	private String publishStatus; //发布状态
	/**
	 * Boxed Integer, so it stays null until a count is set.
	 */
	private Integer browseNumber; //浏览量
}
