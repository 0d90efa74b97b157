/*
 * Carries the request data for one agent acting for a litigant in a mediation case: the agent's
 * identity, contact details, case role, approval state and uploaded-material fields, plus a nested
 * archive request and a JSON string marking the latest changed fields. It holds no logic of its
 * own; Lombok generates the accessors, equals, hashCode, toString and both constructors.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.framework.domain.BaseObject;
import com.dravivan.odr.referee.enums.RegisterOriginEnum;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor takes every field in declaration order, from id through cardTypeName,
 * so adding, removing or reordering fields changes its parameter list for every caller.
 */
@AllArgsConstructor
@NoArgsConstructor
@Data
public class MediationCaseAgentReqDTO extends BaseObject implements Serializable {


    /**
     * Fixed so that serialized instances stay compatible across builds; changing it makes
     * previously serialized objects fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -7563385091999158865L;

    /**
     * Boxed like the other numeric fields, so it stays null until it is set, for example after the
     * no-args constructor.
     */
    private Long id;

    /**
     * 当事人代理人业务ID
     */
    private String citeAgentId;

    /**
     * 代理人名称
     */
    private String agentName;

    /**
     * 案件ID
     */
    private Long lawCaseId;

    /**
     * 用户id
     */
    private Long userId;

    /**
     * 被代理人当事人ID
     */
    private Long litigantId;

    /**
     * 被代理人当事人名称
     */
    private String litigantName;


    /**
     * 委托人ID
     */
    private Long litigantPersonId;

    /**
     * 案件用户类型：申请人、被申请人、第三方
     */
    private String litigantCaseUserType;

    /**
     * 性别
     */
    private String sex;

    /**
     * 民族
     */
    private String nation;

    /**
     * 国籍
     */
    private String nationality;
    /**
     * 律师证号
     */
    private String lawyerCardNum;

    /**
     * 手机号码
     */
    private String phone;

    /**
     * 身份证号
     */
    private String idCard;

    /**
     * 证件类型
     */
    private String cardType;

    /**
     * 排序
     */
    private Integer userOrder;

    /**
     * 注册来源
     */
    private RegisterOriginEnum userRegisterOrigin;

    /**
     * 审批状态
     */
    private String approvalStatus;

    /**
     * 代理人类型:代理律师|代理人|单位员工
     */
    private String agentType;

    /**
     * 固定电话
     */
    private String telephone;

    /**
     * 邮箱
     */
    private String email;

    /**
     * 上传材料ID
     */
    private String agentFileId;

    /**
     * 上传材料名称
     */
    private String agentFileName;

    /**
     * 住所地
     */
    private String address;



    /**
     * 当事人代理人材料归档
     */
    private PartyAgentFilesRequestDTO partyAgentFilesRequestDTO;

    /**
     * 标识代理人最新修改字段
     */
    private String latestModifyFieldsJson;

    /**
     * 国别
     */
    private String nationalityName;

    /**
     * 民族
     */
    private String nationName;

    /**
     * 证件类型名称
     */
    private String cardTypeName;


}
