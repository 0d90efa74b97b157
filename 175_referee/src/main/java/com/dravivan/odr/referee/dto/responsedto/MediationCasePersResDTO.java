/*
 * Groups the people on one mediation case, keyed by case ID: applicant and respondent personnel
 * lists, a single petition agent and the mediator list. Lombok @Data supplies accessors, equals,
 * hashCode and toString, and with only the default constructor callers fill it through setters.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.dravivan.odr.referee.dto.MediationCasePersonnelDTO;
import com.dravivan.odr.referee.dto.PetitionAgentDTO;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 案件调解组织人员结果
 */
@Data
public class MediationCasePersResDTO implements Serializable {
	
	/**
	 * Fixed version ID so Java serialization does not derive one from the class structure.
	 */
	private static final long serialVersionUID = -2185513732200103145L;
	/**
     * 案件ID
     */
    private Long caseId;
    /**
     * 申请人人员列表
     */
    private List<MediationCasePersonnelDTO> applicants;
    /**
     * 被申请人人员列表
     */
    private List<MediationCasePersonnelDTO> respondents;
    /**
     * 代理人
     */
    private PetitionAgentDTO petitionAgentUser;
    /**
     * 调解人员列表
     */
    private List<MediationActualResDTO> mediators;
}
