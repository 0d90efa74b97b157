/*
 * Query parameters for listing dispute type early warning monitors: a free-text search and a
 * suspension filter, on top of the paging fields inherited from PageQuery.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * Neither filter is validated, so either can be left null.
 */
@Data
@ApiModel(description = "\u7ea0\u7eb7\u7c7b\u578b\u9884\u8b66\u76d1\u63a7\u5217\u8868\u8bf7\u6c42\u53c2\u6570")
public class DisputeTypeEarlyWarningMonitorListRequestDTO extends PageQuery implements Serializable {

    /**
     * 查询内容
     */
    @ApiModelProperty("\u67E5\u8BE2\u5185\u5BB9")
    private String searchContent;

    /**
     * 是否暂停使用,true 是，false不是
     */
    @ApiModelProperty("\u662F\u5426\u6682\u505C\u4F7F\u7528\uFF0Ctrue \u662F\uFF0Cfalse\u4E0D\u662F")
    private Boolean suspendFlag;
}
