/*
 * Carries one party of a case agreement document in a request: the party's case role, identity and
 * contact data, a four-level region given as both codes and names, company details, a sort
 * position and a list of agents. Lombok @Data generates the getters, setters, equals, hashCode and
 * toString. When the object is validated, Bean Validation checks the three @NotNull fields and
 * resolves each message key in braces from a resource bundle. The Swagger annotations only
 * describe fields for API documentation and do not affect binding or validation.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.referee.enums.UserSexEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 案件协议书人员请求DTO
 *
 */
@Data
@ApiModel(value = "案件协议人员请求参数", description = "案件协议人员请求参数")
public class CaseProtocolPersonnelRequestDTO implements Serializable {

    /**
     * Fixes the serialized form's version, so changing it makes earlier serialized instances fail
     * to deserialize.
     */
    private static final long serialVersionUID = 8065445914779800230L;

    @ApiModelProperty(notes = "人员id",example = "6666")
    private Long personnelId;

    @ApiModelProperty(notes = "案件人员类型", required = true,example = "APPLICANT")
    @NotNull(message = "{case.type.cannot.be.empty}")
    private CaseUserTypeEnum caseUserType;

    @ApiModelProperty(notes = "用户id",example = "220033")
    private Long userId;

    @ApiModelProperty(notes = "用户姓名",required = true,example = "张三")
    @NotNull(message = "{user.name.cannot.be.empty}")
    private String name;

    /**
     * Unlike caseUserType, this is a free String, so any non-null text is accepted here.
     */
    @ApiModelProperty(notes = "用户类型", required = true,example ="COMMON" )
    @NotNull(message = "{user.type.cannot.be.empty}")
    private String userType;

    @ApiModelProperty(notes = "手机号",example ="13800000000" )
    private String phone;

    @ApiModelProperty(notes = "性别",example ="MALE" )
    private UserSexEnum sex;

    @ApiModelProperty(notes = "身份证号",example ="110101199001010000" )
    private String idCard;

    /**
     * Every region code and name is optional and set independently, and nothing here checks that a
     * code matches its name or its parent level.
     */
    @ApiModelProperty(notes = "省份code",required = false, example = "1300000000")
    private String provCode;

    @ApiModelProperty(notes = "城市code",required = false, example = "130200000000")
    private String cityCode;

    @ApiModelProperty(notes = "区code",required = false, example = "130202000000")
    private String areaCode;

    @ApiModelProperty(notes = "街道code", required = false,example = "130202002000")
    private String streetCode;

    @ApiModelProperty(notes = "省份名称",required = false, example = "河北省")
    private String provName;

    @ApiModelProperty(notes = "城市名称", required = false,example = "唐山市")
    private String cityName;

    @ApiModelProperty(notes = "区名称", required = false,example = "路南区")
    private String areaName;

    @ApiModelProperty(notes = "街道名称", required = false,example = "友谊街道办事处")
    private String streetName;

    @ApiModelProperty(notes = "信用代码",example ="25435235" )
    private String creditCode;

    @ApiModelProperty(notes = "法人代表",example ="3434344" )
    private String corporation;

    @ApiModelProperty(notes = "详细地址",example ="八宝山街道玉泉西里北社区人民调解委员会" )
    private String address;

    /**
     * A boxed Integer, so a missing sort position stays null rather than defaulting to 0.
     */
    @ApiModelProperty(notes = "排序", example = "1")
    private Integer order;

    /**
     * 电子邮箱
     */
    @ApiModelProperty(notes = "电子邮箱", example = "user@mail.example")
    private String email;

    @ApiModelProperty(notes = "代理人", example = "代理人")
    private List<CaseProtocolAgentPersonnelRequestDTO> agentList;

}
