/*
 * Adapts the remote record API for this service. Each method forwards its request, passes the
 * result's success flag to AssertUtils with the UNEXCEPTED code and the remote message, and hands
 * back the result's data. The two view methods differ only in the boolean given to getDocRecord:
 * true for the mediator view and false for the client view. Save and send take the same request
 * type but call separate remote operations.
 */
package com.dravivan.odr.arbitration.service.backend.document.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.arbitration.service.backend.document.DocRecordDubboService;
import com.dravivan.odr.document.api.DocRecordApi;
import com.dravivan.odr.document.dto.requestdto.DocRecordGetReqDTO;
import com.dravivan.odr.document.dto.requestdto.DocRecordSaveReqDTO;
import com.dravivan.odr.document.dto.responsedto.DocIdResDTO;
import com.dravivan.odr.document.dto.responsedto.DocRecordGetResDTO;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * @className: DocRecordDubboServiceImpl
 * @description: 笔录服务
 **/
@Service
public class DocRecordDubboServiceImpl implements DocRecordDubboService {

    @Resource
    private DocRecordApi docRecordApi;

    @Override
    public DocRecordGetResDTO viewClerkRecordForMediator(DocRecordGetReqDTO req) {
        // The true flag is the only thing that separates this from the client view below.
        DubboResult<DocRecordGetResDTO> dubboRes = docRecordApi.getDocRecord(req, true);
        DocRecordGetResDTO resDTO = dubboRes.getData();
        AssertUtils.assertTrue(
                dubboRes != null && dubboRes.isSuccess(),
                APIResultCodeEnums.UNEXCEPTED, dubboRes.getMessage()
        );
        return resDTO;
    }

    @Override
    public DocRecordGetResDTO viewClerkRecordForClient(DocRecordGetReqDTO reqDTO) {
        // This is the same remote call as the mediator view, with the flag set to false.
        DubboResult<DocRecordGetResDTO> dubboRes = docRecordApi.getDocRecord(reqDTO, false);
        DocRecordGetResDTO resDTO = dubboRes.getData();
        AssertUtils.assertTrue(
                dubboRes != null && dubboRes.isSuccess(),
                APIResultCodeEnums.UNEXCEPTED, dubboRes.getMessage()
        );
        return resDTO;
    }

    @Override
    public DocIdResDTO saveClerkRecord(DocRecordSaveReqDTO reqDTO) {
        DubboResult<DocIdResDTO> dubboRes = docRecordApi.saveDocRecord(reqDTO);
        AssertUtils.assertTrue(
                dubboRes != null && dubboRes.isSuccess(),
                APIResultCodeEnums.UNEXCEPTED, dubboRes.getMessage()
        );
        // The remote payload is returned as is, with no null check on the data itself.
        return dubboRes.getData();
    }

    @Override
    public DocIdResDTO sendClerkRecord(DocRecordSaveReqDTO reqDTO) {
        // Send uses the same request type as save but a different remote operation, so saving a
        // record does not also send it.
        DubboResult<DocIdResDTO> dubboRes = docRecordApi.sendDocRecord(reqDTO);
        AssertUtils.assertTrue(
                dubboRes != null && dubboRes.isSuccess(),
                APIResultCodeEnums.UNEXCEPTED, dubboRes.getMessage()
        );
        return dubboRes.getData();
    }
}
