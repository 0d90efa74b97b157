/*
 * Holds the unit (DW) sub-element of a party that is a legal person or unincorporated
 * organization, serialized by XStream under the aliased element names. The constructor fills it
 * from a SuitUser, copying the registration codes, legal representative, addresses and mobile
 * phone. It sets three fields to constants that are the same for every user, and never sets dwxz
 * or dzyx, which stay null.
 */
package com.dravivan.odr.arbitration.domain.third.tongdahai.dto.requestdto;

import com.dravivan.odr.arbitration.domain.entity.SuitUser;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import io.swagger.annotations.ApiModel;
import lombok.Data;

@XStreamAlias(value = "DW")
@ApiModel(value = "单位信息", description = "当事人为法人或非法人组织时输入")
@Data
public class SybaseEdsrDw {

    /**
     * id and pdsrid are kept out of Jackson JSON output.
     */
    @JsonIgnore
    private Integer id;

    @JsonIgnore
    private Integer pdsrid;

    /**
     * 国标行政区划
     */
    @XStreamAlias(value = "GBHDQ")
    private String gbhdq;

    /**
     * 组织机构代码
     */
    @XStreamAlias(value = "ZZJGDM")
    private String zzjgdm;

    /**
     * 社会统一信用代码
     */
    @XStreamAlias(value = "SHTYXYDM")
    private String shtyxydm;

    /**
     * 法定代表人
     */
    @XStreamAlias(value = "FDDBR")
    private String fddbr;

    /**
     * 法定代表人证件证类
     */
    @XStreamAlias(value = "DBRZJZL")
    private String dbrzjzl;

    /**
     * 法定代表人证件号码
     */
    @XStreamAlias(value = "DBRZJHM")
    private String dbrzjhm;

    /**
     * 单位性质
     */
    @XStreamAlias(value = "DWXZ")
    private String dwxz;

    /**
     * 手机号码
     */
    @XStreamAlias(value = "SJHM")
    private String sjhm;

    /**
     * 地址
     */
    @XStreamAlias(value = "DZ")
    private String dz;

    /**
     * 送达地址
     */
    @XStreamAlias(value = "SDDZ")
    private String sddz;

    /**
     * 电子送达
     */
    @XStreamAlias(value = "DZSD")
    private String dzsd;

    /**
     * 电子邮箱
     */
    @XStreamAlias(value = "DZYX")
    private String dzyx;

    public SybaseEdsrDw(SuitUser suitUser) {
        // The representative's document number is the user's own certificate number, while its
        // document type is a fixed code.
        this.setDbrzjhm(suitUser.getCertificateNo());

        this.setDbrzjzl("09_00015-1");

        this.setDz(suitUser.getPermanentAddress());

        // Electronic service is set to the same value for every user.
        final String dzsd = "2";
        this.setDzsd(dzsd);

        this.setFddbr(suitUser.getOrgLegalRepresentative());

        // The region code is fixed, not derived from the user's address.
        this.setGbhdq("09_00004-1");

        this.setSddz(suitUser.getDocAddress());

        this.setShtyxydm(suitUser.getOrgRegisterNo());

        this.setSjhm(suitUser.getMobilePhone());

        this.setZzjgdm(suitUser.getOrgCode());
    }
}
