package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p>
 * 描述：金融类案件审核时请求参数
 * </p>
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@ApiModel(description = "金融类案件审核请求参数")
public class ReviewPassRequestDTO {
    /**
     * 案件ID集合
     */
    @ApiModelProperty(value = "案件ID集合", position = 0)
    @NotNull(message = "{case.id.cannot.be.empty}")
    private List<Long> lawCaseIds;

    /**
     * 是否全部审批
     */
    @ApiModelProperty("是否全部审批")
    private Boolean isAll=false;
}
