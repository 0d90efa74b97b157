package com.dravivan.odr.document.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.document.dto.requestdto.DocRecordGetReqDTO;
import com.dravivan.odr.document.dto.requestdto.DocRecordSaveReqDTO;
import com.dravivan.odr.document.dto.responsedto.DocIdResDTO;
import com.dravivan.odr.document.dto.responsedto.DocRecordGetResDTO;

import javax.validation.Valid;

/**
 * 仲裁调解书
 */
@Valid
public interface ArbitrationBookGzzcApi {

    /**
     * 查询仲裁(调解)书
     * @param reqDTO
     * @return
     */
    DubboResult<DocRecordGetResDTO> getDocRecordGzzc(@Valid DocRecordGetReqDTO reqDTO, Boolean isNew);

    /**
     * 保存仲裁(调解)书
     * @param reqDTO
     * @return
     */
    DubboResult<DocIdResDTO> saveDocRecordGzzc(@Valid DocRecordSaveReqDTO reqDTO);

    /**
     * 发送仲裁(调解)书
     * @param reqDTO
     * @return
     */
    DubboResult<DocIdResDTO> sendArbitrationBookGzzc(@Valid DocRecordSaveReqDTO reqDTO);

    /**
     * 根据MEETING_FILE_ID获取文书ID
     * @param meetingFileId
     * @return
     */
    DubboResult<Long> getDocId(Long meetingFileId);
    
    /**
     * 根据原先的文书id替换新的FileId
     * @param docId
     * @param fileId
     * @return
     */
    DubboResult<String> replaceDocument(Long docId ,String fileId);

}
