/*
 * Answers the case-cause list query by copying name and type into a referee-side request, calling
 * the remote CaseCauseApi, and wrapping any returned list in a successful APIResult.
 */
package com.dravivan.odr.peace.service.impl;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.peace.domain.dto.requestdto.CaseCauseRequestDTO;
import com.dravivan.odr.peace.service.CaseCauseService;
import com.dravivan.odr.referee.api.CaseCauseApi;
import com.dravivan.odr.referee.dto.requestdto.CaseCauseReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseCauseMicroResDTO;

import java.util.ArrayList;
import java.util.Collection;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class CaseCauseServiceImpl implements CaseCauseService {

    /**
     * Remote API injected by Spring; it is the only source of case-cause data here.
     */
    @Resource
    private CaseCauseApi caseCauseApi;

    /**
     * 全部案由列表查询
     */
    @Override
    public APIResult getCaseCauseList(CaseCauseRequestDTO dto) {
        // Only name and type are carried over to the remote request.
        CaseCauseReqDTO dubboReq = new CaseCauseReqDTO();
        dubboReq.setName(dto.getName());
        dubboReq.setType(dto.getType());
        DubboResult<ArrayList<CaseCauseMicroResDTO>> dubboResult = caseCauseApi.getCaseCauseList(dubboReq);
        // CollectionUtils.isEmpty is true for both null and empty data, so either case falls
        // through to a success result with no payload rather than an empty list.
        if(!CollectionUtils.isEmpty((Collection) dubboResult.getData())) {
            return APIResult.success(dubboResult.getData());
        }
        return APIResult.success();
    }
}
