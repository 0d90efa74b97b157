/*
 * Party record bound to XML by XStream: the class alias makes each instance an EDSR element, and
 * each field alias names the child element holding that value. The XML binding therefore follows
 * the aliases, not the Java field names, so a field can be renamed safely only if its alias stays.
 * All values, including birth date and sex, are kept as raw strings, so nothing is parsed or
 * checked here. Lombok supplies accessors and constructors.
 */
package com.dravivan.odr.trial.domain.entity;

import com.dravivan.odr.trial.domain.base.BaseObject;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 类说明：当事人信息
 * 
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@XStreamAlias("EDSR")
public class TdhCaseUser extends BaseObject implements Serializable{
    
    /**
     * 案号
     */
    @XStreamAlias("AH")
    private String ah;

    /**
     * 案号代码
     */
    @XStreamAlias("AHDM")
    private String ahdm;
    
    /**
     * 法院代码
     */
    @XStreamAlias("FYDM")
    private String fydm;
    
    /**
     * 法院代码描述
     */
    @XStreamAlias("FYDMMS")
    private String fydmms;
    /**
     * 序号 
     */
    @XStreamAlias("XH")
    private String xh;

    /**
     * 当事人类型
     */
    @XStreamAlias("DSRLX")
    private String dsrlx;
    
    /**
     * 所属单位1
     */
    @XStreamAlias("SSDW1")
    private String ssdw1;

    /**
     * 所属单位2
     */
    @XStreamAlias("SSDW2")
    private String ssdw2;

    /**
     * 所属单位3
     */
    @XStreamAlias("SSDW3")
    private String ssdw3;
    
    /**
     * 名称
     */
    @XStreamAlias("MC")
    private String mc;
    
    /**
     * 查询账号 
     */
    @XStreamAlias("CXZH")
    private String cxzh;
    
    /**
     * 查询密码
     */
    @XStreamAlias("CXMM")
    private String cxmm;
    
    /**
     * 手机号码
     */
    @XStreamAlias("SJHM")
    private String sjhm;
    
    /**
     * 身份证号码
     */
    @XStreamAlias("SFZHM")
    private String sfzhm;

    /**
     * 组织机构代码
     */
    @XStreamAlias("ZZJGDM")
    private String zzjgdm;
    
    /**
     * 地址
     */
    @XStreamAlias("DZ")
    private String dz;

    /**
     * 送达地址
     */
    @XStreamAlias("SDDZ")
    private String sddz;
    
    /**
     * 性别
     */
    @XStreamAlias("XB")
    private String xb;
    
    /**
     * 出生日期
     */
    @XStreamAlias("CSRQ")
    private String csrq;
    
    /**
     * 职业
     */
    @XStreamAlias("ZY")
    private String zy;

    /**
     * 籍贯
     */
    @XStreamAlias("JG")
    private String jg;
    
    /**
     * Bound to the element FJM; XStream uses these aliases only once the class's annotations are
     * processed or autodetected.
     */
    @XStreamAlias("FJM")
    private String fjm;
    
    /**
     * Bound to the element DSRSTM; the alias must match the element name exactly, since XStream
     * matches elements by that name.
     */
    @XStreamAlias("DSRSTM")
    private String dsrstm;
}
