/*
 * Carries the filters for a paged appeal return-visit list, extending PageQuery. Unlike the risk
 * request, appeal status is a list, so several closed states can be asked for at once, and the
 * institution id is numeric.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 获取诉求回访列表请求参数
 */
@Data
@ApiModel(description = "获取诉求回访列表请求参数")
public class AppealVisitRequestDTO extends PageQuery implements Serializable {


    @ApiModelProperty(notes = "关键字",example = "0")
    private String keyWord;

    /**
     * The visit flag is the text 0 or 1, not a boolean, and any other text is accepted here.
     */
    @ApiModelProperty(notes = "回访标识(0：未回访 1：已回访)",example = "0")
    private String visitFlag;

    @ApiModelProperty(notes = "诉求类型(DISPUTE：纠纷调解 LETTERS_VISITS：诉求化解)",example = "DISPUTE")
    private String appealType;

    @ApiModelProperty(notes = "诉求状态(END_HANDLE_SUCCESS：处理成功 END_HANDLE_FAIL：处理失败 END_WITHDRAW：撤回 END_REFUSE：不受理 END_HANDLE_END：依法终结 END_HANDLE_OTHER：其他情形)",example = "END_HANDLE_FAIL")
    private List<String> appealStatus;

    /**
     * The registration range is two text dates that are not parsed here.
     */
    @ApiModelProperty(notes = "登记开始时间",example = "2023-03-12")
    private String startDate;

    @ApiModelProperty(notes = "登记结束时间",example = "2023-03-22")
    private String endDate;

    @ApiModelProperty(notes = "诉求来源",example = "REGISTRAR")
    private String appealResource;

    @ApiModelProperty(notes = "区域",example = "321300000000")
    private String areaCode;

    @ApiModelProperty(notes = "机构id",example = "12")
    private Long orgId;
}
