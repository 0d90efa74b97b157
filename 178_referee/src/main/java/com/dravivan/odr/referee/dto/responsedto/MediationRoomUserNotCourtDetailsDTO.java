/*
 * Serializable response with one user's attendance in a mediation room: organisation, case,
 * schedule, arrival time and duration figures. Lombok @Data generates the accessors, equals,
 * hashCode and toString.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class MediationRoomUserNotCourtDetailsDTO implements Serializable {

    private static final long serialVersionUID = -4184147314627135451L;

    private String orgName;     //用户组织名
    private String caseName;    //案件名称
    private String caseCode;    //案件编号
    private String userName;    //用户名称
    private String scheduleId;  //日程ID
    private Date startTime;     //用户到场时间
    private String expandAttribute; //id：详见日程表
    private long trialDuration;     //庭审时长
    private long overTime;          //超出时间
}
