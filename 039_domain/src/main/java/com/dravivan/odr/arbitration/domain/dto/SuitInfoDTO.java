/*
 * Carries a lawsuit's basic details as a serializable DTO with Swagger annotations, built from a
 * Suit entity by the static factory toSuitInfoDTO. The factory reads the entity field by field. It
 * turns the third-party audit status code into a result string through HuayuAuditStatusEnum and
 * the creation time into a Long, and it relies on the setters that Lombok generates.
 */
package com.dravivan.odr.arbitration.domain.dto;

import com.dravivan.odr.arbitration.domain.entity.Suit;
import com.dravivan.odr.arbitration.service.third.huayu.common.HuayuAuditStatusEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok generates the getters, setters, equals, hashCode and toString that the factory and
 * serializers depend on.
 */
@Data
@ApiModel(description = "诉讼基本信息")
public class SuitInfoDTO implements Serializable {
    /**
     * A fixed value keeps serialized instances compatible when fields are added or reordered.
     */
    private static final long serialVersionUID = -4450896385957651823L;

    /**
     * Holds the third-party suit id, not the internal key, which goes into suitId.
     */
    @ApiModelProperty(notes = "案号", example = "233bf61811224b23afe3f2c3cb4a6eba")
    private String suitNo;

    @ApiModelProperty(notes = "法院名字", example = "北京市石景山区人民法院")
    private String courtName;

    @ApiModelProperty(notes = "案件类型", example = "民事")
    private String caseTypeName;

    @ApiModelProperty(notes = "案由", example = "计算机软件著作权许可使用合同纠纷")
    private String cause;

    @ApiModelProperty(notes = "立案时间", example = "1539741070000")
    private Long suitTime;

    @ApiModelProperty(notes = "审核结果", example = "审核通过")
    private String auditInfo;

    @ApiModelProperty(notes = "审核详情", example = "网上立案材料初审通过，请在30天之内到北京市石景山区人民法院立案窗口办理立案，最终立案情况以窗口实质审查为准，审核法官王某。")
    private String auditDetail;

    @ApiModelProperty(notes = "标的金额", example = "0")
    private Float targetAmount;

    @ApiModelProperty(notes = "参考诉费", example = "0")
    private Float suitFee;

    @ApiModelProperty(notes = "提交人姓名", example = "ss")
    private String userName;

    @ApiModelProperty(notes = "提交人手机号", example = "13000000000")
    private String mobilePhone;

    @ApiModelProperty(notes = "调解案件ID", example = "123456")
    private Long lawCaseId;

    @ApiModelProperty(notes = "诉讼案件ID", example = "123456")
    private Long suitId;

    /**
     * Copies the suit's third-party id, court, case type, cause, creation time, amount, fee and audit,
     * the submitter's name and phone plus the two IDs. A null suit or creation time throws
     * NullPointerException.
     */
    public static SuitInfoDTO toSuitInfoDTO(Suit suit) {
        SuitInfoDTO dto = new SuitInfoDTO();
        // auditInfo takes the status code mapped by HuayuAuditStatusEnum.getResult, while
        // auditDetail takes the third party's free-text result.
        dto.setAuditInfo(HuayuAuditStatusEnum.getResult(suit.getThirdAuditStatus()));
        dto.setSuitNo(suit.getThirdSuitId());
        dto.setCourtName(suit.getCourtName());
        dto.setCaseTypeName(suit.getCaseTypeName());
        dto.setCause(suit.getCauseName());
        // The value is the entity's creation time as a getTime() number, as in the example
        // 1539741070000.
        dto.setSuitTime(suit.getCreateTime().getTime());
        dto.setTargetAmount(suit.getTargetAmount());
        dto.setSuitFee(suit.getSuitFee());
        dto.setAuditDetail(suit.getThirdAuditResult());
        dto.setUserName(suit.getUserName());
        dto.setMobilePhone(suit.getMobilePhone());
        dto.setLawCaseId(suit.getLawCaseId());
        dto.setSuitId(suit.getId());
        return dto;
    }

}
