/*
 * Carries one party's details for a writ record out to API clients. These cover identity, contact
 * and address data for the person or organisation, plus matching data for an agent acting for
 * them. It is a plain data holder with no logic of its own. Lombok @Data supplies the accessors,
 * equals, hashCode and toString, Swagger annotations describe each field, and Jackson writes it
 * out, with createTime going through a custom serializer.
 */
package com.dravivan.odr.arbitration.dto.responsedto;

import com.dravivan.framework.util.Date2LongSerialize;
import com.dravivan.odr.arbitration.enums.AgentTypeEnums;
import com.dravivan.odr.arbitration.enums.SexEnums;
import com.dravivan.odr.arbitration.enums.UserTypeEnums;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
@ApiModel(value = "令状-非诉人员信息返回")
public class WritPersonResDTO implements Serializable {
    /**
     * This is the explicit version for Java serialization. Keeping it constant lets instances
     * written before a field change still be read back, so raise it when a change makes old
     * serialized forms incompatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Unlike the other fields, id is documented through notes rather than value. createTime below
     * is written with Date2LongSerialize instead of Jackson's default Date handling. Both idCard
     * and creditCode exist because userType distinguishes natural persons from organisations, but
     * this class never checks which one is filled.
     */
    @ApiModelProperty(notes = "人员ID")
    private Long              id;

    /** 创建时间 */
    @ApiModelProperty(notes = "创建时间")
    @JsonSerialize(using = Date2LongSerialize.class)
    private Date              createTime;

    /** 令状-非诉id */
    @ApiModelProperty(value = "令状-非诉id")
    private Long              writId;

    /** 姓名 */
    @ApiModelProperty(value = "姓名")
    private String            userName;

    /** 法定代表人名称 */
    @ApiModelProperty(value = "法定代表人名称")
    private String            legalUserName;

    /** 身份证号码 */
    @ApiModelProperty(value = "身份证号码")
    private String            idCard;

    /** 社会统一信用代码 */
    @ApiModelProperty(value = "社会统一信用代码")
    private String            creditCode;

    /** 手机号码 */
    @ApiModelProperty(value = "手机号码")
    private String            phone;

    /** 邮编 */
    @ApiModelProperty(value = "邮编")
    private String            postalCode;

    /** 常住地址 */
    @ApiModelProperty(value = "常住地址")
    private String            permanentAddress;

    /** 文书送达地址 */
    @ApiModelProperty(value = "文书送达地址")
    private String            documentAddress;

    /** 用户类型（自然人，法人，非法人组织,parent_code=user_type */
    @ApiModelProperty(value = "用户类型（自然人，法人，非法人组织,parent_code=user_type")
    private UserTypeEnums     userType;

    /** 用户角色（申请人，被申请人）,parent_code=user_role */
    @ApiModelProperty(value = "用户角色（申请人，被申请人）,parent_code=user_role")
    private String            suitUserType;

    /** 性别，parentcode=sex */
    @ApiModelProperty(value = "性别，parentcode=sex")
    private SexEnums          sex;

    /** 其他联系方式 */
    @ApiModelProperty(value = "其他联系方式")
    private String            otherPhone;

    /** 单位地址 */
    @ApiModelProperty(value = "单位地址")
    private String            unitAddress;

    /** 代理人名称 */
    @ApiModelProperty(value = "代理人名称")
    private String            agentUserName;

    /** 代理类型 */
    @ApiModelProperty(value = "代理类型")
    private AgentTypeEnums    agentType;

    /** 代理人性别,parentcode=sex */
    @ApiModelProperty(value = "代理人性别,parentcode=sex")
    private SexEnums          agentSex;

    /** 代理人身份证号 */
    @ApiModelProperty(value = "代理人身份证号")
    private String            agentIdCard;

    /** 代理人手机号码 */
    @ApiModelProperty(value = "代理人手机号码")
    private String            agentPhone;

    /** 代理人委托书fileid */
    @ApiModelProperty(value = "代理人委托书fileid")
    private String            agentProxyBook;
}
