package com.dravivan.odr.user.api.dto.requestdto;

import com.dravivan.odr.user.api.common.enums.UserSexTypeEnum;
import java.io.Serializable;

import lombok.Data;

@Data
public class OrdinaryUserAddReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String mobilePhone;

    private String idCard;

    private String userName;

    /**
     * Limited to the constants of UserSexTypeEnum, not free text.
     */
    private UserSexTypeEnum sex;

    private String workOrganization;
}
