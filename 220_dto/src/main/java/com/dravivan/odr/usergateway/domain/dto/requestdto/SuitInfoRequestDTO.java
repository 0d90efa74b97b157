package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.framework.page.PageQuery;
import com.dravivan.odr.referee.reborn.enums.QuerySuitStatusEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 司法确认/诉讼列表请求参数
 */
@Data
@ApiModel(description = "司法确认/诉讼列表请求参数")
public class SuitInfoRequestDTO extends PageQuery implements Serializable {
    /**
     * 模糊查询条件,可以输入姓名或者案件编号
     */
    @ApiModelProperty(notes = "模糊查询条件,可以输入姓名或者案件编号")
    private String vagueCondition;
    /**
     * 诉讼案件状态集合
     */
    private List<String> suitStatusList;
    /**
     * 诉讼案件状态
     */
    @ApiModelProperty(notes = "诉讼案件状态：SUCCESS（已审核），FAILED（已失效），WAIT_CONFIRM（待审核）")
    private QuerySuitStatusEnum suitStatus;
}
