/*
 * Declares operations on case agent personnel. These add or remove a user's agent link on a case,
 * modify agents from a request or for an organization, and look up agent ids or records by case,
 * user or time range. No method here wraps its result in DubboResult. Each one returns void, a
 * list or a single DTO.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.odr.referee.dto.requestdto.LawCaseAgentReqDTO;
import com.dravivan.odr.referee.dto.requestdto.LawCaseReqDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseAgentPersonResDTO;

import java.util.List;

public interface LawCaseAgentPersonnelApi {


    void updateLawCaseAgentPersonnelWithNewOpt(Long userId, Long caseId, Boolean flag);

    void updateLawCaseAgentPersonnelWithDelOpt(Long userId, Long caseId, Boolean flag);

    void sendCommonYtCase(String ytCaseNo, String ytOrgCode, LawCaseReqDTO lawCaseDTO, long ytCaseId);

    void updateAgent(LawCaseAgentReqDTO lawCaseAgentReqDTO);

    /**
     * This name is overloaded with a Long orgId form, so a bare null argument is ambiguous and
     * needs a cast.
     */
    void updateLawCaseAgentPersonnelWithModifyOpt(LawCaseAgentReqDTO lawCaseAgentReqDTO);

    List<Long> selectByCaseId(Long caseId);

    /**
     * personType is an unconstrained String filter combined with the case id.
     */
    List<Long> selectUserIdByCaseId(Long lawCaseId, String personType);

    /**
     * 机构加入代理人后，更新代理人信息在agent表中
     * @param orgId
     */
    void updateLawCaseAgentPersonnelWithModifyOpt(Long orgId);

    List<LawCaseAgentPersonResDTO> selectAgentPersonnelList(Long userId, List<Long> normalCaseIds);

    LawCaseAgentPersonResDTO selectById(Long id);

    /**
     * 通过时间用户id 结案时间等范围获取列表
     *
     * @param userId    用户id
     * @param orgCode   机构
     * @param startTime 开始时间
     * @param endTime   结束时间
     * @return List
     */
    List<Long> listAgentIds(Long userId, Long orgCode, String startTime, String endTime);
}
