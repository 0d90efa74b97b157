/*
 * Carries one party's details for a case request: identity and document fields, contact numbers, a
 * four-level region held as both codes and names, organisation fields, optional adviser or
 * mediator profile fields, and a list of agents. It is plain data with no behaviour beyond what
 * Lombok generates. Swagger annotations shape the published API description. The two
 * javax.validation @NotNull constraints take effect only when something runs bean validation on
 * the object. Region codes and names are separate fields, so nothing here keeps a code and its
 * name in step.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.odr.referee.enums.AgentTypeEnum;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.referee.enums.RegisterOriginEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

@ApiModel(description = "当事人信息")
@Data
public class Party implements Serializable {

    /**
     * Fixed at 1 so Java serialization keeps accepting earlier streams after fields are added or
     * removed; changing the type of an existing field still breaks reading those streams.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Boxed Long, like caseId and the Integer order, so an absent value stays null instead of
     * defaulting to zero; code reading these must check for null before unboxing.
     */
    @ApiModelProperty(notes = "id", example = "33")
    private Long id;

    /**
     * 案件id
     */
    @ApiModelProperty(notes = "案件id", example = "33")
    private Long caseId;

    /**
     * 用户id
     */
    @ApiModelProperty(notes = "用户id", example = "2033")
    private String dsrxh;

    /**
     * 民族
     */
    @ApiModelProperty(notes = "民族", example = "2033")
    private String mz;

    /**
     * 证件类型
     */
    @ApiModelProperty(notes = "证件类型", example = "09_00015-1")
    private String zjlx;

    /**
     * 用户案件类型 参考枚举{@link CaseUserTypeEnum}
     */
    @ApiModelProperty(notes = "用户案件类型", example = "APPLICANT")
    private CaseUserTypeEnum caseUserType;

    /**
     * 用户类型
     */
    @ApiModelProperty(notes = "用户类型", required = true, example = "NATURAL_PERSON")
    @NotNull(message = "{user.type.cannot.be.empty}")
    private String dsrlx;

    /**
     * 委托权限类型 参考枚举{@link AgentTypeEnum}
     */
    @ApiModelProperty(notes = "委托权限类型", required = true, example = "NATURAL_PERSON")
    @NotNull(message = "{delegate.permission.type.cannot.be.empty}")
    private AgentTypeEnum wtqx;

    /**
     * 名称
     */
    @ApiModelProperty(notes = "名称", required = true, example = "张三")
    private String dsrmc;

    /**
     * 性别
     */
    @ApiModelProperty(notes = "性别", example = "男")
    private String xb;

    /**
     * 联系电话
     */
    @ApiModelProperty(notes = "联系电话", required = true, example = "13800000000")
    private String sjhm;

    /**
     * 诉讼地位
     */
    @ApiModelProperty(notes = "诉讼地位", example = "原告被告ApplyUser/RespondentUser")
    private String ssdw;

    /**
     * 固定电话
     */
    @ApiModelProperty(notes = "固定电话", example = "0592-000000")
    private String telephone;

    /**
     * 身份证号
     */
    @ApiModelProperty(notes = "身份证号", example = "35082517774321")
    private String zjhm;

    /**
     * 省份code
     */
    @ApiModelProperty(notes = "省份code", example = "1100000000")
    private String provCode;

    /**
     * 城市code
     */
    @ApiModelProperty(notes = "城市code", example = "110100000000")
    private String cityCode;

    /**
     * 区code
     */
    @ApiModelProperty(notes = "区code", example = "110107000000")
    private String areaCode;

    /**
     * 街道code
     */
    @ApiModelProperty(notes = "街道code", example = "110107002000")
    private String streetCode;

    /**
     * 省份名称
     */
    @ApiModelProperty(notes = "省份名称", example = "北京市")
    private String provName;

    /**
     * 城市名称
     */
    @ApiModelProperty(notes = "城市名称", example = "市辖区")
    private String cityName;

    /**
     * 区名称
     */
    @ApiModelProperty(notes = "区名称", example = "石景山区")
    private String areaName;

    /**
     * 街道名称
     */
    @ApiModelProperty(notes = "街道名称", example = "老山街道")
    private String streetName;

    /**
     * 详细地址
     */
    @ApiModelProperty(notes = "详细地址", example = "厦门市")
    private String dz;

    /**
     * 信用代码
     */
    @ApiModelProperty(notes = "信用代码", example = "110107002015")
    private String creditCode;

    /**
     * 法人代表 姓名
     */
    @ApiModelProperty(notes = "法人代表", example = "第三方的")
    private String fddbr;

    /**
     * 代理人列表
     */
    @ApiModelProperty(notes = "代理人列表", example = "代理人")
    private List<LawTemporaryAgentRequestDTO> dlrlist;

    /**
     * 排序
     */
    @ApiModelProperty(notes = "排序", example = "3")
    private Integer order;

    /**
     * 用户注册来源{@link RegisterOriginEnum}
     */
    @ApiModelProperty(notes = "用户注册来源", hidden = true, example = "REGISTER_SELF")
    private RegisterOriginEnum userRegisterOrigin;

    /**
     * 代理人注册来源{@link RegisterOriginEnum}
     */
    @ApiModelProperty(notes = "代理人注册来源", hidden = true, example = "REGISTER_PLATFORM")
    private RegisterOriginEnum agentRegisterOrigin;

    /**
     * 工作单位(顾问，调解人特有)
     */
    @ApiModelProperty(notes = "工作单位(顾问，调解人特有)", example = "顾问")
    private String gzdw;

    /**
     * 擅长领域(顾问，调解人特有)
     */
    @ApiModelProperty(notes = "擅长领域(顾问，调解人特有)", example = "擅长领域")
    private String ability;

    /**
     * 职业类型(顾问，调解人特有)
     */
    @ApiModelProperty(notes = "职业类型(顾问，调解人特有)", example = "职业类型")
    private String occupation;

    /**
     * 从业经历(顾问，调解人特有)
     */
    @ApiModelProperty(notes = "从业经历(顾问，调解人特有)", example = "从业经历")
    private String experience;

    /**
     * 资格证书(顾问，调解人特有)
     */
    @ApiModelProperty(notes = "资格证书(顾问，调解人特有)", example = "资格证书")
    private String certificate;

    /**
     * 学历
     */
    @ApiModelProperty(notes = "学历", example = "博士")
    private String education;

    /**
     * 头像
     */
    @ApiModelProperty(notes = "头像", example = "https://download.example/f816d1dec4914c5f86a0dcba5064f855.jpg")
    private String headPortraitUrl;
}
