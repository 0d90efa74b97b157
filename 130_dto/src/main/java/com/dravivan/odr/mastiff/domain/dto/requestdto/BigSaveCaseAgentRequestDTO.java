/*
 * Holds the details of one case agent, sent as a request body when agents are added to a mediation
 * case: identity, contact and card data, the power-of-attorney file, related series case ids and
 * the list of delegating users. Lombok generates the getters, setters, equals, hashCode, toString
 * and both constructors, and the all-args constructor takes the fields in declaration order.
 * Reordering or inserting fields therefore changes that constructor's signature for every caller.
 * Unknown JSON properties are dropped by the Jackson 1 mapper rather than failing the request, and
 * a validator enforces only the delegate tick list.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.odr.referee.enums.AgentTypeEnum;
import com.dravivan.odr.referee.enums.RegisterOriginEnum;
import com.dravivan.odr.referee.enums.UserSexEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotEmpty;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * <p>
 * 调解案件用户代理人请求数据
 * </p>
 */
@ApiModel(description = "新增调解案件用户代理人信息")
@Data
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class BigSaveCaseAgentRequestDTO implements Serializable {
    /**
     * 版本号
     */
    private static final long serialVersionUID = -7563385091999158865L;

    /**
     * Every field is a reference type, so any value the client omits stays null rather than
     * getting a default such as 0. The Swagger example values appear only in the generated API
     * docs. They are never applied to the object.
     */
    @ApiModelProperty(notes = "id", example = "33")
    private Long id;

    /**
     * 引调代理人id
     */
    @ApiModelProperty(notes = "引调代理人id", example = "33")
    private String citeAgentId;

    /**
     * 辩护类型
     */
    @ApiModelProperty(notes = "辩护类型", example = "33")
    private String defenseType;

    /**
     * 代理人姓名
     */
    @ApiModelProperty(notes = "代理人姓名", example = "33")
    private String agentName;

    /**
     * 同系列案件相关数据
     */
    @ApiModelProperty(notes = "同系列案件相关数据", example = "33")
    private List<LitigantPersonInfoReqDTO> seriesCaseAbout;

    /**
     * 系列案件ids
     */
    @ApiModelProperty(notes = "系列案件id列表", example = "[10010, 10011]")
    private List<Long> serialCaseIds;

    /**
     * 用户 id
     */
    @ApiModelProperty(notes = "用户id", example = "33")
    private Long userId;

    /**
     * 当事人 id
     */
    @ApiModelProperty(notes = "当事人id", example = "33")
    private Long litigantId;

    /**
     * 案件用户类型（申请人 ,被申请人）
     */
    @ApiModelProperty(notes = "案件用户类型（申请人 ,被申请人）", example = "33")
    private String litigantCaseUserType;

    /**
     * 性别
     */
    @ApiModelProperty(notes = "性别", example = "33")
    private UserSexEnum sex;

    /**
     * 民族
     */
    @ApiModelProperty(notes = "民族", example = "33")
    private String nation;

    /**
     * 国籍
     */
    @ApiModelProperty(notes = "国籍", example = "33")
    private String nationality;

    /**
     * 国籍中文名称
     */
    @ApiModelProperty(notes = "国籍中文名称", example = "中国")
    private String nationalityName;

    /**
     * 民族中文名称
     */
    @ApiModelProperty(notes = "民族中文名称", example = "汉")
    private String nationName;

    /**
     * 证件类型中文名称
     */
    @ApiModelProperty(notes = "证件类型中文名称", example = "身份证")
    private String cardTypeName;

    /**
     * 律师执业证件号
     */
    @ApiModelProperty(notes = "律师证件号", example = "33")
    private String lawyerCardNum;

    /**
     * 联系电话
     */
    @ApiModelProperty(notes = "联系电话", example = "156333333")
    private String phone;

    /**
     * 身份证号码
     */
    @ApiModelProperty(notes = "身份证号码", example = "33")
    private String idCard;

    /**
     * 证件类型
     */
    @ApiModelProperty(notes = "证件类型", example = "33")
    private String cardType;

    /**
     * 排序
     */
    @ApiModelProperty(notes = "排序", example = "33")
    private Integer userOrder;
    /**
     * 用户注册来源
     */
    @ApiModelProperty(notes = "用户注册来源", example = "33")
    private RegisterOriginEnum userRegisterOrigin;


    /**
     * 通达海审批状态
     */
    @ApiModelProperty(notes = "通达海审批状态", example = "33")
    private String approvalStatus;

    /**
     * 代理人类型
     */
    @ApiModelProperty(notes = "代理人类型", example = "33")
    private AgentTypeEnum agentType;

    /**
     * 固定电话
     */
    @ApiModelProperty(notes = "固定电话", example = "33")
    private String telephone;

    /**
     * 邮件
     */
    @ApiModelProperty(notes = "邮件地址", example = "agent@mail.example")
    private String email;

    /**
     * 代理人地址
     */
    @ApiModelProperty(notes = "代理人地址", example = "代理人地址")
    private String address;

    /**
     * 代理人委托书id
     */
    @ApiModelProperty(notes = "代理人委托书id", example = "33")
    private String agentFileId;

    /**
     * 代理人委托书名称
     */
    @ApiModelProperty(notes = "代理人委托书名称", example = "授权委托书")
    private String agentFileName;

    /**
     * This field sits alongside agentFileId and agentFileName, so the attorney document can arrive
     * in two forms. Nothing in this class keeps the two forms in step or requires either one.
     */
    @ApiModelProperty(notes = "代理人委托书文件对象", example = "授权委托书对象")
    private PartyAgentFilesRequestDTO partyAgentFiles;

    /**
     * 发生变动字段集合Json串
     */
    @ApiModelProperty(notes = "发生变动字段集合Json串")
    private String latestModifyFieldsJson;

    @ApiModelProperty(notes = "委托人勾选情况", example = "[{\"serialNo\":0,\"delegateUserId\":\"202645\"},{\"serialNo\":1,\"delegateUserId\":\"202448\"}]")
    @NotEmpty(message = "{agent.delegate.user.cannot.be.empty}")
    private List<DelegateTickRequestDTO> delegateTickList;
}
