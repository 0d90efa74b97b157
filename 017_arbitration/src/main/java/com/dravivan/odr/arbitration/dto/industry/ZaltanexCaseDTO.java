/*
 * Describes the arbitration case itself: claim amount, requested items, facts and reasons, and
 * evidence. It carries the ODR case ID, which the wrapping arbitration request also holds.
 */
package com.dravivan.odr.arbitration.dto.industry;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
public class ZaltanexCaseDTO implements Serializable {

    /**
     * Unlike the mediation number and ODR case ID below, this ID carries no comment.
     */
    private String caseId;

    /**
     * ODR调解编号
     */
    private String mediationCaseNo;

    /**
     * 标的额
     */
    private String claimMoney;

    /**
     * 请求事项
     */
    private String claim;

    /**
     * 事实与理由
     */
    private String factsAndReasons;

    /**
     * 证据列表
     */
    private List<ZaltanexEvidencesDTO> evidences;

    /**
     * ODR平台调解案件ID
     */
    private String mediationId;
}
