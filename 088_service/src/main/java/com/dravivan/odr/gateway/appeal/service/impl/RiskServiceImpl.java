/*
 * Gateway-side risk service that forwards risk-rule and risk-appeal requests to the remote risk
 * API and converts the results into gateway DTOs. Each method builds or forwards a request, checks
 * that the remote result came back and reported success, then converts the data, mostly through
 * response DTO copy constructors. The appeal risk list also rebuilds paging from the remote total
 * row count and the caller's page index and size.
 */
package com.dravivan.odr.gateway.appeal.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.appeal.api.dto.request.AppealRiskReqDTO;
import com.dravivan.odr.appeal.api.dto.request.UpdateRiskDiscernManageReqDTO;
import com.dravivan.odr.appeal.api.dto.response.AppealRiskResDTO;
import com.dravivan.odr.appeal.api.dto.response.RiskDiscernManageResDTO;
import com.dravivan.odr.appeal.api.enums.AppealCreatorTypeEnum;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.AppealRiskRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.UpdateRiskDiscernManageRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.AppealRiskResponseDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.RiskDiscernManageResponseDTO;
import com.dravivan.odr.gateway.appeal.service.RiskService;
import com.dravivan.odr.referee.api.MediationInfoApi;
import com.dravivan.odr.appeal.api.RiskServiceApi;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class RiskServiceImpl implements RiskService {

    private static final Logger log = LoggerFactory.getLogger(RiskServiceImpl.class);

    @Resource
    private RiskServiceApi riskServiceApiFeign;

    @Resource
    private MediationInfoApi mediationInfoApiFeign;

    /**
     * Returns every risk-discern rule, each wrapped through the RiskDiscernManageResponseDTO copy
     * constructor in the order the remote list gives them. It takes no input and uses no user
     * context.
     */
    @Override
    public List<RiskDiscernManageResponseDTO> getRiskDiscernManageList() {
        List<RiskDiscernManageResponseDTO> list = Lists.newArrayList();
        DubboResult<ArrayList<RiskDiscernManageResDTO>> dubboResult = riskServiceApiFeign.getRiskDiscernManageList();
        AssertUtils.assertTrue(dubboResult != null && dubboResult.isSuccess(), APIResultCodeEnums.RESULT_EMPTY, dubboResult.getMessage());
        ArrayList<RiskDiscernManageResDTO> resDTOList = dubboResult.getData();
        for (RiskDiscernManageResDTO resDTO : resDTOList) {
            RiskDiscernManageResponseDTO responseDTO = new RiskDiscernManageResponseDTO(resDTO);
            list.add(responseDTO);
        }
        return list;
    }

    /**
     * Updates one rule by id with its two parameters and content, and returns the value the remote
     * update reports. The editor recorded is the current JWT user name, not anything taken from
     * the request.
     */
    @Override
    public Long updateRiskDiscernManage(UpdateRiskDiscernManageRequestDTO dto) {
        UpdateRiskDiscernManageReqDTO reqDTO = new UpdateRiskDiscernManageReqDTO();
        reqDTO.setId(dto.getId());
        reqDTO.setParam1(dto.getParam1());
        reqDTO.setParam2(dto.getParam2());
        reqDTO.setContent(dto.getContent());
        reqDTO.setUpdateUser(JWTContextUtil.getCurrentUserName());
        DubboResult<Long> dubboResult = riskServiceApiFeign.updateRiskDiscernManage(reqDTO);
        AssertUtils.assertTrue(dubboResult != null && dubboResult.isSuccess(), APIResultCodeEnums.RESULT_EMPTY, dubboResult.getMessage());
        return dubboResult.getData();
    }

    /**
     * Searches risk-tagged appeals by keyword, status, risk type and area code, plus two time
     * windows (registration and tag refresh); all filters are forwarded unchanged.
     */
    @Override
    public PageInfo<AppealRiskResponseDTO> getAppealRiskList(AppealRiskRequestDTO dto) {
        AppealRiskReqDTO reqDTO = new AppealRiskReqDTO();
        reqDTO.setKeyWord(dto.getKeyWord());
        reqDTO.setAppealStatus(dto.getAppealStatus());
        reqDTO.setRiskType(dto.getRiskType());
        reqDTO.setRegisterStartTime(dto.getRegisterStartTime());
        reqDTO.setRegisterEndTime(dto.getRegisterEndTime());
        reqDTO.setTagRefreshStartTime(dto.getTagRefreshStartTime());
        reqDTO.setTagRefreshEndTime(dto.getTagRefreshEndTime());
        reqDTO.setAreaCode(dto.getAreaCode());
        reqDTO.setPageIndex(dto.getPageIndex());
        reqDTO.setPageSize(dto.getPageSize());
        DubboResult<PageInfo<AppealRiskResDTO>> dubboResult = riskServiceApiFeign.getAppealRiskList(reqDTO);
        AssertUtils.assertTrue(dubboResult != null && dubboResult.isSuccess(), APIResultCodeEnums.RESULT_EMPTY, dubboResult.getMessage());
        PageInfo<AppealRiskResDTO> dubboPageInfo = dubboResult.getData();
        List<AppealRiskResDTO> dubboPageInfoList = dubboPageInfo.getList();
        List<AppealRiskResponseDTO> list = Lists.newArrayList();
        if (!CollectionUtils.isEmpty(dubboPageInfoList)) {
            for (AppealRiskResDTO resDTO : dubboPageInfoList) {
                AppealRiskResponseDTO responseDTO = new AppealRiskResponseDTO(resDTO);
                // The source label comes from AppealCreatorTypeEnum using the appeal's source
                // code, so each row's code must resolve to an entry of that enum.
                responseDTO.setAppealResourceName(AppealCreatorTypeEnum.valueOf(resDTO.getAppealResource()).getDesc());
                list.add(responseDTO);
            }
        }
        // As in the notice lists, paging echoes the request: the total comes from the remote page
        // and the index and size from dto, so an empty page still reports the remote total.
        return new PageInfo(list, dubboPageInfo.getTotalRows(), dto.getPageIndex(), dto.getPageSize());
    }
}
