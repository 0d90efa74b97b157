/*
 * Carries one party to a case protocol as received by the API, with bean-validation checks on the
 * case user type, name and user type, and converts itself into the referee module's
 * CaseProtocolPersonnelReqDTO. Lombok @Data supplies the accessors, equals, hashCode and toString
 * that the conversion and the framework rely on. The conversion copies each scalar field across
 * and turns each nested agent request into its referee form through that agent class's own
 * converter.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.odr.referee.dto.requestdto.CaseProtocolPersonnelReqDTO;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.referee.enums.UserSexEnum;
import com.google.common.collect.Lists;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;
import java.util.stream.Collectors;

import javax.validation.constraints.NotNull;

import lombok.Data;

import org.springframework.util.CollectionUtils;

@Data
@ApiModel(value = "案件协议人员请求参数", description = "案件协议人员请求参数")
public class CaseProtocolPersonnelRequestDTO implements Serializable {

    private static final long serialVersionUID = 8065445914779800230L;
    @ApiModelProperty(notes = "人员id", example = "6666")
    private Long personnelId;

    @ApiModelProperty(notes = "案件人员类型", required = true, example = "APPLICANT")
    @NotNull(message = "{mastiff.caseUserTypeNotBlank}")
    private CaseUserTypeEnum caseUserType;

    @ApiModelProperty(notes = "用户id", example = "220033")
    private Long userId;

    @ApiModelProperty(notes = "用户姓名", required = true, example = "张三")
    @NotNull(message = "{mastiff.userNameNotBlank}")
    private String name;

    @ApiModelProperty(notes = "用户类型", required = true, example = "COMMON")
    @NotNull(message = "{mastiff.userTypeNotBlank}")
    private String userType;

    @ApiModelProperty(notes = "手机号", example = "13800000000")
    private String phone;

    @ApiModelProperty(notes = "性别", example = "MALE")
    private UserSexEnum sex;

    @ApiModelProperty(notes = "身份证号", example = "000000199001010000")
    private String idCard;

    @ApiModelProperty(notes = "省份code", required = false, example = "1300000000")
    private String provCode;

    @ApiModelProperty(notes = "城市code", required = false, example = "130200000000")
    private String cityCode;

    @ApiModelProperty(notes = "区code", required = false, example = "130202000000")
    private String areaCode;

    @ApiModelProperty(notes = "街道code", required = false, example = "130202002000")
    private String streetCode;

    @ApiModelProperty(notes = "省份名称", required = false, example = "河北省")
    private String provName;

    @ApiModelProperty(notes = "城市名称", required = false, example = "唐山市")
    private String cityName;

    @ApiModelProperty(notes = "区名称", required = false, example = "路南区")
    private String areaName;

    @ApiModelProperty(notes = "街道名称", required = false, example = "友谊街道办事处")
    private String streetName;

    @ApiModelProperty(notes = "信用代码", example = "25435235")
    private String creditCode;

    @ApiModelProperty(notes = "法人代表", example = "3434344")
    private String corporation;

    @ApiModelProperty(notes = "详细地址", example = "八宝山街道玉泉西里北社区人民调解委员会")
    private String address;

    @ApiModelProperty(notes = "排序", example = "1")
    private Integer order;

    @ApiModelProperty(notes = "电子邮箱", example = "user@mail.example")
    private String email;

    /**
     * Boxed Boolean, so it can arrive as null, and null is copied across as null rather than
     * defaulted.
     */
    @ApiModelProperty(notes = "是否需要签名", example = "true")
    private Boolean needSign;

    /**
     * May be absent or empty in the request; the conversion below handles both the same way.
     */
    @ApiModelProperty(notes = "代理人", example = "代理人")
    private List<CaseProtocolAgentPersonnelRequestDTO> agentList;

    /**
     * Builds a fresh target on every call, so changes to the result do not flow back into this
     * request; the nested agent objects are newly converted, not shared.
     */
    public CaseProtocolPersonnelReqDTO convertCaseProtocolPersonnelReqDTO(){
        CaseProtocolPersonnelReqDTO protocolPersonnelReqDTO = new CaseProtocolPersonnelReqDTO();
        protocolPersonnelReqDTO.setPersonnelId(this.getPersonnelId());
        protocolPersonnelReqDTO.setCaseUserType(this.getCaseUserType());
        protocolPersonnelReqDTO.setUserId(this.getUserId());
        // The only field whose name changes on the way across: name here becomes userName in the
        // target.
        protocolPersonnelReqDTO.setUserName(this.getName());
        protocolPersonnelReqDTO.setUserType(this.getUserType());
        protocolPersonnelReqDTO.setPhone(this.getPhone());
        protocolPersonnelReqDTO.setSex(this.getSex());
        protocolPersonnelReqDTO.setIdCard(this.getIdCard());
        protocolPersonnelReqDTO.setProvCode(this.getProvCode());
        protocolPersonnelReqDTO.setCityCode(this.getCityCode());
        protocolPersonnelReqDTO.setAreaCode(this.getAreaCode());
        protocolPersonnelReqDTO.setStreetCode(this.getStreetCode());
        protocolPersonnelReqDTO.setProvName(this.getProvName());
        protocolPersonnelReqDTO.setCityName(this.getCityName());
        protocolPersonnelReqDTO.setAreaName(this.getAreaName());
        protocolPersonnelReqDTO.setStreetName(this.getStreetName());
        protocolPersonnelReqDTO.setAddress(this.getAddress());
        protocolPersonnelReqDTO.setCreditCode(this.getCreditCode());
        protocolPersonnelReqDTO.setCorporation(this.getCorporation());
        protocolPersonnelReqDTO.setOrder(this.getOrder());
        protocolPersonnelReqDTO.setEmail(this.getEmail());
        // Reads the field directly; with Lombok's plain getter this gives the same value as
        // getNeedSign().
        protocolPersonnelReqDTO.setNeedSign(this.needSign);
        List<CaseProtocolAgentPersonnelRequestDTO> agentList = this.getAgentList();

        // Spring's isEmpty is true for both null and an empty list, so the target always receives
        // a non-null, mutable list, for example an empty ArrayList when no agents were sent.
        if(CollectionUtils.isEmpty(agentList)){
            protocolPersonnelReqDTO.setAgentList(Lists.newArrayList());
        }else {
            // Each agent is converted in turn and list order is kept, so the first agent sent
            // stays first in the target.
            protocolPersonnelReqDTO.setAgentList(agentList.stream().map(CaseProtocolAgentPersonnelRequestDTO::caseProtocolAgentPersonnelReqDTOConvert).collect(Collectors.toList()));
        }

        return protocolPersonnelReqDTO;
    }
}
