/*
 * Holds the optional filters for listing news (title, publish status and type) on top of the
 * paging fields inherited from PageQuery. No field is validated, so any filter may arrive as null.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto.newsinformation;

import com.dravivan.framework.page.PageQuery;
import com.dravivan.odr.user.api.common.enums.NewsTypeEnums;
import com.dravivan.odr.user.api.common.enums.PublishStatusEnums;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@ApiModel(description = "新闻-列表参数")
@Data
public class ListRequestDTO extends PageQuery implements Serializable {


    /**
     * 标题
     */
    @ApiModelProperty("标题")
    private String title;
    /**
     * 状态
     */
    @ApiModelProperty("状态")
    private PublishStatusEnums publishStatus;

    /**
     * 类型
     */
    @ApiModelProperty("类型")
    private NewsTypeEnums newsTypeEnums;

    /**
     * A plain String type alongside the newsTypeEnums enum, with no Swagger annotation; nothing in
     * this class keeps the two consistent.
     */
    private String newsType;
}
