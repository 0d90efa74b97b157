/*
 * Declares operations on a case's agent-personnel records: adding on application, deleting,
 * changing permissions in bulk or per case, and reading id and permission lists.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.odr.referee.dto.requestdto.LawCaseAgentReqDTO;
import com.dravivan.odr.referee.dto.requestdto.LawCaseReqDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseAgentPersonResDTO;

import java.util.List;

/**
 * LawCaseAgentPerson信息Api
 *
 */
public interface LawCaseAgentPersonnelApi {

    /**
     * 更新law_case_agent_person表数据，状态为申请中新增
     */
    void updateLawCaseAgentPersonnelWithNewOpt(Long lawCaseId, Long applyUserId, Boolean proxyType);

    /**
     * 更新law_case_agent_person表数据，删除操作
     */
    void updateLawCaseAgentPersonnelWithDelOpt(Long lawCaseId, Long userId, Boolean proxyType);

    /**
     * lawCaseId is a primitive long here, so it cannot be null, unlike the boxed case ids
     * elsewhere in this interface.
     */
    void sendCommonYtCase(String operateUsername, String operateUserId, LawCaseReqDTO lawCaseReqDTO, long lawCaseId);

    /**
     * 批量修改委托代理权限律师权限状态
     *
     * @param dto 修改权限参数
     */
    void updateAgent(LawCaseAgentReqDTO dto);

    /**
     * 更新调解代理人
     *
     * @param regExchAccountReqDTO 代理人参数
     */
    void updateLawCaseAgentPersonnelWithModifyOpt(LawCaseAgentReqDTO regExchAccountReqDTO);

    /**
     * Filters by case id only, with no proxy-type argument, unlike selectUserIdByCaseId.
     */
    List<Long> selectByCaseId(Long lawCaseId);

    /**
     * proxyType is a String here, while the update methods take a Boolean, so callers must convert
     * between the two forms.
     */
    List<Long> selectUserIdByCaseId(Long lawCaseId, String proxyType);

    /**
     * 更新案件代理律师(org调用，送交回复那边代理律师存在的所有权利，其他参与人变为无权利)
     *
     * @param lawCaseId 案件id
     */
    void updateLawCaseAgentPersonnelWithModifyOpt(Long lawCaseId);

    /**
     * 查询法律人调解员权利列表
     * @param lawCaseId lawCaseId
     * @param userIds userIds
     * @return List
     */
    List<LawCaseAgentPersonResDTO> selectAgentPersonnelList(Long lawCaseId, List<Long> userIds);

}
