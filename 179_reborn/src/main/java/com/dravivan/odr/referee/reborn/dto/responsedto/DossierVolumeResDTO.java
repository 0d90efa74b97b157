/*
 * Holds one dossier record with its submitter, parties, dispute type and audit result.
 */
package com.dravivan.odr.referee.reborn.dto.responsedto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * Unlike the attachment list DTO, auditorTime has no custom serializer, so Jackson writes it as
 * the ObjectMapper's Date settings dictate.
 */
@Data
public class DossierVolumeResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    // 提交人用户表ID
    private Long creatorId;

    // 当事人
    private String applicantNames;

    // 纠纷类型
    private String disputeType;


    // 审核人ID
    private Long auditorId;

    // 审核人name
    private String auditorName;

    // 审核时间
    private Date auditorTime;

    // 案件ID
    private Long lawCaseId;

    /**
     * 卷宗审核状态
     */
    private String checkStatus;

    // 提交人
    private String createUser;

}
