/*
 * Wraps a return code and a message as a reply object; the failed factories take the code from a
 * WeiZhengRetEnum value.
 */
package com.dravivan.odr.user.api.dto.thirdpartydto.weizheng.res;

import com.dravivan.odr.user.api.common.enums.thirdparty.WeiZhengRetEnum;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class WzAPIResult implements Serializable {
    private static final long serialVersionUID = 4015536734461894652L;

    private Integer retCode;
    private String errorMsg;


    /**
     * retCode is always set to the SUCCESS code, so both success factories report success; the
     * argument only sets the message text.
     */
    private WzAPIResult(String errorMsg){
        this.retCode = WeiZhengRetEnum.SUCCESS.code();
        this.errorMsg = errorMsg;
    }

    public static WzAPIResult success(){
        return new WzAPIResult("成功");
    }

    public static WzAPIResult success(String errorMsg){
        return new WzAPIResult(errorMsg);
    }

    public static WzAPIResult failed(WeiZhengRetEnum errorCode, String message) {
        return new WzAPIResult(errorCode.code(),message);
    }
    /**
     * Without a message, the enum's own description becomes errorMsg.
     */
    public static WzAPIResult failed(WeiZhengRetEnum errorCode) {
        return new WzAPIResult(errorCode.code(),errorCode.desc());
    }

}
