/*
 * Serializable Lombok data holder for an agent in the lawsuit payload: identity, contact,
 * workplace and legal-aid details, all kept as strings. Nothing here validates the fields or gives
 * them defaults, so every field starts null. @Data supplies getters, setters, equals and hashCode.
 */
package com.dravivan.odr.arbitration.domain.third.tongdahai.dto;

import java.io.Serializable;

import lombok.Data;
import lombok.ToString;

@ToString
@Data
public class TongDaHaiLawSuitDlrDTO implements Serializable {

    /**
     * A fixed serialization id; changing it stops earlier serialized instances from deserializing.
     */
    private static final long serialVersionUID = -8292397322000974881L;

    /**
     * 办公电话 
     */
    private String bgdh;
    /**
     * 出生日期
     */
    private String csrq;

    /**
     * 代理人编号
     */
    private String dlrbh;
    /**
     * 代理人类型
     */
    private String dlrlx;
    /**
     * 地址
     */
    private String dz;
    /**
     * 国标行政区
     */
    private String gbhdq;
    /**
     * 工作单位
     */
    private String gzdw;
    /**
     * 律师执业证号    
     */
    private String lszyzgzh;
    /**
     * 名称
     */
    private String mc;
    /**
     * 民族
     */
    private String mz;
    /**
     * 是否法律援助
     */
    private String sfflyz;
    /**
     * 身份证号码
     */
    private String sfzhm;
    /**
     *手机号码  
     */
    private String sjhm;
    /**
     * 性别：0未知，1男，2 女，9未说明
     *
     */
    private String xb;
    /**
     * 职务
     */
    private String zw;
}
