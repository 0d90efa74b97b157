package com.dravivan.odr.usergateway.service.impl;

import com.alibaba.excel.EasyExcel;
import com.alibaba.excel.ExcelWriter;
import com.alibaba.excel.write.metadata.WriteSheet;
import com.dravivan.basic.chat.api.ChatRoomApi;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.enums.PlatformEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.page.PageQuery;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.arbitration.api.SuitInfoApi;
import com.dravivan.odr.arbitration.dto.requestdto.SuitListReqDTO;
import com.dravivan.odr.arbitration.dto.responsedto.SuitListResDTO;
import com.dravivan.odr.arbitration.enums.SuitTypeEnums;
import com.dravivan.odr.consultancy.api.DisputesApi;
import com.dravivan.odr.consultancy.dto.requestdto.DisputeReqPageListDTO;
import com.dravivan.odr.consultancy.dto.response.DisputesResDTO;
import com.dravivan.odr.referee.api.CaseApi;
import com.dravivan.odr.referee.api.DictServiceApi;
import com.dravivan.odr.referee.api.LawCaseDossierApi;
import com.dravivan.odr.referee.api.MediationAdditionalInfoApi;
import com.dravivan.odr.referee.api.MediationExtendApi;
import com.dravivan.odr.referee.api.MediationInfoApi;
import com.dravivan.odr.referee.api.haoda.JudicialConfirmHistoryApi;
import com.dravivan.odr.referee.dto.requestdto.DossierListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationStatusCountReqDTO;
import com.dravivan.odr.referee.dto.responsedto.DossierAttchmentListResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationListResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationStatusCountResDTO;
import com.dravivan.odr.referee.enums.CaseProgressEnum;
import com.dravivan.odr.referee.enums.UserRoleEnum;
import com.dravivan.odr.referee.helper.WithdrawOperationHelper;
import com.dravivan.odr.user.api.AreaServiceApi;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.dravivan.odr.user.api.UserEvaluateServiceApi;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.dto.AreasInfoDTO;
import com.dravivan.odr.user.api.dto.UserEvaluateDTO;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.CaseIsEvaluateReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserEvaluateListReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.AreasResDTO;
import com.dravivan.odr.user.api.dto.responsedto.CaseIsEvaluateResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.ServicePersonListResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserEvaluateResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserRoleInfoListResDTO;
import com.dravivan.odr.usergateway.common.constants.UserGatewayMessages;
import com.dravivan.odr.usergateway.common.enums.UserEvaluateCaseTypeEnum;
import com.dravivan.odr.usergateway.common.utils.UserGateWayMsgUtils;
import com.dravivan.odr.usergateway.domain.dto.requestdto.DisputeRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.LawCaseDossierRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.MediationCountByCaseProgressRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.MediationRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.MeditorDetailRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.DisputeResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.LawCaseDossierResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.MediationCountByCaseProgressResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.MediationResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.MediatorListResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.MyEventsNumberResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.PersonalRedSpotResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.SuitInfoResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.UserEvaluateResponseDTO;
import com.dravivan.odr.usergateway.service.PersonalCenterService;
import com.dravivan.odr.usergateway.service.enums.RedisKeyEnums;
import com.dravivan.odr.usergateway.service.util.PersonalMediationCaseUtil;
import com.github.houbb.opencc4j.util.ZhConverterUtil;
import com.google.common.base.Joiner;

import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 个人中心接口实现
 *
 */
@Service
public class PersonalCenterServiceImpl implements PersonalCenterService {

    private static final Logger log = LoggerFactory.getLogger(PersonalCenterServiceImpl.class);
    @Resource
    private MediationInfoApi mediationInfoApi;

    @Resource
    private UserServiceApi userServiceApi;

    @Resource
    private DisputesApi disputesApi;

    @Resource
    private LawCaseDossierApi lawCaseDossierApi;

    @Resource
    private OrganizationServiceApi organizationServiceApi;

    @Resource
    private RedisService redisService;

    @Resource
    private SuitInfoApi suitInfoApi;

    @Resource
    private UserEvaluateServiceApi userEvaluateServiceApi;

    @Resource
    private ChatRoomApi chatRoomApi;

    @Resource
    private MediationExtendApi mediationExtendApi;

    @Resource
    private MediationAdditionalInfoApi mediationAdditionalInfoApi;

    @Resource
    private PersonalMediationCaseUtil personalMediationCaseUtil;

    @Resource
    private CaseApi caseApi;

    @Resource
    private JudicialConfirmHistoryApi judicialConfirmHistoryApi;

    @Resource
    private DictServiceApi dictServiceApi;

    @Resource
    private AreaServiceApi areaServiceApi;

