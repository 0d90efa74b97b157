/*
 * Declares the HTTP contract for moving a dispute case through a referee workflow. It covers
 * accepting or rejecting a case, passing it up to parent, area or platform administrators, pushing
 * it down to child areas or a mediation organization, returning it for processing, recording
 * end-of-case appeal feedback, and finding case IDs by applicant code. Every operation is a POST
 * that produces JSON and answers with a DubboResult wrapper. Most calls bind a JSON request body
 * to a DTO. Three of them share CaseTransferReqDTO, so a field change there affects transfer,
 * submit-to-parent and send-to-child alike.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.CaseAcceptReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseAllotMediateOrgReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseOrgToAreaReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseRejectCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseSubmitBackReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseTransferReqDTO;
import com.dravivan.odr.referee.dto.requestdto.EndAppealFeedbackReqDTO;

import java.util.ArrayList;

import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Valid
@RequestMapping(value = "/referee/operation")
@RestController
public interface FoShanCaseApi {
    /**
     * 受理接口
     * @param dto dto
     * @return 返回结果
     */
    @RequestMapping(value = "/acceptCase", method = RequestMethod.POST, produces = "application/json")
    DubboResult acceptCase(@RequestBody CaseAcceptReqDTO dto);


    /**
     * 驳回案件
     * @param dto dto
     * @return 返回结果
     */
    @RequestMapping(value = "/rejectCase", method = RequestMethod.POST, produces = "application/json")
    DubboResult rejectCase(@RequestBody CaseRejectCaseReqDTO dto);


    /**
     * 移交
     * @param dto dto
     * @return 返回结果
     */
    @RequestMapping(value = "/transferArea", method = RequestMethod.POST, produces = "application/json")
    DubboResult transferArea(@RequestBody CaseTransferReqDTO dto);

    /**
     * 提交上级管理员
     * @param dto dto
     * @return 返回结果
     */
    @RequestMapping(value = "/submitParentAdmin", method = RequestMethod.POST, produces = "application/json")
    DubboResult submitParentAdmin(@RequestBody CaseTransferReqDTO dto);

    /**
     * 组织管理员提交区级管理员
     * @param dto dto
     * @return 返回结果
     */
    @RequestMapping(value = "/submitAdmin", method = RequestMethod.POST, produces = "application/json")
    DubboResult submitAdmin(@RequestBody CaseOrgToAreaReqDTO dto);

    /**
     * 组织下发子组织
     * @param dto dto
     * @return 返回结果
     */
    @RequestMapping(value = "/sendChildArea", method = RequestMethod.POST, produces = "application/json")
    DubboResult sendChildArea(@RequestBody CaseTransferReqDTO dto);

    /**
     * 下发到调解中心
     * @param caseAllotMediateOrgDTO dto
     * @return 返回结果
     */
    @RequestMapping(value = "/allotMediateOrg", method = RequestMethod.POST, produces = "application/json")
    DubboResult allotMediateOrg(@RequestBody CaseAllotMediateOrgReqDTO caseAllotMediateOrgDTO);

    /**
     * 提交平台管理员
     * @param caseAllotMediateOrgDTO dto
     * @return 返回结果
     */
    @RequestMapping(value = "/submitPlatform", method = RequestMethod.POST, produces = "application/json")
    DubboResult submitPlatform(@RequestBody CaseSubmitBackReqDTO caseAllotMediateOrgDTO);

    /**
     * 驳回案件
     * @param caseId case ID
     * @param doUserId 用户ID
     * @param userName 用户名称
     * @return 返回结果
     */
    @RequestMapping(value = "/returnCaseProcessing", method = RequestMethod.POST, produces = "application/json")
    DubboResult returnCaseProcessing(@RequestParam(value = "caseId") Long caseId, @RequestParam(value = "userId") Long doUserId, @RequestParam(value = "userName") String userName);

    /**
     * 案件结束时 案件已审批同意反馈
     * @param reqDTO dto
     */
    @RequestMapping(value = "/endAppealFeedback", method = RequestMethod.POST, produces = "application/json")
    DubboResult endAppealFeedback(@RequestBody EndAppealFeedbackReqDTO reqDTO);

    /**
     * 根据用户侧ID获取案件ID
     * @param userUuid 用户侧ID
     * @return 返回结果
     */
    @RequestMapping(value = "/getCaseIdsByApplicantCode", method = RequestMethod.POST, produces = "application/json")
    DubboResult<ArrayList<Long>> getCaseIdsByApplicantCode(@RequestParam(value = "applicantCode") String userUuid);
}
