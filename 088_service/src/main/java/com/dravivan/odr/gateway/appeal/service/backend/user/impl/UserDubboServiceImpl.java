/*
 * Wraps the remote user and organization services: each method builds a request, calls
 * UserServiceApi or OrganizationServiceApi, and unwraps the DubboResult. Registration and the
 * three organization lookups send failures through AssertUtils with ILLEGAL_PARAMETER. User search
 * logs failures and exceptions and returns null, and the real-name checks fall back to false.
 * isRealName is built on searchCommonUser, so it inherits that quiet failure handling.
 */
package com.dravivan.odr.gateway.appeal.service.backend.user.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.appeal.api.enums.AppealTypeEnum;
import com.dravivan.odr.gateway.appeal.common.utils.JavaFileUtil;
import com.dravivan.odr.gateway.appeal.service.backend.user.UserDubboService;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.common.enums.AppealOrgTypeEnum;
import com.dravivan.odr.user.api.common.utils.AreaUtil;
import com.dravivan.odr.user.api.dto.requestdto.AppealOrgTypeAndAreaCodeReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CaseUserRegisterReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RealNameAuthenticationReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CaseUserRegisterResDTO;
import com.dravivan.odr.user.api.dto.responsedto.CommonUserSearchResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;

import java.util.ArrayList;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 反向代理客户端
 *
 */
@Service
public class UserDubboServiceImpl implements UserDubboService {

	private static final Logger log = LoggerFactory.getLogger(UserDubboServiceImpl.class);
	
    @Resource
    private UserServiceApi userServiceApi;

    @Resource
    private OrganizationServiceApi organizationServiceApi;

