/*
 * Holds one judicial-confirmation application as plain data: the ODR case ID, the mediation case
 * block, the applicants, and documents given as name and download-URL pairs, plus evidence.
 */
package com.dravivan.odr.arbitration.dto.industry;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString from every field.
 */
@Data
public class ZaltanexApplyJudicialConfirmReqDTO implements Serializable {

    /**
     * Undocumented here; the arbitration request documents the same field as the court code.
     */
    private String courtCode;

    /**
     * ODR平台司法确认案件ID
     */
    private String mediationId;

    /**
     * 司法确认案件信息
     */
    private ZaltanexMediationDTO mediation;

    /**
     * 申请司法确认申请人信息
     */
    private List<ZaltanexPartyDTO> partys;

    /**
     * 调解笔录在线链接
     */
    private String record;

    /**
     * 申请司法确认书文件名称
     */
    private String applyJudicialStatementName;

    /**
     * 申请司法确认书下载链接
     */
    private String applyJudicialStatementUrl;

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
