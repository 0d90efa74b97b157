package com.dravivan.odr.consultancy.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.consultancy.dto.requestdto.ChangeToCounselorReqDTO;
import com.dravivan.odr.consultancy.dto.requestdto.DisputeFileReqDTO;
import com.dravivan.odr.consultancy.dto.requestdto.DisputeLawCaseReqDTO;
import com.dravivan.odr.consultancy.dto.requestdto.DisputeReqDTO;
import com.dravivan.odr.consultancy.dto.requestdto.DisputeReqPageListDTO;
import com.dravivan.odr.consultancy.dto.requestdto.DisputeRoomMemberReqDTO;
import com.dravivan.odr.consultancy.dto.requestdto.DisputesChatWinReqDTO;
import com.dravivan.odr.consultancy.dto.requestdto.DisputesUserRelationReqDTO;
import com.dravivan.odr.consultancy.dto.response.CounselorDisputesCountMapResDTO;
import com.dravivan.odr.consultancy.dto.response.DisputesChatWinResDTO;
import com.dravivan.odr.consultancy.dto.response.DisputesResDTO;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * 纠纷接口
 */

@Valid
public interface DisputesApi {

    /**
     * 添加一条纠纷信息
     *
     * @param reqDTO 纠纷信息
     * @return 新增记录id
     */
    DubboResult<Long> addDispute(@Valid DisputeReqDTO reqDTO);

    /**
     * 根据纠纷id查询见证文件
     *
     * @param id 纠纷id
     * @return 文件json串
     */
    DubboResult<String> queryDisputeFileJson(@Valid @NotNull(message = "纠纷ID不允许为空") Long id);

    /**
     * 分页获取纠纷列表
     *
     * @param reqDTO 查询条件
     * @return 返回纠纷实体
     */
    DubboResult<PageInfo<DisputesResDTO>> queryDisputeList(@Valid DisputeReqPageListDTO reqDTO);


    /**
     * 获取咨询师待处理的列表
     *
     * @param counselorIds 咨询师ID
     * @param source    纠纷来源
     * @return 数目统计
     */
    DubboResult<CounselorDisputesCountMapResDTO> disputesCountByStatusAndCounselorId(@Valid List<String> counselorIds,
                                                                                     @Valid @NotBlank(message = "平台来源不允许为空") String source);



    /**
     * 根据id查询纠纷
     *
     * @param id 纠纷表id
     * @return 纠纷信息
     */
    DubboResult<DisputesResDTO> queryDispute(@Valid @NotNull(message = "纠纷ID不允许为空") Long id);

    /**
     * 云法庭创建案件后关联纠纷咨询与案件
     *
     * @param reqDTO reqDTO
     * @return 是否关联成功
     */
    DubboResult<Boolean> updateDisputesLawCaseId(@Valid DisputeLawCaseReqDTO reqDTO);

      /**
       * 根据纠纷id,选择咨询师
       *
       * @param reqDTO reqDtO
       * @return 是否成功
       */
    DubboResult chooseCounselor(@Valid DisputesUserRelationReqDTO reqDTO);

    /**
     * 根据纠纷id获取用户选择的咨询师
     *
     * @param id 纠纷id
     * @return 用户选择的咨询师id
     */
    DubboResult<String> getUserSelectCounselor(@Valid Long id);

    /**
     * 改变状态为待接单
     *
     * @param disputeReqDTO 纠纷请求对象
     * @return 是否改变成功
     */
    DubboResult changeStatusToWaitingAccept(@Valid DisputesChatWinReqDTO disputeReqDTO);

    /**
     * 检测纠纷是否可以被接收
     *
     * @param reqDTO 纠纷请求对象
     * @return 是否可以被接收
     */
    DubboResult<Boolean> canAcceptDispute(@Valid DisputesChatWinReqDTO reqDTO);

    /**
     * 用户接入房间
     *
     * @param reqDTO 纠纷请求对象
     * @return 是否成功
     */
    DubboResult customerJoinRoom(@Valid DisputesChatWinReqDTO reqDTO);

    /**
     * 用户接受纠纷
     *
     * @param reqDTO 纠纷请求对象
     * @return 是否接受成功
     */
    DubboResult<Boolean> customerAcceptDispute(@Valid DisputesChatWinReqDTO reqDTO);

    /**
     * 转给专家咨询师
     */
    DubboResult changeToCounselor(@Valid ChangeToCounselorReqDTO reqDTO);

    /**
     * Its request needs a non-null id of at least 1 and a non-null file JSON string. An empty
     * string still passes, because only null is rejected.
     */
    DubboResult<Boolean> updateDisputesById(@Valid DisputeFileReqDTO reqDTO);

    /**
     * Takes a room member request, while cloudLawEndDispute takes the chat window request. The raw
     * DubboResult declares no payload type, so callers must know what comes back.
     */
    DubboResult endDispute(@Valid DisputeRoomMemberReqDTO reqDTO);

    /**
     * Untyped result. cloudLawDisputesChatWinInfo takes the same request type but declares
     * DisputesChatWinResDTO as its payload.
     */
    DubboResult disputesChatWinInfo(@Valid DisputesChatWinReqDTO reqDTO);

    /**
     * 获取用户纠纷数目
     * @param userId 用户id
     * @return 用户纠纷数目
     */
    DubboResult countUserDispute(@Valid @NotBlank(message = "用户ID不允许为空") String userId);

    //是否显示红点
    DubboResult<Boolean> showRedRemind(@Valid @NotBlank(message = "用户ID不允许为空") String userId);

    //更改纠纷状态为进行中
    DubboResult<String> changeStatusToRunning(@Valid DisputesChatWinReqDTO reqDTO);


    /**
     * Ends a dispute from the chat window request rather than a room member request, and reports
     * the outcome as a Boolean.
     */
    DubboResult<Boolean> cloudLawEndDispute(@Valid DisputesChatWinReqDTO reqDTO);

    /**
     * Typed counterpart of disputesChatWinInfo for the same request type.
     */
    DubboResult<DisputesChatWinResDTO> cloudLawDisputesChatWinInfo(@Valid DisputesChatWinReqDTO reqDTO);
}
