package com.dravivan.odr.document.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.document.dto.requestdto.ClerkConfirmReqDTO;
import com.dravivan.odr.document.dto.requestdto.DocWholeConfirmReqDTO;
import com.dravivan.odr.document.dto.requestdto.DocumentReqDTO;
import com.dravivan.odr.document.dto.requestdto.SaveDocBookReqDTO;
import com.dravivan.odr.document.dto.responsedto.DocWholeConfirmResDTO;
import com.dravivan.odr.document.dto.responsedto.DocumentRecordResDTO;
import com.dravivan.odr.document.dto.responsedto.DocumentResDTO;
import com.dravivan.odr.document.dto.responsedto.SendDocBookResDTO;
import com.dravivan.odr.document.dto.requestdto.SaveDocRequestDTO;
import com.dravivan.odr.document.dto.responsedto.DocMaterialResDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * 文书API接口 共用
 */
public interface DocumentApi {

    /**
     * 案件文书页面展示查询方法
     *
     * @param documentReqDTO (办件流水编号)
     * @return
     */
    DubboResult<ArrayList<DocumentResDTO>> queryDocumentList(DocumentReqDTO documentReqDTO);

    /* 部分和整体确认页面查询专用
     *
     * @param docWholeConfirmReqDTO (办件流水编号 + 页面类型)
     * @return
     */
    DubboResult<ArrayList<DocWholeConfirmResDTO>> queryWholeConfirm(DocWholeConfirmReqDTO docWholeConfirmReqDTO);

    /**
     * 部分和整体确认页面查询专用
     *
     * @param id (文书ID)
     * @return
     */
    DubboResult<ArrayList<DocWholeConfirmResDTO>> queryWholeConfirmByDocId(Long id);

    /**
     * 查询文书临时路径
     *
     * @param id (文书ID)
     * @return
     */
    DubboResult<DocumentResDTO> queryDocumentByDocId(Long id);

    /**
     * 查询文书FileId信息
     *
     * @param bizRoomId 房间ID
     * @return
     */
    DubboResult<String> queryFileId(String bizRoomId);

    /**
     * 用于更新会议所有人是否已签收字段
     *
     * @param clerkConfirmReqDTO
     * @return
     */
    DubboResult updateDocSignStatus(ClerkConfirmReqDTO clerkConfirmReqDTO);

    /**
     * 删除文书
     *
     * @param docId (文书ID)
     * @return
     */
    DubboResult deleteDocBook(Long docId);

    /**
     * 根据会议ID查询文书路径
     *
     * @param meetingId (会议ID)
     * @param docType   (类型)
     * @return
     */
    DubboResult<DocumentResDTO> queryDocumentByMeetingIdAndDocType(Long meetingId, String docType);

    /**
     * 用于待外网策发送笔录
     *
     * @param saveDocBook (会议信息)
     * @return
     */
    DubboResult<SendDocBookResDTO> gzzcuploadDocs(SaveDocBookReqDTO saveDocBook);

    /**
     * 根据房间号获取对应会议笔录信息
     *
     * @param roomList
     * @return
     */
    DubboResult<ArrayList<DocumentRecordResDTO>>  queryDocumentByRoomIds(List roomList);

    /**
     * Looks up a document by its fileId, which is the String that queryFileId returns for a
     * temporary path and that GzzcAsyncMediationApi.updateFileIdByDocId assigns to a docId. It
     * returns the same DocumentResDTO type as queryDocumentByDocId, so docId and fileId give the
     * same response shape. queryDocumentAttByfileId takes the same key but returns a Long
     * attachment id, so any change to the fileId format affects both lookups.
     */
    DubboResult<DocumentResDTO> queryDocumentByFileId(String fileId);

    /**
     * 根据文件ID查询attachmentID
     * @param fileId
     * @return
     */
    DubboResult<Long> queryDocumentAttByfileId(String fileId);

    /**
     * 保存司法文书
     */
    DubboResult<Long> insertJudicialDocument(SaveDocRequestDTO requestDTO);

    /**
     * 保存内网材料
     */
    DubboResult<DocMaterialResDTO> insertMaterialDocument(SaveDocRequestDTO requestDTO);
}
