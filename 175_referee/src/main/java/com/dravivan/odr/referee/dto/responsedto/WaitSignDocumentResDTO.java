/*
 * Serializable response object for a case that has documents waiting to be confirmed. It pairs
 * case and dispute details with counts of waiting and viewed documents. Document ids, types and
 * names and the meeting ids are each held in one string rather than a list, so callers must split
 * them themselves.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class WaitSignDocumentResDTO implements Serializable {

    /**
     * The fixed serial version lets earlier serialized instances still load as long as field
     * changes stay compatible.
     */
    private static final long serialVersionUID = -3604445993283930761L;

    // 案件id
    private Long caseId;
    // 纠纷类型code
    private String disputeTypeCode;
    // 纠纷类型名称
    private String disputeTypeName;
    // 案件编号
    private String caseNo;
    // 申请人名称
    private String applicantNames;
    // 被申请人名称
    private String respondentNames;
    // 机构名
    private String orgName;
    // 纠纷内容
    private String disputeContent;
    // 待查看文书数
    private Integer waitConfirmDocCount;
    // 需查看的文书id
    private String waitConfirmDocIds;
    // 会议id
    private String meetingIds;
    // 查看的文书类型
    private String waitConfirmDocTypes;
    // 查看的文书名称
    private String waitConfirmDocNames;
    // 已查看的文书数
    private Integer viewDocCount;
    // 已查看的文书id
    private String viewDocIds;
    // 已查看的文书名称
    private String viewDocNames;


}
