/*
 * Builds an individual party record from a SuitUser: birth date and sex are derived from the
 * certificate number through TongdahaiGetIdCardUtil, and addresses and mobile phone are copied
 * directly. Region and ethnicity are fixed code strings, and electronic service is set to NO.
 * dzyx, qtzjhm, qtzjzl, whcd and zy stay null because the constructor never assigns them.
 */
package com.dravivan.odr.arbitration.domain.third.tongdahai.dto;

import com.dravivan.odr.arbitration.common.utils.TongdahaiGetIdCardUtil;
import com.dravivan.odr.arbitration.domain.entity.SuitUser;
import lombok.Data;

import java.io.Serializable;

/**
  * 个人添加信息实体
  *
 */
@Data
public class TongDaHaiPersonnelZrrDTO implements Serializable {

    private static final long serialVersionUID = 7998315573284938788L;


    /**
      * 是
      */
    private static final String YES = "1";

    /**
      * 否
      */
    private static final String NO = "2";

    /**
      * csrq 出生日期
      */
    private String csrq;

    /**
      * dz 地址
      */
    private String dz;

    /**
      * dzsd 电子送达
      */
    private String dzsd;

    /**
      * dzyx 电子邮箱
      */
    private String dzyx;

    /**
      * gbhdq 国别或地区
      */
    private String gbhdq;

    /**
      * mz 民族
      */
    private String mz;

    /**
      * qtzjhm 其他证件号码
      */
    private String qtzjhm;

    /**
      * qtzjzl 其他证件种类
      */
    private String qtzjzl;

    /**
      * sddz 送达地址
      */
    private String sddz;

    /**
      * sfzhm 身份证号码
      */
    private String sfzhm;

    /**
      * sjhm 手机号码
      */
    private String sjhm;

    /**
      * whcd 文化程度
      */
    private String whcd;

    /**
      * xb 性别
      */
    private String xb;

    /**
      * zy 职业
      */
    private String zy;

    public TongDaHaiPersonnelZrrDTO(SuitUser user){
          // The certificate number feeds three fields (csrq, sfzhm and xb), so the derived birth
          // date and sex depend on it being an ID-card number the utility can handle.
          this.csrq = TongdahaiGetIdCardUtil.getBirthdayByIdCard(user.getCertificateNo());
          this.dz = user.getPermanentAddress();
          this.dzsd = NO;
          this.gbhdq = "09_00004-1";
          this.mz = "09_00005-1";
          this.sddz = user.getDocAddress();
          this.sfzhm = user.getCertificateNo();
          this.sjhm = user.getMobilePhone();
          this.xb = TongdahaiGetIdCardUtil.getSexByIdCard(user.getCertificateNo());
    }
}
