package com.dravivan.odr.arbitration.domain.entity;

import com.dravivan.odr.arbitration.domain.base.BaseObject;
import com.dravivan.odr.arbitration.domain.third.tongdahai.dto.TongDaHaiAgentDTO;
import com.dravivan.odr.arbitration.domain.third.tongdahai.dto.TongDaHaiPersonnelDTO;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

//案件人员
@Data
public class LawSuitPersonnel extends BaseObject implements Serializable {

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 案件ID
     */
    private Long lawSuitId;

    /**
     * 用户ID
     */
    private Long userId;

    /**
     * 人员类别：原告被告
     */
    private String userType;

    /**
     * 项号
     */
    private String xh;

    /**
     * 类型
     */
    private String lx;

    /**
     * 所属单位
     */
    private String ssdw;

    /**
     * 当事人姓名
     */
    private String dsrxm;

    /**
     * 联系电话
     */
    private String lxdh;

    /**
     * 地址（当事人，代理人，单位都共用）
     */
    private String dz;

    /**
     * 所属代理人
     */
    private String ssdlr;

    /**
     * 所属代理人项号
     */
    private String ssdlrxh;

    /**
     * 证件号码
     */
    private String zjhm;

    /**
     * 出生日期
     */
    private String csrq;

    /**
     * 民族
     */
    private String mz;

    /**
     * 性别
     */
    private String xb;

    /**
     * 证件类型 1:身份证 2:港澳台 3:军官证 null：组织
     */
    private String zjlx;

    /**
     * 邮政编码
     */
    private String yzbm;

    /**
     * 国籍：参考 CountryCodeEnum
     */
    private String gj;

    /**
     * 政治面貌 0：群众 1：团员 2：民主党派 3：中共党员
     */
    private String zzmm;

    /**
     * 文化程度 1:本科以上 2:本科 3:大专 4:中专 5:高中 6:初中及以下
     */
    private String whcd;

    /**
     * 年龄
     */
    private Integer nianl;

    /**
     * 职业 10、私营业主 20、个体经营 30、集体企业 40、中外合资 50、中外合作 60、外资企业 70、三资企业 80、股
     * 份合作企业 90、股份制企业 100、国有企业 110、外企 120、其它所有制企业 130、专业技术人员 140、教师 
     * 150、公务员和国家工作人员 160、离退休人员 170、医生 180、军人 190、警察 200、工人 210、农民 220、其它
     */
    private String zhiy;

    /**
     * 法定代表人
     */
    private String fddbr;

    /**
     * 法定代表人证件种类
     */
    private String dbrzjzl;

    /**
     * 法定代表人证件号码
     */
    private String dbrzjhm;

    /**
     * 办护类型
     */
    private String bhlx;

    /**
     * 执业证件号码
     */
    private String zyzjhm;

    /**
     * 代理人所在单位
     */
    private String dlrszdw;

    /**
     * 代理当事人项号：主当事人项号
     */
    private String dldsrxh;

    /**
     * 统一社会信用代码
     */
    private String zzjgdm;

    /**
     * 单位类型
     */
    private String dwlx;

    public LawSuitPersonnel(TongDaHaiPersonnelDTO personnelDTO) {
    }

    /**
     * Builds an agent row. userType "0" marks an agent; agentDTO must not be null.
     */
    public LawSuitPersonnel(TongDaHaiAgentDTO agentDTO) {
        // 0：代理人
        this.userType = "0";
        // The agent takes the represented party's item number as its own, so an agent row shares
        // xh with its principal and dldsrxh carries the same value.
        this.xh = agentDTO.getDldsrxh();
        this.bhlx = agentDTO.getBhlx();
        this.dsrxm = agentDTO.getDlrmc();
        this.lxdh = agentDTO.getDlrlxdh();
        this.yzbm = agentDTO.getDlryzbm();
        this.dz = agentDTO.getDlrdz();
        this.zyzjhm = agentDTO.getZyzjhm();
        this.zjlx = agentDTO.getDlrzjzl();
        this.zjhm = agentDTO.getDlrzjhm();
        this.dlrszdw = agentDTO.getDlrszdw();
        this.dldsrxh = agentDTO.getDldsrxh();
        this.createTime = new Date();
        // Every agent row starts with the inherited status "0" and a creation time of the moment
        // it is built.
        this.status = "0";
    }

    /**
     * Declaring other constructors removes the implicit no-argument one, so this keeps new
     * LawSuitPersonnel() available.
     */
    public LawSuitPersonnel() {
    }

}
