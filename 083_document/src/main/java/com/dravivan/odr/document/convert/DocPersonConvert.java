/*
 * Converts the personnel rows of a document into response DTOs grouped by party role. The role is
 * the CaseUserTypeEnum constant name, stored as a string in caseUserType. The applicant and
 * respondent builders first pick out the matching agent rows, then map each party through
 * getDocPersonResDTO and attach the agent whose agentParentId equals the party's id.
 * divideDocPersonList instead fills lists supplied by the caller without linking agents, and
 * mediator helpers are mapped to a smaller DTO. All methods are static and keep no state.
 */
package com.dravivan.odr.document.convert;

import com.dravivan.odr.document.domain.entity.DocPersonnel;
import com.dravivan.odr.document.dto.responsedto.AgentInfoResDTO;
import com.dravivan.odr.document.dto.responsedto.DocPersonResDTO;
import com.dravivan.odr.document.dto.responsedto.MediatorHelpPersonResDTO;
import com.dravivan.odr.document.enums.CaseUserTypeEnum;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.stream.Collectors;

public class DocPersonConvert {

  /**
   * Returns applicants in input order, each with its agent nested. An empty input gives an empty
   * list, and a row whose caseUserType is null matches no role.
   */
  public static List<DocPersonResDTO> getApplicantList(List<DocPersonnel> docPersonList){
    List<DocPersonResDTO> applicantList = Lists.newArrayList();

    // 申请人的代理人
    List<DocPersonnel> agentList = docPersonList.stream()
        .filter(s -> CaseUserTypeEnum.APPLICANT_AGENT.name().equals(s.getCaseUserType()))
        .collect(Collectors.toList());

    for (DocPersonnel docPersonnel : docPersonList) {
      // Non-applicant rows, agents included, are skipped here; agents only appear nested under
      // their applicant.
      if (!CaseUserTypeEnum.APPLICANT.name().equals(docPersonnel.getCaseUserType())) {
        continue;
      }
      DocPersonResDTO docPersonResDTO = getDocPersonResDTO(docPersonnel);

      //获取申请人代理人
      for (DocPersonnel agentPerson : agentList) {
        // Links by id: an agent row with agentParentId 7 belongs to the applicant whose id is 7.
        // Agents with no matching applicant are dropped.
        if (docPersonnel.getId().equals(agentPerson.getAgentParentId())) {
          AgentInfoResDTO agent = getAgentInfoResDTO(agentPerson);
          // If several agents point to the same applicant, each match overwrites the previous one,
          // so only the last one in input order remains.
          docPersonResDTO.setAgent(agent);
        }
      }
      applicantList.add(docPersonResDTO);
    }
    return applicantList;
  }

  /**
   * Mirrors getApplicantList for respondents and respondent agents. It compares every respondent
   * with every respondent agent.
   */
  public static List<DocPersonResDTO> getRespondentList(List<DocPersonnel> docPersonList){
    List<DocPersonResDTO> respondentList = Lists.newArrayList();
    // 被申请人的代理人
    List<DocPersonnel> agentList = docPersonList.stream()
        .filter(s -> CaseUserTypeEnum.RESPONDENT_AGENT.name().equals(s.getCaseUserType()))
        .collect(Collectors.toList());

    for (DocPersonnel docPersonnel : docPersonList) {
      if (!CaseUserTypeEnum.RESPONDENT.name().equals(docPersonnel.getCaseUserType())) {
        continue;
      }
      DocPersonResDTO docPersonResDTO = getDocPersonResDTO(docPersonnel);

      for (DocPersonnel agentPerson : agentList) {
        if (docPersonnel.getId().equals(agentPerson.getAgentParentId())) {
          AgentInfoResDTO agent = getAgentInfoResDTO(agentPerson);
          // As with applicants, a later matching agent replaces an earlier one.
          docPersonResDTO.setAgent(agent);
        }
      }
      respondentList.add(docPersonResDTO);
    }
    return respondentList;
  }

