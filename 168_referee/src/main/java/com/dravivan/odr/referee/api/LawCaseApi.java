/*
 * Declares operations on law cases: approval type and status changes, copying, and lookups by id,
 * id set, case number, and status with a creation-time range. It also covers followers,
 * attachments, abolishing and restoring, staff and per-user queries, and report totals. Some calls
 * return a bare DTO, a list or nothing, others a DubboResult; the void and bare forms carry no
 * result object to report a failure in.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.AddFollowPersonReqDTO;
import com.dravivan.odr.referee.dto.requestdto.IntranetAttachmentReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.StaffCaseNumberReqDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseCountDownResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.RemindInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.ScheduleCaseDTO;
import com.dravivan.odr.referee.dto.responsedto.StaffCaseNumberResDTO;
import com.dravivan.odr.referee.enums.SMSCodeEnum;
import com.dravivan.odr.user.api.dto.responsedto.ReportCommonDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

public interface LawCaseApi {

    /**
     * 更改立案流程类型
     */
    void updateApprovalType(Long caseId, String approvalType, Integer type, Long userId);

    /**
     * 案件分流，复制原案件
     *
     * @param caseId
     * @param approvalType
     * @return 新案件id
     */
    DubboResult<String> copyCase(Long caseId, Integer type, Long approvalType);

    /**
     * 标记网报案件下载流程报文整体失败
     *
     * @param caseId
     */
    void updateIsFailAutoFilingFlag(Long caseId);

    /**
     * 获取某个状态的案件
     */
    List<LawCaseResponseDTO> getByLawCaseStatus(String lawCaseStatus, Date createTimeStart, Date createTimeEnd);

    /**
     * 获取短信提醒列表
     */
    List<RemindInfoResDTO> getRemindInfoList(SMSCodeEnum smsCode, Date createTimeBegin);

    /**
     * 添加跟进人
     */
    DubboResult addFollowPerson(AddFollowPersonReqDTO addFollowPersonReqDTO);

    /**
     * 获取案件详情
     */
    LawCaseResponseDTO getLawCase(long caseId);

    /**
     * 获取案件列表
     */
    List<LawCaseResDTO> listLawCaseByIds(Set<Long> caseIds);

    /**
     * 修改案件状态
     *
     * @param caseId
     * @param status
     */
    void updateCaseStatus(Long caseId, String status);

    /**
     * 根据案号获取案件
     *
     * @param caseNo
     * @return
     */
    LawCaseResDTO getLawCaseByCaseNo(String caseNo);

    /**
     * Takes the same parameters and return type as updateCaseInfo below: a MediationCaseReqDTO and
     * the logged-in user's id, with an Integer payload.
     */
    DubboResult<Integer> updateLawCasePerson(MediationCaseReqDTO mediationCaseReqDTO, Long loginUserId);

    /**
     * Takes the case id with number, reason and apply time as separate arguments rather than a
     * DTO.
     */
    DubboResult<Integer> updateLawCase(Long id, String caseNo, String caseReason, Date applyTime);

    /**
     * The attachment list comes first and the case id second, the reverse of the calls above that
     * lead with caseId.
     */
    DubboResult savePoliceAttachment(List<IntranetAttachmentReqDTO> attachmentList,
                                    Long caseId);

    /**
     * 金融案件，待履行案件，即将被申请执行，转审前三天
     */
    List<LawCaseCountDownResDTO> listCase3DaysCountDown();

    /**
     * 废弃案件，恢复案件，将案件状态改成已删除
     *
     * @param caseId
     */
    DubboResult<Integer> abolishCase(Long caseId);

    /**
     * 撤销废弃案件，恢复删除案件，将案件状态改为待邀请
     *
     * @param caseId
     * @return
     */
    DubboResult<Integer> revokeAbolishCase(Long caseId);

    /**
     * 只改案件状态为已撤销
     * @param caseId
     * @return
     */
    DubboResult<Integer> deleteCaseById(Long caseId);

    /**
     * Same parameter and return types as updateLawCasePerson above.
     */
    DubboResult<Integer> updateCaseInfo(MediationCaseReqDTO mediationCaseReqDTO, Long loginUserId);

    DubboResult<Integer> terminateCaseVisit(Long caseId);

    DubboResult<StaffCaseNumberResDTO> queryStaffNum(StaffCaseNumberReqDTO staffCaseNumberReqDTO);

    /**
     * 根据用户id获取对应的正在进行的案件信息
     * @param accountId
     * @return
     */
    DubboResult<ScheduleCaseDTO> getCaseByUserId(String accountId);

    /**
     * Parameter order is request list then orgId, the reverse of dashboard below, which takes
     * orgId first; both return an ArrayList of ReportCommonDTO.
     */
    DubboResult<ArrayList<ReportCommonDTO>> caseTotal(ArrayList<MediationListReqDTO> reqList, String orgId);


    /**
     * 综合数据报表
     *
     * @return
     */
    DubboResult<ArrayList<ReportCommonDTO>>  dashboard(String orgId, ArrayList<MediationListReqDTO> reqList);
}
