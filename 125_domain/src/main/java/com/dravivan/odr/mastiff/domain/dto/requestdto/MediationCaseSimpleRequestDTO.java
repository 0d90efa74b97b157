/*
 * Holds the input for creating a mediation case in simplified form: draft and dispute ids,
 * mediation type, region codes and names, dispute text, handling organization and mediator,
 * applicant and respondent lists, SMS option and petition agent. Bean Validation checks the
 * request: @NotNull marks required values, @Size caps strings at 255 or 20000 characters, and
 * @Valid extends checking into nested DTOs. Lombok @Data generates accessors, equals, hashCode and
 * toString.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.odr.referee.enums.SendSMSTypeEnum;
import com.dravivan.odr.user.api.common.enums.MediationTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.Data;

/**
 * 新增调解案件请求参数-简易版
 */
@Data
@ApiModel(description = "新增调解案件请求参数-简易版")
public class MediationCaseSimpleRequestDTO implements Serializable {

    /**
     * A fixed id keeps serialized instances readable after fields change; without it the JVM
     * derives one from the class shape.
     */
    private static final long serialVersionUID = 1113100082710385763L;

    @ApiModelProperty(notes = "案件草稿id", example = "555")
    private Long caseDraftId;

    /**
     * A Boolean wrapper with no constraint, so an absent value stays null.
     */
    @ApiModelProperty(notes = "是否已在法院立案：0为否，1为是", example = "false")
    private Boolean docket;

    @ApiModelProperty(notes = "纠纷id", example = "666")
    private Long disputeId;

    @ApiModelProperty(notes = "调解类型", required = true, example = "PEOPLE_MEDIATION")
    @NotNull(message = "调解类型不能为空")
    private MediationTypeEnum mediationType;

    @ApiModelProperty(notes = "纠纷类型code", required = true, example = "ADJACENCY_RELATION")
    @NotNull(message = "纠纷类型code不能为空")
    private String disputeTypeCode;

    @ApiModelProperty(notes = "省份code", required = true, example = "1100000000")
    @NotNull(message = "省份code不能为空")
    @Size(max = 255, message = "{parameter.too.long}")
    private String provCode;

    @ApiModelProperty(notes = "城市code", required = true, example = "110100000000")
    @NotNull(message = "城市code不能为空")
    @Size(max = 255, message = "{parameter.too.long}")
    private String cityCode;

    @ApiModelProperty(notes = "区code", required = true, example = "110107000000")
    @NotNull(message = "区code不能为空")
    @Size(max = 255, message = "{parameter.too.long}")
    private String areaCode;

    @ApiModelProperty(notes = "街道code", required = true, example = "110107002000")
    @NotNull(message = "街道code不能为空")
    @Size(max = 255, message = "{parameter.too.long}")
    private String streetCode;

    /**
     * Only a length cap applies, so a null community code passes validation.
     */
    @ApiModelProperty(notes = "社区code", example = "110107002000")
    @Size(max = 255, message = "{parameter.too.long}")
    private String communityCode;

    @ApiModelProperty(notes = "省份名称", required = true, example = "北京市")
    @NotNull(message = "省份名称不能为空")
    @Size(max = 255, message = "{parameter.too.long}")
    private String provName;

    @ApiModelProperty(notes = "城市名称", required = true, example = "市辖区")
    @NotNull(message = "城市名称不能为空")
    @Size(max = 255, message = "{parameter.too.long}")
    private String cityName;

    @ApiModelProperty(notes = "区名称", required = true, example = "石景山区")
    @NotNull(message = "区名称不能为空")
    @Size(max = 255, message = "{parameter.too.long}")
    private String areaName;

    @ApiModelProperty(notes = "街道名称", required = true, example = "老山街道")
    @NotNull(message = "街道名称不能为空")
    @Size(max = 255, message = "{parameter.too.long}")
    private String streetName;

    @ApiModelProperty(notes = "社区名称", example = "金山社区")
    @Size(max = 255, message = "{parameter.too.long}")
    private String communityName;

    @ApiModelProperty(notes = "纠纷描述", required = true, example = "看看看")
    @Size(max = 20000, message = "{parameter.too.long}")
    private String disputeContent;

    /**
     * Same rule as the dispute description: null passes, with a limit of 20000 characters.
     */
    @ApiModelProperty(notes = "申请诉求", required = true, example = "看看看")
    @Size(max = 20000, message = "{parameter.too.long}")
    private String appeal;

    @ApiModelProperty(notes = "详细地址", example = "老山街道东里南社区")
    @Size(max = 255, message = "{parameter.too.long}")
    private String address;

    @ApiModelProperty(notes = "调解机构id", required = true, example = "10045")
    @NotNull(message = "调解机构id不能为空")
    private Long orgId;

    @ApiModelProperty(notes = "调解机构名称", required = true, example = "老山街道东里南社区调解委员会")
    @NotNull(message = "调解机构名称不能为空")
    @Size(max = 255, message = "{parameter.too.long}")
    private String orgName;

    @ApiModelProperty(notes = "调解机构地区code", required = true, example = "110107002015")
    @NotNull(message = "调解机构地区code不能为空")
    @Size(max = 255, message = "{parameter.too.long}")
    private String orgAreaCode;

    /**
     * Has no constraint, so a case may be submitted without a mediator.
     */
    @ApiModelProperty(notes = "调解员id", example = "200535")
    private Long mediatorId;

    @Valid
    @ApiModelProperty(notes = "申请人", required = true, example = "申请方")
    @NotNull(message = "申请方不能为空")
    private List<SaveCaseUserRequestDTO> applyUserList;

    @Valid
    @ApiModelProperty(notes = "被申请人", required = true, example = "被申请人")
    private List<SaveCaseUserRequestDTO> respondentUserList;

    @ApiModelProperty(notes = "选择性短信发送功能", example = "NORMAL_SEND")
    private SendSMSTypeEnum smsOff;

    /**
     * The nested agent is validated only when non-null.
     */
    @ApiModelProperty(notes = "信访代理人", example = "信访代理人")
    @Valid
    private PetitionAgentRequestDTO petitionAgentDTO;

    /**
     * The difficulty code and name are separate strings; nothing here checks that they match.
     */
    @ApiModelProperty(notes = "纠纷难易程度code", example = "SIMPLE_DISPUTE")
    private String difficultyDisputeCode;

    @ApiModelProperty(notes = "纠纷难易程度名称", example = "简单纠纷")
    private String difficultyDisputeName;

}
