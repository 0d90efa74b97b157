/*
 * Lets a caller gate a case operation. For common users it fetches the case's personnel remotely
 * and matches them against the current JWT user under the requested authority rules.
 */
package com.dravivan.odr.gateway.basic.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.ResultCode;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.gateway.basic.enums.CasePersonAuthorityEnum;
import com.dravivan.odr.gateway.basic.service.LawCasePersonnelService;
import com.dravivan.odr.referee.api.LawCasePersonnelApi;
import com.dravivan.odr.referee.dto.responsedto.CaseProtocolPersonnelResDTO;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 案件当事人操作权限：普通用户须是案件的当事人或代理人，工作人员不校验
 */
@Service
public class LawCasePersonnelServiceImpl implements LawCasePersonnelService {

    @Resource
    private LawCasePersonnelApi lawCasePersonnelApi;

    @Override
    public void authorityCheck(Long caseId, List<CasePersonAuthorityEnum> authorities, ResultCode resultCode, String msg) {
        // 非普通用户直接跳过验证
        if (!PersonTypeEnum.COMMON.name().equals(JWTContextUtil.getPersonType())) {
            return;
        }
        // A non-numeric user id throws NumberFormatException here, before any remote call is made.
        Long userId = Long.valueOf(JWTContextUtil.getCurrentUserId());
        DubboResult<ArrayList<CaseProtocolPersonnelResDTO>> result = lawCasePersonnelApi.getPersonList(caseId);
        // A failed call or null data fails the check with the caller's resultCode and msg, rather
        // than being treated as an empty personnel list.
        AssertUtils.assertTrue(result != null && result.isSuccess() && result.getData() != null, resultCode, msg);
        boolean allowed = false;
        // Rules are OR-ed, so one match is enough. An empty authorities list leaves allowed false,
        // and the check below fails.
        for (CasePersonAuthorityEnum authority : authorities) {
            if (CasePersonAuthorityEnum.USER_MUST_APPLICANT_OR_RESPONDENT_OR_AGENT == authority) {
                // By operator precedence the mediator exclusion applies only to the agent match. A
                // person whose userId equals the caller passes whatever their case user type.
                allowed |= result.getData().stream().anyMatch(person -> userId.equals(person.getUserId())
                        || userId.equals(person.getAgentId()) && !CaseUserTypeEnum.MEDIATOR.name().equals(person.getCaseUserType()));
            }
        }
        AssertUtils.assertTrue(allowed, resultCode, msg);
    }
}
