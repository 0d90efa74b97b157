/*
 * Response body describing an ordinary user's profile, either filled field by field through Lombok
 * setters after the no-arg constructor or built in one step by the full constructor. That
 * constructor normalizes its inputs: the address beans become JSONObjects, null verification flags
 * become false, and the business person type string becomes a single petition-agent boolean. The
 * Swagger annotations only document the fields for the API description.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.odr.user.api.common.enums.BusinesPersonTypeEnum;
import com.dravivan.odr.user.api.dto.UserAddressInfoDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 普通用户信息
 *
 */
@ApiModel("普通用户信息返回")
@Data
@NoArgsConstructor
public class CommonUserInfoResponseDTO implements Serializable {
    @ApiModelProperty(value = "邮箱",required = true)
    private String email;

    @ApiModelProperty(value="用户id",required = true)
    private Long userId;
    /**
     * 手机号
     */
    @ApiModelProperty(value="手机号",required = true)
    private String mobilePhone;

    /**
     * 身份证
     */
    @ApiModelProperty(value="身份证")
    private String idCard;


    /**
     * 姓名
     */
    @ApiModelProperty(value="用户姓名")
    private String userName;

    /**
     * 是否实名
     */
    @ApiModelProperty(value="用户是否已经实名")
    private Boolean isRealName;


    /**
     * 是否人脸识别
     */
    @ApiModelProperty(value="是否完成人脸识别")
    private Boolean isFacialVerify;

    @ApiModelProperty(value="性别")
    private String sex;

    @ApiModelProperty(value="生日")
    private String birthday;

    /**
     * 当前居住地址
     */
    @ApiModelProperty(value = "当前居住地址"
            ,example = "{\r\n      \"addressType\": \"CURRENT_ADDRESS\",\r\n      \"provinceCode\": \"1100000000\",\r\n      \"provinceName\": \"北京市\",\r\n      \"cityCode\": \"110100000000\",\r\n      \"cityName\": \"市辖区\",\r\n      \"areaCode\": \"110107000000\",\r\n      \"areaName\": \"石景山区\",\r\n      \"streetCode\": \"110107001000\",\r\n      \"streetName\": \"八宝山街道\",\r\n      \"communityCode\": \"110107001027\",\r\n      \"communityName\": \"沁山水北社区\",\r\n      \"detailedAddress\": \"当前地址\"\r\n    }")
    private JSONObject currentAddress;

    /**
     * 户籍地址
     */
    @ApiModelProperty(value = "户籍地址",example = "{\r\n      \"addressType\": \"PERMANENT_ADDRESS\",\r\n      \"provinceCode\": \"1100000000\",\r\n      \"provinceName\": \"北京市\",\r\n      \"cityCode\": \"110100000000\",\r\n      \"cityName\": \"市辖区\",\r\n      \"areaCode\": \"110107000000\",\r\n      \"areaName\": \"石景山区\",\r\n      \"streetCode\": \"110107001000\",\r\n      \"streetName\": \"八宝山街道\",\r\n      \"communityCode\": \"110107001027\",\r\n      \"communityName\": \"沁山水北社区\",\r\n      \"detailedAddress\": \"户籍所在地\"\r\n    }")
    private JSONObject permanentAddress;

    /**
     * 头像
     */
    @ApiModelProperty(value="头像")
    private String portraitUrl;

    @ApiModelProperty(value="是否是信访用户")
    private Boolean petitionLetterAgentFlag;

    /**
     * Parameter order differs from field order, with userId first and email and businessPeopleType
     * last, so callers must follow this signature rather than the field list. businessPeopleType
     * is not stored and only decides petitionLetterAgentFlag.
     */
    public CommonUserInfoResponseDTO(Long userId, String idCard, String userName, String sex, String birthday, UserAddressInfoDTO currentAddress, UserAddressInfoDTO permanentAddress, String portraitUrl, Boolean isRealName, Boolean isFacialVerify, String mobilePhone, String email, String businessPeopleType) {
        this.userId = userId;
        this.idCard = idCard;
        this.userName = userName;
        this.sex = sex;
        this.birthday = birthday;
        // fastjson's toJSON turns the address bean into a JSONObject keyed by its property names,
        // matching the shape in the Swagger example above; the cast relies on the bean serializing
        // to an object.
        this.currentAddress = (JSONObject) JSONObject.toJSON(currentAddress);
        this.permanentAddress = (JSONObject) JSONObject.toJSON(permanentAddress);
        this.portraitUrl = portraitUrl;
        // Null becomes false so this constructor never leaves a null real-name flag, and
        // isFacialVerify below gets the same rule.
        this.isRealName = isRealName == null ? false : isRealName;
        this.mobilePhone = mobilePhone;
        this.isFacialVerify = isFacialVerify == null ? false : isFacialVerify;
        this.email = email;
        // The constant's text is the receiver, so a null businessPeopleType simply fails the match
        // and yields false, as does any other type value.
        if (BusinesPersonTypeEnum.PETITION_LETTER_AGENT.toString().equals(businessPeopleType)) {
            this.petitionLetterAgentFlag = true;
        } else {
            this.petitionLetterAgentFlag = false;
        }
    }
}
