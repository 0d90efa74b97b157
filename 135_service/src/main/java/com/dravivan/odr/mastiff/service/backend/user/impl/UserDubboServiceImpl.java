/*
 * Adapts the remote user, user-second and mediation-meeting APIs to UserDubboService by building
 * request DTOs, calling the APIs and unwrapping each DubboResult. searchCommonUser is the shared
 * lookup: isRealName and getUserNameByJWT build on it and treat its null as "not found".
 * checkIsMediator and getUserNameByJWT read the current user from JWTContextUtil, so they need a
 * request that carries a JWT. Failure handling differs by method: some return null or false,
 * caseUserListRegister passes failure to AssertUtils, and getOrgPrefixByUserId does not check
 * success at all.
 */
package com.dravivan.odr.mastiff.service.backend.user.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.common.utils.JavaFileUtil;
import com.dravivan.odr.mastiff.service.backend.user.UserDubboService;
import com.dravivan.odr.referee.api.MediationMeetingApi;
import com.dravivan.odr.referee.dto.responsedto.LawCasePersonResDTO;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.UserServiceSecondApi;
import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;
import com.dravivan.odr.user.api.dto.requestdto.CaseUserRegisterReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RealNameAuthenticationReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.BatchUserRegisterResDTO;
import com.dravivan.odr.user.api.dto.responsedto.CaseUserRegisterResDTO;
import com.dravivan.odr.user.api.dto.responsedto.CommonUserSearchResDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class UserDubboServiceImpl implements UserDubboService {

	private static final Logger log = LoggerFactory.getLogger(UserDubboServiceImpl.class);

    @Resource
    private UserServiceApi userServiceApi;
    @Resource
    private UserServiceSecondApi userServiceSecondApi;

    @Resource
    private MediationMeetingApi mediationMeetingApi;

    /**
     * In the shown methods, this second UserServiceSecondApi reference is used only for the
     * financial-user path of caseUserRegister, while userServiceSecondApi handles batch
     * registration and org prefixes.
     */
    @Resource
    private UserServiceSecondApi serviceSecondApi;

    private String defaultPassword="<DEFAULT_PASSWORD>";


    @Override
    public DubboResult<CaseUserRegisterResDTO> caseUserRegister(CaseUserRegisterReqDTO reqDTO, PersonTypeEnum personType) {
        log.info("{} core request reqDTO {}", JavaFileUtil.getMethodName(), reqDTO);
        DubboResult<CaseUserRegisterResDTO> dubboResult = null;
        // Only a COMMON_DIV_FINANCIAL person with a non-empty mobile phone goes to
        // sysCreateFinancialUser. A null personType, any other type, or a financial person with an
        // empty phone all fall through to caseUserregister. Because of short-circuiting,
        // getMobilePhone is read only in the financial case. The result is returned without
        // checking success.
        if(Objects.nonNull(personType)&&PersonTypeEnum.COMMON_DIV_FINANCIAL.equals(personType)&&!StringUtils.isEmpty(reqDTO.getMobilePhone())){
            dubboResult = serviceSecondApi.sysCreateFinancialUser(reqDTO, personType);
        }else{
            dubboResult = userServiceApi.caseUserregister(reqDTO, personType);
        }
        log.info("dubbo result=============={}", dubboResult);

        return dubboResult;
    }

    @Override
    public CommonUserSearchResDTO searchCommonUser(Long userId) {
        // Any exception, including one from a null result, is caught and logged, and the method
        // then returns null. A failed result also returns null, so every caller must null-check.
        try {
            CommonIdReqDTO idReqDTO = new CommonIdReqDTO();
            idReqDTO.setId(userId);
            DubboResult<CommonUserSearchResDTO> dubboResult = userServiceApi.searchCommonUser(idReqDTO);
            log.info("dubbo result=============={}", dubboResult);
            if (dubboResult.isSuccess()) {
                return dubboResult.getData();
            } else {
                log.error("{} reqDTO {} result {}", JavaFileUtil.getMethodName(), userId, dubboResult);
            }
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return null;
    }

    @Override
    public Boolean isRealName(Long userId) {
        // The default is false only when the lookup returns null. On success, whatever
        // getIsRealName holds, including null, is passed through.
        Boolean isRealName = false;
        CommonUserSearchResDTO commonUserSearchResDTO = searchCommonUser(userId);
        if(null != commonUserSearchResDTO) {
            isRealName = commonUserSearchResDTO.getIsRealName();
        }
        return isRealName;
    }

    @Override
    public boolean checkRealNameAuthentication(String userName, String idCard) {
        RealNameAuthenticationReqDTO reqDTO = new RealNameAuthenticationReqDTO();
        reqDTO.setUserName(userName);
        reqDTO.setIdCard(idCard);
        DubboResult<Boolean> dubboResult = userServiceApi.checkRealNameAuthentication(reqDTO);
        // A failed call returns false, the same as a user who is not authenticated.
        if (dubboResult.isSuccess()) {
            return dubboResult.getData();
        }
        return false;
    }

    @Override
    public Boolean checkIsMediator(Long lawCaseId) {
        // This needs a numeric current-user id in the JWT context, because it is parsed with
        // Long.valueOf. The method is true when any person record of this case for that user has a
        // mediator case-user type. An empty list or a failed call gives false.
        String userId = JWTContextUtil.getCurrentUserId();
        DubboResult<ArrayList<LawCasePersonResDTO>> dubboResult = mediationMeetingApi.personList(lawCaseId, Long.valueOf(userId));
        if (!dubboResult.isSuccess()) {
            return false;
        }

        ArrayList<LawCasePersonResDTO> datas = dubboResult.getData();

        return datas.stream().anyMatch(data -> CaseUserTypeEnum.isMediator(data.getCaseUserType()));
    }

    @Override
    public String getUserNameByJWT() {

        // The JWT name wins. Only a blank name triggers a lookup by the JWT user id, and if that
        // lookup returns null, the blank value from the JWT is returned unchanged.
        String userName = JWTContextUtil.getCurrentUserName();

        if (StringUtils.isBlank(userName)) {
            String userId = JWTContextUtil.getCurrentUserId();
            CommonUserSearchResDTO resDTO = searchCommonUser(Long.valueOf(userId));
            if (null != resDTO) {
                userName = resDTO.getUserName();
            }
        }
        return userName;
    }

	@Override
	public List<BatchUserRegisterResDTO> caseUserListRegister(Map<String, String> idCardMap) {
		// A failed batch registration is handed to AssertUtils.assertTrue with ILLEGAL_PARAMETER
		// and the remote message, rather than turned into null as in searchCommonUser.
		DubboResult<ArrayList<BatchUserRegisterResDTO>> dubboResult = userServiceSecondApi.batchUserRegister(idCardMap);
		AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, dubboResult.getMessage());
        return dubboResult.getData();
	}

    @Override
    public String getOrgPrefixByUserId(Long userId, String userRole) {
        // Unlike the other lookups, success is not checked here; the caller receives whatever data
        // the result carries.
        return userServiceSecondApi.getOrgPrefixByUserId(userId, userRole).getData();
    }

}
