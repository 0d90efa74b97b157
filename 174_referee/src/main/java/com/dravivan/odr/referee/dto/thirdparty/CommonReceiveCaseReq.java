/*
 * Request body carrying one case, its list of people and optional documents; Lombok generates the
 * accessors, and bean validation, when run, rejects a missing case or person list.
 */
package com.dravivan.odr.referee.dto.thirdparty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class CommonReceiveCaseReq implements Serializable {


    /**
     * 案件信息
     */
    @NotNull(message = "请求实体不能为空")
    private ReceiveCaseInfoReq caseBase;

    /**
     * 人员列表
     */
    @NotNull(message = "人员列表不能为空")
    private List<ReceivePersonReq> personnelList;


    /**
     * 文书列表
     */
    private List<ReceiveDocumentReq> documents;

    private String appId;

}
