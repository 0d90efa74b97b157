/*
 * Builds the natural-person applicant payload for Tongdahai from a SuitUser. The constructor
 * branches on certificate type. For an ID card it fills the ID number and derives birth date and
 * sex from it through TongdahaiGetIdCardUtil. For any other type it takes sex from the user's sex
 * field and fills the other-certificate kind and number through getQtzjzl. Address, phone and
 * fixed dictionary codes are set after either branch.
 */
package com.dravivan.odr.arbitration.domain.third.tongdahai.dto;

import com.dravivan.odr.arbitration.common.utils.TongdahaiGetIdCardUtil;
import com.dravivan.odr.arbitration.domain.entity.SuitUser;
import com.dravivan.odr.arbitration.enums.CertificateTypeEnums;
import lombok.Data;

import java.io.Serializable;

/**
 * @Description 添加申请人内容 - 自然人
 */
@Data
public class TongDaHaiPersonnelZrrDTO implements Serializable{

    private static final long serialVersionUID = 7998315573284938788L;

    private static final String YES = "1";

    private static final String NO = "2";

    /**
     * 出生日期
     * 如果是身份证有，其他为空
     */
    private String csrq;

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
     * 国别（地区）
     * 默认中国
     * 字典代码
     */
    private String gbhdq;

    /**
     * 民族
     * 默认：汉族
     * 字典代码
     */
    private String mz;

    /**
     * 其他证件号码
     * 除身份证
     */
    private String qtzjhm;

    /**
     * 其他证件种类
     * 字典代码
     * 除身份证
     */
    private String qtzjzl;

    /**
     * 送达地址
     */
    private String sddz;

    /**
     * 身份证号码
     */
    private String sfzhm;

    /**
     * 手机号码
     */
    private String sjhm;

    /**
     * 文化程度
     * 字典代码
     */
    private String whcd;

    /**
     * 性别
     * 通达海字典代码
     */
    private String xb;

    /**
     * 职业
     */
    private String zy;

    public TongDaHaiPersonnelZrrDTO(SuitUser suitUser) {
        // Only ID_CARD takes this branch. A null certificate type compares unequal and goes to the
        // else branch.
        if(suitUser.getCertificateType() == CertificateTypeEnums.ID_CARD) {
            this.csrq = TongdahaiGetIdCardUtil.getBirthdayByIdCard(suitUser.getCertificateNo());
            this.sfzhm = suitUser.getCertificateNo();
            this.xb = TongdahaiGetIdCardUtil.getSexByIdCard(suitUser.getCertificateNo());
        } else {
            // Here sex comes from the user's sex enum rather than the certificate number, so
            // getSex() must be non-null for non-ID-card users.
            this.xb = suitUser.getSex().getOldTdhCode();
            // A null type is replaced by ID_CARD, which getQtzjzl has no case for. A user with no
            // certificate type therefore ends with qtzjzl "09_00015-255" and their number in
            // qtzjhm.
            this.qtzjzl = getQtzjzl(null == suitUser.getCertificateType() ? CertificateTypeEnums.ID_CARD : suitUser.getCertificateType());
            this.qtzjhm = suitUser.getCertificateNo();
        }

        this.dz = suitUser.getPermanentAddress();
        // The received flag always starts at NO ("2"). Nationality and ethnicity below get fixed
        // codes regardless of the user's data.
        this.dzsd = NO;
        this.gbhdq = "09_00004-1";
        this.mz = "09_00005-1";
        this.sddz = suitUser.getDocAddress();
        this.sjhm = suitUser.getMobilePhone();
    }

    /**
     * Like getDbrzjzl in the unit DTO, but with no ID_CARD case, since ID cards are stored in
     * sfzhm instead. ID_CARD and any other unlisted type return "09_00015-255", and a null
     * argument throws NullPointerException.
     */
    public static String getQtzjzl(CertificateTypeEnums certificateType) {
        switch (certificateType) {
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
