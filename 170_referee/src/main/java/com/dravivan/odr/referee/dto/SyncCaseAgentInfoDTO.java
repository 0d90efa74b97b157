package com.dravivan.odr.referee.dto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 调解后案件同步请求数据
 */
@Data
public class SyncCaseAgentInfoDTO implements Serializable {

    /**
     * 案号
     */
    private String ahdm;

    /**
     * 代理人列表
     */
    private List<CaseAgentTdhInfoDTO> dlrlist;
}
