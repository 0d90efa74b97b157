package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 *  案由建议请求参数
 *
 */

@ApiModel(value = "案由建议请求参数", description = " * 案由建议请求参数\n")
@Data
public class CaseAdviceRequestDTO extends PageQuery implements Serializable {

    /**
     *序列号
     */
    private static final long serialVersionUID = 1L;

    /**
     * 关键词
     */
    @ApiModelProperty(example = "正当理由", notes = "关键词", position = 1)
    private String keyWord;

    /**
     * 案由名字
     */
    @ApiModelProperty(example = "争议", notes = "案由名字", position = 2)
    private String caseReason;
}
