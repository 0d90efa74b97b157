/*
 * Serializable Lombok data holder with four String fields for a selection-confirmation request; it
 * has generated accessors and no logic.
 */
package com.dravivan.odr.referee.dto.responsedto.sendtdh;

import java.io.Serializable;
import lombok.Data;

/**
 * 选任确认入参
 */
@Data
public class ElisorConfirmationReqDTO implements Serializable {
    private static final long serialVersionUID = -9122131946008356086L;
    /*案号代码*/
    private String ahdm;
    /*审批状态*/
    private String spzt;
    private String thly;
    private String sfqrs;

}
