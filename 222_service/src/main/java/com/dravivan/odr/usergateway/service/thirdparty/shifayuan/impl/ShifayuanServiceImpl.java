/*
 * Adapts gateway services to the Shifayuan-facing interface. Login converts the request into a
 * ShifayuanLoginReqDTO, calls the remote ShifayuanUserApi and returns its data unwrapped. The
 * event, dictionary, organization, area and mediation queries each delegate to an injected gateway
 * service and wrap the result with ShifayuanDTO.success. The class keeps no state beyond its
 * injected collaborators.
 */
package com.dravivan.odr.usergateway.service.thirdparty.shifayuan.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;
import com.dravivan.odr.user.api.dto.thirdpartydto.shifayuan.ShifayuanDTO;
import com.dravivan.odr.user.api.dto.thirdpartydto.shifayuan.req.ShifayuanLoginReqDTO;
import com.dravivan.odr.user.api.thirdparty.shifayuan.ShifayuanUserApi;
import com.dravivan.odr.usergateway.common.enums.ErrorCode;
import com.dravivan.odr.usergateway.domain.dto.requestdto.AreaRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.BackstageOrganizationListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.DictionaryRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.MediationRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.MediationResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.MyEventsNumberResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.thirdparty.req.ShifayuanLoginRequestDTO;
import com.dravivan.odr.usergateway.service.AreaService;
import com.dravivan.odr.usergateway.service.BackstageOrganizationService;
import com.dravivan.odr.usergateway.service.DictionaryService;
import com.dravivan.odr.usergateway.service.PersonalCenterService;
import com.dravivan.odr.usergateway.service.thirdparty.shifayuan.ShifayuanService;

import java.util.concurrent.ExecutionException;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ShifayuanServiceImpl implements ShifayuanService {

	@Resource
	private ShifayuanUserApi shifayuanUserApi;

	@Resource
	private PersonalCenterService personalCenterService;

	@Resource
	private DictionaryService dictionaryService;

	@Resource
	private BackstageOrganizationService backstageOrganizationService;

	@Resource
	private AreaService areaService;

	/**
	 * Only the id card, name and phone are copied into the remote request.
	 */
	@Override
	public LoginInfoResDTO userLoginByShifayuan(ShifayuanLoginRequestDTO requestDTO) {
		ShifayuanLoginReqDTO req = new ShifayuanLoginReqDTO();
		req.setIdCard(requestDTO.getIdCard());
		req.setName(requestDTO.getName());
		req.setPhone(requestDTO.getPhone());

		DubboResult<LoginInfoResDTO> returnObj = shifayuanUserApi.userLoginByShifayuan(req);
		// AssertUtils checks the remote result's success flag, passing ILLEGAL_PARAMETER and the
		// remote message as the failure detail, before the data is returned.
		AssertUtils.assertTrue(returnObj.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, returnObj.getMessage());
		return returnObj.getData();
	}

	@Override
	public ShifayuanDTO getMyEventsNumber() {
		// The count is for the user id taken from the current JWT context and converted with
		// Long.valueOf.
		Long userId = Long.valueOf(JWTContextUtil.getCurrentUserId());
		MyEventsNumberResponseDTO returnData = personalCenterService.getMyEventsNumber(userId);

		return ShifayuanDTO.success(returnData);
	}

	@Override
	public ShifayuanDTO searchDictionaryInfo(DictionaryRequestDTO requestDTO) {
		// The dictionary, organization and area lookups pass the request straight through and wrap
		// whatever the service returns as a success.
		return ShifayuanDTO.success(dictionaryService.searchDictionaryInfo(requestDTO));
	}

	@Override
	public ShifayuanDTO getOrgList(BackstageOrganizationListRequestDTO req) {
		return ShifayuanDTO.success(backstageOrganizationService.listBackstageOrganization(req));
	}

	@Override
	public ShifayuanDTO getAreaList(AreaRequestDTO requestDTO) {
		return ShifayuanDTO.success(areaService.searchAreasInfo(requestDTO));
	}

	@Override
	public ShifayuanDTO getMediationListPage(MediationRequestDTO mediationRequestDTO, Long userId)
			throws ExecutionException, InterruptedException {
		// The caller-supplied user id and request go to PersonalCenterService; its checked
		// exceptions propagate unchanged, and the resulting page is wrapped as a success.
		PageInfo<MediationResponseDTO> list = personalCenterService.getMediationListPage(mediationRequestDTO, userId);
		return ShifayuanDTO.success(list);
	}

	@Override
	public ShifayuanDTO getGongDaoOnlineCourtData() {
		return null;
	}
}
