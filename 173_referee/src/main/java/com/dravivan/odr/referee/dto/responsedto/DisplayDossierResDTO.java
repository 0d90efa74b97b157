/*
 * Carries one dossier record for the dossier-center display, with case, mediator, auditor and
 * archive-volume details plus its attachment list. Lombok @Data supplies accessors, equals,
 * hashCode and toString, and each Date field goes to JSON through Date2LongSerialize instead of
 * Jackson's default date handling.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.dravivan.framework.util.Date2LongSerialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import lombok.Data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

/**
 * @Description : 卷宗中心展示相关model
 */
@Data
public class DisplayDossierResDTO implements Serializable
{

    private static final long serialVersionUID = 1L;
    private Long creatorId;
    private Long orgId;
    private String orgName;
    private String applicantNames;
    private String disputeType;
    private String lawCaseDossierName;
    private String caseNo;
    private Long mediatorId;
    private String agreementYear;
    private String mediatorsName;
    private String agreementNumber;
    @JsonSerialize(using = Date2LongSerialize.class)
    private Date caseCreateTime;   //立案时间
    @JsonSerialize(using = Date2LongSerialize.class)
    private Date caseCompleteTime; //结案时间
    /**
     * A primitive int, so it reads 0 when never set, while the boxed and String fields stay null.
     */
    private int storagePeriod;
    private Long auditorId;
    private String auditorName;
    @JsonSerialize(using = Date2LongSerialize.class)
    private Date auditorTime;

    private Long lawCaseId;
    private String checkStatus;

    private String createUser;
    @JsonSerialize(using = Date2LongSerialize.class)
    private Date createTime;
    private String remark;
    private String volumeSign;
    private String volumeName;
    private String backCoverSign;
    private String backCoverSignName;
    private ArrayList<DossierAttachmentResDTO> dossierAttachmentResDTO;//跟随响应卷宗目录
    private String mediatorHelpName;//协助调解员
    /**
     * Declared as a String, so Jackson writes it as a quoted text value, not a nested object.
     */
    private String handleTimeJson;
    private String caseType;


}
