/*
 * Carries the data for saving a document: its ids, name, type and content, the business object and
 * organisation it belongs to, a DocPersonnel list and several free-text fields. It holds no logic;
 * Lombok generates the accessors.
 */
package com.dravivan.odr.document.domain.base;

import java.util.List;
import com.dravivan.odr.document.domain.entity.DocPersonnel;
import java.io.Serializable;

import lombok.Data;

/**
 * 文书保存信息
 */
@Data
public class DocumentInfoObject implements Serializable {

    private static final long serialVersionUID = 1L;

    private String extendJson;

    private Long meetingId;

    private Long docId;

    private String docName;

    private String docType;

    private Long bizId;

    private String bizType;

    private String bizNo;

    private Long orgId;

    private String orgName;

    private String content;

    private List<DocPersonnel> docPersonnelList;

    private String remark;

    private String disputeType;

    private String userInfo;

    private String createUser;

    private String selectPersons;

    private String updateUser;

    /** 房间id */
    private String roomId;
}
