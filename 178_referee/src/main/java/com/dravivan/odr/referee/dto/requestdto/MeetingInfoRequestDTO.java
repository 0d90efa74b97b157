/*
 * Serializable bean carrying the court code, case number code, case order and remark sent to the
 * mediation platform when a court files a case.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

/**
 * 法院立案时-推送至调解平台DTO
 *
 */

@Data
public class MeetingInfoRequestDTO implements Serializable {

    private static final long serialVersionUID = -6990535107703222524L;

    //法院内部编码
    private String courtCode;

    //案号编码
    private String caseNumberCode;

    //案件顺序码
    private String caseOrder;

    //备注
    private String remark;
}
