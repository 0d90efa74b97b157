/*
 * Maps a SuitUser onto a flat record of agent fields for the TongDaHai side, with every field a
 * String named by a short code. Lombok generates the accessors, equality and hashing over all of
 * these fields.
 */
package com.dravivan.odr.arbitration.domain.third.tongdahai.dto;

import com.dravivan.odr.arbitration.domain.entity.SuitUser;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode
public class TongDaHaiLawSuitDlrDTO implements Serializable {
    private static final long serialVersionUID = -8292397322000974881L;

    //办公电话
    private String bgdh;
    //出生日期
    private String csrq;
    //委托代理人编号
    private String dlrbh;
    //代理人类型
    private String dlrlx;
    //地址
    private String dz;
    //国别或地区
    private String gbhdq;
    //工作单位
    private String gzdw;
    //律师执业资格证号
    private String lszyzgzh;
    //名称
    private String mc;
    //民族
    private String mz;
    //是否法律援助
    private String sfflyz;
    //身份证号码
    private String sfzhm;
    //手机号码
    private String sjhm;
    //性别
    private String xb;
    //职务
    private String zw;


    /**
     * Copies the name, agent type, certificate number and mobile phone as they are, and turns the
     * sex into its old TDH code, so a null sex throws NullPointerException. Fields with no source
     * become empty strings, while bgdh and dlrbh are never set and stay null.
     */
    public TongDaHaiLawSuitDlrDTO(SuitUser suitUser){
        this.mc = suitUser.getName();
        this.dlrlx = suitUser.getAgentType();
        this.xb = suitUser.getSex().getOldTdhCode();
        this.mz = "";
        this.csrq = "";
        this.gbhdq = "";
        this.sfzhm = suitUser.getCertificateNo();
        // Fixed value, set the same way whatever the input user holds.
        this.sfflyz = "2";
        this.lszyzgzh = "";
        this.gzdw = "";
        this.zw = "";
        this.sjhm = suitUser.getMobilePhone();
        this.dz = "";
    }
}
