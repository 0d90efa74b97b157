/*
 * Carries the filters for a paged list of tag records: the paging values come from the inherited
 * PageQuery, and the fields here narrow by tag, appeal type, area, street, a date range and a
 * search text.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@ApiModel(value = "督办标签列表请求参数")
@EqualsAndHashCode(callSuper = false)
public class TagRecordListRequestDTO extends PageQuery implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(notes = "标签情况", example = "REPEAT:重复来访")
    private String tagType;

    @ApiModelProperty(notes = "诉求类型", example = "MEDIATION调解  LETTERS_VISITS信访  COMPLAINT投诉" +
            "  OTHER其他  LEGAL_AID法律援助  NOTARIZATION公证  JUDICIAL_EXPERTISE司法鉴定")
    private String appealType;

    @ApiModelProperty("机构区域")
    private String orgAreaCode;

    @ApiModelProperty("机构街道")
    private String streetCode;

    @ApiModelProperty("开始时间，yyyy-MM-dd")
    private String startTime;

    @ApiModelProperty("结束时间，yyyy-MM-dd")
    private String endTime;

    @ApiModelProperty("搜索内容。诉求编号/姓名")
    private String search;


}
