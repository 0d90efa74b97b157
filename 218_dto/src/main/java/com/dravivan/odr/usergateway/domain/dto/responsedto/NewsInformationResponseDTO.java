/*
 * Response model that carries one news item to callers of the user gateway, built by copying
 * fields from the user service's NewsInformationResDTO. Lombok generates the getters, setters,
 * equals, hashCode and toString, and the Swagger annotations describe each field in the API docs.
 * Two fields of the same type can hold neighbouring items, so one response can also carry its
 * adjacent entries.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import com.dravivan.odr.user.api.common.enums.PublishStatusEnums;
import com.dravivan.odr.user.api.dto.responsedto.NewsInformationResDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 新闻实体
 */
@Data
@NoArgsConstructor
@ApiModel(value = "新闻实体")
public class NewsInformationResponseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	@ApiModelProperty(value = "id")
	private Long id;

	@ApiModelProperty(value = "标题")
	private String title;

	@ApiModelProperty(value = "缩略图")
	private String imgUrl;

	@ApiModelProperty(value = "大图")
	private String bigimgUrl;

	@ApiModelProperty(value = "作者")
	private String author;

	@ApiModelProperty(value = "来源渠道")
	private String sourceChannel;

	@ApiModelProperty(value = "新闻类型代码")
	private String newsTypeCode;

	@ApiModelProperty(value = "新闻类型名称")
	private String newsTypeName;

	@ApiModelProperty(value = "内容简介")
	private String shortContent;

	@ApiModelProperty(value = "内容")
	private String content;

	@ApiModelProperty(value = "发布时间")
	private String publishDate;

	@ApiModelProperty(value = "发布状态")
	private PublishStatusEnums publishStatus;

	@ApiModelProperty(value = "浏览数量")
	private Integer browseNumber;

	/**
	 * frontPage and nextPage are not filled by the converting constructor, so they stay null until
	 * a caller sets them through the Lombok setters.
	 */
	@ApiModelProperty(value = "下一页")
	private NewsInformationResponseDTO frontPage;

	@ApiModelProperty(value = "下一页")
	private NewsInformationResponseDTO nextPage;

	/**
	 * Copies thirteen scalar fields one by one from the service DTO. A null argument is replaced
	 * by a freshly constructed source, so the fields take that empty object's values instead of
	 * throwing NullPointerException.
	 */
	public NewsInformationResponseDTO(NewsInformationResDTO param) {
		if (null == param) {
			param = new NewsInformationResDTO();
		}
		this.id = param.getId();
		this.title = param.getTitle();
		this.author = param.getAuthor();
		this.sourceChannel = param.getSourceChannel();
		this.imgUrl = param.getImgUrl();
		this.bigimgUrl = param.getBigimgUrl();
		this.shortContent = param.getShortContent();
		this.content = param.getContent();
		this.newsTypeName = param.getNewsTypeName();
		this.newsTypeCode = param.getNewsTypeCode();
		// The publish date stays a String exactly as the source gives it, with no parsing or
		// formatting.
		this.publishDate = param.getPublishDate();
		this.publishStatus = param.getPublishStatus();
		this.browseNumber = param.getBrowseNumber();
	}
}
