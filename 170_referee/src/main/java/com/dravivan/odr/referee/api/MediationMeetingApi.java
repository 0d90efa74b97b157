package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.CaseDeclinedReqDTO;
import com.dravivan.odr.referee.dto.requestdto.EndCaseReviewReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationReallocateReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationSuccessFailReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ReapportionMediatorApplicationBatchReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ReapportionMediatorApplicationReqDTO;
import com.dravivan.odr.referee.dto.requestdto.TransferMediationReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingPersonnelResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCasePersonResDTO;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * <p>
 * Description: 纠纷调解会议相关api
 * </p>
 **/
@Valid
public interface MediationMeetingApi {

    /**
     * <p>
     * Description: 调解完成(成功)
     * </p>
     *
     * @param mediationSuccessFailReq 调解完成(成功)对应的dto
     */
    DubboResult mediationSuccess(@Valid MediationSuccessFailReqDTO mediationSuccessFailReq);

    /**
     * <p>
     * Description: 调解完成(失败)
     * </p>
     *
     * @param mediationSuccessFailReq 调解完成(失败)对应的dto
     */
    DubboResult mediationFail(@Valid MediationSuccessFailReqDTO mediationSuccessFailReq);

    /**
     * <p>
     * Description: 调解员-点击调解完成进行审核
     * </p>
     *
     * @param successFailReq         调解完成(成功、失败)对应的dto
     * @param mediateEndReviewReqDTO 调解完结对应的dto
     * @return com.dravivan.framework.domain.DubboResult
     */
    DubboResult mediateEndReview(@Valid MediationSuccessFailReqDTO successFailReq, EndCaseReviewReqDTO mediateEndReviewReqDTO);

    /**
     * <p>
     * Description: 重新分配
     * </p>
     *
     * @param mediationSuccessFailReq 重新分配对应的案件id
     */
    DubboResult reallocate(@Valid MediationReallocateReqDTO mediationSuccessFailReq);

    /**
     * <p>
     * Description: 调解接案
     * </p>
     *
     * @param caseId     调解案件id
     * @param acceptUser 接案人信息
     * @param userType   接案人类型
     * @return com.dravivan.framework.domain.DubboResult
     */
    DubboResult accept(@Valid @NotNull(message = "案件ID参数为空") Long caseId, @Valid @NotNull(message = "传入参数为空") Long acceptUser, @Valid @NotNull(message = "传入参数为空") String userType);

    /**
     * <p>
     * Description: 调解拒案
     * </p>
     *
     * @param mediationSuccessFailReq 拒案对应的报文
     */
    DubboResult caseDeclined(@Valid CaseDeclinedReqDTO mediationSuccessFailReq);

    /**
     * <p>
     * Description: 重新分配调解员申请
     * </p>
     */
    DubboResult reMediatorApplication(@Valid ReapportionMediatorApplicationReqDTO reapportionMediatorApplicationreq);

    /**
     * <p>
     * Description: 重新分配调解员申请---批量
     * </p>
     */
    DubboResult reMediatorApplication(@Valid ReapportionMediatorApplicationBatchReqDTO reapportionMediatorApplicationreq);

    /**
     * <p>
     * Description: 转调舒检
     * </p>
     */
    DubboResult transferMediation(@Valid TransferMediationReqDTO transferMediationReq);

    /**
     * <p>
     * Description: 调解员-获取当前案件相关的人员列表
     * </p>
     *
     * @param caseId 案件id
     * @param userId 用户id
     * @return ArrayList<LawCasePersonResDTO>  人员列表
     */
    DubboResult<ArrayList<LawCasePersonResDTO>> personList(@Valid @NotNull(message = "传入参数为空") Long caseId, @Valid @NotNull(message = "传入参数为空") Long userId);

    /**
     * <p>
     * Description: 调解员-点击 发起诉讼
     * </p>
     *
     * @param caseId   案件ID
     * @param userType 用户类型
     * @param remark   描述
     * @return com.dravivan.framework.domain.DubboResult
     */
    DubboResult goSuit(@Valid @NotNull(message = "案件ID参数为空") Long caseId, @Valid @NotNull(message = "传入参数为空") String userType, String remark);

    /**
     * <p>
     * Description: 人民法院-点击 司法确认
     * </p>
     *
     * @param caseId   案件ID
     * @param userType 用户类型
     * @param remark   描述
     * @return com.dravivan.framework.domain.DubboResult
     */
    DubboResult goJudicialConfirm(@Valid @NotNull(message = "案件ID参数为空") Long caseId, @Valid @NotNull(message = "传入参数为空") String userType, String remark);

    /**
     * <p>
     * Description: 调解员-点击 申请人民调解
     * </p>
     *
     * @param caseId   案件ID
     * @param userType 用户类型
     * @param remark   描述
     * @return com.dravivan.framework.domain.DubboResult
     */
    DubboResult goApplyMediation(@Valid @NotNull(message = "案件ID参数为空") Long caseId, @Valid @NotNull(message = "传入参数为空") String userType, String remark);

    /**
     * <p>
     * Description: 用户-查询会议时间
     * </p>
     *
     * @param userId        用户ID
     * @param meetingStatus 会议状态
     * @param contentType   查询内容
     * @return 会议时间或会议人员列表
     */
    DubboResult<CaseMeetingPersonnelResDTO> queryMeetingTime(@Valid @NotNull(message = "用户ID参数为空") Long userId, @Valid @NotNull(message = "会议状态") String meetingStatus, int contentType);

    /**
     * <p>
     * Description: 用户-查询会议时间List
     * </p>
     *
     * @param userId        用户ID
     * @param meetingStatus 会议状态
     * @param contentType   查询内容
     * @return 会议时间或会议人员列表
     */
    DubboResult<ArrayList<CaseMeetingPersonnelResDTO>> queryMeetingTimeList(@Valid @NotNull(message = "用户ID参数为空") Long userId, @Valid @NotNull(message = "会议状态") String meetingStatus, int contentType);

    /**
     * <p>
     * Description: 用户-查询会议人员
     * </p>
     *
     * @param meetingId     会议ID
     * @param userId        用户ID
     * @param meetingStatus 会议状态
     * @return 会议时间或会议人员列表
     */
    DubboResult<ArrayList<CaseMeetingPersonnelResDTO>> queryMeetingPersonnel(@Valid @NotNull(message = "会议ID参数为空") Long meetingId, @Valid @NotNull(message = "用户ID参数为空") Long userId, @Valid @NotNull(message = "会议状态") String meetingStatus);

    /**
     * <p>
     * Description: 查询人员（给代理服务端使用）
     * </p>
     */
    DubboResult<ArrayList<LawCasePersonResDTO>> personListAgent(@Valid @NotNull(message = "传入参数为空") Long caseId, @Valid @NotNull(message = "传入参数为空") Long userId);

    /**
     * <p>
     * Description: 调解流程-调审管理 诉讼流程 插入流程项
     * </p>
     *
     * @param lawCaseId   案件ID
     * @param isTakeEffect      是否是已生效 false=进行中 true=已完成
     */
    DubboResult insertSuitProgress(Long lawCaseId, String userId, Long operateUser, String progress, String caseId, String remark, boolean isTakeEffect);

    List<Long> getCaseIds(MediationListReqDTO reqDTO);
}
