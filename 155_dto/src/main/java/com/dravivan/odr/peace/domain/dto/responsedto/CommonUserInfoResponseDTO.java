/*
 * Carries a regular user's profile back to the client, holding both addresses as fastjson
 * JSONObject trees instead of typed address objects. Lombok @Data generates the accessors. The
 * empty constructor leaves every field null. The full constructor copies the plain values,
 * converts the address DTOs to JSON, turns null verification flags into false and derives the
 * petition-agent flag from a business person type string.
 */
package com.dravivan.odr.peace.domain.dto.responsedto;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.odr.user.api.common.enums.BusinesPersonTypeEnum;
import com.dravivan.odr.user.api.dto.UserAddressInfoDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel("普通用户信息返回")
public class CommonUserInfoResponseDTO implements Serializable {
    @ApiModelProperty(value = "邮箱", required = true)
    private String email;

    @ApiModelProperty(value = "用户id", required = true)
    private Long userId;

    @ApiModelProperty(value = "手机号", required = true)
    private String mobilePhone;

    @ApiModelProperty(value = "身份证")
    private String idCard;

    @ApiModelProperty(value = "用户姓名")
    private String userName;

    @ApiModelProperty(value = "用户是否已经实名")
    private Boolean isRealName;

    @ApiModelProperty(value = "是否完成人脸识别")
    private Boolean isFacialVerify;

    @ApiModelProperty(value = "性别")
    private String sex;

    @ApiModelProperty(value = "生日")
    private String birthday;

    /**
     * Typed as JSONObject, so the response shows whatever properties the address DTO converts to,
     * not a fixed schema; the example only documents the expected shape.
     */
    @ApiModelProperty(value = "当前居住地址", example = "{\r\n" +
            "      \"addressType\": \"CURRENT_ADDRESS\",\r\n" +
            "      \"provinceCode\": \"1100000000\",\r\n" +
            "      \"provinceName\": \"北京市\",\r\n" +
            "      \"cityCode\": \"110100000000\",\r\n" +
            "      \"cityName\": \"市辖区\",\r\n" +
            "      \"areaCode\": \"110107000000\",\r\n" +
            "      \"areaName\": \"石景山区\",\r\n" +
            "      \"streetCode\": \"110107001000\",\r\n" +
            "      \"streetName\": \"八宝山街道\",\r\n" +
            "      \"communityCode\": \"110107001027\",\r\n" +
            "      \"communityName\": \"沁山水北社区\",\r\n" +
            "      \"detailedAddress\": \"当前地址\"\r\n" +
            "    }")
    private JSONObject currentAddress;

    @ApiModelProperty(value = "户籍地址", example = "{\r\n" +
            "      \"addressType\": \"PERMANENT_ADDRESS\",\r\n" +
            "      \"provinceCode\": \"1100000000\",\r\n" +
            "      \"provinceName\": \"北京市\",\r\n" +
            "      \"cityCode\": \"110100000000\",\r\n" +
            "      \"cityName\": \"市辖区\",\r\n" +
            "      \"areaCode\": \"110107000000\",\r\n" +
            "      \"areaName\": \"石景山区\",\r\n" +
            "      \"streetCode\": \"110107001000\",\r\n" +
            "      \"streetName\": \"八宝山街道\",\r\n" +
            "      \"communityCode\": \"110107001027\",\r\n" +
            "      \"communityName\": \"沁山水北社区\",\r\n" +
            "      \"detailedAddress\": \"户籍所在地\"\r\n" +
            "    }")
    private JSONObject permanentAddress;

    @ApiModelProperty(value = "头像")
    private String headPortraitUrl;

    @ApiModelProperty(value = "是否是信访用户")
    private Boolean petitionLetterAgentFlag;

    public CommonUserInfoResponseDTO() {
    }

    /**
     * The parameter order differs from the field order, with mobilePhone and email near the end,
     * so callers must pass arguments by position carefully. portraitUrl fills headPortraitUrl.
     * businessPeopleType is not stored; it only decides petitionLetterAgentFlag.
     */
    public CommonUserInfoResponseDTO(Long userId, String idCard, String userName, String sex, String birthday,
            UserAddressInfoDTO currentAddress, UserAddressInfoDTO permanentAddress, String portraitUrl, Boolean isRealName, Boolean isFacialVerify,
            String mobilePhone, String email, String businessPeopleType) {
        this.userId = userId;
        this.idCard = idCard;
        this.userName = userName;
        this.sex = sex;
        this.birthday = birthday;
        // The cast assumes toJSON returns a JSONObject for the given bean; a value that converts
        // to another JSON type would throw ClassCastException here.
        this.currentAddress = (JSONObject) JSONObject.toJSON(currentAddress);
        this.permanentAddress = (JSONObject) JSONObject.toJSON(permanentAddress);
        this.headPortraitUrl = portraitUrl;
        // A null flag becomes false, so responses built through this constructor never carry null
        // here: null gives false, TRUE stays TRUE. The same rule applies to isFacialVerify below.
        this.isRealName = isRealName == null ? false : isRealName;
        this.mobilePhone = mobilePhone;
        this.isFacialVerify = isFacialVerify == null ? false : isFacialVerify;
        this.email = email;

        // Calling equals on the enum-side string means a null businessPeopleType simply gives
        // false instead of throwing; any value other than the PETITION_LETTER_AGENT text also
        // gives false.
        if(BusinesPersonTypeEnum.PETITION_LETTER_AGENT.toString().equals(businessPeopleType)) {
            this.petitionLetterAgentFlag = true;
        } else {
            this.petitionLetterAgentFlag = false;
        }

    }
}
