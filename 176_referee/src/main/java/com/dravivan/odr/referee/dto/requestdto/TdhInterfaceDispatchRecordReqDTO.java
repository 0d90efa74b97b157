/*
 * Carries one record of a third-party interface dispatch: the cited case id and name, the ODR
 * type, the parameter string sent, the interface type, the result, the returned JSON and a remark.
 * Lombok generates accessors, equals/hashCode, toString, a builder and no-arg and all-args
 * constructors.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.referee.enums.OdrTypeEnum;
import com.dravivan.odr.referee.enums.ThirdPartyInterfaceEnums;
import com.dravivan.odr.referee.enums.YtResultEnum;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
@Builder
public class TdhInterfaceDispatchRecordReqDTO implements Serializable {

    private String citeCaseId;

    private String citeCaseName;

    private OdrTypeEnum odrType;

    private String paramString;

    private ThirdPartyInterfaceEnums interfaceType;

    private YtResultEnum result;

    private String returnJson;

    private String remark;

    /**
     * Shorthand constructor that sets only the case name and result; every other field stays null
     * until set.
     */
    public TdhInterfaceDispatchRecordReqDTO(String citeCaseName, YtResultEnum result) {
        this.citeCaseName = citeCaseName;
        this.result = result;
    }
}