  /**
   * Shared full copy of a personnel row. The row id becomes personId, the value that agent rows
   * refer to through agentParentId.
   */
  private static DocPersonResDTO getDocPersonResDTO(DocPersonnel docPersonnel) {
    DocPersonResDTO resDTO = new DocPersonResDTO();
    resDTO.setPersonId(docPersonnel.getId());
    resDTO.setDocId(docPersonnel.getDocId());
    resDTO.setDocType(docPersonnel.getDocType());
    resDTO.setUserId(docPersonnel.getUserId());
    resDTO.setCaseUserType(docPersonnel.getCaseUserType());
    resDTO.setUserType(docPersonnel.getUserType());
    resDTO.setUserName(docPersonnel.getUserName());
    resDTO.setSex(docPersonnel.getSex());
    resDTO.setPhone(docPersonnel.getPhone());
    resDTO.setTelephone(docPersonnel.getTelephone());
    resDTO.setIdCard(docPersonnel.getIdCard());
    resDTO.setCreditCode(docPersonnel.getCreditCode());
    resDTO.setCorporation(docPersonnel.getCorporation());
    resDTO.setProvCode(docPersonnel.getProvCode());
    resDTO.setProvName(docPersonnel.getProvName());
    resDTO.setCityCode(docPersonnel.getCityCode());
    resDTO.setCityName(docPersonnel.getCityName());
    resDTO.setAreaCode(docPersonnel.getAreaCode());
    resDTO.setAreaName(docPersonnel.getAreaName());
    resDTO.setStreetCode(docPersonnel.getStreetCode());
    resDTO.setStreetName(docPersonnel.getStreetName());
    resDTO.setAddress(docPersonnel.getAddress());
    resDTO.setUserOrder(docPersonnel.getUserOrder());
    resDTO.setNation(docPersonnel.getNation());
    resDTO.setCompany(docPersonnel.getCompany());
    resDTO.setBirthday(docPersonnel.getBirthday());
    return resDTO;
  }

  /**
   * Copies only the identity and contact fields an agent needs, and keeps the agent's own row id
   * as agentPersonId.
   */
  public static AgentInfoResDTO getAgentInfoResDTO(DocPersonnel agentPerson) {
    AgentInfoResDTO agent = new AgentInfoResDTO();
    agent.setAgentPersonId(agentPerson.getId());
    agent.setAgentId(agentPerson.getUserId());
    agent.setAgentName(agentPerson.getUserName());
    agent.setAgentSex(agentPerson.getSex());
    agent.setAgentPhone(agentPerson.getPhone());
    agent.setAgentIdCard(agentPerson.getIdCard());
    agent.setAgentTelephone(agentPerson.getTelephone());
    return agent;
  }

  /**
   * Sorts each row by role into the five output lists, appending to whatever the caller passed in,
   * so the lists must be non-null and mutable. Agents get the full party DTO and are not attached
   * to their principals here. Rows of other roles, such as mediator helpers, are skipped.
   */
  public static void divideDocPersonList(List<DocPersonnel> docPersonList, List<DocPersonResDTO> applicantList,
      List<DocPersonResDTO> appAgentList, List<DocPersonResDTO> respondentList,
      List<DocPersonResDTO> resAgentList, List<DocPersonResDTO> staffList) {
    for (DocPersonnel docPerson : docPersonList) {
      // 申请人
      if (CaseUserTypeEnum.APPLICANT.name().equals(docPerson.getCaseUserType())) {
        applicantList.add(getDocPersonResDTO(docPerson));
      }
      // 申请人代理人
      if (CaseUserTypeEnum.APPLICANT_AGENT.name().equals(docPerson.getCaseUserType())) {
        appAgentList.add(getDocPersonResDTO(docPerson));
      }
      // 被申请人
      if (CaseUserTypeEnum.RESPONDENT.name().equals(docPerson.getCaseUserType())) {
        respondentList.add(getDocPersonResDTO(docPerson));
      }
      // 被申请人代理人
      if (CaseUserTypeEnum.RESPONDENT_AGENT.name().equals(docPerson.getCaseUserType())) {
        resAgentList.add(getDocPersonResDTO(docPerson));
      }
      // 仲裁员，书记员
      if (CaseUserTypeEnum.ARBITRATOR.name().equals(docPerson.getCaseUserType())
          || CaseUserTypeEnum.CLERK.name().equals(docPerson.getCaseUserType())) {
        // Arbitrators and clerks share one staff list, kept in input order.
        staffList.add(getDocPersonResDTO(docPerson));
      }
    }
  }

  /**
   * Keeps only MEDIATOR_HELP rows and maps each one to its user id, name and phone.
   */
  public static List<MediatorHelpPersonResDTO> getMediatorHelpPersonList(List<DocPersonnel> docPersonList) {
    // String.valueOf turns the user id into text, so a null id becomes the string "null".
    return docPersonList.stream().filter(s -> CaseUserTypeEnum.MEDIATOR_HELP.name().equals(s.getCaseUserType()))
        .map(p -> new MediatorHelpPersonResDTO(String.valueOf(p.getUserId()), p.getUserName(), p.getPhone())).collect(
            Collectors.toList());
  }

}
