/*
 * Response for one risk-identification rule, built from the service-layer RiskDiscernManageResDTO
 * by copying its fields and deriving a display name for the risk type.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.responsedto;

import com.dravivan.odr.appeal.api.dto.response.RiskDiscernManageResDTO;
import com.dravivan.odr.appeal.api.enums.RiskDiscernTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;
import org.apache.commons.lang3.EnumUtils;

/**
 * 风险识别管理返回参数
 */
@Data
@NoArgsConstructor
@ApiModel(description = "风险识别管理返回参数")
public class RiskDiscernManageResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(notes = "id")
    private Long id;

    @ApiModelProperty(notes = "风险类型")
    private String riskType;

    @ApiModelProperty(notes = "风险类型名称")
    private String riskTypeName;

    @ApiModelProperty(notes = "诉求来源")
    private String appealResource;

    @ApiModelProperty(notes = "参数1")
    private String param1;

    @ApiModelProperty(notes = "参数2")
    private String param2;

    @ApiModelProperty(notes = "内容")
    private String content;

    /**
     * resDTO must not be null, since every getter is called on it directly.
     */
    public RiskDiscernManageResponseDTO(RiskDiscernManageResDTO resDTO) {
        this.id = resDTO.getId();
        this.riskType = resDTO.getRiskType();
        // EnumUtils.getEnum matches the constant name exactly and returns null for a null or
        // unknown riskType instead of throwing. riskTypeName is then null; for example, a
        // lowercase code that differs from the constant name gets no name.
        RiskDiscernTypeEnum type = EnumUtils.getEnum(RiskDiscernTypeEnum.class, resDTO.getRiskType());
        this.riskTypeName = type == null ? null : type.getDesc();
        this.appealResource = resDTO.getAppealResource();
        this.param1 = resDTO.getParam1();
        this.param2 = resDTO.getParam2();
        this.content = resDTO.getContent();
    }
}
