/*
 * Carries one participant of a session as a request body: name, phone, role, agents and identity
 * details. The Bean Validation constraints take effect only when a caller validates the object.
 * Lombok @Data supplies the accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import com.dravivan.odr.referee.enums.MeetingUserTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.Data;

/**
 * 用户信息请求参数实体类 <p>
 */
@ApiModel(description = "用户信息请求参数实体类")
@Data
public class LitigantInfoRequestDTO implements Serializable {

    private static final long serialVersionUID = 5831190901824788444L;

    /**
     * 用户姓名<p>
     */
    @ApiModelProperty(notes = "用户姓名", required = true, example = "陈某某")
    @Size(max = 255, message = "用户姓名过长")
    private String userName;

    /**
     * 用户手机号<p>
     */
    @ApiModelProperty(notes = "用户手机号", required = true, example = "13000000000")
    @Size(max = 11, message = "用户手机号过长")
    private String mobilePhone;

    /**
     * 用户类型<p>
     * MEDIATOR(法官) , ASSISTANT_JUDGE(法官助理) , CLERK(书记员),JUROR(陪审员)
     * APPLICANT(申请人), RESPONDENT(被申请人), LITIGANT_WITNESS(证人), LITIGANT_THIRD(第三人),APPLICANT_AGENT(申请人代理人), RESPONDENT_AGENT(被申请人代理人)(需要校验)
     */
    @ApiModelProperty(notes = "用户类型", example = "MEDIATOR(法官),  ASSISTANT_JUDGE(法官助理),  CLERK(书记员), JUROR(陪审员) APPLICANT(申请人), RESPONDENT(被申请人), LITIGANT_WITNESS(证人),  LITIGANT_THIRD(第三人), APPLICANT_AGENT(申请人代理人), RESPONDENT_AGENT(被申请人代理人)")
    @NotNull(message = "用户类型不能为空")
    private MeetingUserTypeEnum meetingUserType;


    /**
     * 代理人信息列表<p>
     */
    @ApiModelProperty(notes = "代理人信息列表")
    private List<LitigantAgentInfoRequestDTO> userAgentList;

    /**
     * 用户id,没有就不传
     */
    @ApiModelProperty(notes = "用户id,没有就不传")
    private Long userId;

    /**
     * 用户临时ID<p>
     */
    @ApiModelProperty(notes = "用户临时ID")
    @NotNull(message = "用户临时ID不能为空")
    private String userTempId;

    /**
     * Has no constraint, so null is accepted.
     */
    @ApiModelProperty(notes = "userOrder")
    private Integer userOrder;

    /**
     * hidden only drops this field and authStatus from the Swagger model; both are still bound and
     * serialized like any other field.
     */
    @ApiModelProperty(notes = "身份证号", hidden = true)
    private String idCard;

    @ApiModelProperty(notes = "认证状态", hidden = true)
    private Integer authStatus;

    /**
     * This is a separate identifier from userId, per its note, and either may be null.
     */
    @ApiModelProperty(notes = "人员id,非userId")
    private Long personId;

    /**
     * This is a coded integer from 1 to 3 per its note, but no range constraint enforces it, so
     * any Integer passes validation.
     */
    @ApiModelProperty(notes = "原审诉讼地位  1原审原告  2原审被告 3原审第三人")
    private Integer originalLitigationStatus;

    @ApiModelProperty(notes = "当事人类型 1自然人 2法人 3非法人组织")
    private Integer litigantType;

    @ApiModelProperty(notes = "机构名称")
    private String unitName;

    @ApiModelProperty(notes = "统一社会信用代码")
    private String creditCode;

    /**
     * The coding is inverted: 0 means the person is the undertaker and 1 means not.
     */
    @ApiModelProperty(notes = "是否是承办人 0是 1不是")
    private Integer isUndertaker;

    @ApiModelProperty(notes = "审判成员角色 2审判长3审判员4陪审员5书记员6法官助理")
    private Integer isUndertakerForMediator;

    /**
     * Needed because declaring the two-argument constructor removes the implicit no-arg one.
     */
    public LitigantInfoRequestDTO() {
    }

    public LitigantInfoRequestDTO(String userName, String mobilePhone) {
        this.userName = userName;
        this.mobilePhone = mobilePhone;
    }

}
