/*
 * Holds the fields of a mediation agreement as plain data: every value is a String except the
 * party list, so dates and signatures stay unparsed text; @Data adds accessors, equals and
 * toString.
 */
package com.dravivan.odr.referee.dto.responsedto.ocr;

import java.util.List;
import lombok.Data;

@Data
public class MediationAgreementDTO {


    /**
     * 编号
     */
    private String bh;

    /**
     * 当事人信息
     */
    private List<TjxysUserDTO> dsrInfo;

    /**
     * 纠纷简要
     */
    private String jfjy;

    /**
     * 纠纷类型
     */
    private String jflx;

    /**
     * 调解结果
     */
    private String tjjg;

    /**
     * 纠纷事项
     */
    private String jfsx;

    /**
     * 调解协议
     */
    private String tjxy;

    /**
     * 履行方式
     */
    private String lxfs;

    /**
     * No format is enforced here; the value is kept exactly as given.
     */
    private String xyfs;

    /**
     * 当事人签名
     */
    private String dsrqm;

    /**
     * 调解员签名
     */
    private String tjyqm;

    /**
     * 记录人签名
     */
    private String jlrqm;

    /**
     * 签订日期
     */
    private String qdrq;
}
