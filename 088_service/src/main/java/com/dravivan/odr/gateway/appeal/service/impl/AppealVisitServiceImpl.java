/*
 * Gateway service for appeal follow-up visits: it saves a visit, lists the visit records of one
 * appeal, and builds a paged visit overview. Each method maps gateway DTOs onto the appeal
 * service's RPC DTOs, calls AppealVisitServiceApi, and uses AssertUtils to reject a missing or
 * unsuccessful result before reading its data. The paged query first widens the date range and,
 * when no area code is given, derives one from the caller's organisation via
 * OrganizationServiceApi. Each returned row then needs a further MediationInfoApi call to build
 * its title.
 */
package com.dravivan.odr.gateway.appeal.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.Java8DateUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.appeal.api.dto.requestdto.AppealVisitReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.CommonAppealIdReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.SaveAppealVisitReqDTO;
import com.dravivan.odr.appeal.api.dto.response.AppealVisitRecordResDTO;
import com.dravivan.odr.appeal.api.dto.responsedto.AppealVisitResDTO;
import com.dravivan.odr.appeal.api.enums.AppealCreatorTypeEnum;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.AppealVisitRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.SaveAppealVisitRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.AppealVisitRecordResponseDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.AppealVisitResponseDTO;
import com.dravivan.odr.gateway.appeal.service.AppealVisitService;
import com.dravivan.odr.appeal.api.AppealVisitServiceApi;
import com.dravivan.odr.referee.api.MediationInfoApi;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.dravivan.odr.gateway.appeal.service.utils.AppealDisputeUtil;
import com.dravivan.odr.gateway.appeal.service.utils.AppealUtil;
import com.dravivan.odr.referee.dto.responsedto.MediationCasePersResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 回访情况
 *
 */
@Service
public class AppealVisitServiceImpl implements AppealVisitService {

    private static final Logger log = LoggerFactory.getLogger(AppealVisitServiceImpl.class);

    /**
     * Client for the three visit calls: save, record list and paged list.
     */
    @Resource
    private AppealVisitServiceApi appealVisitServiceApiFeign;

    @Resource
    private OrganizationServiceApi organizationServiceApi;

    /**
     * Used only by the paged list, once per returned row, to fetch the case parties from which the
     * title is built.
     */
    @Resource
    private MediationInfoApi mediationInfoApiFeign;

    /**
     * 保存一条回访记录
     *
     * @param dto
     * @return
     */
    @Override
    public Long saveAppealVisit(SaveAppealVisitRequestDTO dto) {
        // Fields are copied one by one, so a new field on either DTO must be added here
        // explicitly.
        SaveAppealVisitReqDTO reqDTO = new SaveAppealVisitReqDTO();
        reqDTO.setAppealId(dto.getAppealId());
        reqDTO.setDeptId(dto.getDeptId());
        reqDTO.setDeptName(dto.getDeptName());
        reqDTO.setUserId(dto.getUserId());
        reqDTO.setUserName(dto.getUserName());
        reqDTO.setSatisfiedLevel(dto.getSatisfiedLevel());
        // The visit time is not copied as is but passed through Java8DateUtils.getDate to build
        // the value the remote DTO takes.
        reqDTO.setVisitTime(Java8DateUtils.getDate(dto.getVisitTime()));
        reqDTO.setVisitContent(dto.getVisitContent());
        // 远程请求服务
        DubboResult<Long> dubboResult = appealVisitServiceApiFeign.saveAppealVisit(reqDTO);
        // 断言
        AssertUtils.assertTrue(dubboResult != null && dubboResult.isSuccess(), APIResultCodeEnums.RESULT_EMPTY,
                dubboResult == null ? null : dubboResult.getMessage());
        // The assertion above has already thrown for a null or failed result, so dubboResult is
        // non-null here; the returned id can still be null if the service sent no data.
        return dubboResult.getData();
    }

    /**
     * 获取回访记录
     *
     * @param appealId
     * @return
     */
    @Override
    public List<AppealVisitRecordResponseDTO> getAppealVisitRecordList(Long appealId) {
        // Starting from an empty list means a null or empty remote list gives the caller an empty
        // list, never null.
        List<AppealVisitRecordResponseDTO> list = Lists.newArrayList();
        // 远程请求
        DubboResult<ArrayList<AppealVisitRecordResDTO>> dubboResult = appealVisitServiceApiFeign.getAppealVisitRecordList(new CommonAppealIdReqDTO(appealId));
        // A null or failed result raises RESULT_EMPTY with the remote message, or with a null
        // message when there was no result at all.
        AssertUtils.assertTrue(dubboResult != null && dubboResult.isSuccess(), APIResultCodeEnums.RESULT_EMPTY,
                dubboResult == null ? null : dubboResult.getMessage());
        ArrayList<AppealVisitRecordResDTO> appealVisitRecordList = dubboResult.getData();
        if (!CollectionUtils.isEmpty(appealVisitRecordList)) {
            // 将结果转化为目标结果
            appealVisitRecordList.forEach(e -> {
                AppealVisitRecordResponseDTO responseDTO = new AppealVisitRecordResponseDTO(e);
                list.add(responseDTO);
            });
        }
        return list;
    }

