/*
 * Carries a client's edit of a case's dispute: case id, dispute type, a region as code and name
 * pairs from province down to community, a street address, the dispute text, the appeal and
 * optional classification strings. Lombok @Data supplies accessors, equals, hashCode and toString,
 * and the constraints act only when the object is validated.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.odr.consultancy.enums.DisputeTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

@ApiModel(description = "编辑案件纠纷请求参数")
@Data
public class EditCaseDisputeRequestDTO implements Serializable {

    private static final long serialVersionUID = 5178048524318349272L;

    @ApiModelProperty(notes = "案件id", required = true, example = "10000")
    @NotNull(message = "{case.id.cannot.be.empty}")
    @Min(value = 1, message = "{illegal.value}")
    private Long caseId;

    /**
     * Typed as the enum, so the JSON value is a constant name such as the example.
     */
    @ApiModelProperty(notes = "纠纷类型code", required = true, example = "NETWORK_COPYRIGHT_NEIGHBORINGRIGHT")
    @NotNull(message = "{type.of.dispute.cannot.be.empty}")
    private DisputeTypeEnum disputeTypeCode;

    /**
     * The region fields below are marked required only in the Swagger metadata. None has a
     * validation constraint, so null or empty values pass validation.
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

    @ApiModelProperty(notes = "难度级别/案件情况", example = "SIMPLE")
    private String difficultyLevel;

    @ApiModelProperty(notes = "涉及特殊群体", example = "WOMEN_AND_CHILDREN")
    private String specialGroups;
}
