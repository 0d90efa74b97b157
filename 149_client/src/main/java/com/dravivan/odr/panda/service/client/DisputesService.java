package com.dravivan.odr.panda.service.client;

import com.dravivan.basic.storage.api.dto.response.FileInfoResponseDTO;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.consultancy.dto.response.DisputesChatWinResDTO;
import com.dravivan.odr.consultancy.dto.response.DisputesResDTO;
import com.dravivan.odr.panda.domain.dto.requestdto.ChangeToCounselorRequestDTO;
import com.dravivan.odr.panda.domain.dto.requestdto.DisputeListRequestDTO;
import com.dravivan.odr.panda.domain.dto.requestdto.DisputesBatchFileRequestDTO;
import com.dravivan.odr.panda.domain.dto.requestdto.DisputesChatWinRequestDTO;
import com.dravivan.odr.panda.domain.dto.requestdto.DisputesDownloadFileRequestDTO;
import com.dravivan.odr.panda.domain.dto.requestdto.DisputesEndRequestDTO;
import com.dravivan.odr.panda.domain.dto.requestdto.DisputesFileRequestDTO;
import com.dravivan.odr.panda.domain.dto.requestdto.DisputesRequestDTO;
import com.dravivan.odr.panda.domain.dto.requestdto.DisputesUserRelationRequestDTO;
import com.dravivan.odr.panda.domain.dto.response.DisputeFileResponseDTO;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

@Valid
public interface DisputesService {

    /**
     * 新增一个纠纷
     *
     * @param disputesRequestDTO 纠纷类
     * @return DubboResult
     */
    DubboResult<Long> addDispute(@Valid DisputesRequestDTO disputesRequestDTO);

    /**
     * 新增一个纠纷文件
     *
     * @param disputesFileRequestDTO 纠纷文件类
     * @return bool
     */
    boolean addDisputeFile(@Valid DisputesFileRequestDTO disputesFileRequestDTO);


    /**
     * 批量新增纠纷文件
     *
     * @param requestDTO 纠纷批量文件添加类
     * @return bool
     */
    boolean addDisputeBatchFiles(@Valid DisputesBatchFileRequestDTO requestDTO);


    /**
     * 下载
     *
     * @param fileId 附件下载请求
     * @return 文件信息，无权限时为 null
     */

    FileInfoResponseDTO downloadDisputesFile(@Valid DisputesDownloadFileRequestDTO fileId);

    /**
     * 删除纠纷文件
     *
     * @param disputesFileRequestDTO 纠纷文件类
     * @return void
     */
    void delDisputeFile(@Valid DisputesFileRequestDTO disputesFileRequestDTO);

    /**
     * 通过纠纷 id 查所有文件
     *
     * @param disputeId 纠纷 id
     * @return List<DisputeFileResponseDTO>
     */
    List<DisputeFileResponseDTO> queryDisputeFileJson(@Valid @NotNull(message = "{panda.disputeIdNotBlank}") Long disputeId);

    /**
     * 纠纷列表查询
     *
     * @param disputeListRequestDTO 纠纷列表类
     * @return DubboResult<PageInfo < DisputesResDTO>>
     */
    DubboResult<PageInfo<DisputesResDTO>> queryDisputeList(@Valid DisputeListRequestDTO disputeListRequestDTO);

    /**
     * 查询某一个纠纷
     *
     * @param disputeId 纠纷id
     * @return DubboResult<DisputesResDTO>
     */
    DubboResult<DisputesResDTO> queryDispute(@Valid @NotNull(message = "{panda.disputeIdNotBlank}") Long disputeId);

    /**
     * 用户选择调解员
     *
     * @param disputesUserRelationRequestDTO 纠纷参与者关系类
     * @return DubboResult
     */
    DubboResult chooseCounselor(DisputesUserRelationRequestDTO disputesUserRelationRequestDTO);

    /**
     * 求助方是否已选择调解员
     *
     * @param disputeId 纠纷id
     * @return DubboResult<String>
     */
    DubboResult<String> getUserSelectCounselor(@Valid @NotNull(message = "{panda.disputeIdNotBlank}") Long disputeId);

    /**
     * 更改状态为“等待调解员接受”
     *
     * @param requestDTO 纠纷聊天积分类
     * @return String
     */
    String changeStatusToWaitingAccept(DisputesChatWinRequestDTO requestDTO);

    /**
     * 改纠纷状态为"进行中"
     *
     * @param requestDTO 纠纷聊天请求
     * @return DubboResult
     */
    DubboResult changeStatusToRunning(DisputesChatWinRequestDTO requestDTO);

    /**
     * 是否可以接受纠纷调解
     *
     * @param requestDTO 纠纷聊天积分类
     * @return boolean
     */
    boolean canAcceptDispute(DisputesChatWinRequestDTO requestDTO);

    /**
     * 更改状态为“派给调解庭”
     *
     * @param requestDTO 切换为调解员类
     * @return APIResult
     */
    APIResult changeToCounselor(@Valid ChangeToCounselorRequestDTO requestDTO);

    /**
     * 关闭纠纷聊天室或结束/重启纠纷
     *
     * @param requestDTO 纠纷聊天室成员参与类
     * @return DubboResult
     */
    DubboResult endDispute(DisputesEndRequestDTO requestDTO);

    /**
     * 获取纠纷聊天室信息
     *
     * @param disputesChatWinRequestDTO 纠纷聊天积分类
     * @return DubboResult<DisputesChatWinResDTO>
     */
    DubboResult<DisputesChatWinResDTO> disputesChatWinInfo(DisputesChatWinRequestDTO disputesChatWinRequestDTO);

    /**
     * 显示求助列表红点提醒
     *
     * @param userId 用户id
     */
    void showRedRemind(String userId);

    /**
     * 云法庭关闭纠纷
     *
     * @param requestDTO 纠纷聊天请求
     * @return DubboResult
     */
    DubboResult cloudLawEndDispute(DisputesChatWinRequestDTO requestDTO);

    /**
     * 云法庭获取纠纷聊天室信息
     */
    DubboResult cloudLawDisputesChatWinInfo(DisputesChatWinRequestDTO disputesChatWinRequestDTO);
}
