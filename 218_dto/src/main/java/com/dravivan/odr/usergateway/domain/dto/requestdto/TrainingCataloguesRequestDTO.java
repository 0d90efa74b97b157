/*
 * Paged request for the training materials list, filtered by attachment type. It extends
 * PageQuery, so it carries that class's fields as well as the type below.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.framework.page.PageQuery;
import com.dravivan.odr.user.api.common.enums.TrainingAttachmentTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * @desc 培训列表-参数
 **/
@ApiModel("培训列表-参数")
@Data
public class TrainingCataloguesRequestDTO extends PageQuery implements Serializable {

    /**
     * Validation fails with the material-type message when no enum value is supplied.
     */
    @ApiModelProperty(value = "材料类型不能为空",required = true)
    @NotNull(message = "{material.type.cannot.be.empty}")
    private TrainingAttachmentTypeEnum trainingAttachmentTypeEnum;
}
