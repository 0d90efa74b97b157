/*
 * Carries the data of one mediation case request, such as parties, region, organisation, mediator,
 * evidence and suspension counters, as a serializable bean with no logic of its own. Lombok's
 * @Data generates the getters, setters, equals, hashCode and toString, so every field takes part
 * in equality and in string output. The only declared validation rule is that personnelList must
 * not be null.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.referee.enums.UserRoleEnum;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

import org.springframework.beans.factory.annotation.Value;

/**
 * 案件信息
 */
@Data
public class MediationCaseReqDTO implements Serializable {
    /**
     * Fixed so that instances serialized before a field change still deserialize; changing it
     * makes older serialized forms fail with InvalidClassException.
     */
    private static final long serialVersionUID = -6625063532079830540L;
    /**
     * 案件id
     */
    private Long caseId;
    /**
     * 调解类型
     */
    private String mediationType;
    /**
     * 创建者id
     */
    private Long creatorId;
    /**
     * 创建者类别
     */
    private UserRoleEnum creatorType;
    /**
     * 案件编号
     */
    private String caseNo;
    /**
     * 调解平台案件的状态
     */
    private String lawCaseStatus;
    /**
     * 办理类别
     */
    private Integer approvalType;
    /**
     * 当前案件的节点
     */
    private String caseProgress;
    /**
     * 纠纷类别ID
     */
    private Long disputesId;
    /**
     * 纠纷类别code
     */
    private String disputeTypeCode;
    /**
     * 纠纷类别
     */
    private String disputeType;
    /**
     * 省code
     */
    private String provCode;
    /**
     * 市code
     */
    private String cityCode;
    /**
     * 县/区code
     */
    private String areaCode;
    /**
     * 街道code
     */
    private String streetCode;
    /**
     * 社区code
     */
    private String communityCode;
    /**
     * 省名称
     */
    private String provName;
    /**
     * 市名称
     */
    private String cityName;
    /**
     * 县/区名称
     */
    private String areaName;
    /**
     * 街道名称
     */
    private String streetName;
    /**
     * 社区名称
     */
    private String communityName;
    /**
     * 详细地址
     */
    private String address;
    /**
     * 机构ID
     */
    private Long orgId;
    /**
     * 机构名称
     */
    private String orgName;
    /**
     * 机构区域code
     */
    private String orgAreaCode;
    /**
     * 调解员ID
     */
    private Long mediatorId;
    /**
     * 调解员名称
     */
    private String mediatorName;
    /**
     * 请求来源
     */
    private String origin;
    /**
     * 关闭短信是否通知
     */
    private Boolean smsOff;
    /**
     * 诉求
     */
    private String appeal;
    /**
     * 争议内容
     */
    private String disputeContent;

    /**
     * The check rejects only a null list, so an empty list passes, and it is enforced only where
     * the object is validated. The braced message is looked up as a key in the validation message
     * bundle.
     */
    @NotNull(message = "{case.person.cannot.be.empty}")
    private List<MediationCaseUserReqDTO> personnelList;

    /**
     * 创建用户
     */
    private String createUser;
    /**
     * 更新用户
     */
    private String updateUser;

    /**
     * 代理人信息
     */
    private PetitionAgentReqDTO petitionAgentReqDTO;

    private String citeCaseId;//起诉状引用材料id

    private String citeCaseName;//起诉状引用材料名称

    private List<EvidenceRequestDTO> evidenceList;//证据列表

    private String caseType; //案件类型

    /**
     * Held as text, unlike involvedAmount, so no numeric check or scale applies here.
     */
    private String disputeAmount; // 纠纷金额

    /**
     * Primitive int, so a request that omits it reads as 0, while the boxed fields stay null.
     */
    @Value("0")
    private int isSuspend; // 是否延期申请

    @Value("0")
    private int suspendNum; // 延期次数

    @ApiModelProperty(notes = "涉案人数")
    private Integer involvedNumber;

    @ApiModelProperty(notes = "涉案金额")
    private BigDecimal involvedAmount;

    private String userType;//群体人选择的个人用户类型
    /**
     * Boxed, so it may be null as well as true or false; unboxing it directly throws
     * NullPointerException when it is null.
     */
    private Boolean isCollectiveCase;//是否为群体案件
    private List<MediationRequestRecordReqDTO> caseLawCaseRequestRecordList;
    private Date applyDate;//线上申请时间
    private String pushId;//推送调解平台id
}
