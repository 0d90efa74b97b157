/*
 * Serializable Lombok data holder with four String fields for a mediation-decision request; it has
 * generated accessors and no logic.
 */
package com.dravivan.odr.referee.dto.responsedto.sendtdh;

import java.io.Serializable;
import lombok.Data;

/**
 * 调解决定入参DTO
 */
@Data
public class MediationDecisionReqDTO implements Serializable {
    private static final long serialVersionUID = -6998674535287546963L;
    /*案号代码*/
    private String ahdm;
    /*审批状态*/
    private String spzt;
    private String thly;
    private String sfqrs;

}
