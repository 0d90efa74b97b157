/*
 * Carries the data for saving a mediation case draft: dispute details, the region from province to
 * community as code and name pairs, the chosen mediation organization and mediator, and three
 * party lists. Lombok's @Data generates the accessors, equals, hashCode and toString, while the
 * Swagger annotations only document fields and enforce nothing.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.odr.referee.enums.SendSMSTypeEnum;
import com.dravivan.odr.user.api.common.enums.MediationTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
@ApiModel(description = "保存草稿调解案件请求参数")
public class MediationCaseDraftRequestDTO implements Serializable {

    /**
     * Fixed so serialized instances do not depend on a computed default identifier.
     */
    private static final long serialVersionUID = 2237447513319594921L;

    @ApiModelProperty(notes = "案件草稿id", example = "555")
    private Long caseDraftId;

    /**
     * A boxed Boolean, so a request may leave it null, which is distinct from false.
     */
    @ApiModelProperty(notes = "是否已在法院立案：0为否，1为是", example = "false")
    private Boolean docket;

    @ApiModelProperty(notes = "纠纷id", example = "666")
    private Long disputeId;

    @ApiModelProperty(notes = "调解类型", required = true, example = "PEOPLE_MEDIATION")
    private MediationTypeEnum mediationType;

    @ApiModelProperty(notes = "纠纷类型code", required = true, example = "ADJACENCY_RELATION")
    private String disputeTypeCode;

    /**
     * Region levels run province, city, district, street and community, and each code field is
     * paired with a name field further below.
     */
    @ApiModelProperty(notes = "省份code", required = true, example = "1100000000")
    private String provCode;

    @ApiModelProperty(notes = "城市code", required = true, example = "110100000000")
    private String cityCode;

    @ApiModelProperty(notes = "区code", required = true, example = "110107000000")
    private String areaCode;

    @ApiModelProperty(notes = "街道code", required = true, example = "110107002000")
    private String streetCode;

    /**
     * Community is the only region level not marked required, and its example reuses the street
     * code.
     */
    @ApiModelProperty(notes = "社区code", example = "110107002000")
    private String communityCode;

    @ApiModelProperty(notes = "省份名称", required = true, example = "北京市")
    private String provName;

    @ApiModelProperty(notes = "城市名称", required = true, example = "市辖区")
    private String cityName;

    @ApiModelProperty(notes = "区名称", required = true, example = "石景山区")
    private String areaName;

    @ApiModelProperty(notes = "街道名称", required = true, example = "老山街道")
    private String streetName;

    @ApiModelProperty(notes = "社区名称", example = "金山社区")
    private String communityName;

    @ApiModelProperty(notes = "纠纷描述", required = true, example = "看看看")
    private String disputeContent;

    @ApiModelProperty(notes = "申请诉求", required = true, example = "看看看")
    private String appeal;

    @ApiModelProperty(notes = "详细地址", example = "老山街道东里南社区")
    private String address;

    /**
     * Organization id, name and region code are independent fields, and nothing here checks that
     * they describe the same organization.
     */
    @ApiModelProperty(notes = "调解机构id", required = true, example = "10045")
    private Long orgId;

    @ApiModelProperty(notes = "调解机构名称", required = true, example = "老山街道东里南社区调解委员会")
    private String orgName;

    @ApiModelProperty(notes = "调解机构地区code", required = true, example = "110107002015")
    private String orgAreaCode;

    /**
     * Not marked required, unlike the organization fields, so a draft can name an organization
     * without a mediator.
     */
    @ApiModelProperty(notes = "调解员id", example = "200535")
    private Long mediatorId;

    @ApiModelProperty(notes = "内网材料编码")
    private String materialId;

    @ApiModelProperty(notes = "选择性短信发送功能", example = "NORMAL_SEND")
    private SendSMSTypeEnum smsOff;

    /**
     * All three party lists use SaveCaseUserRequestDTO. Applicants and respondents are marked
     * required and third parties are not, but no list is checked here.
     */
    @ApiModelProperty(notes = "申请人", required = true, example = "申请方")
    private List<SaveCaseUserRequestDTO> applyUserList;
    
    @ApiModelProperty(notes = "被申请人", required = true, example = "被申请人")
    private List<SaveCaseUserRequestDTO> respondentUserList;
    
    @ApiModelProperty(notes = "第三人", required = false, example = "第三人")
    private List<SaveCaseUserRequestDTO> thirdUserList;
    
}
