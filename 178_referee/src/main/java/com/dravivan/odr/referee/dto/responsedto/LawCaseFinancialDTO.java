/*
 * Serializable Lombok @Data record of financial terms for a case, tied to it by lawCaseId.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.util.Date;
import java.io.Serializable;

import lombok.Data;

@Data
public class LawCaseFinancialDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String batchNum;

    private String contactStatus;

    private Date createTime;

    private Integer examineResult;

    /**
     * Rates and principal are kept as strings, while examineResult is an Integer that stays null
     * when unset.
     */
    private String interestRate;

    private Long lawCaseId;

    private String overdueRate;

    private String principal;

    private String serviceRate;

    private String transactionNumber;

}
