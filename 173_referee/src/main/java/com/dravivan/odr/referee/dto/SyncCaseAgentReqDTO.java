/*
 * Request pairing one ahdm value with a list of CaseAgentTdhDTO entries; Lombok @Data supplies
 * accessors, equals and toString.
 */
package com.dravivan.odr.referee.dto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class SyncCaseAgentReqDTO implements Serializable {
    /**
     * 唯一标识：案号
     */
    private String ahdm;

    /**
     * 代理人
     */
    private List<CaseAgentTdhDTO> dlrlist;
}
