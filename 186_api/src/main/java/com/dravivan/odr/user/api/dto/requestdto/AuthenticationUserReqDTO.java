/*
 * Carries a user's identity-verification request, either for a natural person or for an
 * organization together with its legal representative. Each of the two constructors sets the
 * authentication type and the fixed document code and display-name pair for its case, while
 * userId, currentUser, address and files are left to the Lombok-generated setters. Bean validation
 * requires the authentication type to be non-null.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.odr.user.api.common.enums.UserAuthenticationTypeEnum;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class AuthenticationUserReqDTO implements Serializable {
    private static final long serialVersionUID = 1456519341233624791L;

    /**
     * Natural-person case: only the corporate fields and the type are filled, so every
     * organization field stays null.
     */
    public AuthenticationUserReqDTO(String corporateName, String corporateMobilePhone, String corporateIdCard) {
        setUserAuthenticationTypeEnum(UserAuthenticationTypeEnum.NATURAL_PERSON);
        this.corporateIdCardCode = "ID_CARD";
        this.corporateIdCardName = "居民身份证";
        this.corporateName = corporateName;
        this.corporateMobilePhone = corporateMobilePhone;
        this.corporateIdCard = corporateIdCard;
    }

    /**
     * Organization case: the representative's mobile phone is also copied into the organization
     * contact phone, so both fields hold the same value; corporateIdCardCode and
     * corporateIdCardName stay null here.
     */
    public AuthenticationUserReqDTO(String corporateName,
                                    String corporateMobilePhone,
                                    String corporateIdCard,
                                    String organizationName,
                                    String organizationIdCard) {
        this.organizationName = organizationName;
        this.organizationContactPhone = corporateMobilePhone;
        setUserAuthenticationTypeEnum(UserAuthenticationTypeEnum.JURIDICAL_PERSON);
        this.organizationIdCardCode = "SOCIAL_CREDIT_CODE";
        this.organizationIdCardName = "社会统一信用代码证";
        this.organizationIdCard = organizationIdCard;
        this.corporateName = corporateName;
        this.corporateIdCard = corporateIdCard;
        this.corporateMobilePhone = corporateMobilePhone;
    }

    private Long userId;
    private String currentUser;

    /**
     * With the no-args constructor this type starts null, so validation fails until a setter
     * supplies it; both other constructors set it.
     */
    @NotNull(message = "认证类别不能为空")
    private UserAuthenticationTypeEnum userAuthenticationTypeEnum;
    private String organizationName;
    private String organizationContactPhone;
    private String organizationIdCardCode;
    private String organizationIdCardName;
    private String organizationIdCard;
    private String corporateName;
    private String corporateMobilePhone;
    private String corporateIdCardCode;
    private String corporateIdCardName;
    private String corporateIdCard;
    private JSONObject address;

    private List<FileDTO> files;
}
