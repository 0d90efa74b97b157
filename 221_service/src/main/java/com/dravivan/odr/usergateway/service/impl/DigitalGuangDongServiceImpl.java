/*
 * Serves the Digital Guangdong entry point by either calling the remote DigitalGuangDongApi or
 * delegating to other gateway services for personal center, dictionary, organization and area
 * data. Methods that call the remote API first copy the gateway request fields onto an API request
 * DTO. They then check isSuccess through AssertUtils, which raises an illegal-parameter error with
 * the remote message on failure. Most methods wrap their result in DigitalGuangDongDTO.success, so
 * these callers see a single response envelope. Login is the exception and returns the remote
 * login info as it is.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.DigitalGuangDongApi;
import com.dravivan.odr.user.api.dto.DigitalGuangDongDTO;
import com.dravivan.odr.user.api.dto.PavilionInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.DigitalGuangDongLoginReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.DigitalGuangDongPavilionListReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;
import com.dravivan.odr.usergateway.common.enums.ErrorCode;
import com.dravivan.odr.usergateway.domain.dto.requestdto.AreaRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.BackstageOrganizationListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.DictionaryRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.DigitalGuangDongLoginRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.DigitalGuangDongPavilionListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.MediationRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.MediationResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.MyEventsNumberResponseDTO;
import com.dravivan.odr.usergateway.service.AreaService;
import com.dravivan.odr.usergateway.service.BackstageOrganizationService;
import com.dravivan.odr.usergateway.service.DictionaryService;
import com.dravivan.odr.usergateway.service.DigitalGuangDongService;
import com.dravivan.odr.usergateway.service.PersonalCenterService;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class DigitalGuangDongServiceImpl implements DigitalGuangDongService {

    /**
     * Remote API used for login, the pavilion list and pavilion area names; the remaining data
     * comes from the injected gateway services below.
     */
    @Resource
    private DigitalGuangDongApi digitalGuangDongApi;
    
    @Resource
	private PersonalCenterService personalCenterService;
    
    @Resource
    private DictionaryService dictionaryService;
    
    @Resource
    private BackstageOrganizationService backstageOrganizationService;
    
    @Resource
    private AreaService areaService;

    /**
     * Only id card, name and phone are copied into the remote login request.
     */
    @Override
	public LoginInfoResDTO userLoginByDigitalGuangDong(DigitalGuangDongLoginRequestDTO requestDTO) {
        DigitalGuangDongLoginReqDTO req = new DigitalGuangDongLoginReqDTO();
        req.setIdCard(requestDTO.getIdCard());
        req.setName(requestDTO.getName());
        req.setPhone(requestDTO.getPhone());
        DubboResult<LoginInfoResDTO> returnObj = digitalGuangDongApi.userLoginByDigitalGuangDong(req);
        // A failed login surfaces as an illegal-parameter error carrying the remote message, so
        // nothing is returned on failure.
        AssertUtils.assertTrue(returnObj.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, returnObj.getMessage());
        return returnObj.getData();
    }

    /**
     * Page index, page size and the area-name filter pass straight through, and the remote page is
     * wrapped without conversion.
     */
    @Override
	public DigitalGuangDongDTO getPavilionList(DigitalGuangDongPavilionListRequestDTO req) {
        DigitalGuangDongPavilionListReqDTO reqObject = new DigitalGuangDongPavilionListReqDTO();
        reqObject.setPageIndex(req.getPageIndex());
        reqObject.setPageSize(req.getPageSize());
        reqObject.setAreaName(req.getAreaName());
        DubboResult<PageInfo<PavilionInfoDTO>> returnData = digitalGuangDongApi.getPavilionList(reqObject);
        AssertUtils.assertTrue(returnData.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, returnData.getMessage());
        return DigitalGuangDongDTO.success(returnData.getData());
    }
    
    @Override
	public DigitalGuangDongDTO getMyEventsNumber() {
    	// The user id comes from the current JWT context rather than from the request, so the
    	// counts always belong to the calling user.
    	Long userId =  Long.valueOf(JWTContextUtil.getCurrentUserId());
    	MyEventsNumberResponseDTO returnData = personalCenterService.getMyEventsNumber(userId);
    	return  DigitalGuangDongDTO.success(returnData);
    }

	/**
	 * Reuses the dictionary tree lookup, so its code or parentCode check and its per-entry child
	 * queries apply here as well.
	 */
	@Override
	public DigitalGuangDongDTO searchDictionaryInfo(DictionaryRequestDTO requestDTO) {
		return DigitalGuangDongDTO.success(dictionaryService.searchDictionaryInfo(requestDTO));
	}

	/**
	 * Delegates to the backstage organization listing and wraps whatever it returns.
	 */
	@Override
	public DigitalGuangDongDTO getOrgList(BackstageOrganizationListRequestDTO req) {
		return DigitalGuangDongDTO.success(backstageOrganizationService.listBackstageOrganization(req));
	}

	/**
	 * Delegates to the area lookup and wraps its result.
	 */
	@Override
	public DigitalGuangDongDTO getAreaList(AreaRequestDTO requestDTO) {
		return DigitalGuangDongDTO.success(areaService.searchAreasInfo(requestDTO));
	}

	/**
	 * Unlike getMyEventsNumber, the caller supplies the user id here. ExecutionException and
	 * InterruptedException from the personal center service propagate to the caller unchanged.
	 */
	@Override
	public DigitalGuangDongDTO getMediationListPage(MediationRequestDTO mediationRequestDTO,Long userId) throws ExecutionException, InterruptedException {
		PageInfo<MediationResponseDTO> list = personalCenterService.getMediationListPage(mediationRequestDTO,userId);
		return DigitalGuangDongDTO.success(list);
	}
	
	@Override
	public DigitalGuangDongDTO getPavilionAreaName() {
		// Fetches the list of pavilion area names from the remote API; it takes no parameters.
		DubboResult<ArrayList<String>> returnData = digitalGuangDongApi.getPavilionAreaName();
        AssertUtils.assertTrue(returnData.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, returnData.getMessage());
        return DigitalGuangDongDTO.success(returnData.getData());
	}
	
    @Override
	public DigitalGuangDongDTO getGongDaoOnlineCourtData() {
        return null;
	}


}
