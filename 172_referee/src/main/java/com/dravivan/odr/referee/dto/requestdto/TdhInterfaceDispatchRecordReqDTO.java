/*
 * Holds the fields for recording one call to an external interface: the cited case, ODR type,
 * parameter string, interface type, creating user, result, returned JSON and remark. Lombok
 * supplies accessors, equality, toString, a builder and constructors.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.referee.enums.OdrTypeEnum;
import com.dravivan.odr.referee.enums.ThirdPartyInterfaceEnums;
import com.dravivan.odr.referee.enums.YtResultEnum;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@Builder
@EqualsAndHashCode
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class TdhInterfaceDispatchRecordReqDTO implements Serializable {

    private String citeCaseId;
    private String citeCaseName;
    private OdrTypeEnum odrType;
    private String paramString;
    private ThirdPartyInterfaceEnums interfaceType;
    private String createUser;
    private YtResultEnum result;
    private String returnJson;
    private String remark;

    /**
     * Two-argument shortcut that fills only the case name and result, leaving the other seven
     * fields null.
     */
    public TdhInterfaceDispatchRecordReqDTO(String citeCaseName, YtResultEnum result) {
        this.citeCaseName = citeCaseName;
        this.result = result;
    }
}
