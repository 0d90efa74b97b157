/*
 * Request body for editing a case's dispute: the case id, dispute type, region codes and names
 * from province down to community, address, description, appeal, and the number of people and
 * amount involved. Only caseId, disputeTypeCode, disputeContent and appeal carry validation
 * constraints. Fields marked required only in the Swagger annotation, such as provCode, are
 * documented as required but not checked.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.odr.consultancy.enums.DisputeTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 描述：编辑案件纠纷请求参数
 */
@Data
@ToString
@EqualsAndHashCode
@ApiModel(description = "编辑案件纠纷请求参数")
public class EditCaseDisputeRequestDTO implements Serializable {

	private static final long serialVersionUID = 5178048524318349272L;

	@ApiModelProperty(notes = "案件id", required = true, example = "10000")
    @NotNull(message = "{case.id.cannot.be.empty}")
    @Min(value = 1, message = "{illegal.value}")
    private Long caseId;

    @ApiModelProperty(notes = "纠纷类型code", required = true, example = "NETWORK_COPYRIGHT_NEIGHBORINGRIGHT")
    @NotNull(message = "{type.of.dispute.cannot.be.empty}")
    private DisputeTypeEnum disputeTypeCode;

    /**
     * Region codes and names are plain strings with no format or pairing checks, so a code and its
     * name are stored exactly as sent.
     */
    @ApiModelProperty(notes = "省份code", required = true, example = "1300000000")
    private String provCode;

    @ApiModelProperty(notes = "城市code", required = true, example = "130200000000")
    private String cityCode;

    @ApiModelProperty(notes = "区code", required = true, example = "130202000000")
    private String areaCode;

    @ApiModelProperty(notes = "街道code", required = true, example = "130202002000")
    private String streetCode;

    @ApiModelProperty(notes = "街道code", example = "130202002000")
    private String communityCode;

    @ApiModelProperty(notes = "省份名称", required = true, example = "河北省")
    private String provName;

    @ApiModelProperty(notes = "城市名称", required = true, example = "唐山市")
    private String cityName;

    @ApiModelProperty(notes = "区名称", required = true, example = "路南区")
    private String areaName;

    @ApiModelProperty(notes = "街道名称", required = true, example = "10000")
    private String streetName;

    @ApiModelProperty(notes = "社区名称", example = "金山社区")
    private String communityName;

    @ApiModelProperty(notes = "详细地址", example = "友谊街道办事处")
    private String address;

    @ApiModelProperty(notes = "纠纷描述", required = true, example = "的萨达")
    @NotBlank(message = "{dispute.description.cannot.be.empty}")
    private String disputeContent;

    @ApiModelProperty(notes = "申请诉求", required = true, example = "诉求")
    @NotBlank(message = "{application.appeal.cannot.be.empty}")
    private String appeal;

    /**
     * Has no constraint, so null or any integer passes validation.
     */
    @ApiModelProperty(notes = "涉案人数")
    private Integer involvedNumber;

    /**
     * BigDecimal keeps the amount's decimal digits exactly, so 12.50 stays 12.50 instead of
     * becoming a binary floating-point approximation.
     */
    @ApiModelProperty(notes = "涉案金额")
    private BigDecimal involvedAmount;
}
