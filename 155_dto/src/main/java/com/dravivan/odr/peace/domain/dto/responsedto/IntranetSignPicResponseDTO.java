/*
 * Holds one member's name, mobile phone number and record signature, sent back as a response. The
 * three fields have plain getters and setters. equals, hashCode and toString are value-based over
 * all three. Swagger marks each field as required in the API docs, but the class itself does not
 * reject null.
 */
package com.dravivan.odr.peace.domain.dto.responsedto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * Describe: 内网身份成员笔录签名响应结果实体
 */
public class IntranetSignPicResponseDTO implements Serializable {
    /**
     * Fixed so that serialized instances stay readable across recompiles as long as the fields
     * stay compatible.
     */
    private static final long serialVersionUID = 6780670257018023115L;

    @ApiModelProperty(notes = "成员姓名", required = true)
    private String userName;

    @ApiModelProperty(notes = "成员手机号 ", required = true)
    private String mobilePhone;

    /**
     * The signature is carried as a String, not a byte array. toString includes it in full, so
     * logging this object writes out the whole string, along with the phone number.
     */
    @ApiModelProperty(notes = "笔录签名二进制编码 ", required = true)
    private String signPic;

    public String getUserName() {
        return this.userName;
    }

    public String getMobilePhone() {
        return this.mobilePhone;
    }

    public String getSignPic() {
        return this.signPic;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setSignPic(String signPic) {
        this.signPic = signPic;
    }

    /**
     * Checks userName, mobilePhone and signPic in order and returns false at the first difference.
     * Null matches only null, and canEqual lets a subclass refuse to equal this type.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof IntranetSignPicResponseDTO)) return false;
        IntranetSignPicResponseDTO other = (IntranetSignPicResponseDTO) o;
        if (!other.canEqual((Object) this)) return false;
        Object this$userName = this.getUserName();
        Object other$userName = other.getUserName();
        if (this$userName == null ? other$userName != null : !this$userName.equals(other$userName)) return false;
        Object this$mobilePhone = this.getMobilePhone();
        Object other$mobilePhone = other.getMobilePhone();
        if (this$mobilePhone == null ? other$mobilePhone != null : !this$mobilePhone.equals(other$mobilePhone))
            return false;
        Object this$signPic = this.getSignPic();
        Object other$signPic = other.getSignPic();
        if (this$signPic == null ? other$signPic != null : !this$signPic.equals(other$signPic)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof IntranetSignPicResponseDTO;
    }

    /**
     * Same scheme as the other response types: start at 1, then result * 59 + field hash, or 43
     * for null. With all three null: 102, then 6061, then 6061*59+43 = 357642.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $userName = this.getUserName();
        result = result * PRIME + ($userName == null ? 43 : $userName.hashCode());
        Object $mobilePhone = this.getMobilePhone();
        result = result * PRIME + ($mobilePhone == null ? 43 : $mobilePhone.hashCode());
        Object $signPic = this.getSignPic();
        result = result * PRIME + ($signPic == null ? 43 : $signPic.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "IntranetSignPicResponseDTO(userName=" + this.getUserName() + ", mobilePhone=" + this.getMobilePhone() + ", signPic=" + this.getSignPic() + ")";
    }
}
