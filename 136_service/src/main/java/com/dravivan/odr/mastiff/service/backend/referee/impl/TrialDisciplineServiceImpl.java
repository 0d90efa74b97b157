/*
 * Forwards trial discipline records to the remote mediation case API. Saving stamps the current
 * JWT user as creator or updater before delegating, and reading returns the single record the
 * remote call yields. Both methods turn an unsuccessful remote result into an illegal-parameter
 * assertion failure.
 */
package com.dravivan.odr.mastiff.service.backend.referee.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.common.utils.JavaFileUtil;
import com.dravivan.odr.mastiff.service.backend.referee.TrialDisciplineService;
import com.dravivan.odr.referee.api.MediationCaseApi;
import com.dravivan.odr.referee.dto.requestdto.TrialDisciplineReqDTO;

import java.util.Date;
import java.util.Objects;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class TrialDisciplineServiceImpl implements TrialDisciplineService {
    
    private static final Logger log = LoggerFactory.getLogger(TrialDisciplineServiceImpl.class);
    
    @Resource
    private MediationCaseApi mediationCaseApi;
    
    @Override
    public void insertOrUpdateDiscipline(TrialDisciplineReqDTO reqDTO, HttpServletRequest request) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), reqDTO);
        String userId = JWTContextUtil.getCurrentUserId();
        String currentName = JWTContextUtil.getCurrentUserName();
        // A missing id marks a new record, so the creator fields are stamped; a present id gets
        // the updater fields instead.
        if (Objects.isNull(reqDTO) || Objects.isNull(reqDTO.getId())) {
            // Long.valueOf throws NumberFormatException if the JWT user id is not numeric.
            reqDTO.setCreateId(Long.valueOf(userId));
            reqDTO.setCreateUser(currentName);
            reqDTO.setCreateTime(new Date());
        } else {
            reqDTO.setUpdateId(Long.valueOf(userId));
            reqDTO.setUpdateUser(currentName);
            reqDTO.setUpdateTime(new Date());
        }
        DubboResult<Integer> dubboResult = mediationCaseApi.insertOrUpdateDiscipline(reqDTO);
        // Any unsuccessful remote result is reported as an illegal parameter, whatever its cause,
        // and the returned Integer is never read.
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, APIResultCodeEnums.ILLEGAL_PARAMETER.desc());
    }
    
    @Override
    public TrialDisciplineReqDTO searchDiscipline(HttpServletRequest request) {
        // No filter is passed, so the remote API alone decides which discipline record comes back.
        DubboResult<TrialDisciplineReqDTO> dubboResult = mediationCaseApi.searchDiscipline();
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, APIResultCodeEnums.ILLEGAL_PARAMETER.desc());
        return dubboResult.getData();
    }
    
}
