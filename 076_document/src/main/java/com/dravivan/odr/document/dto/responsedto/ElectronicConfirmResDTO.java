/*
 * Serializable result of an electronic-delivery confirmation, pairing a document id with its
 * confirmation state.
 */
package com.dravivan.odr.document.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 电子送达确认结果
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ElectronicConfirmResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 文书id */
    private Long docId;

    /** 确认状态 */
    private String confirm;
}
