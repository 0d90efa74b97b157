/*
 * Files mediation cases only for one fixed organization and reads mediation information, wrapping
 * both results as third-party success responses. Saving forces a personal origin and looks the
 * organization up by name through the backstage organization API. It rejects the request if
 * nothing is found or if the request's organization id or name differs, and only then saves
 * through the case service.
 */
package com.dravivan.odr.mastiff.service.thirty.shifayuan.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationInfoRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationCaseResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationInfoResponseDTO;
import com.dravivan.odr.mastiff.service.client.CaseService;
import com.dravivan.odr.mastiff.service.client.MediationService;
import com.dravivan.odr.mastiff.service.thirty.shifayuan.ShifayuanService;
import com.dravivan.odr.referee.enums.CaseOriginEnum;
import com.dravivan.odr.user.api.BackstageOrganizationServiceApi;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationListReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.BackstageOrganizationResDTO;
import com.dravivan.odr.user.api.dto.thirdpartydto.shifayuan.ShifayuanDTO;

import java.util.Collections;
import java.util.Optional;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class ShifayuanServiceImpl implements ShifayuanService {

    private static final Logger log = LoggerFactory.getLogger(ShifayuanServiceImpl.class);

    @Resource
    private CaseService caseService;

    @Resource
    private MediationService mediationService;

    @Resource
    private BackstageOrganizationServiceApi backstageOrganizationServiceApi;

    @Override
    public ShifayuanDTO saveCase(MediationCaseRequestDTO dto) {
        // Overwrites any origin the caller sent, so every case filed here is recorded as personal.
        dto.setOrigin(CaseOriginEnum.PERSONAL);

        BackstageOrganizationListReqDTO backstageOrganizationListReqDTO = new BackstageOrganizationListReqDTO();
        backstageOrganizationListReqDTO.setOrgName("中国互联网协会调解中心");
        // Page 1 with size 1: if the name search returns several rows, only the first is ever
        // checked.
        backstageOrganizationListReqDTO.setPageIndex(1);
        backstageOrganizationListReqDTO.setPageSize(1);
        DubboResult<PageInfo<BackstageOrganizationResDTO>> pageInfoDubboResult = backstageOrganizationServiceApi.listBackstageOrganization(backstageOrganizationListReqDTO);

        // A null result, null data or a null list all become an empty list, so each of these ends
        // in the same assertion exception with the unexpected-error code.
        BackstageOrganizationResDTO backstageOrganizationResDTO = Optional.ofNullable(pageInfoDubboResult)
            .map(DubboResult::getData)
            .map(PageInfo::getList)
            .orElse(Collections.emptyList())
            .stream()
            .findFirst()
            .orElseThrow(() -> new AssertUtils.AssertionException(ErrorCode.UNEXCEPTED, "不存在中国互联网协会调解中心该机构"));
        // Both id and name must match the found row. equals is called on the found values, so a
        // null id or name there throws NullPointerException instead of the assertion error.
        AssertUtils.assertTrue(backstageOrganizationResDTO.getOrgId().equals(dto.getOrgId()), ErrorCode.UNEXCEPTED, "机构选择错误，只能在中国互联网协会调解中心机构立案");
        AssertUtils.assertTrue(backstageOrganizationResDTO.getName().equals(dto.getOrgName()), ErrorCode.UNEXCEPTED, "机构选择错误，只能在中国互联网协会调解中心机构立案");
        MediationCaseResponseDTO responseDTO = caseService.saveCase(dto, true);
        return ShifayuanDTO.success(responseDTO);
    }

    @Override
    public ShifayuanDTO getMediationInfo(MediationInfoRequestDTO reqDTO) {
        MediationInfoResponseDTO resDTOLst = mediationService.getMediationInfo(reqDTO);
        return ShifayuanDTO.success(resDTOLst);
    }

}
