/*
 * Converts a calendar entry from the referee service into the gateway's response shape. It copies
 * ids, type, dispute type and status, and flattens the applicant and respondent lists into
 * comma-joined name strings. The constructor calls analyticalUserLst once per party type before
 * copying the other fields. Each call writes only the two name fields for the party type it is
 * given. The raw party lists are also kept alongside the joined strings.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.referee.reborn.dto.CaseUserAgentDTO;
import com.dravivan.odr.referee.reborn.dto.MediationCasePersonnelDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.ActCalendarListResDTO;
import com.dravivan.odr.referee.reborn.enums.CaseUserTypeEnum;
import com.google.common.base.Joiner;
import com.google.common.collect.Lists;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

import org.springframework.util.CollectionUtils;

@Data
public class ActCalendarListResponseDTO implements Serializable {
    private static final long serialVersionUID = -1L;

    @ApiModelProperty(notes = "会议id")
    private Long meetingId;

    @ApiModelProperty(notes = "会议房间id")
    private String meetingVideoId;

    @ApiModelProperty(notes = "案件id")
    private Long caseId;

    @ApiModelProperty(notes = "申请人数组")
    private List<MediationCasePersonnelDTO> applicants;

    @ApiModelProperty(notes = "被申请人数组")
    private List<MediationCasePersonnelDTO> respondents;

    @ApiModelProperty(notes = "被申请人")
    private String respondentName;

    @ApiModelProperty(notes = "被申请人代理人")
    private String respondentAgentName;
    
    @ApiModelProperty(notes = "申请人")
    private String applicantName;

    @ApiModelProperty(notes = "申请人代理人")
    private String applicantAgentName;

    @ApiModelProperty(notes = "事件类型")
    private String type;

    @ApiModelProperty(notes = "事件时间")
    private Long time;

    @ApiModelProperty(notes = "纠纷类型")
    private String disputeType;

    @ApiModelProperty(notes = "卷宗id")
    private Long dossierId;

    @ApiModelProperty(notes = "卷宗id")
    private String meetingStatus;
    
    /**
     * Joins the party names and their agent names (agents de-duplicated by agent user id)
     * into the name fields for the given party type.
     */
    public void analyticalUserLst(CaseUserTypeEnum caseUserType, List<MediationCasePersonnelDTO> casePersonLst) {
        // A null or empty list returns at once, so both name fields for that party type stay unset
        // (null for a freshly built object).
        if (CollectionUtils.isEmpty(casePersonLst)) {
            return;
        }
        List<String> userNames = new ArrayList<>();
        List<String> userAgentNames = new ArrayList<>();
        List<CaseUserAgentDTO> agents = Lists.newArrayList();
        for (MediationCasePersonnelDTO casePerson : casePersonLst) {
            // A party with a null or empty name is left out of the name string, but its agents are
            // still collected.
            if (StringUtils.isNotEmpty(casePerson.getName())) {
                userNames.add(casePerson.getName());
            }
            List<CaseUserAgentDTO> agentLst = casePerson.getCaseUserAgentList();
            if (CollectionUtils.isEmpty(agentLst)) {
                continue;
            }
            agents.addAll(agentLst);
        }
        
        List<CaseUserAgentDTO> agentsNew = Lists.newArrayList();
        if (!CollectionUtils.isEmpty(agents)) {
            for (CaseUserAgentDTO agent : agents) {
                // Keeps the first agent seen for each agentUserId. A match needs a non-null id on
                // the kept agent, so agents whose id is null are never treated as duplicates. For
                // example, ids 7, 7, null, null yield three entries.
                boolean exists = agentsNew.stream().anyMatch(u -> u.getAgentUserId() != null && u.getAgentUserId().equals(agent.getAgentUserId()));
                if (!exists) {
                    agentsNew.add(agent); 
                }
            }
            for (CaseUserAgentDTO agent : agentsNew) {
                // Agent names are added as they are, with no emptiness check, unlike party names.
                userAgentNames.add(agent.getAgentName());
            }
        }
        
        // Joins in list order with a bare comma and no space, so names A and B become "A,B". An
        // empty list gives "" rather than null.
        String userNamesStr = CollectionUtils.isEmpty(userNames) ? "" : Joiner.on(",").join(userNames);
        String userAgentNamesStr = CollectionUtils.isEmpty(userAgentNames) ? "" : Joiner.on(",").join(userAgentNames);
        switch (caseUserType) {
            case APPLICANT:
                this.applicantName = userNamesStr;
                this.applicantAgentName = userAgentNamesStr;
                break;
            case RESPONDENT:
                this.respondentName = userNamesStr;
                this.respondentAgentName = userAgentNamesStr;
                break;
            // Any other party type leaves every name field untouched.
            default:
                break;
        }
    }   

    public ActCalendarListResponseDTO(ActCalendarListResDTO actCalendarListResDTO) {
        // The name fields are derived before the plain fields are copied. The argument is
        // dereferenced without a null check.
        this.analyticalUserLst(CaseUserTypeEnum.APPLICANT, actCalendarListResDTO.getApplicants());
        this.analyticalUserLst(CaseUserTypeEnum.RESPONDENT, actCalendarListResDTO.getRespondents());
        this.meetingId = actCalendarListResDTO.getMeetingId();
        this.meetingVideoId = actCalendarListResDTO.getMeetingVideoId();
        this.caseId = actCalendarListResDTO.getCaseId();
        this.applicants = actCalendarListResDTO.getApplicants();
        this.respondents = actCalendarListResDTO.getRespondents();
        this.type = actCalendarListResDTO.getType();
        // Stores the event time as a Long by calling getTime() on the source's time value. A null
        // source time throws NullPointerException here.
        this.time = actCalendarListResDTO.getTime().getTime();
        this.disputeType = actCalendarListResDTO.getDisputeType();
        this.dossierId = actCalendarListResDTO.getDossierId();
        this.meetingStatus = actCalendarListResDTO.getMeetingStatus();
    }
}
