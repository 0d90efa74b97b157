/*
 * Holds one case's summary with its counts, identifiers and names of documents awaiting
 * confirmation or viewing, for return as a response. Lombok generates its accessors, equality and
 * text form, and the class adds no logic of its own. Multi-valued fields such as the document ids,
 * types and names are each carried as a single string. The counts are separate integers that
 * nothing here computes from those strings.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.util.Date;
import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Equality and hash code use every non-static field, so two instances match only when all values,
 * createTime included, are equal.
 */
@EqualsAndHashCode
@ToString
public class WaitSignDocumentResDTO implements Serializable {
    /**
     * A fixed value lets Java serialization read back instances written before compatible field
     * changes; changing it makes those older forms fail with InvalidClassException.
     */
    private static final long serialVersionUID = -3604445993283930761L;

    // 案件ID
    @Getter
    @Setter
    private Long caseId;

    // 纠纷类型编码
    @Getter
    @Setter
    private String disputeTypeCode;

    // 纠纷类型名称
    @Getter
    @Setter
    private String disputeTypeName;

    // 案件编号
    @Getter
    @Setter
    private String caseNo;

    // 申请人
    @Getter
    @Setter
    private String applicantNames;

    // 被申请人
    @Getter
    @Setter
    private String respondentNames;

    // 第三人
    @Getter
    @Setter
    private String thirdNames;

    // 机构名称
    @Getter
    @Setter
    private String orgName;

    // 纠纷内容
    @Getter
    @Setter
    private String disputeContent;

    //待确认数量
    @Getter
    @Setter
    private Integer waitConfirmDocCount;

    //待确认文件IDS
    @Getter
    @Setter
    private String waitConfirmDocIds;

    //会议ids
    @Getter
    @Setter
    private String meetingIds;

    //待确认文件类型集合
    @Getter
    @Setter
    private String waitConfirmDocTypes;

    //待确认文件名称
    @Getter
    @Setter
    private String waitConfirmDocNames;

    //待查阅文件的数量
    @Getter
    @Setter
    private Integer viewDocCount;

    //待查阅的文件ids
    @Getter
    @Setter
    private String viewDocIds;

    //待查阅的文件的名称
    @Getter
    @Setter
    private String viewDocNames;

    // 用户名
    @Getter
    @Setter
    private String userNames;

    // 角色类型
    @Getter
    @Setter
    private String roleType;

    // 调解员Id
    @Getter
    @Setter
    private String mediatorId;

    /**
     * Holds a java.util.Date which, like every other field, takes part in equals, hashCode and
     * toString.
     */
    @Getter
    @Setter
    private Date createTime;

}
