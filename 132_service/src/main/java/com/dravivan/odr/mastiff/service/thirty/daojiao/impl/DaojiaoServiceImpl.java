/*
 * Fetches page addresses from the remote DaoJiaoPullApi: a login address for the current user and
 * a case detail page for a given case id, each tagged with a CTypeEnums client type. Each method
 * makes one remote call, checks the success flag with AssertUtils and returns the data string
 * unchanged.
 */
package com.dravivan.odr.mastiff.service.thirty.daojiao.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.service.thirty.daojiao.DaojiaoService;
import com.dravivan.odr.referee.api.daojiao.DaoJiaoPullApi;
import com.dravivan.odr.user.api.common.enums.CTypeEnums;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class DaojiaoServiceImpl implements DaojiaoService {

    @Resource
    private DaoJiaoPullApi daoJiaoPullApi;

    @Override
    public String getLoginUrl(CTypeEnums cType) {

        // The user id is not a parameter: it is read from JWTContextUtil for the current caller
        // and converted with Long.valueOf.
        DubboResult<String> dubboResult = daoJiaoPullApi.loginDaoJiao(Long.valueOf(JWTContextUtil.getCurrentUserId()), cType);

        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, dubboResult.getMessage());

        return dubboResult.getData();
    }

    @Override
    public String getCaseDetailPage(String caseId, CTypeEnums cType) {

        DubboResult<String> dubboResult = daoJiaoPullApi.getCaseDetailPage(caseId, cType);

        // An unsuccessful result reaches the assertion with UNEXCEPTED and the remote message,
        // before getData is read.
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, dubboResult.getMessage());

        return dubboResult.getData();
    }

}