    @Override
    public PageInfo<DisputeResponseDTO> getConsultationListPage(DisputeRequestDTO disputeRequestDTO) {
        // The JWT user id must be numeric, because parseLong throws otherwise.
        Long userId = Long.parseLong(JWTContextUtil.getCurrentUserId());
        String personType = JWTContextUtil.getPersonType();
        DisputeReqPageListDTO reqDTO = new DisputeReqPageListDTO();
        reqDTO.setPageIndex(disputeRequestDTO.getPageIndex());
        reqDTO.setPageSize(disputeRequestDTO.getPageSize());
        reqDTO.setDisputeNo(disputeRequestDTO.getDisputeNo());

        if (disputeRequestDTO.getDisputeStatus() != null) {
            reqDTO.setDisputeQueryStatus(disputeRequestDTO.getDisputeStatus());
        }

        reqDTO.setUserId(userId.toString());
        // The origin is always sent as PANDA_API, whatever the caller asked for.
        reqDTO.setOrigin(PlatformEnums.PANDA_API.name());
        // Staff must hold one of the roles getRoleType recognises, or the request is denied.
        // Non-staff users send no role type, so the dispute service filters by user id and user
        // type only.
        if (PersonTypeEnum.STAFF.name().equals(personType)) {
            UserRoleEnum roleType = getRoleType();

            AssertUtils.assertNotNull(roleType, APIResultCodeEnums.ACCESS_DENIED, APIResultCodeEnums.ACCESS_DENIED.desc());
            reqDTO.setRoleType(roleType.name());
        }

        reqDTO.setUserName(disputeRequestDTO.getUserName());
        reqDTO.setUserType(personType);
        reqDTO.setCounselorName(disputeRequestDTO.getCounselorName());
        reqDTO.setStartDate(disputeRequestDTO.getStartDate());
        reqDTO.setEndDate(disputeRequestDTO.getEndDate());

        DubboResult<PageInfo<DisputesResDTO>> result = disputesApi.queryDisputeList(reqDTO);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());
        AssertUtils.assertTrue(result.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());

        PageInfo<DisputesResDTO> pageInfo = result.getData();
        List<DisputesResDTO> disputesResDTOs = pageInfo.getList();
        List<DisputeResponseDTO> resDTOs = new ArrayList<>();

        if (CollectionUtils.isEmpty(disputesResDTOs)) {
            // An empty page reports a total of 0, whatever total the remote page carried.
            return new PageInfo<>(resDTOs, 0, disputeRequestDTO.getPageIndex(), disputeRequestDTO.getPageSize());
        }

        String locale = LocaleContextHolder.getLocale().toString();
        // Locale.toString() gives language and country joined by an underscore, so only exactly
        // en_US, in any case, takes the English path. Plain "en" does not.
        if ("en_US".equalsIgnoreCase(locale)) {
            List<String> codeList = new ArrayList<>();
            for (DisputesResDTO dto : disputesResDTOs) {
                codeList.add(dto.getProvinceCode());
                codeList.add(dto.getCityCode());
                codeList.add(dto.getAreaCode());
                codeList.add(dto.getStreetCode());
            }
            // Every dispute adds four codes, some of which may be null or repeated. They go out in
            // one batch lookup instead of one call per row.
            List<AreasInfoDTO> areaList = areaServiceApi.searchAreaEngNameByCode(codeList).getData().getData();
            for (DisputesResDTO disputesResDTO : disputesResDTOs) {

                // Each area entry is compared against all four codes of the dispute. A blank code
                // never matches, so its Chinese name from the dispute service stays in place.
                for (AreasInfoDTO areasInfoDTO : areaList) {
                    if (StringUtils.isNotBlank(disputesResDTO.getProvinceCode()) &&
                            disputesResDTO.getProvinceCode().equals(areasInfoDTO.getCode())) {
                        disputesResDTO.setProvinceName(areasInfoDTO.getName());
                    }

                    if (StringUtils.isNotBlank(disputesResDTO.getCityCode()) &&
                            disputesResDTO.getCityCode().equals(areasInfoDTO.getCode())) {
                        disputesResDTO.setCityName(areasInfoDTO.getName());
                    }

                    if (StringUtils.isNotBlank(disputesResDTO.getAreaCode()) &&
                            disputesResDTO.getAreaCode().equals(areasInfoDTO.getCode())) {
                        disputesResDTO.setAreaName(areasInfoDTO.getName());
                    }

                    if (StringUtils.isNotBlank(disputesResDTO.getStreetCode()) &&
                            disputesResDTO.getStreetCode().equals(areasInfoDTO.getCode())) {
                        disputesResDTO.setStreetName(areasInfoDTO.getName());
                    }


                }
                // Builds the display address by joining province, city, area, street and detail
                // with no separator. Null parts are dropped, so province "P", city null, area "A"
                // and detail "D" give "PAD".
                disputesResDTO.setFullAreasName(Joiner.on("").skipNulls().join(Arrays.asList(disputesResDTO.getProvinceName(), disputesResDTO.getCityName(), disputesResDTO.getAreaName(), disputesResDTO.getStreetName(), disputesResDTO.getDetailedAddress())));

            }
        }
        for (DisputesResDTO disputesResDTO : disputesResDTOs) {
            DisputeResponseDTO disputeResponseDTO = new DisputeResponseDTO(disputesResDTO);

            //咨询评价标记
            this.dealEvaluationFlag(disputeResponseDTO);

            resDTOs.add(disputeResponseDTO);
        }
        // Only ordinary users have the consultation red spot cleared. Staff listing the same data
        // leaves it untouched.
        if (PersonTypeEnum.COMMON.name().equals(personType)) {
            // 更新个人中心的红点
            this.updatePersonRedRemind(userId, "disputes");
        }

