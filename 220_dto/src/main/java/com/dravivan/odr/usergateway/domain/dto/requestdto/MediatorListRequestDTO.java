/*
 * Carries the filters for a paged mediator lookup: paging fields come from PageQuery, Lombok @Data
 * generates accessors, equals, hashCode and toString, and only orgId is constrained when bean
 * validation runs.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.framework.page.PageQuery;
import com.dravivan.odr.user.api.common.enums.MediatorTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * <p>
 * 获取调解员列表入参
 * </p>
 */
@Data
@ApiModel(value = "选择调解员请求参数")
public class MediatorListRequestDTO extends PageQuery implements Serializable {

    /**
     * Bean validation rejects a null orgId with the message given here; every other filter may be
     * left null.
     */
    @NotNull(message = "机构id不能为空")
    @ApiModelProperty(value = "机构id")
    private Long orgId;

    @ApiModelProperty(value = "擅长领域")
    private String ability;

    @ApiModelProperty(value = "调解员名称")
    private String mediatorName;

    @ApiModelProperty(value = "需排除的调解员id")
    private List<Long> excludeMediatorIds;

    @ApiModelProperty(value = "调解员标签调解类型")
    private MediatorTypeEnum mediatorType;

}
