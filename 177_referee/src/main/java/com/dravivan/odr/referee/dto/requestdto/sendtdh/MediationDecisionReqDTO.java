/*
 * Holds the same four string fields as ElisorConfirmationReqDTO in a serializable Lombok bean,
 * with nothing restricting their values.
 */
package com.dravivan.odr.referee.dto.requestdto.sendtdh;

import java.io.Serializable;

import lombok.Data;

@Data
public class MediationDecisionReqDTO implements Serializable {

    /**
     * Fixed so serialized forms stay readable after rebuilds.
     */
    private static final long serialVersionUID = -6998674535287546963L;
    /**
     * 案件代码
     */
    private String ahdm;
    /**
     * 审批状态
     */
    private String spzt;
    /**
     * 同意理由
     */
    private String thly;
    /**
     * 是否需要司法确认
     */
    private String sfqrs;

}