        if ("en_US".equalsIgnoreCase(locale)) {
            List<Long> counselorIds = new ArrayList<>();
            // Every counselorId must be a numeric string here, because Long.valueOf throws on null
            // or non-digits.
            resDTOs.forEach(resDTO -> counselorIds.add(Long.valueOf(resDTO.getCounselorId())));

            List<UserInfoDTO> userInfos = userServiceApi.selectByIdsEn(counselorIds);

            resDTOs.forEach(resDTO -> {
                // One dictionary call per row to replace the dispute type with its English name.
                resDTO.setDisputeType(dictServiceApi.getCaseTypeEngName(resDTO.getDisputeTypeCode()));
                userInfos.forEach(userInfo -> {
                    // Matches by the string form of the user id, because counselorId is held as a
                    // String.
                    if (resDTO.getCounselorId().equals(String.valueOf(userInfo.getUserId()))) {
                        resDTO.setCounselorName(userInfo.getUserName());
                    }
                });
            });
        } else if ("zh_TW".equalsIgnoreCase(locale)) {
            // Runs after the DTOs are built, so the converted fields are the ones returned. Only
            // counselor name, dispute type and areas are converted.
            for (DisputeResponseDTO disputeResponseDTO : resDTOs) {
                disputeResponseDTO.setCounselorName(ZhConverterUtil.convertToTraditional(disputeResponseDTO.getCounselorName()));
                disputeResponseDTO.setDisputeType(ZhConverterUtil.convertToTraditional(disputeResponseDTO.getDisputeType()));
                disputeResponseDTO.setAreas(ZhConverterUtil.convertToTraditional(disputeResponseDTO.getAreas()));
            }
        }

