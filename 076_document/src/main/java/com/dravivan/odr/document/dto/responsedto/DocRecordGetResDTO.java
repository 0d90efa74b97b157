/*
 * Serializable view of a record document: case and organisation data, the record body, send status
 * and its participant list. Persons appear twice, as raw strings in userInfo and selectPersons and
 * as typed entries in docPersonals.
 */
package com.dravivan.odr.document.dto.responsedto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 笔录信息
 */
@Data
@NoArgsConstructor
public class DocRecordGetResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 文书id */
    private Long docId;

    /** 业务id */
    private Long bizId;

    /** 案号 */
    private String bizNo;

    /** 年份 */
    private String year;

    /** 纠纷类型 */
    private String disputeType;

    /** 机构id */
    private Long orgId;

    /** 机构名称 */
    private String orgName;

    /** 时间 */
    private String time;

    /** 地点 */
    private String location;

    /** 笔录内容 */
    private String content;

    /** 备注 */
    private String remark;

    /** 发送状态 */
    private String sendStatus;

    /** 人员信息 */
    private String userInfo;

    /** 选择的人员 */
    private String selectPersons;

    /** 参与人员 */
    private List<DocPersonalResDTO> docPersonals;

    /**
     * Fills only the seven case and meeting fields. docId, bizNo, content, remark, sendStatus,
     * userInfo, selectPersons and docPersonals stay null until setters fill them, so callers must
     * not assume they are set after this constructor.
     */
    public DocRecordGetResDTO(Long bizId, String year, String disputeType, Long orgId, String orgName, String time,
            String location) {
        this.bizId = bizId;
        this.year = year;
        this.disputeType = disputeType;
        this.orgId = orgId;
        this.orgName = orgName;
        this.time = time;
        this.location = location;
    }
}
