package com.dravivan.odr.arbitration.dto.industry;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

/**
 * Has the same shape as the judicial-confirmation request, without the application statement. The
 * case block here is ZaltanexMediatMediationDTO, not ZaltanexMediationDTO.
 */
@Data
public class ZaltanexApplyMediationBookReqDTO implements Serializable {

    private String courtCode;

    /**
     * ODR平台调解案件ID
     */
    private String mediationId;

    /**
     * 调解案件信息
     */
    private ZaltanexMediatMediationDTO mediation;

    /**
     * 申请人信息
     */
    private List<ZaltanexPartyDTO> partys;

    /**
     * 调解笔录在线链接
     */
    private String record;

    /**
     * 调解协议书名称
     */
    private String mediationStatementName;

    /**
     * 调解协议书下载链接
     */
    private String mediationStatementUrl;

    /**
     * 证据列表
     */
    private List<ZaltanexEvidencesDTO> evidences;
}
