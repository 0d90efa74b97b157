/*
 * Carries the filters for a paged litigation list query; the paging fields come from PageQuery,
 * and Lombok @Data generates the accessors.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto.suit;

import com.dravivan.framework.page.PageQuery;
import com.dravivan.odr.arbitration.enums.ApplyTypeEnum;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 诉讼列表请求参数
 *
 */
@Data
@ApiModel("诉讼列表请求参数")
public class SuitInfoRequestDTO extends PageQuery implements Serializable {

    /**
     * Bean validation rejects a request whose applyType is null, but only when the caller
     * validates it.
     */
    @NotNull
    private ApplyTypeEnum applyType; // 申请类型

    private Long userId; //   用户id

    private List<String> suitStatusList;

}
