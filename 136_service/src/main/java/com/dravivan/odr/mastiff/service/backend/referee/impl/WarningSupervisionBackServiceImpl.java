/*
 * Forwards warning and supervision requests for referee cases to the remote supervision service.
 * It covers paged warning and supervision lists, supervision counts, adding and replying to
 * supervisions, and the supervisions shown for one case. Every method logs the request, makes one
 * remote call, then logs and returns its result. A thrown exception is logged and swallowed, so
 * the method returns null instead of a failed result, and callers must check for null. The methods
 * share only the injected client and can be called in any order.
 */
package com.dravivan.odr.mastiff.service.backend.referee.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.mastiff.common.utils.JavaFileUtil;
import com.dravivan.odr.mastiff.service.backend.referee.WarningSupervisionBackService;
import com.dravivan.odr.referee.api.WarningSupervisionApi;
import com.dravivan.odr.referee.dto.requestdto.AddSupervisionReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SupervisionReplyReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SupervisionReqDTO;
import com.dravivan.odr.referee.dto.requestdto.WarningSupervisionReqDTO;
import com.dravivan.odr.referee.dto.responsedto.DisplaySupervisionResDTO;
import com.dravivan.odr.referee.dto.responsedto.SupervisionCountResDTO;
import com.dravivan.odr.referee.dto.responsedto.SupervisionResDTO;
import com.dravivan.odr.referee.dto.responsedto.WarningSupervisionResDTO;

import java.util.ArrayList;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class WarningSupervisionBackServiceImpl implements WarningSupervisionBackService {

    private static final Logger log = LoggerFactory.getLogger(WarningSupervisionBackServiceImpl.class);

    /**
     * The single remote client behind every method of this class.
     */
    @Resource
    private WarningSupervisionApi warningSupervisionApi;

    @Override
    public DubboResult<PageInfo<WarningSupervisionResDTO>> getWarningSupervisionList(WarningSupervisionReqDTO dto) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), dto);
        // This stays null unless the remote call returns, and that null is what the caller gets
        // after an exception.
        DubboResult<PageInfo<WarningSupervisionResDTO>> dubboResult =null;
        try {
            dubboResult=warningSupervisionApi.getWarningSupervisionList(dto);
            log.info("dubbo result=============={}", dubboResult);
        } catch (Exception e) {
            // The exception is not rethrown; it ends here after being logged.
            log.error("error {}", e);
        }
        return dubboResult;
    }

    @Override
    public DubboResult<SupervisionCountResDTO> getSupervisionCount(){
        // There is no request argument, so only the method name is logged.
        log.info("{} core request dto", JavaFileUtil.getMethodName());
        DubboResult<SupervisionCountResDTO> dubboResult =null;
        try {
            dubboResult=warningSupervisionApi.getSupervisionCount();
            log.info("dubbo result=============={}", dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return dubboResult;
    }

    @Override
    public DubboResult<Integer> addSupervision(AddSupervisionReqDTO dto) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), dto);
        DubboResult<Integer> dubboResult =null;
        try {
            // The Integer in the result comes straight from the remote service; this class does
            // not read it.
            dubboResult=warningSupervisionApi.addSupervision(dto);
            log.info("dubbo result=============={}", dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return dubboResult;
    }

    @Override
    public DubboResult<ArrayList<DisplaySupervisionResDTO>> displaySupervision(Long lawCaseId) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), lawCaseId);
        DubboResult<ArrayList<DisplaySupervisionResDTO> > dubboResult =null;
        try {
            // The case id is passed as is, including null. Any failure from it ends in the catch
            // below with a null return.
            dubboResult=warningSupervisionApi.displaySupervision(lawCaseId);
            log.info("dubbo result=============={}", dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return dubboResult;
    }

    @Override
    public DubboResult<PageInfo<SupervisionResDTO>> getSupervisionList(SupervisionReqDTO dto) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), dto);
        DubboResult<PageInfo<SupervisionResDTO> > dubboResult =null;
        try {
            // Paging settings travel inside the request, and the page comes back wrapped unchanged
            // in the result.
            dubboResult=warningSupervisionApi.getSupervisionList(dto);
            log.info("dubbo result=============={}", dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return dubboResult;
    }

    @Override
    public DubboResult<Integer> replySupervision(SupervisionReplyReqDTO dto) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), dto);
        DubboResult<Integer> dubboResult =null;
        try {
            dubboResult=warningSupervisionApi.replySupervision(dto);
            log.info("dubbo result=============={}", dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return dubboResult;
    }

}
