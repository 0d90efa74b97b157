/*
 * Declares the dispute operations offered to clients: filing a dispute, managing its attachment
 * files, listing and querying disputes, choosing or changing the counselor, moving a dispute
 * between status steps, loading chat-window data and ending the dispute. Most results come wrapped
 * in DubboResult, one comes in APIResult, and a few are plain values or void. The arguments carry
 * Bean Validation annotations, which take effect where method validation is applied to calls.
 */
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
import javax.validation.constraints.NotBlank;

@Valid
public interface DisputesService {
    /**
     * 添加纠纷
     */
    DubboResult<Long> addDispute(@Valid DisputesRequestDTO dto);

    /**
     * 添加纠纷文件
     */
    boolean addDisputeFile(@Valid DisputesFileRequestDTO dto);

    /**
     * 批量添加纠纷文件
     */
    boolean addDisputeBatchFiles(@Valid DisputesBatchFileRequestDTO batchDto);

    FileInfoResponseDTO downloadDisputesFile(@Valid DisputesDownloadFileRequestDTO dto);

    /**
     * 删除纠纷文件
     */
    void delDisputeFile(@Valid DisputesFileRequestDTO dto);


    /**
     * Returns the dispute's files as a list of response DTOs, not as a JSON string.
     */
    List<DisputeFileResponseDTO> queryDisputeFileJson(@Valid @NotBlank(message = "纠纷ID不允许为空") Long disputeId);

    DubboResult<PageInfo<DisputesResDTO>> queryDisputeList(@Valid DisputeListRequestDTO requestDTO);

    DubboResult<DisputesResDTO> queryDispute(@Valid @NotBlank(message = "纠纷ID不允许为空") Long disputeId);


    /**
     * Takes the same DTO that ConvertUtils maps into a user-counselor relation and into a
     * two-member DISPUTE chat room request.
     */
    DubboResult chooseCounselor(DisputesUserRelationRequestDTO requestDTO);

    DubboResult<String> getUserSelectCounselor(@Valid @NotBlank(message = "纠纷ID不允许为空") Long disputeId);


    /**
     * Takes the chat-window request; ConvertUtils maps its dispute id, user id and name, role list
     * and room id. canAcceptDispute, disputesChatWinInfo, changeStatusToRunning and both cloud
     * arbitration methods take the same type.
     */
    String changeStatusToWaitingAccept(DisputesChatWinRequestDTO dto);

    boolean canAcceptDispute(DisputesChatWinRequestDTO dto);

    APIResult changeToCounselor(@Valid ChangeToCounselorRequestDTO dto);

    /**
     * Takes DisputesEndRequestDTO; ConvertUtils.toRoomMemberReqDTO reads its dispute id and user
     * id.
     */
    DubboResult endDispute(DisputesEndRequestDTO dto);


    DubboResult<DisputesChatWinResDTO> disputesChatWinInfo(DisputesChatWinRequestDTO dto);


    void showRedRemind(String id);


    DubboResult changeStatusToRunning(DisputesChatWinRequestDTO dto);

   /**
    * 云仲裁定制Dubbo 结束调解 -- 结案操作
    */
   DubboResult cloudLawEndDispute(DisputesChatWinRequestDTO dto);
    /**
     * 云仲裁定制Dubbo 调解大厅 聊天窗口信息
     */
   DubboResult cloudLawDisputesChatWinInfo(DisputesChatWinRequestDTO dto);
}
