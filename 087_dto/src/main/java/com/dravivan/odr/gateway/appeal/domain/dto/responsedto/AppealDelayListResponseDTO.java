/*
 * Response body for the delay-application list, pairing one page of records with the counts shown
 * in its header.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.responsedto;

import com.dravivan.framework.page.PageInfo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@ApiModel(value = "延期列表结果返回参数")
@Data
public class AppealDelayListResponseDTO implements Serializable {

    private static final long serialVersionUID = -367327840540214316L;

    @ApiModelProperty(value = "返回的记录列表 ")
    private PageInfo<AppealDelayApplyResponseDTO> pageInfo;

    /**
     * Nothing here enforces the element order or length; per the description the order is all,
     * unaditNum, passNum, failNum.
     */
    @ApiModelProperty(value = "返回的统计头数字的数组 全部unaditNum passNum failNum ")
    private List<Integer> totalRows;
}
