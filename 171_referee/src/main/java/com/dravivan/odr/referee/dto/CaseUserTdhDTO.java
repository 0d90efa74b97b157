/*
 * Maps a mediation case participant request into a flat object with short coded field names, for
 * JSON output. The constructor copies identity and contact fields and turns sex and participant
 * role into enum codes. It also derives birth date and age from the ID number for one card type,
 * and wraps an optional agent in a one-element list.
 */
package com.dravivan.odr.referee.dto;

import com.dravivan.odr.referee.dto.requestdto.MediationCaseUserReqDTO;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.referee.enums.UserSexEnum;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;
import org.apache.commons.lang3.StringUtils;

/**
 * Under NON_NULL, fields left unset are left out of the JSON, such as the agent list when no agent
 * name is given.
 */
@Data
@JsonInclude(JsonInclude.Include.NON_NULL)
@NoArgsConstructor
public class CaseUserTdhDTO implements Serializable{

    private static final long serialVersionUID = 6230503728842285486L;
    /**
     * 当事人序号
     */
    private String dsrxh;
    /**
     * 当事人名称（必填）
     */
    private String dsrmc;
    /**
     * 手机号码
     */
    private String sjhm;
    /**
     * 当事人类型1 人口 2 单位
     */
    private String dsrlx;
    /**
     * 所属单位 1 申请人 2 被申请人 3 第三人
     */
    private String ssdw;
    /**
     * 性别
     */
    private String xb;
    /**
     * 出生日期
     */
    private String csrq;
    /**
     * 年龄
     */
    private String nl;
    /**
     * 民族
     */
    private String mz;
    /**
     * 职业
     */
    private String zy;
    /**
     * 证件类型
     */
    private String zjlx;
    /**
     * 证件号码
     */
    private String zjhm;
    /**
     * 当事人地址
     */
    private String dz;
    /**
     * 法定代表人（负责人）
     */
    private String fddbr;
    /**
     * 工作单位
     */
    private String gzdw;
    /**
     * 籍贯
     */
    private String hj;
    /**
     * 是否实名认证: 1是 0否
     */
    private String sfsmrz;
    /**
     * 当事人代理人（多代理人，iframe，动态显示/隐藏）
     */
    private List<CaseAgentTdhDTO> dlrlist;
    private String dsrzt;
    /**
     * 国籍
     */
    private String gj = "15_GB0006-44";
    /**
     * 国家和地区
     */
    private String gbhdq = "15_GB0006-44";
    /**
     * 组织机构代码
     */
    private String zzjgdm;
    public CaseUserTdhDTO(MediationCaseUserReqDTO reqDTO) {
        this.dsrmc = reqDTO.getName();
        // Enum.valueOf throws when the request value is null or names no constant, so sex and
        // participant type must match constant names exactly.
        this.xb = UserSexEnum.valueOf(reqDTO.getSex()).getTdhCode();
        this.sjhm = reqDTO.getPhone();
        this.ssdw = CaseUserTypeEnum.valueOf(reqDTO.getCaseUserType()).getTdhCode();
        this.zjhm = reqDTO.getIdCard();
        this.zjlx = reqDTO.getCardType();
        this.fddbr = reqDTO.getCorporation();
        this.zzjgdm = reqDTO.getCreditCode();
        // The legal representative's ID field gets the same ID number as zjhm.
        this.dbrzjhm = reqDTO.getIdCard();

        if (StringUtils.isNotBlank(this.zjhm) && "09_00015-1".equals(this.zjlx)) {
            // Both substrings start at index 6. If the ID holds 19900512 from index 6, csrq
            // becomes "19900512" and age is the current year minus 1990, whether or not the
            // birthday has passed this year. A non-numeric year segment makes parseInt throw.
            String birthday = StringUtils.substring(reqDTO.getIdCard(), 6, 14);
            String birthYear = StringUtils.substring(reqDTO.getIdCard(), 6, 10);
            int age = LocalDate.now().getYear() - Integer.parseInt(birthYear);
            this.setCsrq(birthday);
            this.setNl(String.valueOf(age));
        }
        if (reqDTO.getAgentName() != null) {
            CaseAgentTdhDTO caseAgentTdhDTO = new CaseAgentTdhDTO();
            caseAgentTdhDTO.setDlrxm(reqDTO.getAgentName());
            caseAgentTdhDTO.setSjhm(reqDTO.getAgentPhone());
            caseAgentTdhDTO.setZjhm(reqDTO.getAgentIdCard());
            caseAgentTdhDTO.setMode("1");
            // Arrays.asList returns a fixed-size list, so adding more agents to it later fails.
            this.dlrlist = Arrays.asList(caseAgentTdhDTO);
        }
        this.dsrzt = "1";
    }


    /**
     * 单位地址
     */
    private String dwdz;
    /**
     * 法人身份证号
     */
    private String dbrzjhm;
}
