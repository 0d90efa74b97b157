/*
 * Paged request parameters for choosing appeal handling staff. Paging fields come from PageQuery.
 * Only orgId is required, and userName and disputeTypeCode are optional filters. callSuper = false
 * makes equals and hashCode ignore the inherited paging fields, so two requests that differ only
 * in page compare equal.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>
 * 选择诉求处置人员列表请求参数
 * </p>
 */
@Data
@ApiModel("选择诉求处置人员列表请求参数")
@EqualsAndHashCode(callSuper = false)
public class AppealHandlerListRequestDTO extends PageQuery implements Serializable {

    /**
     * A fixed serial version keeps serialized instances compatible across builds.
     */
    private static final long serialVersionUID = 2722405197085878167L;

    /**
     * 机构id
     */
    @NotNull(message = "机构id不能为空")
    @ApiModelProperty(value = "机构id")
    private Long orgId;

    /**
     * userName
     */
    @ApiModelProperty(value="名称")
    private String userName;

    /**
     * 纠纷类型
     */
    @ApiModelProperty(value="纠纷类型")
    private String disputeTypeCode;


}
