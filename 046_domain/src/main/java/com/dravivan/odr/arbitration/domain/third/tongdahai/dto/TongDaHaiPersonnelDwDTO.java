/*
 * Builds an organization party record from a SuitUser: the constructor copies the user's
 * certificate number, addresses, legal representative, registration number, organization code and
 * mobile phone into these fields. It also sets the certificate kind, region and electronic-service
 * flag to constant values. Lombok @Data supplies the accessors; dwxz and dzyx stay null because
 * the constructor never assigns them.
 */
package com.dravivan.odr.arbitration.domain.third.tongdahai.dto;

import com.dravivan.odr.arbitration.domain.entity.SuitUser;
import lombok.Data;

import java.io.Serializable;

/**
  * 单位添加信息实体
  *
 */
@Data
public class TongDaHaiPersonnelDwDTO implements Serializable {

    private static final long serialVersionUID = -7176678382169894796L;

    /**
      * 是
      */
    private static final String YES = "1";

    /**
      * 否
      */
    private static final String NO = "2";

    /**
     * dbrzjhm	代表人证件号码
     */
    private String dbrzjhm;

    /**
     * dbrzjzl	代表人证件种类
     */
    private String dbrzjzl;

    /**
     * dwxz	单位性质
     */
    private String dwxz;

    /**
     * dz	地址
     */
    private String dz;

    /**
     * dzsd	电子送达，默认为2
     */
    private String dzsd;

    /**
     * dzyx	电子邮箱
     */
    private String dzyx;

    /**
     * fddbr	法人代表
     */
    private String fddbr;

    /**
     * gbhdq	国别或地区
     */
    private String gbhdq;

    /**
     * sddz	送达地址
     */
    private String sddz;

    /**
     * shtyxydm	社会统一信用代码
     */
    private String shtyxydm;

    /**
     * sjhm	手机号码
     */
    private String sjhm;

    /**
     * zzjgdm	组织机构代码
     */
    private String zzjgdm;

    public TongDaHaiPersonnelDwDTO(SuitUser user) {
        this.dbrzjhm = user.getCertificateNo();
        // The certificate kind and the region below are fixed code strings, not read from the
        // user, so every organization built here carries the same values.
        this.dbrzjzl = "09_00015-1";
        this.dz = user.getPermanentAddress();
        // Electronic service is set to NO ("2"), which matches the default stated on the field.
        this.dzsd = NO;
        this.fddbr = user.getOrgLegalRepresentative();
        this.gbhdq = "09_00004-1";
        this.sddz = user.getDocAddress();
        this.shtyxydm = user.getOrgRegisterNo();
        this.sjhm = user.getMobilePhone();
        this.zzjgdm = user.getOrgCode();
    }

}
