/*
 * Carries one case agent's details in the shape another system expects, mapping each field to a
 * short JSON key through codehaus Jackson annotations. It can be filled through the Lombok builder
 * or the all-args constructor. It can also be built from a mediation agent request, which copies
 * the fields across, marks the record as new and derives a birth date for mainland identity cards.
 */
package com.dravivan.odr.referee.dto;

import com.dravivan.odr.referee.dto.requestdto.MediationCaseAgentReqDTO;
import com.dravivan.odr.referee.enums.ApprovalStatusEnum;
import com.dravivan.odr.referee.enums.CardTypeEnum;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import org.apache.commons.lang3.StringUtils;
import org.codehaus.jackson.annotate.JsonProperty;

@Data
@AllArgsConstructor
@NoArgsConstructor
@ToString
@Builder
public class CaseAgentTdhDTO implements Serializable {

    /** 代理人状态 */
    @JsonProperty(value = "dlrzt")
    private String mode;

    /** 代理人名称 */
    @JsonProperty(value = "dlrmc")
    @NotNull
    private String agentName;

    /** 被代理的当事人姓名 */
    @JsonProperty(value = "dldsr")
    @NotNull
    private String litigantName;

    /** 性别 */
    @JsonProperty(value = "xb")
    private String sex;

    /** 民族 */
    @JsonProperty(value = "mz")
    private String ethnicity;

    /** 出生日期 */
    @JsonProperty(value = "csrq")
    private String birthDate;

    /** 身份证号码 */
    @JsonProperty(value = "sfzhm")
    private String idCardNum;

    /** 执业证号 */
    @JsonProperty(value = "zyzh")
    private String licenseNum;

    /** 手机号码 */
    @JsonProperty(value = "sjhm")
    private String phone;

    /** 地址 */
    @JsonProperty(value = "dz")
    private String address;

    /** 所在单位 */
    @JsonProperty(value = "szdw")
    private String workAddress;

    /** 代理人标识 */
    @JsonProperty(value = "dlrxh")
    private String agentCiteId;

    public CaseAgentTdhDTO(MediationCaseAgentReqDTO caseAgentReqDTO) {
        address = caseAgentReqDTO.getAddress();
        // Every object built this way starts with the NEW approval code, stored in its string
        // form.
        mode = ApprovalStatusEnum.NEW.getCode().toString();
        // 身份证件时从证件号第7到14位截取出生日期
        if (CardTypeEnum.PRC_IDENTITY_CARD.getTdhCode().equals(caseAgentReqDTO.getCardType())) {
            // StringUtils.substring tolerates null and short input. An 18-character id yields its
            // eight characters at indices 6 to 13, a null id yields null, and other card types
            // leave birthDate null.
            birthDate = StringUtils.substring(caseAgentReqDTO.getIdCard(), 6, 14);
        }
        ethnicity = caseAgentReqDTO.getNation();
        sex = caseAgentReqDTO.getSex();
        agentName = caseAgentReqDTO.getAgentName();
        idCardNum = caseAgentReqDTO.getIdCard();
        phone = caseAgentReqDTO.getPhone();
        litigantName = caseAgentReqDTO.getLitigantName();
        licenseNum = caseAgentReqDTO.getLawyerCardNum();
        agentCiteId = caseAgentReqDTO.getCiteAgentId();
    }

}
