/*
 * Request for a paged query of ordinary users, taking paging from PageQuery; the phone and ID card
 * filters carry encryption annotations, and the ID card must match a date-shaped pattern with an
 * optional century and a final digit or X.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.dravivan.framework.page.PageQuery;
import com.dravivan.odr.user.api.annotation.EncryptDecryptData;
import com.dravivan.odr.user.api.annotation.EncryptDecryptField;

import java.io.Serializable;

import javax.validation.constraints.Pattern;

import lombok.Data;

@Data
@EncryptDecryptData
public class OrdinaryUserListReqDTO extends PageQuery implements Serializable {
    /**
     * Unlike the phone and ID card, the name carries no encryption annotation.
     */
    private String userName;
    //手机号码
    @EncryptDecryptField
    private String mobilePhone;
    //身份证
    @EncryptDecryptField
    @Pattern(regexp = "^\\d{6}(18|19|20)?\\d{2}(0[1-9]|1[012])(0[1-9]|[12]\\d|3[01])\\d{3}(\\d|[xX])$", message = "身份证格式错误")
    private String idCard;
    private String personType;
    private String businessPeopleType;
    private String roleType;
}
