/*
 * Serializable signature setting of a template: which template, the signature mark, the user type
 * that signs and the position in the signing order.
 */
package com.dravivan.odr.document.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 文书模板签名配置
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class DocTemplateSignResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 模板id */
    private Long docTempId;

    /** 签名标记 */
    private String signMark;

    /** 用户类型 */
    private String userType;

    /** 签名顺序 */
    private Integer signOrder;
}
