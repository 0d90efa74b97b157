/*
 * One mediation-record row for Excel export, with Lombok generating accessors, a no-args
 * constructor and an all-args constructor whose parameters follow field declaration order, so
 * reordering or adding fields changes every call to it.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 调解记录导出Excel
 **/
@Data
@AllArgsConstructor
@NoArgsConstructor
public class MediationRecordExcelResDTO implements Serializable {

    /**
     * Set explicitly so the serialization id does not change when fields are edited.
     */
    private static final long serialVersionUID = -2326143176608490189L;

    private String caseNo;

    private String disputeType;

    private String caseType;

    private String currentProgress;

    private Date createTime;

    private String applicantStr;

    private String applicantPhones;

    private String respondentStr;

    private String respondentPhones;

    private String orgName;

    private String mediatorsStr;

    private Date endTime;

    private Boolean allowCancel;

}
