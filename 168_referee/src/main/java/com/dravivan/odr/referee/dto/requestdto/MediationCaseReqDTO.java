/*
 * Request bean that carries the data for a mediation case: who created it, the dispute, region
 * codes and names, the assigned organisation and mediator, the people involved, evidence,
 * attachments and suspension details. Lombok generates the accessors. A bean-validation constraint
 * on personnelList rejects a null list. The class-level and field-level encryption annotations
 * single out caseNo and address among the fields.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.referee.annotation.EncryptDecryptData;
import com.dravivan.odr.referee.annotation.EncryptDecryptField;
import com.dravivan.odr.referee.enums.ResolutionTypeEnum;
import com.dravivan.odr.referee.enums.UserRoleEnum;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

import org.springframework.beans.factory.annotation.Value;

@Data
@EncryptDecryptData
public class MediationCaseReqDTO implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable after recompiles, provided the
     * field changes stay compatible; changing this value breaks deserialization of previously
     * written data.
     */
    private static final long serialVersionUID = -6625063532079830540L;

    /**
     * 案件类型
     */
    private String mediationType;

    /**
     * 创建人id
     */
    private Long creatorId;

    /**
     * 创建人类型
     */
    private UserRoleEnum creatorType;

    /**
     * 案件编号
     */
    @EncryptDecryptField
    private String caseNo;

    /**
     * 诉讼案件状态
     */
    private String lawCaseStatus;

    /**
     * 审批状态
     */
    private Integer approvalType;

    /**
     * caseProgress
     */
    private String caseProgress;

    /**
     * 纠纷id
     */
    private Long disputesId;

    /**
     * 纠纷code
     */
    private String disputeTypeCode;

    /**
     * 纠纷类型
     */
    private String disputeType;

    /**
     * 省编码
     */
    private String provCode;

    /**
     * 市编码
     */
    private String cityCode;

    /**
     * 区编码
     */
    private String areaCode;

    /**
     * 街道编码
     */
    private String streetCode;

    /**
     * 社区编码
     */
    private String communityCode;

    /**
     * 省
     */
    private String provName;

    /**
     * 市
     */
    private String cityName;

    /**
     * 区
     */
    private String areaName;

    /**
     * 街道
     */
    private String streetName;

    /**
     * 社区
     */
    private String communityName;

    /**
     * 地址
     */
    @EncryptDecryptField
    private String address;

    /**
     * 分配的机构id
     */
    private Long orgId;

    /**
     * 分配的机构名称
     */
    private String orgName;

    /**
     * 分配的机构地区编码
     */
    private String orgAreaCode;

    /**
     * 分配的调解员
     */
    private Long mediatorId;

    /**
     * 分配的调解员姓名
     */
    private String mediatorName;

    /**
     * 案件来源
     */
    private String origin;

    /**
     * 短信通知
     */
    private Integer smsOff;
    /**
     * 诉求
     */
    private String appeal;

    /**
     * 纠纷内容
     */
    private String disputeContent;

    /**
     * 人员名单
     */
    @NotNull(message = "{case.person.cannot.be.empty}")
    private List<MediationCaseUserReqDTO> personnelList;

    /**
     * 创建人
     */
    private String createUser;

    /**
     * 更新人
     */
    private String updateUser;


    /**
     * 申请人代理人
     */
    private PetitionAgentReqDTO petitionAgentReqDTO;

    /**
     * 诉请案件ID
     */
    private String citeCaseId;

    /**
     * 诉请案件名称
     */
    private String citeCaseName;

    /**
     * 证据列表
     */
    private List<EvidenceRequestDTO> evidenceList;

    /**
     * 纠纷类型
     **/
    private Integer caseType;

    /**
     * 纠纷金额
     */
    private String disputeAmount;

    /**
     * 是否延期
     */
    @Value("0")
    private int isSuspend;

    /**
     * 延期次数
     */
    @Value("0")
    private int suspendNum;

    /**
     * 延期开始时间
     */
    private Date startTime;

    /**
     * 延期结束时间
     */
    private Date endTime;

    /**
     * 三方业务平台
     */
    private String thirdPlatform;

    /**
     * 三方业务id
     */
    private String thirdId;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 是否开启简单介绍
     */
    private Integer simple;

    /**
     * 终端类型
     */
    private String clientType;

    /**
     * 国家 name
     */
    private String country;

    /**
     * 国家 code
     */
    private String countryCode;

    /**
     * 解决方案类型
     */
    private ResolutionTypeEnum resolutionType;

    /**
     * 选择的第三方服务
     */
    private String thirdPartyServicesStr;

    /**
     * Boxed Long, so it stays null when the sender omits it, unlike the primitive int fields
     * above, which default to 0.
     */
    private Long id;

    /**
     * 案件id
     */
    private Long caseId;

    /**
     * 纠纷id
     */
    private Long mediationId;

    private Integer areaLevel;

    private String citeCaseType;

    /**
     * Boxed Boolean has three states (null, true, false); unboxing it into a boolean when unset
     * throws NullPointerException, so check for null first.
     */
    private Boolean docket;

    /**
     * Integer, so an absent value is null rather than 0.
     */
    private Integer draft;

    private List<AttachFilesReqDTO> fileList;

    private Long lawCaseId;

    private String materialId;

    private String orderId;

    /**
     * Nested request-record DTOs; like fileList, this list is not validated for null.
     */
    private List<MediationRequestRecordReqDTO> caseLawCaseRequestRecordList;

    /**
     * Held as a String, unlike the Date fields startTime, endTime and createTime, so no date
     * conversion is applied to it when the bean is bound.
     */
    private String applyTime;

    /**
     * Plain String status, with no enum restricting its values.
     */
    private String disputeStatus;
}
