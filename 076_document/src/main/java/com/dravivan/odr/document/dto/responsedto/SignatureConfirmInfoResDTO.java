/*
 * Serializable signature confirmation summary: document name and confirmation state.
 */
package com.dravivan.odr.document.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

/**
 * 签名确认信息
 */
@Data
public class SignatureConfirmInfoResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 文书名称 */
    private String docName;

    /** 确认状态 */
    private String confirm;
}
