/*
 * Returns one risk-recognition rule: key, risk type, appeal source, two generic parameters and
 * content. UpdateRiskDiscernManageReqDTO has fields only for the parameters and content, so it
 * cannot change the type or source.
 */
package com.dravivan.odr.appeal.api.dto.response;

import java.io.Serializable;

import lombok.Data;

/**
 * 风险识别规则
 */
@Data
public class RiskDiscernManageResDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    private Long id;

    /**
     * 风险类型
     */
    private String riskType;

    /**
     * 诉求来源
     */
    private String appealResource;

    /**
     * 参数1
     */
    private String param1;

    /**
     * 参数2
     */
    private String param2;

    /**
     * 内容
     */
    private String content;
}