        return new PageInfo<>(resDTOs, pageInfo.getTotalRows(), disputeRequestDTO.getPageIndex(), disputeRequestDTO.getPageSize());
    }

    /**
     * Sets isEvaluate for one consultation, using one remote call per row. disputeNo must parse as
     * a Long. When several evaluations exist, the evaluator of the first one returned is recorded.
     */
    private void dealEvaluationFlag(DisputeResponseDTO disputeResponseDTO) {
        UserEvaluateListReqDTO userEvaluateListReqDTO = new UserEvaluateListReqDTO();
        userEvaluateListReqDTO.setRoleType(RoleTypeEnum.CONSELOR.toString());
        userEvaluateListReqDTO.setCaseId(Long.valueOf(disputeResponseDTO.getDisputeNo()));
        userEvaluateListReqDTO.setCaseType(UserEvaluateCaseTypeEnum.CONSULT.toString());
        DubboResult<UserEvaluateResDTO> dubboResult = userEvaluateServiceApi.getUserEvaluateByCheckList(userEvaluateListReqDTO, new ArrayList<>());
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());
        List<UserEvaluateResponseDTO> userEvaluateResponseDTOs = new ArrayList<>();
        // getData() is read without a null check once the call reports success.
        for (UserEvaluateDTO userEvaluateDTO : dubboResult.getData().getUserEvaluateDTOs()) {
            UserEvaluateResponseDTO userEvaluateResponseDTO = new UserEvaluateResponseDTO(userEvaluateDTO);
            userEvaluateResponseDTOs.add(userEvaluateResponseDTO);
        }
        if (CollectionUtils.isEmpty(userEvaluateResponseDTOs)) {
            disputeResponseDTO.setIsEvaluate(false);
        } else {
            disputeResponseDTO.setIsEvaluate(true);
            disputeResponseDTO.setEvaluateUserId(userEvaluateResponseDTOs.get(0).getEvaluateUserId());
        }
    }


    @Override
    public void exportConsultExcel(DisputeRequestDTO requestDTO, OutputStream outputStream) {
        ExcelWriter excelWriter = null;
        try {
            // Export reuses the paged list query. Only the requested page is written, in the
            // current locale, and an ordinary user's consultation red spot is cleared as a side
            // effect.
            PageInfo<DisputeResponseDTO> dtoPageInfo = this.getConsultationListPage(requestDTO);
            List<DisputeResponseDTO> list = dtoPageInfo.getList();
            log.info("当前导出咨询条数:{}", list.size());
            // An empty page fails this assertion. The catch below logs it, so the caller gets no
            // exception and the stream receives no workbook.
            AssertUtils.assertTrue(!CollectionUtils.isEmpty(list), APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());
            excelWriter = EasyExcel.write(outputStream, DisputeResponseDTO.class).build();
            WriteSheet writeSheet = EasyExcel.writerSheet("咨询列表").build();
            excelWriter.write(list, writeSheet);
        } catch (Exception e) {
            log.error("当前导出咨询异常：{}", e);
        } finally {
            // finish() writes the workbook out to the stream. It runs only when the writer was
            // built, so a failure before build() leaves the stream untouched.
            if (excelWriter != null) {
                excelWriter.finish();
            }
        }

    }

    /**
     * Priority order for staff roles: the first match wins. A user holding both SUPER_ADMIN and
     * CONSELOR is treated as SUPER_ADMIN. Returns null when none of the four is present.
     */
    private UserRoleEnum getRoleType() {

        List<String> roleList = JWTContextUtil.getRoles();

        // 超级管理员
        if (roleList.contains(UserRoleEnum.SUPER_ADMIN.name())) {
            return UserRoleEnum.SUPER_ADMIN;
        }

        // 地域管理员
        if (roleList.contains(UserRoleEnum.AREA_MANAGE.name())) {
            return UserRoleEnum.AREA_MANAGE;
        }

        // 机构管理员
        if (roleList.contains(UserRoleEnum.ORG_MANAGE.name())) {
            return UserRoleEnum.ORG_MANAGE;
        }

        // 心理咨询师
        if (roleList.contains(UserRoleEnum.CONSELOR.name())) {
            return UserRoleEnum.CONSELOR;
        }
        return null;
    }

    /**
     * 将案件列表转换为返回DTO，并设置是否允许撤回
     */
    private void setData(List<MediationListResDTO> mediationListResDTOs, Long userId, List<MediationResponseDTO> resDTOs) {
        // 查询当前用户，用于判断是否还可以撤回
        DubboResult<UserInfoDTO> userInfoDTODubboResult = userServiceApi.selectById(userId);
        // The current user is loaded once for the whole list. Its person type feeds every row's
        // withdrawal decision.
        UserInfoDTO userInfo = userInfoDTODubboResult.getData();
        for (MediationListResDTO mediationListResDTO : mediationListResDTOs) {
            MediationResponseDTO resDTO = new MediationResponseDTO(mediationListResDTO);
            // The progress label is looked up by message key, e.g. code X resolves key
            // "referee.CaseProgressEnum.X".
            String proName = UserGateWayMsgUtils.get("referee.CaseProgressEnum." + resDTO.getCurrentProgressCode());
            resDTO.setCurrentProgress(proName);
            String lawCaseStatus = mediationListResDTO.getLawCaseStatus();
            boolean isCaseBelongToMediator = userId.equals(resDTO.getMediatorId());
            // The helper decides withdrawal from person type, case status and whether the case
            // belongs to this mediator. The respondent check below must come after it, since it
            // may only turn the flag off.
            resDTO.setIsAllowWithdrawal(WithdrawOperationHelper.setIsAllowWithdrawal(userInfo.getPersonType(), lawCaseStatus, isCaseBelongToMediator));
            // 当前用户是被申请人时，不允许撤回
            List<Long> respondentIds = resDTO.getRespondentIds();
            if (!CollectionUtils.isEmpty(respondentIds)) {
                // A user listed as a respondent can never withdraw, even when the helper allowed
                // it.
                boolean isApplicantCaseId = respondentIds.stream().anyMatch(item -> item.equals(userId));
                if (isApplicantCaseId) {
                    resDTO.setIsAllowWithdrawal(false);
                }
            }

            resDTOs.add(resDTO);
        }


    }

    /**
     * 获取案件列表（导出用）
     *
     * @param mediationRequestDTO 筛选条件DTO
     * @return ArrayList<MediationListResDTO>
     */
    @Override
    public ArrayList<MediationListResDTO> getMediationListPage2(MediationRequestDTO mediationRequestDTO, Long userId) {
        // Export, count and paged list all go through the same request wrapper, so their filters
        // match.
        MediationListReqDTO reqDTO = personalMediationCaseUtil.wrapMediationListReq(mediationRequestDTO, userId);
        DubboResult<ArrayList<MediationListResDTO>> result = mediationExtendApi.listMediationInfoExcel(reqDTO);
        return result.getData();
    }

    @Override
    public Integer getMediationCount(MediationRequestDTO mediationRequestDTO, Long userId) {
        MediationListReqDTO reqDTO = personalMediationCaseUtil.wrapMediationListReq(mediationRequestDTO, userId);
        DubboResult<Integer> result = mediationExtendApi.countMediation(reqDTO);
        return result.getData();
    }

    /**
     * end is the timestamp taken after the list call. It is used only for the timing log in
     * isEvaluate.
     */
    private void handleListData(List<MediationListResDTO> mediationList, Long currentUserId, MediationRequestDTO mediationRequestDTO, List<MediationResponseDTO> resp, long end) {
        List<Long> caseIds = new ArrayList<>();
        //转换
        this.setData(mediationList, currentUserId, resp);

        // Only the COMMON role gets the evaluation lookup and has the case red spot cleared.
        // checkShowButton below runs for every role.
        if (RoleTypeEnum.COMMON.equals(mediationRequestDTO.getRoleType())) {
            //查询案件是否已评价调解员
            resp.forEach(item -> caseIds.add(item.getCaseId()));
            this.isEvaluate(end, resp, caseIds);

            long reRemind = System.currentTimeMillis();
            log.info("getPetitionAgentIsEvaluate start " + reRemind);

            //更新用户的个人中心红点
            this.updatePersonRedRemind(currentUserId, "case");
            log.info("getPetitionAgentIsEvaluate end " + (System.currentTimeMillis() - reRemind));

        }
        resp.forEach(PersonalCenterServiceImplContent::checkShowButton);
    }

    @Override
    public PageInfo<MediationResponseDTO> getMediationListPage(MediationRequestDTO mediationRequestDTO) {
        Long userId = Long.parseLong(JWTContextUtil.getCurrentUserId());

        MediationListReqDTO reqDTO = personalMediationCaseUtil.wrapMediationListReq(mediationRequestDTO, userId);
        log.info("PersonalCenterServiceImpl-getMediationListPage-reqDTO：{}", reqDTO);
        long startTime = System.currentTimeMillis();
        log.info("listMediationInfo call startTime" + startTime);
        DubboResult<PageInfo<MediationListResDTO>> result = mediationInfoApi.listMediationInfo(reqDTO);
        long end1 = System.currentTimeMillis();
        log.info("listMediationInfo call endTime" + (end1 - startTime) + "ms");
        // Failure here surfaces the mediation service's own message, not a generic one.
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, result.getMessage());
        AssertUtils.assertTrue(result.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());

        PageInfo<MediationListResDTO> pageInfo = result.getData();
        List<MediationListResDTO> mediationList = pageInfo.getList();
        List<MediationResponseDTO> resDTOs = new ArrayList<>();
        //返回 初始值
        if (CollectionUtils.isEmpty(mediationList)) {
            return new PageInfo<>(resDTOs, 0, mediationRequestDTO.getPageIndex(), mediationRequestDTO.getPageSize());
        }
        this.handleListData(mediationList, userId, mediationRequestDTO, resDTOs, end1);

        resDTOs.forEach(dto -> {
            // Normalises intelligentReviewResult to 1 only when extendAction is non-empty and the
            // result is 1, and to 0 otherwise. When extendAction is non-empty the result must be
            // non-null, since == unboxes it.
            if (!StringUtils.isEmpty(dto.getExtendAction()) && dto.getIntelligentReviewResult() == 1) {
                dto.setIntelligentReviewResult(1);
            } else {
                dto.setIntelligentReviewResult(0);
            }
        });


        return new PageInfo<>(resDTOs, pageInfo.getTotalRows(), mediationRequestDTO.getPageIndex(), mediationRequestDTO.getPageSize());
    }

    /**
     * end1 is only used to log the time spent since the list call returned.
     */
    private void isEvaluate(long end1, List<MediationResponseDTO> res, List<Long> caseIds) {
        CaseIsEvaluateReqDTO caseIsEvaluateReqDTO = new CaseIsEvaluateReqDTO();
        caseIsEvaluateReqDTO.setCaseId(caseIds);
        caseIsEvaluateReqDTO.setRoleType(RoleTypeEnum.MEDIATOR.name());

        long end2 = System.currentTimeMillis();
        log.info("getCaseIsEvaluate start" + end2 + " cost time" + (end2 - end1));
        DubboResult<CaseIsEvaluateResDTO> evaluateResult = userEvaluateServiceApi.getCaseIsEvaluate(caseIsEvaluateReqDTO);
        log.info("getCaseIsEvaluate end == " + (System.currentTimeMillis() - end2));
        AssertUtils.assertTrue(evaluateResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, evaluateResult.getMessage());
        AssertUtils.assertTrue(evaluateResult.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());

        Map<Long, Boolean> caseIsEvaluates = evaluateResult.getData().getCaseIsEvaluates();

        for (MediationResponseDTO mediation : res) {
            // Cases missing from the map count as not evaluated. The null check keeps the Boolean
            // from being unboxed when the entry is absent.
            mediation.setCaseIsEvaluate(caseIsEvaluates.get(mediation.getCaseId()) != null
                    && caseIsEvaluates.get(mediation.getCaseId()));
        }
    }

    @Override
    public PageInfo<SuitInfoResponseDTO> getSuitInfoListPage(PageQuery pageQuery, Long userId, SuitTypeEnums suitTypeEnums) {
        SuitListReqDTO suitListReqDTO = new SuitListReqDTO();
        suitListReqDTO.setPageIndex(pageQuery.getPageIndex());
        suitListReqDTO.setPageSize(pageQuery.getPageSize());
        suitListReqDTO.setUserId(userId);
        suitListReqDTO.setType(suitTypeEnums);
        DubboResult<PageInfo<SuitListResDTO>> result = suitInfoApi.listSuit(suitListReqDTO);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());
        AssertUtils.assertTrue(result.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());

        PageInfo<SuitListResDTO> pageInfo = result.getData();
        List<SuitListResDTO> suitListResDTOs = pageInfo.getList();
        List<SuitInfoResponseDTO> resDTOs = new ArrayList<>();
        //返回 初始值
        if (CollectionUtils.isEmpty(suitListResDTOs)) {
            return new PageInfo<>(resDTOs, 0, pageQuery.getPageIndex(), pageQuery.getPageSize());
        }
        for (SuitListResDTO suitListResDTO : suitListResDTOs) {
            SuitInfoResponseDTO resDTO = new SuitInfoResponseDTO(suitListResDTO);

            resDTOs.add(resDTO);
        }

        return new PageInfo<>(resDTOs, pageInfo.getTotalRows(), pageQuery.getPageIndex(), pageQuery.getPageSize());
    }


    @Override
    public PageInfo<LawCaseDossierResponseDTO> getLawCaseDossierListPage(LawCaseDossierRequestDTO lawCaseDossierRequestDTO, Long userId) {
        // Dossiers are always scoped to the organisation this user manages. A user who manages
        // none fails with RESULT_EMPTY before any dossier query.
        Long orgId = getOrgIdByManageUserId(userId);
        DossierListReqDTO dossierListReqDTO = new DossierListReqDTO();
        dossierListReqDTO.setOrgId(orgId);

        dossierListReqDTO.setCreateUser(lawCaseDossierRequestDTO.getCreateUser());
        dossierListReqDTO.setCaseNo(lawCaseDossierRequestDTO.getCaseNo());
        // The dispute type is sent by enum name. Null means no type filter.
        if (lawCaseDossierRequestDTO.getDisputeType() != null) {
            dossierListReqDTO.setDisputeType(lawCaseDossierRequestDTO.getDisputeType().name());
        }
        dossierListReqDTO.setCreateStartTime(lawCaseDossierRequestDTO.getStartCreateTime());
        dossierListReqDTO.setCreateEntTime(lawCaseDossierRequestDTO.getEndCreateTime());
        dossierListReqDTO.setPageIndex(lawCaseDossierRequestDTO.getPageIndex());
        dossierListReqDTO.setPageSize(lawCaseDossierRequestDTO.getPageSize());
        DubboResult<PageInfo<DossierAttchmentListResDTO>> result = lawCaseDossierApi.getDossierList(dossierListReqDTO);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, UserGatewayMessages.getFailedToCallMediationServiceToQueryFileList());
        AssertUtils.assertTrue(result.getData() != null, APIResultCodeEnums.RESULT_EMPTY, UserGatewayMessages.getCallMediationServiceQueryFileListIsEmpty());

        PageInfo<DossierAttchmentListResDTO> pageInfo = result.getData();
        List<DossierAttchmentListResDTO> dossierAttchmentListResDTOs = pageInfo.getList();
        List<LawCaseDossierResponseDTO> resDTOs = new ArrayList<>();
        //返回 初始值
        if (CollectionUtils.isEmpty(dossierAttchmentListResDTOs)) {
            return new PageInfo<>(resDTOs, 0, lawCaseDossierRequestDTO.getPageIndex(), lawCaseDossierRequestDTO.getPageSize());
        }
        for (DossierAttchmentListResDTO dossierAttchmentListResDTO : dossierAttchmentListResDTOs) {
            LawCaseDossierResponseDTO resDTO = new LawCaseDossierResponseDTO();
            resDTO.setId(dossierAttchmentListResDTO.getId());
            resDTO.setCaseNo(dossierAttchmentListResDTO.getCaseNo());
            resDTO.setCreateUser(dossierAttchmentListResDTO.getCreateUser());
            resDTO.setDisputeType(dossierAttchmentListResDTO.getDisputeType());
            resDTO.setApplicantName(dossierAttchmentListResDTO.getApplicantNames());
            resDTO.setCreateTime(dossierAttchmentListResDTO.getCaseCreateTime());

            resDTOs.add(resDTO);
        }

        return new PageInfo<>(resDTOs, pageInfo.getTotalRows(), lawCaseDossierRequestDTO.getPageIndex(), lawCaseDossierRequestDTO.getPageSize());
    }

    @Override
    public MediationCountByCaseProgressResponseDTO getMediationCountByCaseProgress(MediationCountByCaseProgressRequestDTO requestDTO, Long userId) {
        MediationStatusCountReqDTO mediationStatusCountReqDTO = personalMediationCaseUtil.wrapMediationStatusCountReqDTO(requestDTO, userId);

        log.info("=================CountParam==================reqDTO:" + mediationStatusCountReqDTO);

        DubboResult<ArrayList<MediationStatusCountResDTO>> result = mediationInfoApi.countMediatorLawCaseStatus(mediationStatusCountReqDTO);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, UserGatewayMessages.getFailedToQueryTheQuantityOfEachProgress());
        List<MediationStatusCountResDTO> counts = result.getData();

        /* 对接口返回的数组进行重新组装 */
        Map<CaseProgressEnum, Integer> numbers = new HashMap<>();
        // A null or empty result yields an empty map, not a failure.
        if (!CollectionUtils.isEmpty(counts)) {
            for (MediationStatusCountResDTO count : counts) {
                // Each progress name must match a CaseProgressEnum constant, or Enum.valueOf
                // throws IllegalArgumentException. Repeated progresses keep the last count.
                // Progresses absent from the response are absent from the map.
                numbers.put(Enum.valueOf(CaseProgressEnum.class, count.getCaseProgress()), count.getMediationCount());
            }
        }

        return new MediationCountByCaseProgressResponseDTO(numbers);
    }

    private Long getOrgIdByManageUserId(Long userId) {
        log.info("getOrgIdByManageUserId userId = " + userId);

        DubboResult<Long> orgIdResult = organizationServiceApi.getOrgIdByOrgManageUser(userId);
        AssertUtils.assertTrue(orgIdResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, UserGatewayMessages.getGetOrganizationIdErrorByOrganizationAdministratorId());
        AssertUtils.assertTrue(orgIdResult.getData() != null, APIResultCodeEnums.RESULT_EMPTY, UserGatewayMessages.getGetOrganizationIdEmptyByUserId());
        Long orgId = orgIdResult.getData();

        return orgId;
    }

    /**
     * 将个人中心对应列表的红点置为已读
     *
     * @param userId 用户ID
     * @param subjectType 列表类型
     */
    private void updatePersonRedRemind(Long userId, String subjectType) {
        // Read-modify-write of this user's entry in the red-spot hash. With no cached entry
        // nothing is written, so no entry is ever created here.
        PersonalRedSpotResponseDTO personalRedSpotResponseDTO = (PersonalRedSpotResponseDTO) redisService.hGet(RedisKeyEnums.PERSON_RED_REMIND,
                userId.toString());
        if (personalRedSpotResponseDTO == null) {
            return;
        }

        // Accepted subject types are "suit", "case", "evaluate", "judicialConfirmation" and
        // "disputes". Any other value writes the entry back unchanged.
        switch (subjectType) {
            case "suit":
                personalRedSpotResponseDTO.setLitigationListUnread(false);
                break;
            case "case":
                personalRedSpotResponseDTO.setMediationListUnread(false);
                break;
            case "evaluate":
                personalRedSpotResponseDTO.setEvaluateListUnread(false);
                break;
            case "judicialConfirmation":
                personalRedSpotResponseDTO.setJudicialConfirmListUnread(false);
                break;
            case "disputes":
                personalRedSpotResponseDTO.setConsultationListUnread(false);
                break;
            default:
                break;
        }

        redisService.hSet(RedisKeyEnums.PERSON_RED_REMIND, userId.toString(), personalRedSpotResponseDTO);
    }

    @Override
    public MyEventsNumberResponseDTO getMyEventsNumber(Long userId) {
        MyEventsNumberResponseDTO myEventsNumberResponseDTO = new MyEventsNumberResponseDTO();

        // 根据userId查询调解案件的数量
        DubboResult mediationResult = mediationInfoApi.countUserCase(userId);
        AssertUtils.assertTrue(mediationResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, UserGatewayMessages.getQueryingMyMediationFailed());
        AssertUtils.assertTrue(mediationResult.getData() != null, APIResultCodeEnums.UNEXCEPTED, UserGatewayMessages.getQueryMyMediationNumberIsEmpty());
        // The result is an untyped DubboResult. The count is read through toString(), so any
        // numeric type works as long as it prints as an integer.
        myEventsNumberResponseDTO.setMediationNumber(Integer.valueOf(mediationResult.getData().toString()));

        // 根据userId查询咨询的数量
        DubboResult disputeResult = disputesApi.countUserDispute(userId.toString());
        AssertUtils.assertTrue(disputeResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, UserGatewayMessages.getQueryMyNumberOfConsultationsFailed());
        AssertUtils.assertTrue(disputeResult.getData() != null, APIResultCodeEnums.UNEXCEPTED, UserGatewayMessages.getQueryMyConsultationQuantityIsEmpty());
        myEventsNumberResponseDTO.setConsultationNumber(Integer.valueOf(disputeResult.getData().toString()));

        // 根据userId查询诉讼的数量
        DubboResult suitResult = suitInfoApi.countUserSuit(userId.toString(), SuitTypeEnums.FILING);
        AssertUtils.assertTrue(suitResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, UserGatewayMessages.getFailedToQueryNumberOfMyLawsuits());
        AssertUtils.assertTrue(suitResult.getData() != null, APIResultCodeEnums.UNEXCEPTED, UserGatewayMessages.getQueryMyLitigationQuantityIsEmpty());
        myEventsNumberResponseDTO.setSuitNumber(Integer.valueOf(suitResult.getData().toString()));

        // 根据userId查询司法确认的数量
        DubboResult judicialResult = suitInfoApi.countUserSuit(userId.toString(), SuitTypeEnums.JUDICIAL);
        AssertUtils.assertTrue(judicialResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, UserGatewayMessages.getQueryMyJudicialConfirmationNumberFailed());
        AssertUtils.assertTrue(judicialResult.getData() != null, APIResultCodeEnums.UNEXCEPTED, UserGatewayMessages.getQueryMyJudicialConfirmationQuantityIsEmpty());
        myEventsNumberResponseDTO.setJudicialConfirmNumber(Integer.valueOf(judicialResult.getData().toString()));

        // 根据userId查询申请调解的数量
        DubboResult mediationApplyResult = suitInfoApi.countUserSuit(userId.toString(), SuitTypeEnums.MEDIATION);
        AssertUtils.assertTrue(mediationApplyResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, UserGatewayMessages.getFailedToQueryMediationQuantityOfMyApplication());
        AssertUtils.assertTrue(mediationApplyResult.getData() != null, APIResultCodeEnums.UNEXCEPTED, UserGatewayMessages.getQueryMediationQuantityIssuedIsEmpty());
        myEventsNumberResponseDTO.setMediationApplyNumber(Integer.valueOf(mediationApplyResult.getData().toString()));

        // 查询待办会议数
        DubboResult unfinishedMeetingNumResult = mediationAdditionalInfoApi.countUnfinishedMeeting(userId);
        // The pending meeting and unconfirmed document counts are returned on their own and are
        // not added to the total.
        myEventsNumberResponseDTO.setUnfinishedMeetingNumber(Integer.valueOf(unfinishedMeetingNumResult.getData().toString()));

        // 查询待确认文书数量
        DubboResult unconfirmedDocumentNumResult = mediationAdditionalInfoApi.countUnconfirmedDocument(userId);
        myEventsNumberResponseDTO.setUnconfirmedDocumentNumber(Integer.valueOf(unconfirmedDocumentNumResult.getData().toString()));

        // 计算我的事件总数量
        myEventsNumberResponseDTO.setTotalNumber(
                myEventsNumberResponseDTO.getMediationNumber()
                        + myEventsNumberResponseDTO.getConsultationNumber()
                        + myEventsNumberResponseDTO.getSuitNumber()
                        + myEventsNumberResponseDTO.getJudicialConfirmNumber()
                        + myEventsNumberResponseDTO.getMediationApplyNumber()
        );

        // The total is the sum of the five case-type counts only, e.g. 3 mediations + 2
        // consultations + 1 suit + 0 judicial + 4 applications = 10.
        return myEventsNumberResponseDTO;
    }

    /**
     * 根据userId获取调解员详情
     */
    @Override
    public MediatorListResponseDTO getMediationDeatil(MeditorDetailRequestDTO requestDTO) {
        MediatorListResponseDTO mediatorListResponseDTO = new MediatorListResponseDTO();

        // 根据userId获取调解员信息
        DubboResult<ServicePersonListResDTO> result = userServiceApi.getMediationDeatil(requestDTO.getUserId());
        // The remote failure message is passed through as the error text.
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, result.getMessage());

        // 根据入职时间计算调解员从业年限
        SimpleDateFormat df1 = new SimpleDateFormat("YYYY");// 设置年格式
        // Both sides of the year difference use the week-based year ("YYYY" in SimpleDateFormat
        // and Calendar.getWeekYear), so they stay in step in the days around New Year. A missing
        // employment time formats today's date, which gives 0 years.
        Integer workYear = Integer.parseInt(df1.format(result.getData().getEmploymentTime() == null ? new Date() : result.getData().getEmploymentTime()));
        Integer nowYear = Calendar.getInstance().getWeekYear();

        /* 调解员信息封装 */
        ServicePersonListResDTO servicePersonListResDTO = result.getData();
        mediatorListResponseDTO.setUserId(servicePersonListResDTO.getUserId());
        mediatorListResponseDTO.setMediatorName(servicePersonListResDTO.getUserName());
        mediatorListResponseDTO.setSex(servicePersonListResDTO.getSex());
        mediatorListResponseDTO.setHeadPortraitUrl(servicePersonListResDTO.getHeadPortraitUrl()); // 头像
        mediatorListResponseDTO.setAbility(servicePersonListResDTO.getAbility()); // 擅长领域
        mediatorListResponseDTO.setOrgAddress(servicePersonListResDTO.getOrgAddress()); // 机构地址
        mediatorListResponseDTO.setMediatorCaseNumber(servicePersonListResDTO.getMediatorCaseNumber()); // 调解案件数量

        if (StringUtils.isNotBlank(mediatorListResponseDTO.getAbility())) {
            // Full-width commas are turned into ASCII commas before splitting, so "A，B,C" yields
            // ["A", "B", "C"]. A blank ability leaves abilitys unset.
            mediatorListResponseDTO.setAbilitys(mediatorListResponseDTO.getAbility().replace("，", ",").split(","));
        }

        // Derived seniority, e.g. employment in week-year 2015 and a current week-year of 2024
        // gives 9.
        mediatorListResponseDTO.setWorkYear(nowYear - workYear); // 从业年限
        mediatorListResponseDTO.setOrgName(servicePersonListResDTO.getOrgName()); // 机构名
        mediatorListResponseDTO.setWorkPhone(servicePersonListResDTO.getPhone()); // 电话
        mediatorListResponseDTO.setWorkAddress(servicePersonListResDTO.getWorkAddress()); // 地址
        mediatorListResponseDTO.setExperience(servicePersonListResDTO.getExperience()); // 经历

        return mediatorListResponseDTO;
    }

    private List<String> getRolesByUserId(Long userId) {
        List<String> roles = new ArrayList<>();

        DubboResult<UserRoleInfoListResDTO> roleResult = userServiceApi.getRoleInfoByUserId(userId);
        AssertUtils.assertTrue(roleResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, roleResult.getMessage());
        AssertUtils.assertTrue(roleResult.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());

        // A user with no roles yields an empty list rather than a failure.
        List<UserRoleInfoDTO> userRoleInfos = roleResult.getData().getUserRoleInfos();
        if (!CollectionUtils.isEmpty(userRoleInfos)) {
            for (UserRoleInfoDTO role : userRoleInfos) {
                roles.add(role.getRoleCode());
            }
        }
        return roles;
    }

    /**
     * 设置机构角色类型，查询结果缓存在orgRoleMap中
     *
     * @param orgRoleMap, mediationResponseDTO
     */
    public void arrangeOrgRoleType(Map<Long, String> orgRoleMap,
                                      MediationResponseDTO mediationResponseDTO) {
        // orgRoleMap is owned by the caller and shared across rows, so each organisation is
        // fetched at most once per pass. An organisation whose role type is null is stored as null
        // and fetched again on every row.
        if (orgRoleMap.get(mediationResponseDTO.getOrgId()) != null) {
            mediationResponseDTO.setOrgRoleType(orgRoleMap.get(mediationResponseDTO.getOrgId()));
        } else {
            DubboResult<OrganizationResDTO> result = organizationServiceApi
                    .getOrganizationDetail(mediationResponseDTO.getOrgId());
            orgRoleMap.put(mediationResponseDTO.getOrgId(),
                    result.getData().getOrgRoleType());
            mediationResponseDTO.setOrgRoleType(result.getData().getOrgRoleType());
        }

    }
}
