/*
 * Reports whether authorization passed and, on success, carries the login info to hand back.
 */
package com.dravivan.odr.user.api.dto.thirdpartydto.weizheng.res;

import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
public class WzGetAuthResultResDTO implements Serializable {
    private LoginInfoResDTO loginToken;
    private Boolean authFlag;


    /**
     * Leaves loginToken null, so failed() results never carry login info.
     */
    public WzGetAuthResultResDTO(boolean authFlag) {
        this.authFlag = authFlag;
    }

    public static WzGetAuthResultResDTO failed() {
        return new WzGetAuthResultResDTO(false);
    }

    /**
     * Sets both fields through the all-args constructor; loginInfo is stored unchecked, even if
     * null.
     */
    public static WzGetAuthResultResDTO success(LoginInfoResDTO loginInfo) {
        return new WzGetAuthResultResDTO(loginInfo, Boolean.valueOf(true));
    }
}