    @Override
    public CaseUserRegisterResDTO caseUserRegister(CaseUserRegisterReqDTO reqDTO) {
        DubboResult<CaseUserRegisterResDTO> dubboResult = userServiceApi.caseUserregister(reqDTO);
        // A failed registration is reported with the remote message instead of returning its data.
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, dubboResult.getMessage());
        return dubboResult.getData();
    }

    /**
     * Picks the organization type from the area level first and the appeal type second, then asks
     * the organization service for the matching organization in that area.
     */
    @Override
    public OrganizationResDTO getOrganizationByAppealOrgType(String areaCode, String appealType) {
        AppealOrgTypeAndAreaCodeReqDTO reqDTO = new AppealOrgTypeAndAreaCodeReqDTO();
        reqDTO.setAreaCode(areaCode);
        // 获取地区级别
        Integer areaLevel = AreaUtil.getAreaLevelByCode(areaCode);

        //4、5级地区访问诉访服务中心
        if (areaLevel.intValue() == 4 || areaLevel.intValue() == 5) {
            // Levels 4 and 5 override the appeal type entirely, so a level-5 area with appealType
            // LEGAL_AID still goes to APPEAL_SERVICE_CENTER.
            reqDTO.setAppealOrgType(AppealOrgTypeEnum.APPEAL_SERVICE_CENTER);
        } else {
            //信访投诉访问 诉访服务中心
            if (AppealTypeEnum.LETTERS_VISITS.name().equals(appealType)) {
                reqDTO.setAppealOrgType(AppealOrgTypeEnum.APPEAL_SERVICE_CENTER);
                //纠纷调解访问诉访服务中心
            } else if (AppealTypeEnum.DISPUTE.name().equals(appealType)) {
                reqDTO.setAppealOrgType(AppealOrgTypeEnum.APPEAL_SERVICE_CENTER);
                //诉调调解 访问前置服务中心
            } else if (AppealTypeEnum.APPEAL_COMPROMISE.name().equals(appealType)) {
                // APPEAL_COMPROMISE is the only type sent to PRE_MEDIATION_SERVICE_CENTER.
                reqDTO.setAppealOrgType(AppealOrgTypeEnum.PRE_MEDIATION_SERVICE_CENTER);
                // 请法律援助
            } else if (AppealTypeEnum.LEGAL_AID.name().equals(appealType)) {
                // LEGAL_AID, NOTARIZATION and JUDICIAL_EXPERTISE all map to
                // PUBLIC_LEGAL_SERVICE_CENTER.
                reqDTO.setAppealOrgType(AppealOrgTypeEnum.PUBLIC_LEGAL_SERVICE_CENTER);
                // 公证服务
            } else if (AppealTypeEnum.NOTARIZATION.name().equals(appealType)) {
                reqDTO.setAppealOrgType(AppealOrgTypeEnum.PUBLIC_LEGAL_SERVICE_CENTER);
                // 司法鉴定
            } else if (AppealTypeEnum.JUDICIAL_EXPERTISE.name().equals(appealType)) {
                // Matching is exact against the enum name, so any other string, including null or
                // the same name in a different case, falls through to APPEAL_SERVICE_CENTER.
                reqDTO.setAppealOrgType(AppealOrgTypeEnum.PUBLIC_LEGAL_SERVICE_CENTER);
            } else {
                //默认访问诉访服务中心
                reqDTO.setAppealOrgType(AppealOrgTypeEnum.APPEAL_SERVICE_CENTER);
            }
        }

        DubboResult<OrganizationResDTO> dubboResult = organizationServiceApi.getOrganizationByAppealOrgType(reqDTO);
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, dubboResult.getMessage());
        return dubboResult.getData();
    }

    @Override
    public OrganizationResDTO getOrganizationByUserId(Long userId) {
        DubboResult<ArrayList<OrganizationResDTO>> dubboResult = organizationServiceApi.getOrganizationListByUserId(userId);
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, dubboResult.getMessage());
        // Only the first organization in the user's list is returned, so the order the service
        // returns decides the result, and an empty list throws IndexOutOfBoundsException.
        return dubboResult.getData().get(0);
    }

    @Override
    public OrganizationResDTO getOrganizationByOrgId(Long orgId) {
        DubboResult<OrganizationResDTO> dubboResult = organizationServiceApi.getOrganizationDetail(orgId);
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, dubboResult.getMessage());
        return dubboResult.getData();
    }

    @Override
    public Boolean isRealName(Long userId) {
        // Starts as false so that a failed lookup, or one that threw, reads as not real-name,
        // while a found user whose flag is null makes this return null.
        Boolean isRealName = false;
        CommonUserSearchResDTO commonUserSearchResDTO = this.searchCommonUser(userId);
        if (null != commonUserSearchResDTO) {
            isRealName = commonUserSearchResDTO.getIsRealName();
        }
        return isRealName;
    }

    @Override
    public CommonUserSearchResDTO searchCommonUser(Long userId) {
    	// Any exception from building or making the call is caught and logged, and the method then
    	// returns null just as for an unsuccessful result, so callers must handle null.
    	try {
			CommonIdReqDTO idReqDTO = new CommonIdReqDTO();
			idReqDTO.setId(userId);
			DubboResult<CommonUserSearchResDTO> dubboResult = userServiceApi.searchCommonUser(idReqDTO);
			log.info("dubbo result=============={}", dubboResult);
			if(dubboResult.isSuccess()) {
				return dubboResult.getData();
			}
			
			// Unsuccessful results are logged with the calling method name and the user id before
			// falling through to null.
			log.error("{} reqDTO {} result {}", 
					JavaFileUtil.getMethodName(), userId, dubboResult);
			
		} catch (Exception e) {
			log.error("error {}", e);
		}
        return null;
    }

	@Override
	public boolean checkRealNameAuthentication(String userName, String idCard) {
		RealNameAuthenticationReqDTO reqDTO = new RealNameAuthenticationReqDTO();
        reqDTO.setUserName(userName);
        reqDTO.setIdCard(idCard);
        DubboResult<Boolean> dubboResult = userServiceApi.checkRealNameAuthentication(reqDTO);
        // An unsuccessful call counts as failed verification rather than raising an error, unlike
        // the organization lookups.
        if (dubboResult.isSuccess()) {
            return dubboResult.getData();
        }
		return false;
	}

}
