/*
 * Gateway service for user evaluations. It adapts request DTOs to the user service's evaluation
 * API, converts the replies into front-end DTOs and raises AssertUtils failures when results are
 * unsuccessful or empty. Saving an evaluation first asks the mediation case API for the case's
 * organisation. The judge statistics list and its Excel export share one pipeline:
 * getEvaluateOrgIds narrows by organisation type, getEvaluateCaseIds narrows by registration time
 * within those organisations, and then the combined filter is counted and fetched through
 * userEvaluateServiceApi. The export lays the statistics out as seven columns and writes them with
 * ExportExcel.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.referee.api.MediationCaseApi;
import com.dravivan.odr.referee.api.MediationInfoApi;
import com.dravivan.odr.referee.dto.MediationCaseBaseDTO;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.dravivan.odr.user.api.UserEvaluateServiceApi;
import com.dravivan.odr.user.api.dto.JudgeEvaluateStatisticsDTO;
import com.dravivan.odr.user.api.dto.UserEvaluateDTO;
import com.dravivan.odr.user.api.dto.requestdto.OrganizationListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserEvaluateGradeCountReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserEvaluateListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserEvaluatePageListReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserEvaluateGradeCountResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserEvaluateResDTO;
import com.dravivan.odr.usergateway.common.utils.ExportExcel;
import com.dravivan.odr.usergateway.domain.dto.requestdto.JudgeEvaluateListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.UserEvaluateGradeCountRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.UserEvaluateListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.UserEvaluatePageListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.UserEvaluateSaveRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.JudgeEvaluateResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.UserEvaluateGradeCountResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.UserEvaluateResponseDTO;
import com.dravivan.odr.usergateway.service.UserEvaluateService;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.springframework.stereotype.Service;

@Service
public class UserEvaluateServiceImpl implements UserEvaluateService {

    @Resource
    private UserEvaluateServiceApi userEvaluateServiceApi;

    @Resource
    private MediationCaseApi mediationCaseApi;

    @Resource
    private MediationInfoApi mediationInfoApi;

    @Resource
    private OrganizationServiceApi organizationServiceApi;

    /**
     * Only role type and user id are forwarded. The whole remote list is converted one to one, in
     * the order returned, with no paging.
     */
    @Override
    public List<UserEvaluateResponseDTO> getUserEvaluateList(UserEvaluateListRequestDTO userEvaluateListRequestDTO) {
        //查询参数
        UserEvaluateListReqDTO userEvaluateListReqDTO = new UserEvaluateListReqDTO();
        userEvaluateListReqDTO.setRoleType(userEvaluateListRequestDTO.getRoleType());
        userEvaluateListReqDTO.setUserId(userEvaluateListRequestDTO.getUserId());
        DubboResult<UserEvaluateResDTO> dubboResult = userEvaluateServiceApi.getUserEvaluateList(userEvaluateListReqDTO);
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());
        //生成前端展示用的DTO
        List<UserEvaluateResponseDTO> userEvaluateResponseDTOs = new ArrayList<>();
        for (UserEvaluateDTO userEvaluateDTO : dubboResult.getData().getUserEvaluateDTOs()) {
            UserEvaluateResponseDTO userEvaluateResponseDTO = new UserEvaluateResponseDTO(userEvaluateDTO);
            userEvaluateResponseDTOs.add(userEvaluateResponseDTO);
        }
        return userEvaluateResponseDTOs;

    }

    @Override
    public PageInfo<UserEvaluateResponseDTO> getUserEvaluatePageList(UserEvaluatePageListRequestDTO userEvaluatePageListRequestDTO) {
        //查询参数
        UserEvaluatePageListReqDTO userEvaluatePageListReqDTO = new UserEvaluatePageListReqDTO();
        userEvaluatePageListReqDTO.setRoleType(userEvaluatePageListRequestDTO.getRoleType());
        userEvaluatePageListReqDTO.setUserId(userEvaluatePageListRequestDTO.getUserId());
        userEvaluatePageListReqDTO.setPageIndex(userEvaluatePageListRequestDTO.getPageIndex());
        userEvaluatePageListReqDTO.setPageSize(userEvaluatePageListRequestDTO.getPageSize());
        DubboResult<PageInfo<UserEvaluateDTO>> dubboResult = userEvaluateServiceApi.getUserEvaluatePageList(userEvaluatePageListReqDTO);
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());
        // Success and non-null data are checked separately, so a missing page is reported as
        // RESULT_EMPTY rather than UNEXCEPTED.
        AssertUtils.assertTrue(dubboResult.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());
        //生成前端展示用的DTO
        List<UserEvaluateResponseDTO> userEvaluateResponseDTOs = new ArrayList<>();
        for (UserEvaluateDTO userEvaluateDTO : dubboResult.getData().getList()) {
            UserEvaluateResponseDTO userEvaluateResponseDTO = new UserEvaluateResponseDTO(userEvaluateDTO);
            userEvaluateResponseDTOs.add(userEvaluateResponseDTO);
        }
        // The total row count comes from the remote page, but the page index and size are echoed
        // from the incoming request.
        return new PageInfo<UserEvaluateResponseDTO>(userEvaluateResponseDTOs, dubboResult.getData().getTotalRows(), userEvaluatePageListRequestDTO.getPageIndex(), userEvaluatePageListRequestDTO.getPageSize());
    }

    @Override
    public void saveUserEvaluate(UserEvaluateSaveRequestDTO userEvaluateSaveRequestDTO, String createUserName) {
        //前端传入的DTO
        UserEvaluateDTO userEvaluate = new UserEvaluateDTO();
        userEvaluate.setUserId(userEvaluateSaveRequestDTO.getUserId());
        userEvaluate.setUserName(userEvaluateSaveRequestDTO.getUserName());
        userEvaluate.setRoleType(userEvaluateSaveRequestDTO.getRoleType());
        userEvaluate.setGrade(userEvaluateSaveRequestDTO.getGrade());
        userEvaluate.setEvaluateContent(userEvaluateSaveRequestDTO.getEvaluateContent());
        userEvaluate.setEvaluateUserId(userEvaluateSaveRequestDTO.getEvaluateUserId());
        userEvaluate.setEvaluateUserName(userEvaluateSaveRequestDTO.getEvaluateUserName());
        userEvaluate.setEvaluateCaseId(userEvaluateSaveRequestDTO.getEvaluateCaseId());
        userEvaluate.setEvaluateCaseNo(userEvaluateSaveRequestDTO.getEvaluateCaseNo());
        // The creator is the name passed in by the caller, not a value taken from the request
        // body.
        userEvaluate.setCreateUser(createUserName);
        userEvaluate.setIsUseful(userEvaluateSaveRequestDTO.getIsUseful());
        userEvaluate.setIsParticipate(userEvaluateSaveRequestDTO.getIsParticipate());
        // The organisation id is filled in only when a case id is given and the case lookup
        // succeeds with a non-null org id. Otherwise the evaluation is saved without one instead
        // of failing.
        if (userEvaluateSaveRequestDTO.getEvaluateCaseId() != null) {
            DubboResult<MediationCaseBaseDTO> result = mediationCaseApi.getMediation(userEvaluateSaveRequestDTO.getEvaluateCaseId());
            if (result.isSuccess() && result.getData() != null && result.getData().getOrgId() != null) {
                userEvaluate.setEvaluateOrgId(result.getData().getOrgId());
            }
        }
        DubboResult<Boolean> dubboResult = userEvaluateServiceApi.saveUserEvaluate(userEvaluate);
        // On failure the remote message is shown if it has text; otherwise the generic UNEXCEPTED
        // description is used.
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, com.dravivan.framework.util.StringUtils.isNotEmpty(dubboResult.getMessage()) ? dubboResult.getMessage() : APIResultCodeEnums.UNEXCEPTED.desc());
    }

    @Override
    public UserEvaluateGradeCountResponseDTO getUserEvaluateGradeCount(UserEvaluateGradeCountRequestDTO requestDTO) {
        //查询参数
        UserEvaluateGradeCountReqDTO reqDTO = new UserEvaluateGradeCountReqDTO();
        reqDTO.setUserId(requestDTO.getUserId());
        reqDTO.setRoleType(requestDTO.getRoleType());
        DubboResult<UserEvaluateGradeCountResDTO> dubboResult = userEvaluateServiceApi.getUserEvaluateGradeCount(reqDTO);
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());
        AssertUtils.assertTrue(dubboResult.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());
        //生成前端展示用的DTO
        UserEvaluateGradeCountResponseDTO responseDTO = new UserEvaluateGradeCountResponseDTO();
        // Only the user id, the evaluation count and the grade number are copied into the
        // front-end response.
        responseDTO.setUserId(dubboResult.getData().getUserId());
        responseDTO.setEvaluateNumber(dubboResult.getData().getEvaluateNumber());
        responseDTO.setGradeNumber(dubboResult.getData().getGradeNumber());
        return responseDTO;
    }

    /**
     * 机构id
     *
     * @param orgTypeCode
     * @return
     */
    private List<Long> getEvaluateOrgIds(String orgTypeCode) {
        // An empty list is returned when the type is null, or when the organisation lookup fails
        // or comes back without data. Only a successful lookup that yields zero organisations
        // aborts the request.
        List<Long> orgIds = new ArrayList<>();
        if (orgTypeCode != null) {
            OrganizationListReqDTO organizationListReqDTO = new OrganizationListReqDTO();
            // Paging is switched off for this query, although index 1 and size 10 are still filled
            // in on the request.
            organizationListReqDTO.setPageEnable(false);
            organizationListReqDTO.setPageIndex(1);
            organizationListReqDTO.setPageSize(10);
            organizationListReqDTO.setOrgTypeCode(orgTypeCode);
            DubboResult<PageInfo<OrganizationResDTO>> organizationListPage = organizationServiceApi.getOrganizationListPage(organizationListReqDTO);
            if (organizationListPage.isSuccess() && organizationListPage.getData() != null) {
                //获取该类型所有机构的id
                orgIds = organizationListPage.getData().getList()
                        .stream().map(OrganizationResDTO::getId)
                        .collect(Collectors.toList());
                // A type with no organisations stops the request with RESULT_EMPTY instead of
                // passing an empty id list on to the case and evaluation queries.
                AssertUtils.assertTrue(orgIds.size() > 0, APIResultCodeEnums.RESULT_EMPTY, "该类型机构无评价信息");
            }
        }
        return orgIds;
    }

    /**
     * 案件id
     *
     * @param startTime
     * @param endTime
     * @param orgIds
     * @return
     */
    private List<Long> getEvaluateCaseIds(String startTime, String endTime, List<Long> orgIds) {
        // The time filter runs only when both registration bounds are present. If either is
        // missing, or the reply fails or has no data, an empty list is returned. The bounds are
        // passed on as strings, unparsed, together with the organisation ids found earlier.
        List<Long> lawCaseIds = new ArrayList<>();
        if (startTime != null && endTime != null) {
            DubboResult<ArrayList<Long>> lawCaseListRes = mediationInfoApi.getLawCaseIdsByCreateTimeAndOrgs(startTime, endTime, orgIds);
            if (lawCaseListRes.isSuccess() && lawCaseListRes.getData() != null) {
                lawCaseIds = lawCaseListRes.getData();
                // A successful lookup that matches no cases in the window aborts with
                // RESULT_EMPTY.
                AssertUtils.assertTrue(lawCaseIds.size() > 0, APIResultCodeEnums.RESULT_EMPTY, "该登记时间内所选机构类型无案件法官评价信息");
            }
        }
        return lawCaseIds;
    }

    /**
     * Both paging values must be non-null, and this is checked before any remote call.
     * Organisation ids are resolved before case ids because the case lookup is restricted to them.
     * The count is taken before the list so that an empty result stops early. For example, a count
     * of 25 with pageIndex 2 and pageSize 10 yields a PageInfo built from res, 25, 2 and 10.
     */
    @Override
    public PageInfo<JudgeEvaluateResponseDTO> getJudgeEvaluateList(JudgeEvaluateListRequestDTO judgeEvaluateListRequestDTO) {
        // 验证页数信息
        AssertUtils.assertTrue(judgeEvaluateListRequestDTO.getPageIndex() != null && judgeEvaluateListRequestDTO.getPageSize() != null, DubboResultCodeEnums.PARAM_ERROR, "请传入分页参数！");
        // 获取机构id
        List<Long> orgIds = getEvaluateOrgIds(judgeEvaluateListRequestDTO.getOrgTypeCode());
        // 获取所有立案时间与机构类型的筛选结果
        List<Long> lawCaseIds = getEvaluateCaseIds(judgeEvaluateListRequestDTO.getStartRegisterTime(), judgeEvaluateListRequestDTO.getEndRegisterTime(), orgIds);
        // 获取所有信息总条数，进行分页
        Integer count = userEvaluateServiceApi.countJudgeEvaluateList(judgeEvaluateListRequestDTO.convertJudgeEvaluateListReqDTO(orgIds, lawCaseIds));
        // The Integer count is unboxed for this comparison, and a count of zero ends the call with
        // RESULT_EMPTY before the list query runs.
        AssertUtils.assertTrue(count > 0, APIResultCodeEnums.RESULT_EMPTY, "暂无数据");
        // 获取法官评价数据列表
        ArrayList<JudgeEvaluateStatisticsDTO> list = userEvaluateServiceApi.getJudgeEvaluateList(judgeEvaluateListRequestDTO.convertJudgeEvaluateListReqDTO(orgIds, lawCaseIds));
        // Each statistics entry is wrapped one to one, keeping the order the user service
        // returned.
        ArrayList<JudgeEvaluateResponseDTO> res = new ArrayList<>();
        list.forEach(e -> {
            res.add(new JudgeEvaluateResponseDTO(e));
        });
        return new PageInfo<>(res, count, judgeEvaluateListRequestDTO.getPageIndex(), judgeEvaluateListRequestDTO.getPageSize());
    }

    /**
     * Runs the same organisation, time and count steps as getJudgeEvaluateList, without the paging
     * check, then writes every returned entry to a sheet. A zero count aborts with its own
     * no-data-to-export message.
     */
    @Override
    public HSSFWorkbook exportJudgeEvaluateList(JudgeEvaluateListRequestDTO judgeEvaluateListRequestDTO) {
        // 获取机构信息
        List<Long> orgIds = getEvaluateOrgIds(judgeEvaluateListRequestDTO.getOrgTypeCode());
        // 获取所有立案时间与机构类型的筛选结果
        List<Long> lawCaseIds = getEvaluateCaseIds(judgeEvaluateListRequestDTO.getStartRegisterTime(), judgeEvaluateListRequestDTO.getEndRegisterTime(), orgIds);
        // 获取所有信息总条数进行判断
        Integer count = userEvaluateServiceApi.countJudgeEvaluateList(judgeEvaluateListRequestDTO.convertJudgeEvaluateListReqDTO(orgIds, lawCaseIds));
        AssertUtils.assertTrue(count > 0, APIResultCodeEnums.RESULT_EMPTY, "暂无数据可导出");
        // 获取所有评价统计列表
        ArrayList<JudgeEvaluateStatisticsDTO> list = userEvaluateServiceApi.getJudgeEvaluateList(judgeEvaluateListRequestDTO.convertJudgeEvaluateListReqDTO(orgIds, lawCaseIds));
        ArrayList<JudgeEvaluateResponseDTO> res = new ArrayList<>();
        list.forEach(e -> {
            res.add(new JudgeEvaluateResponseDTO(e));
        });
        // 1.创建HSSFWorkbook，对应一个Excel文件
        HSSFWorkbook workbook = new HSSFWorkbook();
        // 创建表格
        String[] title = {"排名", "法官姓名", "得分", "已响应指导次数", "未响应指导次数", "法官响应率", "所属机构"};
        // Row arrays are sized from the title array, so each of the seven values lines up under
        // its header: rank, judge name, score, responded and unresponded guidance counts, response
        // rate and organisation.
        int l = title.length;
        String sheetName = "评价统计数据";
        // The sheet is created without a name here; the sheet-name string is given only to
        // ExportExcel together with the titles and rows.
        HSSFSheet sheet = workbook.createSheet();
        List<Object[]> dataList = new ArrayList<>();
        res.forEach(e -> {
            Object[] obj = new Object[l];
            obj[0] = e.getRank();
            obj[1] = e.getUserName();
            obj[2] = e.getScore();
            obj[3] = e.getParticipateTimes();
            obj[4] = e.getIgnoreTimes();
            obj[5] = e.getRate();
            obj[6] = e.getOrgName();
            dataList.add(obj);
        });
        // 将表名，表头，数据封装到导出实体中
        ExportExcel ex = new ExportExcel(sheetName, title, dataList);
        // 具体导出动作
        try {
            ex.export(workbook, sheet);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return workbook;
    }

    @Override
    public UserEvaluateDTO getEvaluateDetail(UserEvaluateDTO userEvaluateDTO) {
        // Passes the caller's DTO straight through and returns the remote data once the call
        // reports success.
        DubboResult<UserEvaluateDTO> dubboResult = userEvaluateServiceApi.getEvaluateDetail(userEvaluateDTO);
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());
        return dubboResult.getData();
    }
}
