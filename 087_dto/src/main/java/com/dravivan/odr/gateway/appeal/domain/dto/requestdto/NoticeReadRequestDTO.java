/*
 * Pages through the read status of a notice, with paging fields inherited from PageQuery. readFlag
 * is a string code, "0" meaning unread and "1" meaning read.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel("通知公告阅读情况请求参数")
public class NoticeReadRequestDTO extends PageQuery implements Serializable {
	@ApiModelProperty("通知公告id")
	private Long id;

	@ApiModelProperty("阅读情况(0：未读 1：已读)")
	private String readFlag;
}
