/*
 * Builds one party (DSR) element of an XStream-serialized request from a SuitUser. The constructor
 * copies the user's name and mobile phone, and maps the user's type and litigant role onto fixed
 * code strings. It leaves the ZRR and DW sub-elements null for the caller to attach; per the field
 * comments, ZRR is for natural persons and DW for organizations.
 */
package com.dravivan.odr.arbitration.domain.third.tongdahai.dto.requestdto;

import com.dravivan.odr.arbitration.domain.entity.SuitUser;
import com.dravivan.odr.arbitration.enums.SuitUserTypeEnums;
import com.dravivan.odr.arbitration.enums.UserTypeEnums;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import io.swagger.annotations.ApiModel;
import lombok.Data;

@XStreamAlias(value = "DSR")
@ApiModel(value = "当事人信息", description = "当事人信息")
@Data
public class SybaseEdsr {

    /**
     * Kept out of Jackson JSON output, as is peajid below.
     */
    @JsonIgnore
    private Integer id;

    @JsonIgnore
    private Integer peajid;

    /**
     * 编号
     */
    @XStreamAlias(value = "XH")
    private String xh;

    /**
     * 当事人名称
     */
    @XStreamAlias(value = "MC")
    private String mc;
    /**
     * 诉讼地位
     */
    @XStreamAlias(value = "SSDW1")
    private String ssdw1;
    /**
     * 1-自然人；2-法人；3-非法人组织
     */
    @XStreamAlias(value = "LX")
    private String lx;
    /**
     * 委托代理人案号
     */
    @XStreamAlias(value = "SSDLRBH")
    private String ssdlrbh;
    /**
     * 查询账号
     */
    @XStreamAlias(value = "CXZH")
    private String cxzh;
    /**
     * 查询密码
     */
    @XStreamAlias(value = "CXMM")
    private String cxmm = "888888";

    //自然人输入时采用
    @XStreamAlias(value = "ZRR")
    private SybaseEdsrZrr zrr;

    //当事人为法人或非法人组织时输入
    @XStreamAlias(value = "DW")
    private SybaseEdsrDw dw;

    /**
     * The mobile phone doubles as the query account; the query password keeps its field default,
     * since the constructor never sets it.
     */
    public SybaseEdsr(SuitUser suitUser) {
        this.setCxzh(suitUser.getMobilePhone());
        //设置类型
        if (UserTypeEnums.NATURAL_PERSON.name().equals(suitUser.getUserType().name())) {
            this.setLx("09_01001-1");
        } else if (UserTypeEnums.JURIDICAL_PERSON.name().equals(suitUser.getUserType().name())) {
            this.setLx("09_01001-2");
        } else if (UserTypeEnums.UNINCORPORATED_ORGANIZATION.name().equals(suitUser.getUserType().name())) {
            this.setLx("09_01001-3");
        }
        this.setMc(suitUser.getName());
        //设置委托代理人案号
        this.setSsdlrbh("");

        //设置诉讼地位
        if (SuitUserTypeEnums.APPLICANT.name().equals(suitUser.getSuitUserType().name())) {
            this.setSsdw1("15_020008-1");
        } else if (SuitUserTypeEnums.RESPONDENT.name().equals(suitUser.getSuitUserType().name())) {
            this.setSsdw1("15_020008-2");
        }
    }
}
