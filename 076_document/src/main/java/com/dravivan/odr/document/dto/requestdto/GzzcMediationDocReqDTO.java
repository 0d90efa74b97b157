/*
 * Request object carrying the data used to generate a mediation agreement document: which template
 * to use, the organization, the case, hearing and meeting identifiers, the timing, and the people
 * involved. The parties and their agents are held as four separate lists of DocumentPersonnelDTO.
 * Lombok generates a getter and setter for each field, and toString, equals and hashCode over all
 * instance fields. No field has validation constraints, so every field may be null. The two
 * signing times are Strings, while the other times are Dates.
 */
package com.dravivan.odr.document.dto.requestdto;

import com.dravivan.odr.document.dto.DocumentPersonnelDTO;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
* @描述 生成调解协议书入参对象
 **/

@ToString
@EqualsAndHashCode
public class GzzcMediationDocReqDTO implements Serializable {

    /**
     * The version ID is fixed at 1L, so serialized instances stay compatible as long as it is
     * unchanged. If it changes, previously serialized forms fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The class does not restrict docType to any set of values, and it is null until set.
     */
    @Getter @Setter
    private String docType;

    /**
     * 模板文档名称
     */
    @Getter @Setter
    private String docName;
    /**
     * 机构名称
     */
    @Getter @Setter
    private String orgName;

     /** 机构ID */
     @Getter @Setter
     private Long orgId;

    /**
     * 庭审Id
     */
    @Getter @Setter
    private String roomId;

    /**
     * 案件ID
     */
    @Getter @Setter
    private Long caseId;

    /**
     * 会议ID
     */
    @Getter @Setter
    private Long meetingId;

    /**
     * 开始时间
     */
    @Getter @Setter
    private Date startTime;

    /**
     * 结束时间
     */
    @Getter @Setter
    private Date endTime;

    /** 调解成立的若干条件*/
    @Getter @Setter
    private List<String> mediationConditions;

    /** 申请人信息*/
    @Getter @Setter
    private List<DocumentPersonnelDTO> applicantList;

    /**被申请人*/
    @Getter @Setter
    private List<DocumentPersonnelDTO> respondentList;

    /**申请人代理人*/
    @Getter @Setter
    private List<DocumentPersonnelDTO> appAgentList;

    /**被申请人代理人*/
    @Getter @Setter
    private List<DocumentPersonnelDTO> resAgentList;

    /** 仲裁员姓名 */
    @Getter @Setter
    private String arbitrator;

    /** 书记员姓名*/
    @Getter @Setter
    private String clerk;

    /** 请求事项 */
    @Setter @Getter
    private String appeal;

    /** 案号 */
    @Getter @Setter
    private String caseNo;

    /** 调解时间 */
    @Getter @Setter
    private Date mediationTime;

    /** 调解地 */
    @Getter @Setter
    private String mediationLocation;

    /** 调解情况及争议内容 */
    @Getter @Setter
    private String mediationRecords;

    /** 送达收件人 */
    @Getter @Setter
    private String addressee;

    /** 送达人 */
    @Getter @Setter
    private String sendPerson;

    /** 创建用户 */
    @Getter @Setter
    private String createUser;

    /** 更新用户 */
    @Getter @Setter
    private String updateUser;

    /** 申请人签名时间 */
    @Getter @Setter
    private String applicanSignTime;

    /** 被申请人签名时间 */
    @Getter @Setter
    private String respondentSignTime;

    /** 案由 */
    @Getter @Setter
    private String causeName;

    /** 调解案情 */
    @Getter @Setter
    private String mediateCase;

    /** 调解员 */
    @Getter @Setter
    private String mediator;


}
