/*
 * Serializable value holder of four string fields; the status and flag are plain strings, so no
 * allowed values are enforced here.
 */
package com.dravivan.odr.referee.dto.requestdto.sendtdh;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok equality and hashCode compare all four fields.
 */
@Data
public class ElisorConfirmationReqDTO implements Serializable {

    private static final long serialVersionUID = -9122131946008356086L;
    /**
     * 案件代码
     */
    private String ahdm;
    /**
     * 审批状态
     */
    private String spzt;
    /**
     * 退回理由
     */
    private String thly;
    /**
     * 是否确认书/是否需要司法确认
     */
    private String sfqrs;

}
