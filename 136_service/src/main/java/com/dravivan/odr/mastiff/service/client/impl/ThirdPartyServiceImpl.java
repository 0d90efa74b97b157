/*
 * Serves requests from external parties by calling remote user, organization, dictionary and
 * referee services and adapting their results. It covers case lookup, pages of mediation
 * organizations and service staff, a case-reason tree cached in Redis per locale, and login of an
 * external user whose parameters are AES-encrypted with a secret chosen by the "appid" header.
 * Most remote calls have their DubboResult success asserted before the data is returned.
 * selectNode instead falls back to an empty array. saveUserActionLog builds a login action record
 * from the token and request headers and sends it through RocketMQ.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.alibaba.fastjson.JSON;
import com.dravivan.odr.mastiff.common.utils.AESUtil;
import com.dravivan.odr.mastiff.common.utils.IpUtil;
import com.dravivan.odr.mastiff.domain.dto.thridparty.LoginTokenResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.thridparty.ThirdCertificateRequestDTO;
import com.dravivan.odr.mastiff.service.thirty.extra.ExtraInterfaceService;
import com.dravivan.odr.referee.dto.responsedto.ThirdPartyConfigResDTO;
import org.apache.rocketmq.spring.core.RocketMQTemplate;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.common.enums.UserLoginTypeEnum;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.ServicePersonListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserActionLogConsumerReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.ServicePersonListResDTO;
import javax.servlet.http.HttpServletRequest;
import com.alibaba.fastjson.JSONArray;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.common.utils.TreeUtils;
import com.dravivan.odr.mastiff.domain.dto.thridparty.ThirdOrganizationListDTO;
import com.dravivan.odr.mastiff.domain.dto.thridparty.ThirdOrganizationListRequestDTO;
import com.dravivan.odr.mastiff.service.client.ThirdPartyService;
import com.dravivan.odr.mastiff.service.enums.RedisKeyEnums;
import com.dravivan.odr.referee.api.ThirdPartApi;
import com.dravivan.odr.referee.dto.ThirdPartMediationInfoTO;
import com.dravivan.odr.user.api.DictionaryServiceApi;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.dravivan.odr.user.api.dto.requestdto.OrganizationListReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.DictCaseReasonDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class ThirdPartyServiceImpl implements ThirdPartyService {

	private static final Logger log = LoggerFactory.getLogger(ThirdPartyServiceImpl.class);
	
	@Resource
	private ThirdPartApi thirdPartApi;
	
	@Resource
	private OrganizationServiceApi organizationServiceApi;
	
    @Resource
    private RedisService redisService;
    
	@Resource
	private DictionaryServiceApi dictionaryServiceApi;
	
	@Override
	public ThirdPartMediationInfoTO query(Long caseId) {
		// A failed result is rejected through AssertUtils with UNEXCEPTED; a successful result
		// with null data is returned as is.
		DubboResult<ThirdPartMediationInfoTO> result = thirdPartApi.queryCaseInfo(caseId);
		AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, "查询失败");
		return result.getData();
	}
	
    /**
     * 描述：根据机构类型获取组织机构，纠纷类型可以不传
     *
     * @param requestDTO
     *            ThirdOrganizationListRequestDTO 机构类型、 纠纷类型
     */
    @Override
    public PageInfo<ThirdOrganizationListDTO> getMediateOrganizationList(ThirdOrganizationListRequestDTO requestDTO) {
        // Copies the caller's filters onto the organization service request, passing some fields
        // only conditionally.
        OrganizationListReqDTO organizationListReqDTO = new OrganizationListReqDTO();
        organizationListReqDTO.setOrgName(requestDTO.getOrgName());
        // The mediate code enum is sent by its name(); a null code leaves the filter unset.
        if (requestDTO.getMediateCode() != null) {
            organizationListReqDTO.setMediateCode(requestDTO.getMediateCode().name());
        }
        // Dispute types beginning with "PETITION_" are not forwarded, so a code such as
        // "PETITION_X" lists organizations as if no dispute type were given, the same as a blank
        // code.
        if (StringUtils.isNoneBlank(requestDTO.getDisputeTypeCode()) && !requestDTO.getDisputeTypeCode().startsWith("PETITION_")) {
            organizationListReqDTO.setDisputeTypeCode(requestDTO.getDisputeTypeCode());
        }

        organizationListReqDTO.setDisputeAreaCode(requestDTO.getDisputeAreaCode());
        organizationListReqDTO.setExcludeOrgId(requestDTO.getExcludeOrgId());
        organizationListReqDTO.setPageIndex(requestDTO.getPageIndex());
        organizationListReqDTO.setPageSize(requestDTO.getPageSize());
        organizationListReqDTO.setOrgIds(requestDTO.getOrgIds());
		DubboResult<PageInfo<OrganizationResDTO>> result = organizationServiceApi
				.getMediateOrganizationListPage(organizationListReqDTO);

		AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());
		// Unlike the pass-through methods, null page data is rejected here with RESULT_EMPTY.
		AssertUtils.assertTrue(result.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());

		PageInfo<OrganizationResDTO> pageInfo = result.getData();
        List<OrganizationResDTO> organizationResDTOs = pageInfo.getList();
        List<ThirdOrganizationListDTO> responseDTOs = new ArrayList<>();

        List<Long> orgIds = new ArrayList<>();
        // Each organization is wrapped in a ThirdOrganizationListDTO, keeping the remote order.
        for (OrganizationResDTO organizationResDTO : organizationResDTOs) {
            ThirdOrganizationListDTO responseDTO = new ThirdOrganizationListDTO(organizationResDTO);

            orgIds.add(responseDTO.getOrgId());

            responseDTOs.add(responseDTO);
        }

        // Rebuilds the page around the converted list while copying total rows, page index and
        // page size from the remote page.
        return new PageInfo<>(responseDTOs, pageInfo.getTotalRows(), pageInfo.getPageIndex(), pageInfo.getPageSize());
    }
    
    /**
     * 级联查询案由，结果按语言缓存
     */
    @Override
    public JSONArray selectNode() {
        // The locale string, for example "zh_CN", is the Redis field, so each language keeps its
        // own cached tree.
        String languageType = LocaleContextHolder.getLocale().toString();
        JSONArray jsonArray = (JSONArray) redisService.get(RedisKeyEnums.CASE_REASON, languageType);
        if (Objects.nonNull(jsonArray)) {
            return jsonArray;
        }

        // Reached on a cache miss; the dictionary service is asked for the flat list in the same
        // language.
        DubboResult<ArrayList<DictCaseReasonDTO>> dubboResult = dictionaryServiceApi.selectNode(languageType);
        // Only a code of exactly 200 counts as success here; any other code returns an empty array
        // without caching.
        if (200 == dubboResult.getCode()) {
            ArrayList<DictCaseReasonDTO> dictCaseReasonDTOS = dubboResult.getData();
            if (!CollectionUtils.isEmpty(dictCaseReasonDTOS)) {
                // Serializing and re-parsing turns the DTOs into JSON objects so TreeUtils can
                // nest them, linking each node's "parentCode" to a parent's "value" under
                // "children".
                JSONArray s = JSONArray.parseArray(JSONArray.toJSONString(dictCaseReasonDTOS));
                JSONArray array = TreeUtils.listToTree(s, "value", "parentCode", "children");
                // The tree expires after 8 hours; empty lists are never cached, so each call
                // retries the remote service until data appears.
                redisService.set(RedisKeyEnums.CASE_REASON, languageType,
                        array, 8L, TimeUnit.HOURS);
                return array;
            }
        }
        return new JSONArray();
    }

	@Resource
	private UserServiceApi userServiceApi;

	@Resource
	private RocketMQTemplate rocketMQTemplate;

	@Resource
	private ExtraInterfaceService extraInterfaceService;

	@Override
	public PageInfo<ServicePersonListResDTO> getServicePersonListPageToGs(ServicePersonListReqDTO servicePersonListReqDTO) {
		// Passes the request through unchanged; a failure is reported with the remote service's
		// own message.
		DubboResult<PageInfo<ServicePersonListResDTO>> result = userServiceApi.getServicePersonListPage(servicePersonListReqDTO);
		AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, result.getMessage());
		return result.getData();
	}

	@Override
	public PageInfo<OrganizationResDTO> getOrganizationListToGs(OrganizationListReqDTO organizationListReqDTO) {
		// Same remote call as getMediateOrganizationList, but the request is forwarded unchanged
		// and the raw organization DTOs are returned.
		DubboResult<PageInfo<OrganizationResDTO>> result = organizationServiceApi.getMediateOrganizationListPage(organizationListReqDTO);
		AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, result.getMessage());
		return result.getData();
	}

	@Override
	public LoginInfoResDTO obtainCertificate(String params, HttpServletRequest request) {
		// params 由对接方用 appid 对应的 appSecret 加密，传输中 '+' 可能变成空格
		ThirdPartyConfigResDTO config = extraInterfaceService.getAppSecretByAppId(request.getHeader("appid"));
		// The decrypted text must be JSON for ThirdCertificateRequestDTO; the secret comes from
		// the config matched to the request's "appid" header.
		ThirdCertificateRequestDTO certificate = JSON.parseObject(AESUtil.decrypt(params.replace(' ', '+'), config.getAppSecret()), ThirdCertificateRequestDTO.class);
		// A null parse result, a blank mobile phone or a blank person type are all rejected as
		// illegal parameters.
		AssertUtils.assertTrue(certificate != null && StringUtils.isNotBlank(certificate.getMobilePhone()) && StringUtils.isNotBlank(certificate.getPersonType()),
				APIResultCodeEnums.ILLEGAL_PARAMETER, "手机号码或人员类型不能为空");
		// Only the exact value "STAFF" selects the work-user login type; any other value, such as
		// "staff" or "PUBLIC", logs in as a common user.
		UserLoginTypeEnum loginType = "STAFF".equals(certificate.getPersonType()) ? UserLoginTypeEnum.WORK_USER_LOGIN_TYPE : UserLoginTypeEnum.COMMON_USER_LOGIN_TYPE;
		DubboResult<LoginInfoResDTO> loginInfoResult = userServiceApi.userLoginByMobileAndType(certificate.getMobilePhone(), loginType);
		// A failed login is reported as ILLEGAL_PARAMETER with the user service's message.
		AssertUtils.assertTrue(loginInfoResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, loginInfoResult.getMessage());
		return loginInfoResult.getData();
	}

	@Override
	public void saveUserActionLog(LoginTokenResponseDTO token, String actionContent, HttpServletRequest request) {
		// The token must carry login info with user info; the user's id, name and phone are copied
		// into the log record.
		UserInfoDTO userInfo = token.getLoginInfo().getUserInfo();
		UserActionLogConsumerReqDTO reqDTO = new UserActionLogConsumerReqDTO();
		reqDTO.setUserId(userInfo.getUserId());
		reqDTO.setUserName(userInfo.getUserName());
		reqDTO.setMobilePhone(userInfo.getMobilePhone());
		// The client IP comes from IpUtil, while the socket's remote address is stored as the
		// service IP.
		reqDTO.setClientIp(IpUtil.getCliectIp(request));
		reqDTO.setServiceIp(request.getRemoteAddr());
		reqDTO.setActionContent(actionContent);
		// Action name and result are fixed, so this method only records successful logins.
		reqDTO.setActionName("登录");
		reqDTO.setActionResult("SUCCESS");
		reqDTO.setCType(request.getHeader("cType"));
		reqDTO.setAppName(request.getHeader("appName"));
		// 与其他用户行为日志一样经消息队列交给用户服务；日志发送失败不影响登录
		try {
			// syncSend blocks until the broker returns a send result or throws.
			rocketMQTemplate.syncSend("userActionLogTopicTest", reqDTO);
		} catch (Exception e) {
			log.warn("对接用户行为日志发送失败", e);
		}
	}
}
