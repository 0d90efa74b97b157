/*
 * Paging request for listing transfer rules; it adds an appeal-type filter to the fields inherited
 * from PageQuery.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * @Desc 获取流转规则列表请求参数
 **/
@Data
@ApiModel(description = "获取流转规则列表请求参数")
public class TransferRuleListRequestDTO extends PageQuery implements Serializable {
  
  /**
   * The annotation only describes this filter in the Swagger model.
   */
  @ApiModelProperty(notes = "诉求类型")
  private String appealType;
}
