/*
 * Gathers an evaluation submission as bean properties: evaluator identity, service and business
 * codes, case details, a list of parties and a return link. Nearly all values are strings. Only
 * larq is a Date, and dsrlist nests HuayuEvaluateDSRDTO entries.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto.third;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class HuayuEvaluateDTO implements Serializable {

    /**
     * A fixed serial version lets earlier serialized instances still deserialize after
     * recompiling, as long as the field changes stay compatible.
     */
    private static final long serialVersionUID = -5443891251879576981L;
    /**
     * 评价人角色代码
     */
    private String pjrjsdm;

    /**
     * 外部用户id
     */
    private String userid;

    /**
     * 评价人姓名
     */
    private String ptzcname;

    /**
     * 评价人证件类型
     */
    private String pjrzjlxdm;

    /**
     * 评价人证件号码
     */
    private String pjrzjhm;

    /**
     * 评价人手机号码
     */
    private String pjrsjhm;

    /**
     * 服务编号
     */
    private String fwbh;

    /**
     * 业务编号
     */
    private String ywbh;

    /**
     * 业务办理平台代码
     */
    private String ywblptdm;

    /**
     * 评价业务代码
     */
    private String pjywdm;

    /**
     * 是否重复评价
     */
    private String bhPjfy;

    /**
     * 服务状态
     */
    private String fwzt;

    /**
     * 当事人信息
     */
    private List<HuayuEvaluateDSRDTO> dsrlist;

    /**
     * 数据来源
     */
    private String sjly;

    /**
     * 承办人名称
     */
    private String cbrmc;

    /**
     * 案号
     */
    private String ah;

    /**
     * 案由
     */
    private String ay;

    /**
     * 案件类型
     */
    private String ajlx;

    /**
     * 立案日期
     */
    private Date larq;

    /**
     * 评价人所属单位
     */
    private String pjrssdw;
    // 评价成功返回链接
    private String backUrl;
}
