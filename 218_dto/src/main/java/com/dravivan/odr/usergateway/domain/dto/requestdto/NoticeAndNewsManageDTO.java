/*
 * Carries one notice or news item for the management API, with Lombok @Data generating getters,
 * setters, equals, hashCode and toString, and Swagger annotations describing each field.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel("公告-新闻资讯管理")
public class NoticeAndNewsManageDTO implements Serializable {

	@ApiModelProperty("用户id")
	private String id;
	@ApiModelProperty("标题")
	private String title;
	@ApiModelProperty("是否发布(1是0否)")
	private Integer isPublish;
	@ApiModelProperty("发布状态（1发布成功，2审核中）")
	private Integer publishStatus;
	@ApiModelProperty("浏览数量")
	private Integer viewNumber;
	/**
	 * The publish time is a plain String, so nothing here parses it or checks its format.
	 */
	@ApiModelProperty("发布时间")
	private String publishTime;
	@ApiModelProperty("是否展示（1是0否）")
	private Integer isShow;
	@ApiModelProperty("信息类别（公告，新闻资讯）")
	private String informationType;
	@ApiModelProperty("信息发布人")
	private String publishPerson;
	@ApiModelProperty("内容详情")
	private String content;
}
