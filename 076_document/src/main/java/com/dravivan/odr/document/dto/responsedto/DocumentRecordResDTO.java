/*
 * Serializable flat view of a document record that joins document, attachment, confirmation, case,
 * meeting and template data into one object. Only docId and attachmentId are documented. The other
 * fields carry no comment, and their values come straight from whatever code fills them.
 */
package com.dravivan.odr.document.dto.responsedto;

import java.io.Serializable;

import lombok.Data;
import java.util.Date;

/**
 * 文书记录
 */
@Data
public class DocumentRecordResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 文书id */
    private Long docId;

    /** 附件id */
    private Long attachmentId;

    private Long id;

    private Integer status;

    private Integer version;

    private String remark;

    private String createUser;

    private Date createTime;

    private String updateUser;

    private Date updateTime;

    /**
     * Confirmation states are kept as strings, one per party plus an overall value in confirm.
     */
    private String applicantConfirm;

    private String respondentConfirm;

    private String assistantConfirm;

    private String confirm;

    private String objectType;

    private Long objectId;

    private String docType;

    private String docName;

    private String fileId;

    private String sendStatus;

    private String disputeType;

    private String orgName;

    private String caseNo;

    private String extendType;

    private Long meetingId;

    private String content;

    /**
     * Extra data kept as an unparsed string.
     */
    private String extendJson;

    private Long orgId;

    private Long docTempId;

    /**
     * Person data kept as raw strings, as in DocRecordGetResDTO.
     */
    private String userInfo;

    private String selectPersons;

    /**
     * A String, while meetingId is a Long, so the two cannot be compared without converting one of
     * them.
     */
    private String shareMeetingId;

    private String roomId;
}
