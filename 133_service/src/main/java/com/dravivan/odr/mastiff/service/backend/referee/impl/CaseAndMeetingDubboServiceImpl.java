/*
 * Spring service that forwards case-and-meeting queries to the referee Dubbo API and unwraps the
 * DubboResult. Each method logs the request and the raw result, checks isSuccess, and returns the
 * data only on success. Any Exception raised during the call or the check is logged and swallowed.
 * Failures therefore reach callers as a fallback value, not as an exception, and the two methods
 * use different fallbacks.
 */
package com.dravivan.odr.mastiff.service.backend.referee.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.common.utils.JavaFileUtil;
import com.dravivan.odr.mastiff.service.backend.referee.CaseAndMeetingDubboService;
import com.dravivan.odr.referee.api.CaseAndMeetingApi;
import com.dravivan.odr.referee.dto.requestdto.CaseAndMeetingReqDto;
import com.dravivan.odr.referee.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseAndMediationMeetingResDTO;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class CaseAndMeetingDubboServiceImpl implements CaseAndMeetingDubboService {

    private static final Logger log = LoggerFactory.getLogger(CaseAndMeetingDubboServiceImpl.class);

    /**
     * Remote referee API injected by Spring; both methods go through it.
     */
    @Resource
    private CaseAndMeetingApi caseAndMeetingApi;

    @Override
    public PageInfo<CaseAndMediationMeetingResDTO> queryCaseMeetingList(CaseAndMeetingReqDto dto) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), dto);
        // Null is the fallback, so callers receive null on failure or exception and must check for
        // it.
        PageInfo<CaseAndMediationMeetingResDTO> caseMeetingList = null;
        try {
            DubboResult<PageInfo<CaseAndMediationMeetingResDTO>> dubboResult =
                    caseAndMeetingApi.queryCaseMediationMeetingList(dto);
            log.info("dubbo result=============={}", dubboResult);
            AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED,
                    dubboResult.getMessage());
            // Guards the assignment separately from the assertion above, so data from an
            // unsuccessful result is never returned.
            if (dubboResult.isSuccess()) {
                caseMeetingList = dubboResult.getData();
            }
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return caseMeetingList;
    }

    @Override
    public CaseAndMediationMeetingResDTO getCaseAndMeetingDetail(CommonIdReqDTO dto) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), dto);
        // The fallback here is a freshly constructed DTO rather than null, so a failed lookup
        // looks like a record with unset fields. A successful result whose data is null still
        // returns null.
        CaseAndMediationMeetingResDTO caseAndMediationMeetingResDTO = new CaseAndMediationMeetingResDTO();
        try {
            DubboResult<CaseAndMediationMeetingResDTO> dubboResult =
                    caseAndMeetingApi.getCaseAndMeetingDetail(dto);
            log.info("dubbo result=============={}", dubboResult);
            AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED,
                    dubboResult.getMessage());
            if (dubboResult.isSuccess()) {
                caseAndMediationMeetingResDTO = dubboResult.getData();
            }
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return caseAndMediationMeetingResDTO;
    }

}
