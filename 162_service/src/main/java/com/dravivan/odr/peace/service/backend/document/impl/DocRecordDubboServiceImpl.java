/*
 * Adapts remote document-record calls for the backend. Each method forwards its request DTO to one
 * of the two injected remote APIs and unwraps the DubboResult. Each one passes the call's success,
 * ErrorCode.ILLEGAL_PARAMETER and the remote message to AssertUtils.assertTrue before handing back
 * the data. Callers therefore get the payload rather than the wrapper, and the two injected
 * clients are the only state kept between calls.
 */
package com.dravivan.odr.peace.service.backend.document.impl;

import com.alibaba.fastjson.JSON;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.document.api.DocRecordApi;
import com.dravivan.odr.document.api.DocRecordMicroApi;
import com.dravivan.odr.document.dto.requestdto.DocRecordGetReqDTO;
import com.dravivan.odr.document.dto.requestdto.DocRecordSaveReqDTO;
import com.dravivan.odr.document.dto.responsedto.DocIdResDTO;
import com.dravivan.odr.document.dto.responsedto.DocRecordGetResDTO;
import com.dravivan.odr.peace.common.enums.ErrorCode;
import com.dravivan.odr.peace.service.backend.document.DocRecordDubboService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class DocRecordDubboServiceImpl implements DocRecordDubboService {

    private static final Logger log = LoggerFactory.getLogger(DocRecordDubboServiceImpl.class);
    /**
     * Client used only by saveClerkRecord and sendClerkRecord.
     */
    @Resource
    private DocRecordApi docRecordApi;

    /**
     * Client behind both view methods and every method whose name ends in Micro.
     */
    @Resource
    private DocRecordMicroApi docRecordMicroApi;


    /**
     * Reads a record through the same remote call as viewClerkRecordForClient; the only difference
     * is that it passes true as the second argument. The data is taken from the result first but
     * returned only after the success check.
     */
    @Override
    public DocRecordGetResDTO viewClerkRecordForMediator(DocRecordGetReqDTO req) {
        DubboResult<DocRecordGetResDTO> dubboRes = docRecordMicroApi.getDocRecordMicro(req, true);
        DocRecordGetResDTO resDTO = dubboRes.getData();
        AssertUtils.assertTrue(dubboRes != null && dubboRes.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, dubboRes.getMessage());
        return resDTO;
    }

    /**
     * Client-side counterpart of the mediator view, passing false instead of true to
     * getDocRecordMicro.
     */
    @Override
    public DocRecordGetResDTO viewClerkRecordForClient(DocRecordGetReqDTO reqDTO) {
        DubboResult<DocRecordGetResDTO> dubboRes = docRecordMicroApi.getDocRecordMicro(reqDTO, false);
        DocRecordGetResDTO resDTO = dubboRes.getData();
        AssertUtils.assertTrue(dubboRes != null && dubboRes.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, dubboRes.getMessage());
        return resDTO;
    }


    /**
     * Saves through DocRecordApi rather than the micro API and returns the DocIdResDTO payload
     * sent back by the remote side.
     */
    @Override
    public DocIdResDTO saveClerkRecord(DocRecordSaveReqDTO reqDTO) {
        DubboResult<DocIdResDTO> dubboRes = docRecordApi.saveDocRecord(reqDTO);
        AssertUtils.assertTrue(dubboRes != null && dubboRes.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, dubboRes.getMessage());
        return dubboRes.getData();
    }

    @Override
    public DocIdResDTO saveClerkRecordMicro(DocRecordSaveReqDTO reqDTO) {
        DubboResult<DocIdResDTO> dubboRes = docRecordMicroApi.saveDocRecordMicro(reqDTO);
        AssertUtils.assertTrue(dubboRes != null && dubboRes.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, dubboRes.getMessage());
        return dubboRes.getData();
    }

    /**
     * Each Micro send method maps to its own DocRecordMicroApi method, so the kind of record sent
     * is chosen by which method the caller invokes, not by a field in the request.
     */
    @Override
    public DocIdResDTO sendClerkRecordMicro(DocRecordSaveReqDTO reqDTO) {
        DubboResult<DocIdResDTO> dubboRes = docRecordMicroApi.sendDocRecordMicro(reqDTO);
        AssertUtils.assertTrue(dubboRes != null && dubboRes.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, dubboRes.getMessage());
        return dubboRes.getData();
    }

    @Override
    public DocIdResDTO sendSuspectReportRecordMicro(DocRecordSaveReqDTO reqDTO) {
        DubboResult<DocIdResDTO> dubboRes = docRecordMicroApi.sendDocSuspectRecordMicro(reqDTO);
        AssertUtils.assertTrue(dubboRes != null && dubboRes.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, dubboRes.getMessage());
        return dubboRes.getData();
    }

    /**
     * Logs the whole remote result as JSON with fastjson before the success check, so the outcome
     * of an electronic report send is recorded ahead of the assertion.
     */
    @Override
    public DocIdResDTO sendElectronicReportRecordMicro(DocRecordSaveReqDTO reqDTO) {

        DubboResult<DocIdResDTO> dubboRes = docRecordMicroApi.sendDocElectronicRecordMicro(reqDTO);
        log.info("[sendElectronicReportRecordMicro] @dubboRes:{}", JSON.toJSONString(dubboRes));
        AssertUtils.assertTrue(dubboRes.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, dubboRes.getMessage());
        return dubboRes.getData();
    }

    /**
     * Non-micro send: goes through DocRecordApi.sendDocRecord, while the send methods above go
     * through DocRecordMicroApi.
     */
    @Override
    public DocIdResDTO sendClerkRecord(DocRecordSaveReqDTO reqDTO) {
        DubboResult<DocIdResDTO> dubboRes = docRecordApi.sendDocRecord(reqDTO);
        AssertUtils.assertTrue(dubboRes != null && dubboRes.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, dubboRes.getMessage());
        return dubboRes.getData();
    }

}
