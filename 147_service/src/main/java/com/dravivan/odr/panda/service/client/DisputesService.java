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

/*
 * 纠纷
 */
@Valid
public interface DisputesService  {

    /**
     * add a dispute
     *
     *
     *
     * @param requestDTO request body
     *
     * @return result
     */
    DubboResult<Long> addDispute(@Valid DisputesRequestDTO requestDTO);


    /**
     * add a single dispute file
     *
     *
     *
     * @param fileRequestDTO multipart body
     *
     * @return result
     */
    boolean addDisputeFile(@Valid DisputesFileRequestDTO fileRequestDTO);

    /**
     * batch add the urls of dispute files (if has file)
     *
     *
     *
     * @param batchFileRequestDTO the disputeUrls request
     *
     * @return result
     */
    boolean addDisputeBatchFiles(@Valid DisputesBatchFileRequestDTO batchFileRequestDTO);

    /**
     * download the files
     *
     *
     *
     * @param disputesDownLoadFileRequestDto file url
     *
     * @return the file infos
     */
    FileInfoResponseDTO downloadDisputesFile(@Valid DisputesDownloadFileRequestDTO disputesDownLoadFileRequestDto);

    /**
     * del the disputeUrl
     *
     *
     * @param fileRequestDTO the fileUrl request dto
     */
    void delDisputeFile(@Valid DisputesFileRequestDTO fileRequestDTO);

    /**
     * query the file json with the disputeId
     *
     *
     *
     * @param disputeId the disputeId
     *
     * @return the file Json base on disputeId
     */
    List<DisputeFileResponseDTO> queryDisputeFileJson(@Valid @NotBlank(message = "{dispute.id.cannot.be.empty}") Long disputeId);

    /**
     * query the list of disputes service
     * parameters: disputeNo,disputeType, status, pageInfo
     *
     * @param requestDTO the query params
     *
     * @return list The disputes list
     */
    DubboResult<PageInfo<DisputesResDTO>> queryDisputeList(@Valid  DisputeListRequestDTO requestDTO);

    /**
     * get the single dispute
     *
     * @param disputeId the disputeId
     *
     * @return dispute
     */
    DubboResult<DisputesResDTO> queryDispute(@Valid @NotBlank(message = "{dispute.id.cannot.be.empty}")  Long disputeId);

    /**
     * choose the counselor when init the dispute
     *
           *
           * @param requestDTO user query the disputesUserRelationRequestDTO
           *
     */
    DubboResult chooseCounselor( DisputesUserRelationRequestDTO requestDTO);

    /**
     * get the counselor with the disputesId
     *
           *
           * @param disputeId the disputeId
           *
           * @return the counselorId
     */
    DubboResult<String> getUserSelectCounselor(@Valid  @NotBlank(message = "{dispute.id.cannot.be.empty}") Long disputeId);

    /**
     * to closed the room member online and status waiting_for_user if the member is empty
     *
           *
           * @param requestDTO the room info
     * @return the disputeNo
     */
    String changeStatusToWaitingAccept(DisputesChatWinRequestDTO requestDTO);

    /**
     * judge the dispute the status can accept by counselor
     */
    boolean canAcceptDispute(DisputesChatWinRequestDTO requestDTO);

    /**
     * change the door to door mediation to counselor to mediation
     * @param requestDTO the disputeId and the customerId
     * @return the result
     */
    APIResult changeToCounselor(@Valid ChangeToCounselorRequestDTO requestDTO);

    /**
     * The DisputesEndRequestDTO supplies the disputeId and userId that
     * ConvertUtils.toRoomMemberReqDTO turns into a room member request. The result is returned as
     * an untyped DubboResult, so callers cannot rely on a payload type.
     */
    DubboResult endDispute(DisputesEndRequestDTO requestDTO);

    /**
     * The DubboResult carries a DisputesChatWinResDTO, which
     * ConvertUtils.toDisputesChatWinResponseDTO maps field by field into the response DTO. The id,
     * userId, userName, roleList and roomId come from the request.
     */
    DubboResult<DisputesChatWinResDTO> disputesChatWinInfo(DisputesChatWinRequestDTO requestDTO);

    /**
     * show the red remind
     * @param disputeNo the disputesNo
     */
    void showRedRemind(String disputeNo);

    /**
     * Takes the same chat window request as changeStatusToWaitingAccept and canAcceptDispute. It
     * returns an untyped DubboResult, so any payload must be cast by the caller.
     */
    DubboResult changeStatusToRunning(DisputesChatWinRequestDTO requestDTO);

    /**
     * cloud law mediation end the dispute
     */
    DubboResult cloudLawEndDispute(DisputesChatWinRequestDTO requestDTO);

    /**
     * cloud law mediation disputes relation
     */
    DubboResult cloudLawDisputesChatWinInfo(DisputesChatWinRequestDTO requestDTO);

}
