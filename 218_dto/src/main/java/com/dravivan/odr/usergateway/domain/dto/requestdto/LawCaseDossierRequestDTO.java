/*
 * Filter and paging parameters for listing case dossiers; every filter here is optional and paging
 * comes from PageQuery.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.framework.page.PageQuery;
import com.dravivan.odr.consultancy.enums.DisputeTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel("卷宗列表请求参数")
public class LawCaseDossierRequestDTO extends PageQuery implements Serializable{

    @ApiModelProperty("编号")
    private String caseNo;

    @ApiModelProperty("立卷人")
    private String createUser;

    @ApiModelProperty("纠纷类型")
    private DisputeTypeEnum disputeType;

    /**
     * Both creation-time bounds are plain strings with no format check in this class, so they
     * reach consumers unparsed.
     */
    @ApiModelProperty("立卷时间从")
    private String startCreateTime;

    @ApiModelProperty("立卷时间到")
    private String endCreateTime;
}
