/*
 * Declares the remote-call contract for sending mediation record documents, listing signature
 * templates for a document type, and adding meeting persons to documents.
 */
package com.dravivan.odr.document.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.document.dto.requestdto.DocPersonReqDTO;
import com.dravivan.odr.document.dto.requestdto.SaveDocBookReqDTO;
import com.dravivan.odr.document.dto.responsedto.DocTemplateSignResDTO;
import com.dravivan.odr.document.dto.responsedto.SendDocBookResDTO;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * addMeetingPersonDoc takes persons, meeting ID and file IDs as separate arguments and returns a
 * raw DubboResult, so no payload type is fixed.
 */
@Valid
public interface DocBookApi {

    /**
     * 发送调解记录/记录人更正
     * @param reqDTO 调解记录实体
     * @return
     */
    DubboResult<SendDocBookResDTO> sendDocBook(SaveDocBookReqDTO reqDTO);

    /***
     * 查询文书配置类型签名模板列表
     *
     * @param docType 文书类型
     * @return
     */
    DubboResult<ArrayList<DocTemplateSignResDTO>> queryDocTemplateSign(String docType);

    /**
     * 新增会议人员 文书调员使用
     *
     * @param persons
     * @return
     */
    DubboResult addMeetingPersonDoc(List<DocPersonReqDTO> persons, Long meetingId, List<Long> fileIds);


}
