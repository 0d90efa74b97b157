/*
 * Holds a user's profile for a response: contact details, identity data, verification flags, two
 * addresses as JSON objects, image links and a petition-agent flag. The full constructor turns the
 * address DTOs into JSON trees through fastjson and stores missing verification flags as false. It
 * also derives the agent flag from a business person type string. The no-argument constructor and
 * the setters instead fill fields one by one and apply no defaults. equals, hashCode and toString
 * each cover all 17 fields in declaration order.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.odr.user.api.common.enums.BusinesPersonTypeEnum;
import com.dravivan.odr.user.api.dto.UserAddressInfoDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "普通用户信息返回")
public class CommonUserInfoResponseDTO implements Serializable
{

    /**
     * required=true only marks the field in the Swagger model; nothing in this class checks that
     * email, userId or mobilePhone is actually set.
     */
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

    /**
     * Boxed Boolean: the full constructor never leaves it null, but the no-argument constructor
     * and setIsRealName can.
     */
    @ApiModelProperty(value = "用户是否已经实名")
    private Boolean isRealName;

    @ApiModelProperty(value = "是否完成人脸识别")
    private Boolean isFacialVerify;

    @ApiModelProperty(value = "性别")
    private String sex;

    @ApiModelProperty(value = "生日")
    private String birthday;

    /**
     * The example text appears only in API documentation. The field holds whatever JSON object the
     * constructor or setter supplies, and through the full constructor its keys come from the
     * address DTO's properties.
     */
    @ApiModelProperty(value = "当前居住地址", example = "{\r\n"
            + "      \"addressType\": \"CURRENT_ADDRESS\",\r\n" + "      \"provinceCode\": \"1100000000\",\r\n"
            + "      \"provinceName\": \"北京市\",\r\n" + "      \"cityCode\": \"110100000000\",\r\n"
            + "      \"cityName\": \"市辖区\",\r\n" + "      \"areaCode\": \"110107000000\",\r\n"
            + "      \"areaName\": \"石景山区\",\r\n" + "      \"streetCode\": \"110107001000\",\r\n"
            + "      \"streetName\": \"八宝山街道\",\r\n" + "      \"communityCode\": \"110107001027\",\r\n"
            + "      \"communityName\": \"沁山水北社区\",\r\n" + "      \"detailedAddress\": \"当前地址\"\r\n"
            + "    }")
    private JSONObject currentAddress;

    @ApiModelProperty(value = "户籍地址", example = "{\r\n"
            + "      \"addressType\": \"PERMANENT_ADDRESS\",\r\n" + "      \"provinceCode\": \"1100000000\",\r\n"
            + "      \"provinceName\": \"北京市\",\r\n" + "      \"cityCode\": \"110100000000\",\r\n"
            + "      \"cityName\": \"市辖区\",\r\n" + "      \"areaCode\": \"110107000000\",\r\n"
            + "      \"areaName\": \"石景山区\",\r\n" + "      \"streetCode\": \"110107001000\",\r\n"
            + "      \"streetName\": \"八宝山街道\",\r\n" + "      \"communityCode\": \"110107001027\",\r\n"
            + "      \"communityName\": \"沁山水北社区\",\r\n" + "      \"detailedAddress\": \"户籍所在地\"\r\n"
            + "    }")
    private JSONObject permanentAddress;

    @ApiModelProperty(value = "头像")
    private String portraitUrl;

    /**
     * Neither constructor sets signUrl; it stays null until setSignUrl is called.
     */
    @ApiModelProperty(value = "签名")
    private String signUrl;

    @ApiModelProperty(value = "是否是信访用户")
    private Boolean petitionLetterAgentFlag;
    
    /**
     * cardType, nation and nationality carry no Swagger annotation and, like signUrl, are filled
     * only through their setters.
     */
    private String cardType;

    private String nation;

    private String nationality;

    /**
     * Leaves every field null, including the Boolean flags that the full constructor would
     * default, so it suits filling the object through the setters.
     */
    public CommonUserInfoResponseDTO()
    {
    }

    /**
     * The addresses arrive as UserAddressInfoDTO but are stored as JSONObject. businessPeopleType
     * is read only to set the agent flag and is not kept. cardType, nation, nationality and
     * signUrl are not parameters and stay null.
     */
    public CommonUserInfoResponseDTO(Long userId, String idCard, String userName, String sex, String birthday, 
        UserAddressInfoDTO currentAddress, UserAddressInfoDTO permanentAddress, String portraitUrl, Boolean isRealName, Boolean isFacialVerify, 
        String mobilePhone,String email, String businessPeopleType)
    {
        this.userId = userId;
        this.idCard = idCard;
        this.userName = userName;
        this.sex = sex;
        this.birthday = birthday;
        // fastjson's toJSON turns the DTO's properties into a JSON tree, and the cast expects that
        // tree to be a JSONObject.
        this.currentAddress = (JSONObject)JSONObject.toJSON(currentAddress);
        this.permanentAddress = (JSONObject)JSONObject.toJSON(permanentAddress);
        this.portraitUrl = portraitUrl;
        // A null flag is stored as false so callers always get a definite answer: passing null
        // yields Boolean.FALSE, and Boolean.TRUE stays true.
        this.isRealName = isRealName==null?false:isRealName.booleanValue();
        this.mobilePhone = mobilePhone;
        this.isFacialVerify = isFacialVerify==null?false:isFacialVerify.booleanValue();
        this.email = email;
        // Compares the enum constant's toString text with the given string exactly and
        // case-sensitively, so a null type, a differently cased spelling or any other type gives
        // false.
        if(BusinesPersonTypeEnum.PETITION_LETTER_AGENT.toString().equals(businessPeopleType) ) {
            this.petitionLetterAgentFlag =true;
        }else {
            this.petitionLetterAgentFlag = false;
        }
    }

    public String getEmail()
    {
        return email;
    }

    public Long getUserId()
    {
        return userId;
    }

    public String getMobilePhone()
    {
        return mobilePhone;
    }

    public String getIdCard()
    {
        return idCard;
    }

    public String getUserName()
    {
        return userName;
    }

    public Boolean getIsRealName()
    {
        return isRealName;
    }

    public Boolean getIsFacialVerify()
    {
        return isFacialVerify;
    }

    public String getSex()
    {
        return sex;
    }

    public String getBirthday()
    {
        return birthday;
    }

    public JSONObject getCurrentAddress()
    {
        return currentAddress;
    }

    public JSONObject getPermanentAddress()
    {
        return permanentAddress;
    }

    public String getPortraitUrl()
    {
        return portraitUrl;
    }

    public String getSignUrl()
    {
        return signUrl;
    }

    public Boolean getPetitionLetterAgentFlag()
    {
        return petitionLetterAgentFlag;
    }

    public String getCardType()
    {
        return cardType;
    }

    public String getNation()
    {
        return nation;
    }

    public String getNationality()
    {
        return nationality;
    }

    public void setEmail(String email)
    {
        this.email = email;
    }

    public void setUserId(Long userId)
    {
        this.userId = userId;
    }

    public void setMobilePhone(String mobilePhone)
    {
        this.mobilePhone = mobilePhone;
    }

    public void setIdCard(String idCard)
    {
        this.idCard = idCard;
    }

    public void setUserName(String userName)
    {
        this.userName = userName;
    }

    /**
     * Unlike the full constructor, this stores null as given, so after setIsRealName(null) the
     * getter returns null.
     */
    public void setIsRealName(Boolean isRealName)
    {
        this.isRealName = isRealName;
    }

    public void setIsFacialVerify(Boolean isFacialVerify)
    {
        this.isFacialVerify = isFacialVerify;
    }

    public void setSex(String sex)
    {
        this.sex = sex;
    }

    public void setBirthday(String birthday)
    {
        this.birthday = birthday;
    }

    /**
     * Stores the given JSON object itself; no conversion from an address DTO happens here, unlike
     * the full constructor.
     */
    public void setCurrentAddress(JSONObject currentAddress)
    {
        this.currentAddress = currentAddress;
    }

    public void setPermanentAddress(JSONObject permanentAddress)
    {
        this.permanentAddress = permanentAddress;
    }

    public void setPortraitUrl(String portraitUrl)
    {
        this.portraitUrl = portraitUrl;
    }

    public void setSignUrl(String signUrl)
    {
        this.signUrl = signUrl;
    }

    public void setPetitionLetterAgentFlag(Boolean petitionLetterAgentFlag)
    {
        this.petitionLetterAgentFlag = petitionLetterAgentFlag;
    }

    public void setCardType(String cardType)
    {
        this.cardType = cardType;
    }

    public void setNation(String nation)
    {
        this.nation = nation;
    }

    public void setNationality(String nationality)
    {
        this.nationality = nationality;
    }

    @Override
    public boolean equals(final Object o)
    {
        // After the identity shortcut and type check, fields are compared one by one in
        // declaration order, and the first mismatch returns false.
        if ( o == this ) return true;
        if ( !( o instanceof CommonUserInfoResponseDTO ) ) return false;
        final CommonUserInfoResponseDTO other = (CommonUserInfoResponseDTO) o;
        // Calling canEqual on the other side lets a subclass that narrows canEqual reject a plain
        // instance, so equality stays symmetric.
        if ( !other.canEqual( (Object) this ) ) return false;
        final Object this$email = this.getEmail();
        final Object other$email = other.getEmail();
        // Each field check is null-safe: both null match, one null does not, and otherwise the
        // value's own equals decides.
        if ( this$email == null ? other$email != null : !this$email.equals( other$email ) )
        {
            return false;
        }
        final Object this$userId = this.getUserId();
        final Object other$userId = other.getUserId();
        if ( this$userId == null ? other$userId != null : !this$userId.equals( other$userId ) )
        {
            return false;
        }
        final Object this$mobilePhone = this.getMobilePhone();
        final Object other$mobilePhone = other.getMobilePhone();
        if ( this$mobilePhone == null ? other$mobilePhone != null : !this$mobilePhone.equals( other$mobilePhone ) )
        {
            return false;
        }
        final Object this$idCard = this.getIdCard();
        final Object other$idCard = other.getIdCard();
        if ( this$idCard == null ? other$idCard != null : !this$idCard.equals( other$idCard ) )
        {
            return false;
        }
        final Object this$userName = this.getUserName();
        final Object other$userName = other.getUserName();
        if ( this$userName == null ? other$userName != null : !this$userName.equals( other$userName ) )
        {
            return false;
        }
        final Object this$isRealName = this.getIsRealName();
        final Object other$isRealName = other.getIsRealName();
        if ( this$isRealName == null ? other$isRealName != null : !this$isRealName.equals( other$isRealName ) )
        {
            return false;
        }
        final Object this$isFacialVerify = this.getIsFacialVerify();
        final Object other$isFacialVerify = other.getIsFacialVerify();
        if ( this$isFacialVerify == null ? other$isFacialVerify != null
                : !this$isFacialVerify.equals( other$isFacialVerify ) )
        {
            return false;
        }
        final Object this$sex = this.getSex();
        final Object other$sex = other.getSex();
        if ( this$sex == null ? other$sex != null : !this$sex.equals( other$sex ) )
        {
            return false;
        }
        final Object this$birthday = this.getBirthday();
        final Object other$birthday = other.getBirthday();
        if ( this$birthday == null ? other$birthday != null : !this$birthday.equals( other$birthday ) )
        {
            return false;
        }
        final Object this$currentAddress = this.getCurrentAddress();
        final Object other$currentAddress = other.getCurrentAddress();
        // The addresses are compared through JSONObject's own equals rather than by reference.
        if ( this$currentAddress == null ? other$currentAddress != null
                : !this$currentAddress.equals( other$currentAddress ) )
        {
            return false;
        }
        final Object this$permanentAddress = this.getPermanentAddress();
        final Object other$permanentAddress = other.getPermanentAddress();
        if ( this$permanentAddress == null ? other$permanentAddress != null
                : !this$permanentAddress.equals( other$permanentAddress ) )
        {
            return false;
        }
        final Object this$portraitUrl = this.getPortraitUrl();
        final Object other$portraitUrl = other.getPortraitUrl();
        if ( this$portraitUrl == null ? other$portraitUrl != null : !this$portraitUrl.equals( other$portraitUrl ) )
        {
            return false;
        }
        final Object this$signUrl = this.getSignUrl();
        final Object other$signUrl = other.getSignUrl();
        if ( this$signUrl == null ? other$signUrl != null : !this$signUrl.equals( other$signUrl ) )
        {
            return false;
        }
        final Object this$petitionLetterAgentFlag = this.getPetitionLetterAgentFlag();
        final Object other$petitionLetterAgentFlag = other.getPetitionLetterAgentFlag();
        // A flag built by the full constructor is always TRUE or FALSE, but one set through the
        // setter may be null, and null only matches null.
        if ( this$petitionLetterAgentFlag == null ? other$petitionLetterAgentFlag != null
                : !this$petitionLetterAgentFlag.equals( other$petitionLetterAgentFlag ) )
        {
            return false;
        }
        final Object this$cardType = this.getCardType();
        final Object other$cardType = other.getCardType();
        if ( this$cardType == null ? other$cardType != null : !this$cardType.equals( other$cardType ) )
        {
            return false;
        }
        final Object this$nation = this.getNation();
        final Object other$nation = other.getNation();
        if ( this$nation == null ? other$nation != null : !this$nation.equals( other$nation ) )
        {
            return false;
        }
        final Object this$nationality = this.getNationality();
        final Object other$nationality = other.getNationality();
        if ( this$nationality == null ? other$nationality != null : !this$nationality.equals( other$nationality ) )
        {
            return false;
        }
        return true;
    }

    /**
     * Overridable hook that equals calls on the other object; a subclass returning false for plain
     * instances keeps them from matching it.
     */
    protected boolean canEqual(final Object other)
    {
        return other instanceof CommonUserInfoResponseDTO;
    }

    @Override
    public int hashCode()
    {
        // Folds fields in the same order equals uses: result = result*59 + fieldHash, with 43 for
        // null. With email null and userId 7L, the first steps are 1*59+43=102, then
        // 102*59+7=6025, since a Long of 7 hashes to 7.
        final int PRIME = 59;
        int result = 1;
        final Object $email = this.getEmail();
        result = result * PRIME + ( $email == null ? 43 : $email.hashCode() );
        final Object $userId = this.getUserId();
        result = result * PRIME + ( $userId == null ? 43 : $userId.hashCode() );
        final Object $mobilePhone = this.getMobilePhone();
        result = result * PRIME + ( $mobilePhone == null ? 43 : $mobilePhone.hashCode() );
        final Object $idCard = this.getIdCard();
        result = result * PRIME + ( $idCard == null ? 43 : $idCard.hashCode() );
        final Object $userName = this.getUserName();
        result = result * PRIME + ( $userName == null ? 43 : $userName.hashCode() );
        final Object $isRealName = this.getIsRealName();
        result = result * PRIME + ( $isRealName == null ? 43 : $isRealName.hashCode() );
        final Object $isFacialVerify = this.getIsFacialVerify();
        result = result * PRIME + ( $isFacialVerify == null ? 43 : $isFacialVerify.hashCode() );
        final Object $sex = this.getSex();
        result = result * PRIME + ( $sex == null ? 43 : $sex.hashCode() );
        final Object $birthday = this.getBirthday();
        result = result * PRIME + ( $birthday == null ? 43 : $birthday.hashCode() );
        final Object $currentAddress = this.getCurrentAddress();
        // The address trees and every setter can change the hashed values. A DTO changed after
        // being put into a hash-based collection then hashes differently than when it was stored.
        result = result * PRIME + ( $currentAddress == null ? 43 : $currentAddress.hashCode() );
        final Object $permanentAddress = this.getPermanentAddress();
        result = result * PRIME + ( $permanentAddress == null ? 43 : $permanentAddress.hashCode() );
        final Object $portraitUrl = this.getPortraitUrl();
        result = result * PRIME + ( $portraitUrl == null ? 43 : $portraitUrl.hashCode() );
        final Object $signUrl = this.getSignUrl();
        result = result * PRIME + ( $signUrl == null ? 43 : $signUrl.hashCode() );
        final Object $petitionLetterAgentFlag = this.getPetitionLetterAgentFlag();
        result = result * PRIME + ( $petitionLetterAgentFlag == null ? 43 : $petitionLetterAgentFlag.hashCode() );
        final Object $cardType = this.getCardType();
        result = result * PRIME + ( $cardType == null ? 43 : $cardType.hashCode() );
        final Object $nation = this.getNation();
        result = result * PRIME + ( $nation == null ? 43 : $nation.hashCode() );
        final Object $nationality = this.getNationality();
        result = result * PRIME + ( $nationality == null ? 43 : $nationality.hashCode() );
        return result;
    }

    @Override
    public String toString()
    {
        // Prints every field, including identity card, phone and email values, so logging this
        // string writes them out in full; the addresses print through JSONObject's toString.
        return "CommonUserInfoResponseDTO(email=" + this.getEmail() + ", userId=" + this.getUserId()
                + ", mobilePhone=" + this.getMobilePhone() + ", idCard=" + this.getIdCard() + ", userName="
                + this.getUserName() + ", isRealName=" + this.getIsRealName() + ", isFacialVerify="
                + this.getIsFacialVerify() + ", sex=" + this.getSex() + ", birthday=" + this.getBirthday()
                + ", currentAddress=" + this.getCurrentAddress() + ", permanentAddress=" + this.getPermanentAddress()
                + ", portraitUrl=" + this.getPortraitUrl() + ", signUrl=" + this.getSignUrl()
                + ", petitionLetterAgentFlag=" + this.getPetitionLetterAgentFlag() + ", cardType="
                + this.getCardType() + ", nation=" + this.getNation() + ", nationality=" + this.getNationality() + ")";
    }

}
