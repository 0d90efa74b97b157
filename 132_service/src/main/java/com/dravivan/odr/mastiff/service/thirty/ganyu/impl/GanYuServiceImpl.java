/*
 * Builds a paged case list. pullCaseInfo maps the incoming filter onto a MediationListReqDTO with
 * a fixed role type and area code. setExcludeOrgIds then adds the internal test organisations to
 * exclude, and the request goes to MediationInfoApi. Each returned row is paired with its meeting
 * list from CaseMeetingService, so a page of N cases costs N further queries. The result keeps the
 * remote total row count but echoes the caller's page index and size.
 */
package com.dravivan.odr.mastiff.service.thirty.ganyu.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseIdRequestDTO;
import com.dravivan.odr.mastiff.service.client.CaseMeetingService;
import com.dravivan.odr.mastiff.service.thirty.ganyu.GanYuService;
import com.dravivan.odr.referee.api.MediationInfoApi;
import com.dravivan.odr.referee.dto.requestdto.MediationListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ganyu.MediationReqGanYuDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingListResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationListResDTO;
import com.dravivan.odr.referee.dto.responsedto.ganyu.MediationResponseGanYuDTO;
import com.dravivan.odr.referee.enums.CaseProgressEnum;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * <p>描述：感于实现类</p >
 *
 */
@Service
public class GanYuServiceImpl implements GanYuService {

    @Resource
    private MediationInfoApi mediationInfoApi;

    @Resource
    private UserServiceApi userServiceApi;

    @Resource
    private CaseMeetingService caseMeetingService;

    /**
     * The same url value is handed to every MediationResponseGanYuDTO that pullCaseInfo builds.
     */
    private String url = "";

    @Override
    public PageInfo<MediationResponseGanYuDTO> pullCaseInfo(MediationReqGanYuDTO mediationRequestDTO) {
        MediationListReqDTO reqDTO = new MediationListReqDTO();
        // setExcludeOrgIds checks the test user list only when this string equals
        // RoleTypeEnum.AREA_MANAGE.name().
        reqDTO.setRoleType("AREA_MANAGE");
        reqDTO.setPageIndex(mediationRequestDTO.getPageIndex());
        reqDTO.setPageSize(mediationRequestDTO.getPageSize());
        // The area code is fixed here rather than taken from the request.
        reqDTO.setAreaCode("320707000000");
        //不传案件类型，查全部
        if (mediationRequestDTO.getDisputeType() != null) {
            reqDTO.setDisputeTypeCode(mediationRequestDTO.getDisputeType());
        }
        if (CollectionUtils.isEmpty(mediationRequestDTO.getCaseProgresses())) {
            //不传案件进度，默认为除转交外的全部进度
            List<CaseProgressEnum> caseProgresses = new ArrayList<>();
            // Values are compared by name. For example, enum values A, TRANSFER and B would yield
            // [A, B].
            for (CaseProgressEnum caseProgressEnum : CaseProgressEnum.values()) {
                if (!(CaseProgressEnum.TRANSFER.name()).equals(caseProgressEnum.name())) {
                    caseProgresses.add(caseProgressEnum);
                }
            }
            reqDTO.setCaseProgress(caseProgresses);
        } else {
            reqDTO.setCaseProgress(mediationRequestDTO.getCaseProgresses());
        }
        //关键字搜索
        reqDTO.setKeyWord(mediationRequestDTO.getKeyWord() == null ? null : java.util.Collections.singletonList(mediationRequestDTO.getKeyWord()));
        //不传案件来源，默认为全部
        if (mediationRequestDTO.getMediationType() != null) {
            reqDTO.setMediationType(mediationRequestDTO.getMediationType().name());
        }
        reqDTO.setStartTime(mediationRequestDTO.getStartRegisterTime());
        reqDTO.setEndTime(mediationRequestDTO.getEndRegisterTime());
        //设置要排除的机构id（测试机构）
        reqDTO = this.setExcludeOrgIds(reqDTO, "");
        //调用案件列表接口
        DubboResult<PageInfo<MediationListResDTO>> result = mediationInfoApi.listMediationInfo(reqDTO);
        // A failed call asserts with UNEXCEPTED and the remote message. A successful call with
        // null data asserts separately with RESULT_EMPTY.
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, result.getMessage());
        AssertUtils.assertTrue(result.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());
        PageInfo<MediationListResDTO> pageInfo = result.getData();
        List<MediationListResDTO> mediationListResDTOs = pageInfo.getList();
        List<MediationResponseGanYuDTO> resDTOs = new ArrayList<>();
        if (CollectionUtils.isEmpty(mediationListResDTOs)) {
            // A null or empty list gives an empty page with total 0 and makes no meeting queries.
            return new PageInfo<>(resDTOs, 0, mediationRequestDTO.getPageIndex(), mediationRequestDTO.getPageSize());
        }
        //循环案件列表数据,调用转换方法
        for (MediationListResDTO mediationListResDTO : mediationListResDTOs) {
            CaseIdRequestDTO caseIdRequestDTO = new CaseIdRequestDTO();
            caseIdRequestDTO.setCaseId(mediationListResDTO.getCaseId());
            List<CaseMeetingListResDTO> list = caseMeetingService.queryCaseMeetingListGanYu(caseIdRequestDTO);
            MediationResponseGanYuDTO resDTO = new MediationResponseGanYuDTO(mediationListResDTO, list, url);
            resDTOs.add(resDTO);
        }
        // The total comes from the remote page rather than resDTOs.size(), so the caller sees the
        // full match count.
        return new PageInfo<>(resDTOs, pageInfo.getTotalRows(), mediationRequestDTO.getPageIndex(), mediationRequestDTO.getPageSize());
    }


    /**
     * Returns the same reqDTO it was given. When userId is found in the test user list, nothing is
     * excluded. Otherwise the test organisation ids are parsed and set as the exclusion list if
     * there is at least one.
     */
    private MediationListReqDTO setExcludeOrgIds(MediationListReqDTO reqDTO, String userId) {
        boolean isTestUser = false;
        if (RoleTypeEnum.AREA_MANAGE.name().equals(reqDTO.getRoleType())) {
            DubboResult<String> testUserIdResult = userServiceApi.getInternalTestUserId();
            if (testUserIdResult.isSuccess() && StringUtils.isNotBlank(testUserIdResult.getData())) {
                // Matching is an exact string comparison. For example, data "7,9" splits into
                // ["7","9"], so an entry with surrounding spaces would not match.
                List<String> userIds = Arrays.asList(testUserIdResult.getData().split(","));
                isTestUser = userIds.contains(userId);
            }
        }

        // 非内测用户，需要将测试机构的申请排除掉
        if (!isTestUser) {
            List<Long> excludeOrgIds = new ArrayList<>();
            // A failed call or blank data leaves excludeOrgIds empty, and no exclusion is set.
            DubboResult<String> testOrgIdResult = userServiceApi.getInternalTestOrgId();
            if (testOrgIdResult.isSuccess() && StringUtils.isNotBlank(testOrgIdResult.getData())) {
                List<String> orgIds = Arrays.asList(testOrgIdResult.getData().split(","));
                for (String orgId : orgIds) {
                    // Each entry is parsed with Long.valueOf. For example, "12,34" gives [12, 34],
                    // and a non-numeric entry throws NumberFormatException.
                    excludeOrgIds.add(Long.valueOf(orgId));
                }
            }

            if (!CollectionUtils.isEmpty(excludeOrgIds)) {
                reqDTO.setExcludeOrgIds(excludeOrgIds);
            }
        }

        return reqDTO;
    }

}
