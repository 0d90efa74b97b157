/*
 * Carries four plain string fields as a serializable request body; Lombok's @Data supplies the
 * accessors, equals, hashCode and toString, and no field is validated or given a default.
 */
package com.dravivan.odr.referee.dto.responsedto.sendtdh;

import java.io.Serializable;

import lombok.Data;

/**
 * 撤回登记调取申请，请求dto
 * @className RetractionRegisterRequisitionReqDTO
 */

@Data
public class RetractionRegisterRequisitionReqDTO implements Serializable {

    private static final long serialVersionUID = 6791643383750248384L;

    /**
     * 案号
     */
    private String ahdm;

    /**
     * 审批状态
     */
    private String spzt;

    /**
     * 撤回调取理由
     */
    private String chtjly;

    /**
     * 撤回调取理由 是否确认
     */
    private String sfqrs;
}
