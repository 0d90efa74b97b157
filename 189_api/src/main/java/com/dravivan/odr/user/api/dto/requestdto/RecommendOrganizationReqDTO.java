package com.dravivan.odr.user.api.dto.requestdto;

import com.dravivan.odr.user.api.common.enums.MediationTypeEnum;

import java.io.Serializable;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 纠纷的信息
 */
@Data
public class RecommendOrganizationReqDTO implements Serializable {
    /**
     * 页码
     */
    private Integer pageIndex;

    /**
     * 每页显示条数
     */
    private Integer pageSize;

    /**
     * 调解方式编码
     */
    @NotNull(message = "{user.mediateCodeNotBlank}")
    private MediationTypeEnum mediateCode;

    /**
     * 纠纷类型编码
     */
    private String disputeTypeCode;

    /**
     * 纠纷地区编码
     */
    @NotEmpty(message = "{user.disputeAreaCodeNotBlank}")
    private String disputeAreaCode;

    /**
     * 纠纷地区级别
     */
    @NotNull(message = "{user.disputeAreaLevelNotBlank}")
    private Integer disputeAreaLevel;
}
