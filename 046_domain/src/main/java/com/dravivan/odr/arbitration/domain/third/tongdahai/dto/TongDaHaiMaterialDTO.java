/*
 * Carries one submitted material for the tongdahai exchange, with its party index, submitter, date
 * and a nested list of file entries; Lombok @Data generates the accessors, equals, hashCode and
 * toString.
 */
package com.dravivan.odr.arbitration.domain.third.tongdahai.dto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * tongdahai
 */
@Data
public class TongDaHaiMaterialDTO implements Serializable {

    private static final long serialVersionUID = 2493605271955149509L;

    /** 序号 */
    private String xh;

    /** 材料统一编码 */
    private String clid;

    /** 材料名称 */
    private String clmc;

    /** 当事人序号 */
    private String dsrxh;

    /** 提交人 */
    private String tjr;

    /** 提交日期 */
    private String tjrq;

    /** 文件列表 */
    private List<TongDaHaiMaterialWjDTO> wjList;
}
