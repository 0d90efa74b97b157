/*
 * Holds one user's search result as a serializable bean whose accessors, equals, hashCode and
 * toString come from Lombok's @Data. The thirteen-argument constructor fills the identity,
 * address, contact and verification fields, while cardType, nation, personType, nationality,
 * privySignId, ouid, userRoleInfoDTOS and signUrl stay null until set through their setters.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import com.dravivan.odr.user.api.dto.UserAddressInfoDTO;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;

import java.util.List;
import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;
@Data
public class CommonUserSearchResDTO implements Serializable {

    private String email;
    private Long userId;
    private String mobilePhone;
    private String idCard;
    private String userName;
    private Boolean isRealName;
    private Boolean isFacialVerify;

    /**
     * The constraint takes effect only when a Bean Validation run checks the object; the
     * constructor and the setter accept a blank or null sex without complaint.
     */
    @NotBlank(message = "{user.sexNotBlank}")
    private String sex;
    private String birthday;
    private UserAddressInfoDTO currentAddress;
    private UserAddressInfoDTO permanentAddress;
    private String portraitUrl;
    private String businessPeopleType;
    private String cardType;
    private String nation;
    private String personType;
    private String nationality;
    private String privySignId;

    public CommonUserSearchResDTO(){
    }

    public CommonUserSearchResDTO(Long userId, String idCard, String userName, String sex, String birthday
            , UserAddressInfoDTO currentAddress, UserAddressInfoDTO permanentAddress, String portraitUrl, Boolean isRealName,
                                  Boolean isFacialVerify, String mobilePhone, String email, String businessPeopleType) {
        this.userId = userId;
        this.idCard = idCard;
        this.userName = userName;
        this.sex = sex;
        this.birthday = birthday;
        this.currentAddress = currentAddress;
        this.permanentAddress = permanentAddress;
        this.portraitUrl = portraitUrl;
        // A null flag becomes false here and on the isFacialVerify line below, so a bean built
        // through this constructor never reports null for either flag, though the setters can
        // still store null.
        this.isRealName = isRealName == null ? false : isRealName;
        this.mobilePhone = mobilePhone;
        this.isFacialVerify = isFacialVerify == null ? false : isFacialVerify;
        this.email = email;
        this.businessPeopleType = businessPeopleType;
    }

    private String ouid;

    private List<UserRoleInfoDTO> userRoleInfoDTOS;

    private String signUrl;
}
