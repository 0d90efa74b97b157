package com.dravivan.odr.document.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.document.dto.requestdto.DocRecordGetReqDTO;
import com.dravivan.odr.document.dto.requestdto.DocRecordSaveReqDTO;
import com.dravivan.odr.document.dto.responsedto.DocIdResDTO;
import com.dravivan.odr.document.dto.responsedto.DocRecordGetResDTO;

import javax.validation.Valid;

/**
 * 会议笔录文书服务接口Api
 *
 */
@Valid
public interface DocRecordMicroApi {

    /**
     * 获取笔录
     *
     * @param isNew true 取草稿，否则取已发送的笔录
     */
    DubboResult<DocRecordGetResDTO> getDocRecordMicro(@Valid DocRecordGetReqDTO reqDTO, Boolean isNew);

    /**
     * 保存笔录
     */
    DubboResult<DocIdResDTO> saveDocRecordMicro(@Valid DocRecordSaveReqDTO reqDTO);

    /**
     * 发送笔录
     */
    DubboResult<DocIdResDTO> sendDocRecordMicro(@Valid DocRecordSaveReqDTO reqDTO);

    /**
     * 发送嫌疑报告
     */
    DubboResult<DocIdResDTO> sendDocSuspectRecordMicro(@Valid DocRecordSaveReqDTO reqDTO);

    /**
     * 根据 objectId 查询文书id
     */
    DubboResult<Long> getDocId(Long objectId);

    /**
     * 发送电子回执
     */
    DubboResult<DocIdResDTO> sendDocElectronicRecordMicro(DocRecordSaveReqDTO reqDTO);
}
