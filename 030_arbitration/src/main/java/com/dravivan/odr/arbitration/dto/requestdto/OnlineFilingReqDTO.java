package com.dravivan.odr.arbitration.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 在线申请仲裁
 */
@Data
public class OnlineFilingReqDTO implements Serializable {

    /**
     * 调解ID
     */
    @NotNull(message = "调解案号为空")
    private Long mediateSeq;

    /**
     * 案件类型
     */
    private String caseType;

    /**
     * 送达方式
     */
    @NotNull(message = "送达方式为空")
    private String deliverWay;

    /**
     * 当事人名称
     */
    @NotNull(message = "当事人名称为空")
    private String applicantName;

    /**
     * 当事人身份证号
     */
    @NotNull(message = "当事人身份证号为空")
    private String applicantIdCard;

    /**
     * 当事人手机号
     */
    @NotNull(message = "当事人手机号为空")
    private String applicantMobile;

    /**
     * 当事人查询密码
     */
    @NotNull(message = "当事人查询密码为空")
    private String queryPassword;

    /**
     * 当事人诉讼请求
     */
    @NotNull(message = "当事人诉讼请求为空")
    private String claims;

}
