/*
 * Counts an organization's mediation meetings by combining the inherited id with a meeting-type
 * filter.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

/*
 * 根据机构查询调解会议数量
 */

@Data
public class GetMediationMeetingNumByOrgIdReqDTO extends CommonIdReqDTO implements Serializable{

    private String mediationMeetingType;
}
