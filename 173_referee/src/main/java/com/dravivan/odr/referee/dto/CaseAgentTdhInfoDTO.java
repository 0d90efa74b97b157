/*
 * Holds one case agent's details under short field names and copies them in from a
 * CaseAgentTdhDTO, which exposes the same data through descriptive getters. Lombok generates the
 * accessors, equals/hashCode, toString, both constructors and a builder, and setData relies on the
 * generated setters.
 */
package com.dravivan.odr.referee.dto;

import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class CaseAgentTdhInfoDTO implements Serializable {

    private String dlrzt;//代理人主体
    private String dlrmc;//代理人名称
    private String dldsr;//代理当事人
    private String xb;   //性别
    private String mz;   //民族
    private String csrq; //出生日期
    private String sfzhm;//身份证号
    private String zyzh; //执业证号
    private String sjhm; //手机号码
    private String dz;   //地址
    private String szdw; //所在单位
    private String dlrxh;//代理人序号

    /**
     * Overwrites all twelve fields of the target, one setter per source getter, and returns
     * nothing; both arguments must be non-null or a NullPointerException is thrown at the first
     * call.
     */
    public static void setData(CaseAgentTdhInfoDTO caseAgentTdhInfo,CaseAgentTdhDTO caseAgentTdhDTO) {
        caseAgentTdhInfo.setDlrzt(caseAgentTdhDTO.getMode());
        caseAgentTdhInfo.setDlrmc(caseAgentTdhDTO.getAgentName());
        caseAgentTdhInfo.setDldsr(caseAgentTdhDTO.getLitigantName());
        caseAgentTdhInfo.setXb(caseAgentTdhDTO.getSex());
        caseAgentTdhInfo.setMz(caseAgentTdhDTO.getEthnicity());
        caseAgentTdhInfo.setCsrq(caseAgentTdhDTO.getBirthDate());
        caseAgentTdhInfo.setSfzhm(caseAgentTdhDTO.getIdCardNum());
        caseAgentTdhInfo.setZyzh(caseAgentTdhDTO.getLicenseNum());
        caseAgentTdhInfo.setSjhm(caseAgentTdhDTO.getPhone());
        caseAgentTdhInfo.setDz(caseAgentTdhDTO.getAddress());
        caseAgentTdhInfo.setSzdw(caseAgentTdhDTO.getWorkAddress());
        // The serial number is taken from getAgentCiteId.
        caseAgentTdhInfo.setDlrxh(caseAgentTdhDTO.getAgentCiteId());
    }
}
