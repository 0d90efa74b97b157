package com.dravivan.odr.appeal.api.dto.response;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * @description 诉讼请求信息响应DTO
 */
@Data
public class AppealHeaderResponseDTO implements Serializable {

    /**
     * 案件ID
     */
    private Long caseId;

    /**
     * 业务编号
     */
    private String appealNo;

    /**
     * 申请表格类型
     */
    private String type;
    /**
     * 创建用户类型
     */
    private String creatorType;
    /**
     * 纠纷分类一级
     */
    private String classify1;
    /**
     * 纠纷分类二级
     */
    private String classify2;
    /**
     * 纠纷分类三级
     */
    private String classify3;
    /**
     * 纠纷分类四级
     */
    private String classify4;
    /**
     * 纠纷分类五级
     */
    private String classify5;

    /**
     * 查询密码
     */
    private String queryPwd;
    /**
     * 纠纷内容标题
     */
    private String title;

    /**
     * 申请标题
     */
    private String appealTitle;

    /**
     * 纠纷内容
     */
    private String content;
    /**
     * 争议金额
     */
    private BigDecimal money;
    /**
     * 地域编码
     */
    private String areaCode;
    /**
     * 地域名称
     */
    private String areaName;
    /**
     * 纠纷地址编码
     */
    private String locationCode;
    /**
     * 纠纷地址名称
     */
    private String locationName;
    /**
     * 地址详情
     */
    private String addressDetail;
    /**
     * 转交来源机构类型
     */
    private String transferFromType;
    /**
     * 转交来源组织编号
     */
    private String transferFromNo;
    /**
     * 登记人所属机构id
     */
    private Long regOrgId;
    /**
     * 登记人所属机构name
     */
    private String regOrgName;
    /**
     * 登记人所属机构类型
     */
    private String regOrgType;
    /**
     * 登记人所属地区码
     */
    private String regOrgAreaCode;

    /**
     * 登记人所属机构级别
     */
    private Integer regOrgLevel;
    /**
     * 登记人Id
     */
    private Long regUserId;
    /**
     * 登记人姓名
     */
    private String regUserName;

    /**
     * 当事人id
     */
    private Long litigantId;
    /**
     * 当事人姓名
     */
    private String litigantName;
    /**
     * 当事人身份证类型
     */
    private String litigantCardType;
    /**
     * 当事人身份证号
     */
    private String litigantIdCard;
    /**
     * 当事人联系电话
     */
    private String litigantPhone;
    /**
     * 当事人年龄
     */
    private Integer litigantAge;
    /**
     * 当事人性别
     */
    private String litigantSex;

    /**
     * 申请状态
     */
    private String appealStatus;

    /**
     * 申请状态名字
     */
    private String appealStatusName;

    /**
     * 受理机构id
     */
    private Long processOrgId;
    /**
     * 受理机构类型
     */
    private String processAppealOrgType;
    /**
     * 受理机构地区码
     */
    private String processOrgAreaCode;
    /**
     * 受理机构name
     */
    private String processOrgName;

    /**
     * 受理机构级别
     */
    private Integer processOrgLevel;

    /**
     * 受理人
     */
    private Long processUserId;
    /**
     * 受理人name
     */
    private String processUserName;

    /**
     * 转交目标组织类型
     */
    private String transferToType;
    /**
     * 转交目标组织编号
     */
    private String transferToNo;
    /**
     * 申请人证件类型
     * ID_CARD（居住证件）
     * PASSPORT（护照）
     * OTHER（其他证件）
     * SOCIAL_CREDIT_CODE（统一社会信用代码）
     */
    private String cardType;

    /**
     * 是否延期 YES OR NO
     */
    private String delayStatus;

    /**
     * 截至时间
     */
    private Date deadline;
    /**
     * 结束时间
     */
    private Date endTime;

    /**
     * 调解id
     */
    private Long complaintId;
    /**
     * 调解的矛盾发起方式
     */
    private String submitType;
    /**
     * 调解的矛盾发起说明
     */
    private String submitReason;
    /**
     * 第三方平台type
     */
    private String thirdPlatformType;
    private String thirdPlatformId;
    /**
     * Sits beside thirdPlatformType and thirdPlatformId as three independent fields. Nothing in
     * this class checks that they are set together, so any of them may be null while the others
     * hold values.
     */
    private String thirdPlatformNo;
    /**
     * type=INTEGRITY时的事件类型
     * 枚举：
     * ENTERPRISE(企业诚信)
     * PERSON(个人诚信)
     */
    private String eventType;
    /**
     * 失信主体类型 INTEGRITY_DISHONESTY_ENTERPRISE/INTEGRITY_DISHONESTY_PERSON
     */
    private String disputeTypeCode;
    /**
     * 适用诉讼 exExclude
     * LAWSUIT_APPLY(适用诉讼)
     * LAWSUIT_APPLY_EX(不适用诉讼)
     */
    private String disputeType;
    /**
     * 案件来源  appealExample 对应对码源表
     *
     * 不适用诉讼原因 RightStatementExample
     * LAWSUIT_EXCLUDE_PROOF(没有证据或证据不足)
     * LAWSUIT_EXCLUDE_SUIT(已经失去胜诉权利)
     * LAWSUIT_EXCLUDE_OTHER(其它)
     */
    private String tab;

    /**
     * 非诉化解中：NFHJZ
     * 非诉化解完结：NFHJWJ
     */
    private String tabDetail;

    /**
     * 诉讼行政综合管理 出架诉讼请求的阿里云ID
     */
    private String cType;

    /**
     * 难点类型
     */
    private String difficultyType;

    /**
     * 诉讼请求管理的诉讼请求ID
     */
    private Long suitId;

    /**
     * 诉讼类型
     */
    private String suitType;

    /**
     * 诉讼原因类型
     */
    private String reasonType;

    /**
     * 诉讼类型详情
     */
    private String detailReason;

    /**
     * 是否需要上门 WEI_WAN_CHENG YI_WAN_CHENG
     */
    private String visitFlag;
    /**
     * 诉讼管理需要
     * 分级诉源调解 可报送 基层社区调解组之间流转，高级别是 低级别的 上级机构，或相邻一级机构，在未有调解属地定级机构选择 或者向上流转时可报送
     */
    private String appealLevel;

    /**
     * 超期风险标记 "0"/"1"/"-1"
     */
    private String overdueRiskFlag;

    /**
     * 超期风险截止时间
     */
    private Date overdueRiskTime;

    /**
     * 诉中分流跟踪使用  CITY_UNIT_DOWN_PROCESSING_FINISH  市级单位下达处理
     */
    private String assignStatus;

    /**
     * 是否终局审核挂起公示退回
     */
    private String isEndAuditPass;
    /**
    * 市级单位下达修改为true
    */
    private String cityUnitDownFlag;

    /**
     * Held as a String, unlike the Long ids such as caseId, complaintId and suitId. Callers should
     * not expect numeric handling. Like every other field here, it is carried as set, with no
     * default, check or derivation in this class.
     */
    private String sunshineId;
}
