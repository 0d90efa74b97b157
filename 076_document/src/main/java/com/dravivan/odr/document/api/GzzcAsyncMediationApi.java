package com.dravivan.odr.document.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.document.dto.requestdto.GzzcBackoutDocSaveReqDTO;
import com.dravivan.odr.document.dto.requestdto.GzzcDeliveryStatusRequestDTO;
import com.dravivan.odr.document.dto.requestdto.SaveDocBookReqDTO;
import com.dravivan.odr.document.dto.requestdto.SaveDocSendLogReqDTO;
import com.dravivan.odr.document.dto.responsedto.DocAttachmentResDTO;
import com.dravivan.odr.document.dto.responsedto.DocIdResDTO;
import com.dravivan.odr.document.dto.responsedto.DocSendLogResDTO;
import com.dravivan.odr.document.dto.responsedto.GzzcDocDeliveryResDTO;
import com.dravivan.odr.document.dto.responsedto.SendDocBookResDTO;

import java.util.ArrayList;

/**
 * updateDocDeliveryStatus, updateFileIdByDocId and saveDocSendLog return void, so callers get no
 * DubboResult from them. sendStampDoc, updateDocSendStatus and sendOnlineDeliveryDoc all share
 * SaveDocBookReqDTO and SendDocBookResDTO, so a change to either DTO reaches all three calls.
 */
public interface GzzcAsyncMediationApi {

    /**
     * 撤回申请（下）
     * @param docBookDto  入参
     * @return
     */
    DubboResult<DocIdResDTO> generateBackoutApplyDoc(GzzcBackoutDocSaveReqDTO docBookDto);

    /**
     * 批量盖章存档文书（下）
     * @param docBookDto  入参
     * @return
     */
    DubboResult<SendDocBookResDTO> sendStampDoc(SaveDocBookReqDTO docBookDto);

    /**
     * 更新文书发送状态（下）
     * @param docBookDto  入参
     * @return
     */
    DubboResult<SendDocBookResDTO> updateDocSendStatus(SaveDocBookReqDTO docBookDto);

    /**
     * 在线送达文书接口（下）
     * @param docBookDto  入参
     * @return
     */
    DubboResult<SendDocBookResDTO> sendOnlineDeliveryDoc(SaveDocBookReqDTO docBookDto);

    /**
     *外网调用送达接口，内网需要记录送达信息
     * @param gzzcDeliveryStatusRequestDTO
     */
    void updateDocDeliveryStatus(GzzcDeliveryStatusRequestDTO gzzcDeliveryStatusRequestDTO);


    /**
     * 根据文书id获取送达记录
     *
     * @param docId
     * @return
     */
    DubboResult<ArrayList<GzzcDocDeliveryResDTO >> getDocDeliveryStatus(Long docId);

    /**
     * 获取用户可签署文书
     * @param meetingId 会议ID
     * @param userId 用户ID
     * @return
     */
    DubboResult<ArrayList<DocAttachmentResDTO>> queryUserOnlineDocList(Long meetingId, Long userId);


    /**
     * Sets the fileId on an existing docId. DocumentApi.queryDocumentByFileId and
     * queryDocumentAttByfileId search by this key, so a changed value changes what those lookups
     * find.
     */
    void updateFileIdByDocId(Long docId,String fileId);


    /**
     * 保存文书发送日志
     *
     * @param docSendLogDto docSendLogDto
     */
    void saveDocSendLog(SaveDocSendLogReqDTO docSendLogDto);

    /**
     * 根据会议ID的文书ID获取送达日志
     *
     * @param docId
     * @param mediationId
     * @return
     */
    DubboResult<ArrayList<DocSendLogResDTO>> querySendLogByDocIdAndObjId(Long docId, Long mediationId);

}
