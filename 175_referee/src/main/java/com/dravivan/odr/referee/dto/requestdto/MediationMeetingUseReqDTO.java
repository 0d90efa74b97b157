/*
 * Holds one person's identity, mobile phone and organisation, with Integer authStatus and
 * userOrder values, remark and extInfo text, and a nested list of agent entries. Lombok equality
 * compares agentList element by element through List.equals.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.util.List;
import java.io.Serializable;

import lombok.Data;

@Data
public class MediationMeetingUseReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<AgentInfoReqDTO> agentList;

    private Integer authStatus;

    private String extInfo;

    private String idCard;

    private String meetingUserType;

    private String mobilePhone;

    private Long orgId;

    private String orgName;

    private Long personId;

    private String remark;

    private Long userId;

    private String userName;

    private Integer userOrder;

}
