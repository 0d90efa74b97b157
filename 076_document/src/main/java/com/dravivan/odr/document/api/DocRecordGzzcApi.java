package com.dravivan.odr.document.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.document.dto.requestdto.DocRecordGetReqDTO;
import com.dravivan.odr.document.dto.requestdto.DocRecordSaveReqDTO;
import com.dravivan.odr.document.dto.responsedto.DocIdResDTO;
import com.dravivan.odr.document.dto.responsedto.DocRecordGetResDTO;

import javax.validation.Valid;

@Valid
public interface DocRecordGzzcApi {

    /**
     * 获取现场笔录 自动保存或提交前调用
     *
     * @param docRecordGetReqDTO
     * @param isNew 为true时取未发送的笔录，否则取已发送的笔录
     * @return
     */
    DubboResult<DocRecordGetResDTO> getDocRecordGzzc(@Valid DocRecordGetReqDTO docRecordGetReqDTO, Boolean isNew);

    /**
     * 保存现场笔录
     *
     * @param docRecordSaveReqDTO
     * @return
     */
    DubboResult<DocIdResDTO> saveDocRecordGzzc(@Valid DocRecordSaveReqDTO docRecordSaveReqDTO);

    /**
     * 提交现场笔录
     *
     * @param docRecordSaveReqDTO
     * @return
     */
    DubboResult<DocIdResDTO> sendDocRecordGzzc(@Valid DocRecordSaveReqDTO docRecordSaveReqDTO);


    /**
     * 获取会议对应笔录文书
     *
     * @param meetingId
     */
    DubboResult<Long> getDocId(Long meetingId);

    /**
     * 修改会议对应笔录文书
     *
     * @param meetingId
     * @param fileId
     */
    DubboResult<String> replaceDocument(Long meetingId,String fileId);
}
