/*
 * Builds the unit (organisation) applicant payload for Tongdahai from a SuitUser. The constructor
 * copies the unit's identifiers, addresses and phone across, sets fixed dictionary codes, and
 * turns the representative's certificate type into a dictionary code through getDbrzjzl.
 */
package com.dravivan.odr.arbitration.domain.third.tongdahai.dto;

import com.dravivan.odr.arbitration.domain.entity.SuitUser;
import com.dravivan.odr.arbitration.enums.CertificateTypeEnums;
import lombok.Data;

import java.io.Serializable;

/**
 * @Description 添加申请人内容 - 单位
 */
@Data
public class TongDaHaiPersonnelDwDTO implements Serializable{

    private static final long serialVersionUID = -7176678382169894796L;

    private static final String YES = "1";

    private static final String NO = "2";

    /**
     * 单位代表人证件号码
     */
    private String dbrzjhm;

    /**
     * 单位代表人证件种类
     * 字典编码
     * 构造完成
     */
    private String dbrzjzl;

    /**
     * 单位性质
     */
    private String dwxz;

    /**
     * 地址
     */
    private String dz;

    /**
     * 是否收到(是、否)
     * 字典代码
     * 构造完成
     */
    private String dzsd;

    /**
     * 电子邮箱
     */
    private String dzyx;

    /**
     * 法定代表人(单位负责人)
     */
    private String fddbr;

    /**
     * 国别（地区）
     */
    private String gbhdq;

    /**
     * 送达地址
     */
    private String sddz;

    /**
     * 统一社会信用代码
     */
    private String shtyxydm;

    /**
     * 手机号码
     */
    private String sjhm;

    /**
     * 组织机构代码
     */
    private String zzjgdm;

    public TongDaHaiPersonnelDwDTO(SuitUser suitUser) {
        this.dbrzjhm = suitUser.getCertificateNo();
        // A missing certificate type is treated as an ID card, so a null type yields "09_00015-1"
        // and no null ever reaches the switch.
        this.dbrzjzl = getDbrzjzl(null == suitUser.getCertificateType() ? CertificateTypeEnums.ID_CARD : suitUser.getCertificateType());
        this.dz = suitUser.getPermanentAddress();
        // The received flag is always set to NO ("2") here, never YES, whatever the user data.
        this.dzsd = NO;
        this.fddbr = suitUser.getOrgLegalRepresentative();
        // Country or region gets a fixed dictionary code, the same one the natural-person DTO
        // uses.
        this.gbhdq = "09_00004-1";
        this.sddz = suitUser.getDocAddress();
        this.shtyxydm = suitUser.getOrgRegisterNo();
        this.sjhm = suitUser.getMobilePhone();
        this.zzjgdm = suitUser.getOrgCode();
    }

    /**
     * Maps a certificate type to the representative-certificate dictionary code. The argument must
     * be non-null, because switching on a null enum throws NullPointerException. All three
     * passport kinds share "09_00015-7", and any type without a case falls through to
     * "09_00015-255".
     */
    public static String getDbrzjzl(CertificateTypeEnums certificateType) {
        switch (certificateType) {
            case ID_CARD:
                return "09_00015-1";
            case PASSPORT:
            case FOREIGN_PASSPOST:
            case CHINESE_CITIZEN_PASSPOST:
                return "09_00015-7";
            case OFFICER_CARD:
                return "09_00015-2";
            default:
                return "09_00015-255";
        }
    }
}