    /**
     * 回访情况 分页数据
     *
     * @param dto
     * @return
     */
    @Override
    public PageInfo<AppealVisitResponseDTO> getAppealVisitList(AppealVisitRequestDTO dto) {
        // 格式化
        if (StringUtils.isNotBlank(dto.getStartDate())) {
            // Date-only bounds are widened to cover whole days: a start of D becomes D 00:00:00
            // and an end of D becomes D 23:59:59, so records on the end day itself are included.
            // The caller's DTO is changed in place.
            dto.setStartDate(dto.getStartDate() + " 00:00:00");
        }
        if (StringUtils.isNotBlank(dto.getEndDate())) {
            dto.setEndDate(dto.getEndDate() + " 23:59:59");
        }
        // areaCode 地区
        if (StringUtils.isEmpty(dto.getAreaCode())) {
            // With no area code given, the organisation identified by orgId is fetched and its
            // area code is used instead; an unsuccessful call or a missing organisation raises
            // UNEXCEPTED.
            DubboResult<OrganizationResDTO> result = organizationServiceApi.getOrganizationDetail(dto.getOrgId());
            AssertUtils.assertTrue(result.isSuccess() && result.getData() != null, APIResultCodeEnums.UNEXCEPTED, result.getMessage());
            String orgAreaCode = AppealUtil.getOrgAreaCode(result.getData());
            // Trailing zeros are stripped: 330100 becomes 3301 and 330000 becomes 33, while a code
            // with no trailing zeros is kept whole.
            String orgAreaCodeLike = orgAreaCode.replaceAll("(0)+$", "");
            dto.setAreaCode(orgAreaCodeLike);
        }
        // 组装入参
        AppealVisitReqDTO reqDTO = new AppealVisitReqDTO();
        // The request's startDate and endDate, already widened above, are sent as startTime and
        // endTime.
        reqDTO.setPageIndex(dto.getPageIndex());
        reqDTO.setPageSize(dto.getPageSize());
        reqDTO.setKeyWord(dto.getKeyWord());
        reqDTO.setVisitFlag(dto.getVisitFlag());
        reqDTO.setAppealType(dto.getAppealType());
        reqDTO.setStartTime(dto.getStartDate());
        reqDTO.setEndTime(dto.getEndDate());
        reqDTO.setAppealResource(dto.getAppealResource());
        reqDTO.setAreaCode(dto.getAreaCode());
        reqDTO.setAppealStatus(dto.getAppealStatus());

        // 远程请求
        DubboResult<PageInfo<AppealVisitResDTO>> dubboResult = appealVisitServiceApiFeign.getAppealVisitList(reqDTO);
        AssertUtils.assertTrue(dubboResult != null && dubboResult.isSuccess(), APIResultCodeEnums.RESULT_EMPTY,
                dubboResult == null ? null : dubboResult.getMessage());
        PageInfo<AppealVisitResDTO> pageInfo = dubboResult.getData();
        List<AppealVisitResDTO> resDTOList = pageInfo.getList();
        List<AppealVisitResponseDTO> list = Lists.newArrayList();
        // Rows are converted one at a time; an empty page produces an empty list that still
        // reports the remote total.
        if (!CollectionUtils.isEmpty(resDTOList)) {
            for (AppealVisitResDTO resDTO : resDTOList) {
                AppealVisitResponseDTO responseDTO = new AppealVisitResponseDTO(resDTO);
                // 资源类型
                responseDTO.setAppealResourceName((AppealCreatorTypeEnum.valueOf(resDTO.getAppealResource())).getDesc());
                // Each row makes its own MediationInfoApi call with a one-element id list, so a
                // page of n rows costs n extra remote calls.
                ArrayList<Long> ids = Lists.newArrayList();
                ids.add(resDTO.getCaseId());
                // 远程调用发起方信息
                DubboResult<ArrayList<MediationCasePersResDTO>> dubboRes = mediationInfoApiFeign.getMediationCasePers(ids);
                log.info("AppealHeaderServiceImpl.getMediationCasePers lawCaseIds {} @dubboRes {}", ids, dubboRes);
                // A failed party lookup for any row fails the whole request.
                AssertUtils.assertTrue(dubboRes.isSuccess(), APIResultCodeEnums.RESULT_EMPTY, "查询诉求列表用户信息失败");
                ArrayList<MediationCasePersResDTO> casePers = dubboRes.getData();
                // 获取标题
                String appealTitle = AppealDisputeUtil.getAppealTitle(
                        casePers.get(0),
                        resDTO.getAppealType(),
                        resDTO.getAppealDesc(),
                        resDTO.getAppealProperty(),
                        resDTO.getDisputeTypeName()
                        );
                responseDTO.setTitle(appealTitle);
                list.add(responseDTO);
            }
        }
        // 分页数据
        return new PageInfo<>(list, pageInfo.getTotalRows(), dto.getPageIndex(), dto.getPageSize());
    }
}
