/*
 * Records an error that an external interface returned for a case: the case id, the cited case
 * number, the error code and message, the interface type and its enum value, and extra JSON. @Data
 * generates the accessors. Lombok's toString does not call super by default, so BaseObject's
 * fields are left out of that text.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.dravivan.framework.domain.BaseObject;

import java.io.Serializable;

import lombok.Data;
import lombok.ToString;

/**
 * 复用引用案号的实体对象
 *
 */

@Data
@ToString(includeFieldNames = true)
public class ThirdPartyErrorInfoResDTO extends BaseObject implements Serializable {

    private static final long serialVersionUID = -9073999648751594883L;

    /**
     * 案件id
     */
    private Long   lawCaseId;

    /**
     * 引用的案号
     */
    private String citeCaseId;

    /**
     * 异常码
     */
    private String errorCode;

    /**
     * 异常信息
     */
    private String errorMessage;

    /**
     * 接口类型
     */
    private String interfaceType;

    /**
     * 扩展信息，json格式
     */
    private String extendedJson;

    /**
     * 接口类型 枚举的 value
     */
    private String interfaceTypeValue;

}
