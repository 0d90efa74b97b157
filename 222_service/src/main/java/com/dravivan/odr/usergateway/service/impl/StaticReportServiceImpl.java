/*
 * Builds statistics reports by calling remote user, referee, arbitration, court, organization and
 * meeting services and merging their DubboResult payloads into gateway response DTOs. The
 * dashboard path combines person counts, case counts and arbitration counts for one time window.
 * The organization path first works out which organizations the current user may see from their
 * role codes, joins each organization with its case counts and sorts by lead cases in descending
 * order. It then adds video, arbitration and success-rate figures to the entries that had case
 * data. The case path pages case records from the referee service and fills in court names,
 * progress names and record status; the Excel exports reuse these paths.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.arbitration.api.ArbitrationDataPreviewApi;
import com.dravivan.odr.arbitration.dto.responsedto.ArbitrationDataPreviewResDTO;
import com.dravivan.odr.arbitration.dto.responsedto.CaseQueryStaticResDTO;
import com.dravivan.odr.referee.api.CaseAndMeetingApi;
import com.dravivan.odr.referee.api.RefereeDataPreviewApi;
import com.dravivan.odr.referee.dto.OnlineVideoDataRespDTO;
import com.dravivan.odr.referee.dto.RefereeDataPreviewRespDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseStaticReqDto;
import com.dravivan.odr.referee.dto.requestdto.OrgCaseStaticReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseStaticResDTO;
import com.dravivan.odr.referee.enums.CaseProgressEnum;
import com.dravivan.odr.user.api.CourtsServiceApi;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.dravivan.odr.user.api.UserDataPreviewApi;
import com.dravivan.odr.user.api.dto.requestdto.UserDataPreviewReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CourtsResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrgStaticsResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserDataPreviewResDTO;
import com.dravivan.odr.usergateway.common.enums.ErrorCode;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CaseStaticExcelRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CaseStaticRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.DataPreviewRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.OrgStaticsExcelRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.OrgStaticsRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.CaseStaticResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.DataPreviewResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.OrgStaticsResponseDTO;
import com.dravivan.odr.usergateway.service.StaticReportService;
import com.beust.jcommander.internal.Lists;
import com.google.common.collect.Sets;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.BooleanUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class StaticReportServiceImpl implements StaticReportService {

    
    private static final Logger log = LoggerFactory.getLogger(StaticReportServiceImpl.class);
    
    @Resource
    UserDataPreviewApi userDataPreviewApi;
    
    @Resource
    RefereeDataPreviewApi refereeDataPreviewApi;
    
    @Resource
    ArbitrationDataPreviewApi arbitrationDataPreviewApi;

    @Resource
    CourtsServiceApi courtsServiceApi;

    @Resource
    OrganizationServiceApi organizationServiceApi;

    @Resource
    CaseAndMeetingApi caseAndMeetingApi;
    /**
     * @Discription 数据预览数据展示
     */
    @Override
    public DataPreviewResponseDTO getUserDataPerview(DataPreviewRequestDTO requestDTO) {
        DataPreviewResponseDTO resultDto = new DataPreviewResponseDTO();

        //获取相关人员数量信息
        UserDataPreviewReqDTO req = new UserDataPreviewReqDTO();
        // The court code only narrows the user-count query; the referee and arbitration previews
        // below receive just the start and end time.
        req.setCourtCode(requestDTO.getCourtCode());
        req.setStart(requestDTO.getStartTime());
        req.setEnd(requestDTO.getEndTime());
        DubboResult<UserDataPreviewResDTO> userDataPreview = userDataPreviewApi.getUserDataPreview(req);

        // The payload is read with no try block here, so a null result surfaces as an exception to
        // the caller, unlike in getCaseStatic.
        UserDataPreviewResDTO dataPreviewResDTO = userDataPreview.getData();
        resultDto.setMeditors(dataPreviewResDTO.getMeditors());
        resultDto.setOrgNums(dataPreviewResDTO.getOrgNums());
        resultDto.setUserRegist(dataPreviewResDTO.getUserRegist());

        // 获取立案数据和调解数据
        DubboResult<RefereeDataPreviewRespDTO> refereeDataPreview =refereeDataPreviewApi.getRefereeDataPreview(requestDTO.getStartTime(), requestDTO.getEndTime());
        RefereeDataPreviewRespDTO refereedata = refereeDataPreview.getData();
        resultDto.setLeadCases(refereedata.getLeadCases());
        resultDto.setBeforeLeads(refereedata.getBeforeLeads());
        resultDto.setIngTrust(refereedata.getIngTrust());

        resultDto.setInMeditation(refereedata.getInMeditation());
        resultDto.setSucceMeditation(refereedata.getSucceMeditation());
        resultDto.setFailMeditation(refereedata.getFailMeditation());

        resultDto.setEndCase(refereedata.getEndCase());



        DubboResult<ArbitrationDataPreviewResDTO> dubboResult = arbitrationDataPreviewApi.getArbitrationDataPreview(requestDTO.getStartTime(), requestDTO.getEndTime());

        ArbitrationDataPreviewResDTO arbitrationDataPreviewData = dubboResult.getData();

        resultDto.setApplyJudicialConfirmation(arbitrationDataPreviewData.getApplyJudicialConfirmation());
        resultDto.setTransferCase(arbitrationDataPreviewData.getTransferCase());
        return resultDto;
    }


    /**
     * @Discription 机构数据统计展示（机构显示）分页
     */
    @Override
    public PageInfo<OrgStaticsResponseDTO> orgStatics(OrgStaticsRequestDTO requestDTO) {

        // The full list is built and sorted before paging, so the total row count and the sort
        // order cover every visible organization.
        List<OrgStaticsResponseDTO> resultList = combineOrgAndCaseStatics(requestDTO);

        // subList returns a view holding the same DTO objects, so the in-place supplement on the
        // next line also fills the entries of the returned page.
        List paging = paging(resultList, requestDTO.getPageIndex(), requestDTO.getPageSize());
        // The supplement runs over every organization, not just the current page, so its remote
        // calls scale with the whole result.
        supplementVideoArbitrationAndRates(resultList,requestDTO);

        //分页相关信息封装
        return new PageInfo(paging, resultList.size(),
                requestDTO.getPageIndex(), requestDTO.getPageSize());
    }

    /**
     * @Discription 机构excel导出
     */
    @Override
    public List<OrgStaticsResponseDTO> orgStaticsExcelExport(OrgStaticsExcelRequestDTO requestDTO) {
        // Matching properties are copied into the paged request type so the shared helpers can be
        // reused; no paging is applied, so every visible organization is exported.
        OrgStaticsRequestDTO orgStaticsRequestDTO = new OrgStaticsRequestDTO();
        BeanUtils.copyProperties(requestDTO,orgStaticsRequestDTO);
        List<OrgStaticsResponseDTO> resultList = combineOrgAndCaseStatics(orgStaticsRequestDTO);
        supplementVideoArbitrationAndRates(resultList, orgStaticsRequestDTO);
        return resultList;
    }

    /**
     * 机构数据统计展示（案件显示，默认显示）
     */
    @Override
    public PageInfo<CaseStaticResponseDTO> getCaseStatic(CaseStaticRequestDTO requestDTO) {

        try {
            //获取状态
            DubboResult<ArrayList<CaseQueryStaticResDTO>> listDubboResultTemp = arbitrationDataPreviewApi.getCaseStatics();
            ArrayList<CaseQueryStaticResDTO> caseStaticResDTOS = listDubboResultTemp.getData();
            Map<String, CaseQueryStaticResDTO> statusMap = caseStaticResDTOS.parallelStream().collect(Collectors.toMap(CaseQueryStaticResDTO::getCaseId, a -> a, (k1, k2) -> k1));
            //获取所有区划
            DubboResult<List<CourtsResDTO>> courtsListTemp = courtsServiceApi.getAllCourts();
            List<CourtsResDTO> allCourts = courtsListTemp.getData();
            //统计案件信息
            CaseStaticReqDto res = new CaseStaticReqDto();
            // Properties with the same names, such as page and filter fields, are copied into the
            // referee request, so paging happens on the referee side.
            BeanUtils.copyProperties(requestDTO, res);
            log.info("------统计referee的案件信息------startTime:{}",System.currentTimeMillis());
            DubboResult<PageInfo<CaseStaticResDTO>> resultObj = refereeDataPreviewApi.getCaseStatics(res);
            log.info("------统计referee的案件信息------endTime:{}",System.currentTimeMillis());
            PageInfo<CaseStaticResDTO> tempListData = resultObj.getData();
            //填充返回数据
            List<CaseStaticResponseDTO> returnList = supplementCaseInfo(tempListData.getList(), allCourts, statusMap);
            // Total rows and page index are taken from the referee result, so the page matches the
            // referee's pagination rather than the size of the filled list.
            return new PageInfo(returnList, tempListData.getTotalRows(), tempListData.getPageIndex());
        } catch (Exception e) {
            // Any exception lands here, including a null payload or an unknown progress name, and
            // the caller gets an empty page with zero rows and index 1 while the error is only
            // logged.
            log.error("----案件统计异常----",e);
            return new PageInfo(new  ArrayList(), 0, 1);
        }
    }

    /**
     * Maps each referee record to a response row. CaseProgressEnum.valueOf throws
     * IllegalArgumentException when caseResult is not a constant name, and getCaseStatic's catch
     * then turns the whole page empty.
     */
    List<CaseStaticResponseDTO> supplementCaseInfo(List<CaseStaticResDTO> list, List<CourtsResDTO> allCourts, Map<String, CaseQueryStaticResDTO> statusMap)
    {
        //返回数据
        List<CaseStaticResponseDTO> returnList = new ArrayList<>();
        list.forEach(temp -> {
            CaseStaticResponseDTO tempCase = new CaseStaticResponseDTO();
            //取得tempListData的数据
            BeanUtils.copyProperties(temp, tempCase);
            //法院名称填充
            if (StringUtils.isNotBlank(temp.getCourtCode())) {
                // Linear scan over all courts for each case. Every match overwrites courtCode with
                // the court's name, so the field carries a name afterwards. If several courts
                // share the code, the last one wins, and with no match the original code stays.
                allCourts.stream().filter(courtsResDTO -> {
                    //区划匹配
                    return courtsResDTO.getCourtCode().equals(temp.getCourtCode());
                }).forEach(courtsResDTO -> {

                    //区划名称赋值
                    tempCase.setCourtCode(courtsResDTO.getName());
                });
            }
            //案件状态名称填充
            tempCase.setCaseResult(CaseProgressEnum.valueOf(temp.getCaseResult()).getName());
            // Record status is set only when the arbitration side has an entry for this case id;
            // otherwise the row keeps whatever the property copy gave it.
            if (statusMap.containsKey(temp.getCaseId())) {
                tempCase.setRecordStatus(statusMap.get(temp.getCaseId()).getRecordStatus());
            }
            returnList.add(tempCase);

        });
        return returnList;
    }




    /**
     * 案件统计EXCEL导出
     */
    @Override
    public List<CaseStaticResponseDTO> caseStaticExcelExport(CaseStaticExcelRequestDTO requestDTO) {
        CaseStaticRequestDTO temp = new CaseStaticRequestDTO();
        BeanUtils.copyProperties(requestDTO,temp);
        // Page 1 with size 90000 fetches everything in one call, up to 90000 rows; rows past that
        // are not exported, and a failure inside getCaseStatic yields an empty list.
        temp.setPageIndex(1);
        temp.setPageSize(90000);
        log.info("------案件统计，导出Excel------startTime:{}",System.currentTimeMillis());
        PageInfo<CaseStaticResponseDTO> caseStatic = getCaseStatic(temp);
        log.info("------案件统计，导出Excel------endTime:{}",System.currentTimeMillis());
        return caseStatic.getList();
    }


    /**
     * 合并机构信息与案件统计数据，按立案数降序
     */
    private List<OrgStaticsResponseDTO> combineOrgAndCaseStatics(OrgStaticsRequestDTO requestDTO) {


        // Elapsed milliseconds for each phase are printed to standard output as time1 to time3.
        long lastTime = System.currentTimeMillis();
        //用户所属部门信息
        ArrayList<OrgStaticsResDTO> orgInfoList = getOrgInfoList(requestDTO);
        System.out.println("time1:" + (System.currentTimeMillis() - lastTime));

        lastTime = System.currentTimeMillis();
        // 案件相关数据统计
        OrgCaseStaticReqDTO orgCaseStaticReqDTO = new OrgCaseStaticReqDTO();
        BeanUtils.copyProperties(requestDTO, orgCaseStaticReqDTO);
        // Case counts per organization come from the referee service, using filter fields copied
        // from the request.
        DubboResult<ArrayList<RefereeDataPreviewRespDTO>> refferDatas = refereeDataPreviewApi.getOrgStatics(orgCaseStaticReqDTO);

        ArrayList<RefereeDataPreviewRespDTO> caseCountList = refferDatas.getData();
        System.out.println("time2:" + (System.currentTimeMillis() - lastTime));
        lastTime = System.currentTimeMillis();

        ArrayList<OrgStaticsResponseDTO> resultList = new ArrayList<>();
        // 控制台信息数据合并
        orgInfoList.forEach(e -> {
            OrgStaticsResponseDTO temp = new OrgStaticsResponseDTO();
            // Each organization scans the whole count list, comparing the ids as strings while
            // ignoring case, so the cost grows with organizations times count rows.
            List<RefereeDataPreviewRespDTO> collect = caseCountList
                    .parallelStream()
                    .filter(n -> n.getOrgId().toString().equalsIgnoreCase(e.getOrgId())).collect(Collectors.toList());
            // The supplement step skips entries whose allDefaultValue is true; only matched
            // organizations get that flag set to false explicitly here.
            if (collect.size() == 0) {
                //该机构是默认值
                temp.setDefaultIntValue();
            } else {
                // Only the first matching count row is used if the referee returns duplicates for
                // one organization.
                RefereeDataPreviewRespDTO refereeDataPreviewRespDTO = collect.get(0);
                BeanUtils.copyProperties(refereeDataPreviewRespDTO, temp);
                temp.setAllDefaultValue(false);
            }
            // Identity fields are set after the property copy, so they override any same-named
            // values copied from the count row.
            temp.setOrgName(e.getOrgName());
            temp.setOrgId(e.getOrgId());
            temp.setCode(e.getCode());
            temp.setMeditorNums(e.getMeditorNums());
            resultList.add(temp);
        });
        System.out.println("time3:" + (System.currentTimeMillis() - lastTime));
        // The sort on this sequential stream is stable, so organizations with equal lead-case
        // counts keep the order the user service returned.
        lastTime = System.currentTimeMillis();


        //reverse  降序  默认从小到大
        return resultList.stream().sorted(Comparator.comparing(OrgStaticsResponseDTO::getLeadCases).reversed()).collect(Collectors.toList());
    }

    /**
     * 补充视频、仲裁及调解成功率数据
     */
    private void supplementVideoArbitrationAndRates(List<OrgStaticsResponseDTO> orgStaticsRespList , OrgStaticsRequestDTO requestDTO) {

        // Organization id strings are parsed to Long, and a non-numeric id throws
        // NumberFormatException. Timings time4 to time6 are printed to standard output.
        long lastTime = System.currentTimeMillis();
        // 收集机构ID
        Set<Long> orgIds = orgStaticsRespList.stream().map(e -> Long.parseLong(e.getOrgId())).collect(Collectors.toSet());

        //视频、线上庭审数量统计
        DubboResult<ArrayList<OnlineVideoDataRespDTO>> everyOrgVideoDataResult = caseAndMeetingApi.getEveryOrgVideoData(requestDTO.getStartTime(), requestDTO.getEndTime(), orgIds);
        // The map is keyed by the org id as a string so it matches the string ids on the DTOs;
        // Collectors.toMap throws IllegalStateException if the video data repeats an org id.
        Map<String, OnlineVideoDataRespDTO> everyOrgVideoMap = everyOrgVideoDataResult.getData().stream().collect(Collectors.toMap(a -> a.getOrgId() + "", b -> b));
        System.out.println("time4:" + (System.currentTimeMillis() - lastTime));


        lastTime = System.currentTimeMillis();
        //引用文
        OrgCaseStaticReqDTO orgCaseStaticReq = new OrgCaseStaticReqDTO();
        BeanUtils.copyProperties(requestDTO, orgCaseStaticReq);
        orgCaseStaticReq.setOrgIds(orgIds);
        // One call returns the case ids for all organizations as maps, which are grouped per
        // organization inside the loop below.
        DubboResult<ArrayList<Map<String, Object>>> refferCaseIdsResult = refereeDataPreviewApi.getCaseIdsByOrgStatics(orgCaseStaticReq);
        ArrayList<Map<String, Object>> refferCaseIdsData = refferCaseIdsResult.getData();
        System.out.println("time5:" + (System.currentTimeMillis() - lastTime));


        lastTime = System.currentTimeMillis();
        //调解申请相关数据统计
        ArrayList<OrgStaticsResponseDTO> tempResultList = new ArrayList<>();
        orgStaticsRespList.forEach(temp -> {
            //判断是否是默认值
            if (BooleanUtils.isTrue(temp.getAllDefaultValue())) return;
            //线上庭审数据统计
            OnlineVideoDataRespDTO videoData = everyOrgVideoMap.get(temp.getOrgId());
            // Organizations with no video data get zero counts instead of leaving the fields
            // unset.
            if (videoData != null) {
                temp.setOnlineVideoCase(videoData.getOnlineVideoCase());
                temp.setOnlineVideoNum(videoData.getOnlineVideoNum());
            } else {
                temp.setOnlineVideoCase(0);
                temp.setOnlineVideoNum(0);
            }

            //引用问请求结果分组
            List<Long> refferCaseIds = refferCaseIdsData.stream().filter(a -> temp.getOrgId().equals(a.get("orgId"))).map(a -> (Long) a.get("id")).collect(Collectors.toList());
            // Case ids are matched by comparing the string org id with the map's orgId value using
            // equals, and each organization with cases costs a separate arbitration call.
            if (!CollectionUtils.isEmpty(refferCaseIds)) {
                //仲裁数据统计
                DubboResult<ArbitrationDataPreviewResDTO> dubboResult = arbitrationDataPreviewApi.getOrgStatics(requestDTO.getStartTime(), requestDTO.getEndTime(), refferCaseIds);
                ArbitrationDataPreviewResDTO tx = dubboResult.getData();
                temp.setTransferCase(tx.getTransferCase());
                temp.setApplyJudicialConfirmation(tx.getApplyJudicialConfirmation());
            } else {
                //被引用既无转仲裁也无仲裁确认的默认0
                temp.setTransferCase(0);
                temp.setApplyJudicialConfirmation(0);
            }


            // The rate is a fraction rounded half-up to two decimals, not multiplied by 100. For
            // example, 7 successes out of 9 ended cases gives 0.7777778 as a float, which becomes
            // 0.78. When endCase is 0, the rate is 0.0, so no division happens.
            Double successRate = 0.00;
            if (temp.getEndCase() == 0) {
                BigDecimal bg = new BigDecimal(successRate);
                successRate = bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            } else {
                //百分比数据
                successRate = new BigDecimal((float) temp.getSucceMeditation() / temp.getEndCase()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            }
            // Only entries with real case data reach this point; default entries returned early
            // keep their preset values.
            temp.setSucceMeditationRate(successRate);
        });
        System.out.println("time6:" + (System.currentTimeMillis() - lastTime));

    }

    /*
     * @Description 数据分页
     */
    private List paging(List<?> list, int pageNumber, int pageSize) {
        // Pages are 1-based. With 25 items and a page size of 10, page 3 gives indexes 20 to 30,
        // clamped to 25, so 5 items; page 4 exceeds pageCount 2 plus 1 and gives an empty list. A
        // page size of 0 throws ArithmeticException, and page 0 gives a negative start that
        // subList rejects.
        int page = pageNumber;
        int count = pageSize;
        int size = list.size();
        int pageCount = size / count;
        int fromIndex = count * (page - 1); // 开始位置
        int toIndex = fromIndex + count; // 结束位置
        if (toIndex >= size) {
            toIndex = size;
        }
        if (page > pageCount + 1) {
            fromIndex = 0;
            toIndex = 0;
        }
        return list.subList(fromIndex, toIndex);
    }

    /*
     * @Description 获取当前用户的所属机构信息
     */
    private ArrayList<OrgStaticsResDTO> getOrgInfoList(OrgStaticsRequestDTO requestDTO) {
        //用户所属部门信息
        Long currentUserId = Long.valueOf(JWTContextUtil.getCurrentUserId());
        // Roles are checked in order of precedence: MUNICIPAL_LEADER first, then DISTRICT_LEADER,
        // then any other role. A null role list throws NullPointerException.
        List<String> roleCodeList = requestDTO.getRoleCodeList();
        List<Long> orgIds = new ArrayList<>();
        // For a municipal leader, the query type "court" selects the grade-4 organizations
        // themselves; any other type selects the organizations below them.
        if (roleCodeList.contains("MUNICIPAL_LEADER")) {
            //市领导按查询类型显示4级机构或其下级机构
            if ("court".equals(requestDTO.getQueryType())) {
                orgIds.addAll(organizationServiceApi.getOrgIdByGradeLevel(4));
            } else {
                orgIds.addAll(getSubOrgIds(organizationServiceApi.getOrgIdByGradeLevel(4)));
            }
        } else if (roleCodeList.contains("DISTRICT_LEADER")) {
            //显示所有下级机构
            orgIds.addAll(getSubOrgIds(organizationServiceApi.getOrgIdByUserId(currentUserId)));
        } else {
            //其它领导只显示当前机构数据
            orgIds.addAll(organizationServiceApi.getOrgIdByUserId(currentUserId));
        }
        // An empty id list, for example a user with no organization or a parent with no
        // sub-organizations, fails here with RESULT_EMPTY before any statistics are requested.
        AssertUtils.assertTrue(orgIds.size() > 0, ErrorCode.RESULT_EMPTY, "用户没有归属机构信息！");
        // The organization name from the request is passed together with the allowed ids to filter
        // the user service's result.
        DubboResult<ArrayList<OrgStaticsResDTO>> orgDatas = userDataPreviewApi.getOrgStatics(requestDTO.getOrgName(), orgIds);
        return orgDatas.getData();
    }

    /**
     * Returns the union of getDownOrgId for each given id, with duplicates removed by the HashSet.
     * The input ids are included only if that call returns them, and order is not preserved; null
     * or empty input gives an empty list.
     */
    private List<Long> getSubOrgIds(List<Long> orgId) {
        Set<Long> sets = Sets.newHashSet();
        if (!CollectionUtils.isEmpty(orgId)) {
            orgId.stream().forEach(o -> {
                sets.addAll(organizationServiceApi.getDownOrgId(o));
            });
        }
        return Lists.newArrayList(sets);
    }
}
