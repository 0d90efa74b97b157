/*
 * Pages through case accounts by forwarding the request unchanged to the remote CaseAccountApi and
 * wrapping the page data it returns in a successful APIResult.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.mastiff.service.client.CaseAccountService;
import com.dravivan.odr.referee.api.CaseAccountApi;
import com.dravivan.odr.referee.dto.requestdto.CaseAccountRequestDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseAccountResponseDTO;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class CaseAccountServiceImpl implements CaseAccountService {

    @Resource
    private CaseAccountApi caseAccountApi;

    @Override
    public APIResult getCaseAccountList(CaseAccountRequestDTO caseAccountRequestDTO) {
        // Only the data of the remote result is used; its success flag and message are not read.
        DubboResult<PageInfo<CaseAccountResponseDTO>> pageInfoDubboResult = caseAccountApi.getCaseAccountList(caseAccountRequestDTO);
        return APIResult.success(pageInfoDubboResult.getData());
    }
}
