/*
 * Holds a case-modification request: the inherited case fields plus an acceptance number, a case
 * category and yuan amounts kept as strings.
 */
package com.dravivan.odr.arbitration.domain.third.huayu.dto.requestdto;

import com.dravivan.odr.arbitration.domain.third.huayu.dto.HuayuWechatCaseInfoDTO;

import java.io.Serializable;

import lombok.Data;

/**
 * The generated equals and hashCode compare only the fields declared here, not the inherited ones.
 */
@Data
public class HuayuModifyCaseInfoReqDTO extends HuayuWechatCaseInfoDTO implements Serializable {

    private static final long serialVersionUID = 5704107747014857852L;
    /**
     * 华誉受理编号
     */
    private String id;
    /**
     * 案件类别（投诉，咨询。。。）
     */
    private String ajlb;
    /**
     * 涉案标的金额(元)
     */
    private String ssbdje;
    /**
     * 仲裁费(元)
     */
    private String cksf;
    private String zxyj;
    private String yzxah;
}
