/*
 * Holds one row of visit-appointment data as plain strings; Lombok's @Data generates the getters,
 * setters, equals, hashCode and toString, and the two constructors let a row be built empty or
 * filled all at once.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class VisitSystemAppointManagementResDTO implements Serializable {
    private String caseUserId;
    private String userName;
    private String userCard;
    private String userMobilePhone;
    private String visitTime;
    private String userVisitingBusiness;
    private String applyTime;
    private String userCaseStatus;
    private String visitTimeConvert;

    /**
     * Arguments bind to fields in declaration order; since all nine are strings, two swapped
     * arguments still compile.
     */
    public VisitSystemAppointManagementResDTO(String caseUserId, String userName, String userCard, String userMobilePhone, String visitTime, String userVisitingBusiness, String applyTime, String userCaseStatus,String visitTimeConvert) {
        this.caseUserId = caseUserId;
        this.userName = userName;
        this.userCard = userCard;
        this.userMobilePhone = userMobilePhone;
        this.visitTime = visitTime;
        this.userVisitingBusiness = userVisitingBusiness;
        this.applyTime = applyTime;
        this.userCaseStatus = userCaseStatus;
        this.visitTimeConvert = visitTimeConvert;
    }

    /**
     * Lets the object be created empty and then filled through the generated setters.
     */
    public VisitSystemAppointManagementResDTO() {
    }
}
