/*
 * Builds the personnel record sent to tongdahai from a SuitUser: the constructor uses the mobile
 * phone as the query account, copies the name, and maps the party type and suit role to fixed code
 * strings. Because only this constructor is declared, an instance cannot be created without a
 * SuitUser; xh, dw and zrr stay null until set through the Lombok setters.
 */
package com.dravivan.odr.arbitration.domain.third.tongdahai.dto;

import com.dravivan.odr.arbitration.common.enums.SuitUserTypeEnums;
import com.dravivan.odr.arbitration.domain.entity.SuitUser;
import com.dravivan.odr.arbitration.enums.UserTypeEnums;

import java.io.Serializable;

import lombok.Data;

/**
 * tongdahai
 */
@Data
public class TongDaHaiPersonnelDTO implements Serializable {

    private static final long serialVersionUID = 1756442404913646009L;

    /** 查询密码（必填） */
    private String cxmm = "888888";

    /** 查询账号（必填） */
    private String cxzh;
    
    /** 类型（必填） */
    private String lx;

    /** 名称（必填） */
    private String mc;

    /** 所代理律师编号（必填） */
    private String ssdlrbh;

    /** 所属当事人单位（必填） */
    private String ssdw1;

    /** 序号（必填） */
    private String xh;

    /** 单位（非必填） */
    private TongDaHaiPersonnelDwDTO dw;

    /** 自然人 （非必填）*/
    private TongDaHaiPersonnelZrrDTO zrr;

    /**
     * 构造函数
     * 封装参数数据
     * @param suitUser 当事人
     */
    public TongDaHaiPersonnelDTO(SuitUser suitUser) {
        // Both mappings below compare enum constant names rather than the constants themselves, so
        // an unmatched party type leaves lx null and an unmatched role leaves ssdw1 null.
        this.cxzh = suitUser.getMobilePhone();
        // 当事人类型：1.自然人、2.企业法人、3.非企业法人
        if(UserTypeEnums.NATURAL_PERSON.name().equals(suitUser.getUserType().name())) {
            this.lx = "09_01001-1";
        } else if(UserTypeEnums.JURIDICAL_PERSON.name().equals(suitUser.getUserType().name())) {
            this.lx = "09_01001-2";
        } else if(UserTypeEnums.UNINCORPORATED_ORGANIZATION.name().equals(suitUser.getUserType().name())) {
            this.lx = "09_01001-3";
        }
        this.mc = suitUser.getName();
        // The represented lawyer number is always sent as an empty string, not null.
        this.ssdlrbh = "";
        // 当事人的身份角色：申请人、被申请人
        if(SuitUserTypeEnums.APPLICANT.name().equals(suitUser.getSuitUserType().name())) {
            this.ssdw1 = "15_020008-1";
        } else if(SuitUserTypeEnums.RESPONDENT.name().equals(suitUser.getSuitUserType().name())) {
            this.ssdw1 = "15_020008-2";
        }
    }
}
