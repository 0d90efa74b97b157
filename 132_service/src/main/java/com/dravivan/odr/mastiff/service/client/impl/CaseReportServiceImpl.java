/*
 * Serves reporting queries by calling remote report, case, arbitration, organization and
 * work-record APIs and returning their DubboResult payloads. Most methods make a single call,
 * check the payload or success flag with AssertUtils, and return the data. A few reshape the data,
 * by assigning tiered percentages by rank or by rebuilding paged list items. caseDetails and
 * caseReportCount pass a case list from CaseReportApi into SuitReportApi. getGrassrootsReport and
 * getTraceSource build one row per person or organization, fill it from several APIs through an
 * id-keyed map, and append a summary row; both also overwrite the id list on the caller's request
 * before the later calls.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.service.client.CaseReportService;
import com.dravivan.odr.referee.api.LawCaseReportApi;
import com.dravivan.odr.referee.api.LawCaseReportNewApi;
import com.dravivan.odr.referee.dto.requestdto.CaseReportReqDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationListResDTO;
import com.dravivan.odr.referee.dto.responsedto.report.LawCaseBordereauxResDTO;
import com.dravivan.odr.referee.dto.responsedto.report.LawCaseReportAnalyzeOrgResDTO;
import com.dravivan.odr.referee.dto.responsedto.report.LawCaseReportAnalyzeResDTO;
import com.dravivan.odr.referee.dto.responsedto.report.LawCaseReportCaseInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.report.LawCaseReportDisputeTypeResDTO;
import com.dravivan.odr.referee.dto.responsedto.report.LawCaseReportExcellentResDTO;
import com.dravivan.odr.referee.dto.responsedto.report.LawCaseReportMediationTypeResDTO;
import com.dravivan.odr.referee.dto.responsedto.report.LawCaseReportNumResDTO;
import com.dravivan.odr.referee.dto.responsedto.report.LawCaseReportOverdueOrgResDTO;
import com.dravivan.odr.referee.dto.responsedto.report.LawCaseReportOverdueResDTO;
import com.dravivan.odr.referee.dto.responsedto.report.LawCaseReportProcessResDTO;
import com.dravivan.odr.referee.dto.responsedto.report.LawCaseReportResDTO;
import com.dravivan.odr.user.api.UserReportServiceApi;
import com.dravivan.odr.user.api.dto.responsedto.AreasResDTO;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import com.dravivan.odr.arbitration.api.SuitReportApi;
import com.dravivan.odr.arbitration.dto.requestdto.SuitReportReqDTO;
import com.dravivan.odr.arbitration.dto.responsedto.SuitReportResDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseDetailsRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.CaseDetailsResponseDTO;
import com.dravivan.odr.referee.api.CaseReportApi;
import com.dravivan.odr.referee.dto.responsedto.CaseReporResDTO;
import org.springframework.beans.BeanUtils;
import com.dravivan.odr.arbitration.dto.responsedto.MediateFailRegisterCountResDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseReportCountReqDTO;
import com.dravivan.odr.referee.api.LawCaseApi;
import com.dravivan.odr.referee.dto.requestdto.BaseIndexReqDTO;
import com.dravivan.odr.referee.dto.responsedto.BaseIndexResDTO;
import com.dravivan.odr.referee.dto.responsedto.SourceCaseSitResDTO;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.dravivan.odr.user.api.dto.responsedto.SourceOrgPersonSitResDTO;
import com.dravivan.odr.referee.api.WorkRecordApi;
import com.dravivan.odr.referee.dto.requestdto.GrassrootsReportReqDTO;
import com.dravivan.odr.referee.dto.responsedto.GrassrootsReportResDTO;
import com.dravivan.odr.user.api.dto.responsedto.GrassrootsReportPersonResDTO;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import org.springframework.util.CollectionUtils;
import com.dravivan.odr.referee.dto.requestdto.TraceSourceReqDTO;
import com.dravivan.odr.referee.dto.responsedto.TraceSourceResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.TraceSourcePersonResDTO;
import com.dravivan.odr.user.api.dto.requestdto.ReportPersonReqDTO;

/**
 * Spring service bean whose only fields are injected remote clients, so no data is kept between
 * calls and each method can be called on its own in any order.
 */
@Service
public class CaseReportServiceImpl implements CaseReportService {

	/**
	 * User-side report client, used only by searchAreasInfo.
	 */
	@Resource
	private UserReportServiceApi reportServiceApi;

	/**
	 * Referee report client behind most of the single-call statistics methods in this class.
	 */
	@Resource
	private LawCaseReportApi lawCaseReportApi;

	/**
	 * Second referee report client, used only by the three audio-and-video methods that work by
	 * city or return case pages.
	 */
	@Resource
	private LawCaseReportNewApi lawCaseReportNewApi;

	@Override
	public AreasResDTO searchAreasInfo(Long userId, String areaCode, Long level) {
		DubboResult<AreasResDTO> result = this.reportServiceApi.getUserRoleArea(userId, areaCode, level);
		// This check uses isSuccess, not the payload, and passes the remote message on as the
		// error text, so a successful call with no area data returns null.
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.UNEXCEPTED, result.getMessage());
		return result.getData();
	}

	@Override
	public ArrayList<LawCaseReportAnalyzeResDTO> getReportAnalyzeInfo(CaseReportReqDTO reqDTO) {
		DubboResult<ArrayList<LawCaseReportAnalyzeResDTO>> dubboResult = this.lawCaseReportApi.getReportAnalyzeInfo(reqDTO);
		// Unlike most methods here, this check uses the success flag with a fixed message rather
		// than a non-null payload, so a successful call with null data passes through.
		AssertUtils.assertTrue(dubboResult.isSuccess(), ErrorCode.RESULT_IS_NULL, "无法查询到结果");
		return dubboResult.getData();
	}

	@Override
	public LawCaseBordereauxResDTO getBordereauxInfo(CaseReportReqDTO reqDTO) {
		DubboResult<LawCaseBordereauxResDTO> dubboResult = this.lawCaseReportApi.getBordereauxInfo(reqDTO);
		// The check looks only at the payload and never at isSuccess, so a call flagged as failed
		// that still carries data is returned as is.
		AssertUtils.assertNotNull(dubboResult.getData(), ErrorCode.RESULT_IS_NULL, "无法查询到结果");
		return dubboResult.getData();
	}

	@Override
	public PageInfo<LawCaseReportResDTO> getCaseReport(CaseReportReqDTO reqDTO) {
		DubboResult<PageInfo<LawCaseReportResDTO>> dubboResult = this.lawCaseReportApi.getCaseReport(reqDTO);
		// No check here: whatever the remote page holds, including null, goes straight back to the
		// caller.
		return dubboResult.getData();
	}

	@Override
	public ArrayList<LawCaseReportMediationTypeResDTO> getReportMediationType(CaseReportReqDTO reqDTO) {
		DubboResult<ArrayList<LawCaseReportMediationTypeResDTO>> dubboResult =
				this.lawCaseReportApi.getReportMediationType(reqDTO);
		AssertUtils.assertNotNull(dubboResult.getData(), ErrorCode.RESULT_IS_NULL, "无法查询到结果");
		return dubboResult.getData();
	}

	@Override
	public ArrayList<LawCaseReportDisputeTypeResDTO> getReportDisputeType(CaseReportReqDTO reqDTO) {
		DubboResult<ArrayList<LawCaseReportDisputeTypeResDTO>> dubboResult = this.lawCaseReportApi.getReportDisputeType(reqDTO);
		AssertUtils.assertNotNull(dubboResult.getData(), ErrorCode.RESULT_IS_NULL, "无法查询到结果");
		return dubboResult.getData();
	}

	@Override
	public PageInfo<LawCaseReportNumResDTO> getReportCaseTotal(CaseReportReqDTO reqDTO) {
		DubboResult<PageInfo<LawCaseReportNumResDTO>> dubboResult = this.lawCaseReportApi.getReportCaseTotal(reqDTO);
		// Paged form of getReportCaseTotalAll; both take the same request DTO and apply the same
		// non-null check to the payload.
		AssertUtils.assertNotNull(dubboResult.getData(), ErrorCode.RESULT_IS_NULL, "无法查询到结果");
		return dubboResult.getData();
	}

	@Override
	public ArrayList<LawCaseReportNumResDTO> getReportCaseTotalAll(CaseReportReqDTO reqDTO) {
		DubboResult<ArrayList<LawCaseReportNumResDTO>> dubboResult = this.lawCaseReportApi.getReportCaseTotalAll(reqDTO);
		AssertUtils.assertNotNull(dubboResult.getData(), ErrorCode.RESULT_IS_NULL, "无法查询到结果");
		return dubboResult.getData();
	}

	@Override
	public LawCaseReportProcessResDTO getCaseReportProcessAll(CaseReportReqDTO reqDTO) {
		DubboResult<LawCaseReportProcessResDTO> dubboResult = this.lawCaseReportApi.getCaseReportProcessAll(reqDTO);
		AssertUtils.assertNotNull(dubboResult.getData(), ErrorCode.RESULT_IS_NULL, "无法查询到结果");
		return dubboResult.getData();
	}

	@Override
	public PageInfo<LawCaseReportProcessResDTO> getCaseReportProcess(CaseReportReqDTO reqDTO) {
		DubboResult<PageInfo<LawCaseReportProcessResDTO>> dubboResult =
				this.lawCaseReportApi.getCaseReportProcess(reqDTO);
		AssertUtils.assertNotNull(dubboResult.getData(), ErrorCode.RESULT_IS_NULL, "无法查询到结果");
		return dubboResult.getData();
	}

	@Override
	public ArrayList<LawCaseReportExcellentResDTO> getCamCaseNum(CaseReportReqDTO reqDTO) {
		DubboResult<ArrayList<LawCaseReportExcellentResDTO>> dubboResult =
				this.lawCaseReportApi.getCamCaseNum(reqDTO);
		AssertUtils.assertNotNull(dubboResult.getData(), ErrorCode.RESULT_IS_NULL, "无法查询到结果");
		return dubboResult.getData();
	}

	@Override
	public ArrayList<LawCaseReportExcellentResDTO> getOrgCaseNum(CaseReportReqDTO reqDTO) {
		DubboResult<ArrayList<LawCaseReportExcellentResDTO>> dubboResult =
				this.lawCaseReportApi.getOrgCaseNum(reqDTO);
		AssertUtils.assertNotNull(dubboResult.getData(), ErrorCode.RESULT_IS_NULL, "无法查询到结果");
		// i is the 1-based rank of each row, in the order the remote list returns it.
		int i = 1;
		for (LawCaseReportExcellentResDTO data : dubboResult.getData()) {
			// Tiers by rank: rank 1 gets 95.00%, ranks 2 and 3 get 80.00%, ranks 4 to 7 get
			// 75.00%, and rank 8 onward gets 65.00%. For a five-row list the parameters run 95,
			// 80, 80, 75, 75. Any change in the remote ordering changes which row gets which tier.
			if(i < 2){
				data.setParameter("95.00%");
			}else if(i < 4){
				data.setParameter("80.00%");
			}else if(i < 8){
				data.setParameter("75.00%");
			}else{
				data.setParameter("65.00%");
			}
			i++;
		}

		// The rows were changed in place, so the list returned is the same one held in the
		// DubboResult, now with every parameter set.
		return dubboResult.getData();
	}

	@Override
	public ArrayList<LawCaseReportExcellentResDTO> getCityCaseNum(CaseReportReqDTO reqDTO) {
		DubboResult<ArrayList<LawCaseReportExcellentResDTO>> dubboResult =
				this.lawCaseReportApi.getCityCaseNum(reqDTO);
		AssertUtils.assertNotNull(dubboResult.getData(), ErrorCode.RESULT_IS_NULL, "无法查询到结果");
		return dubboResult.getData();
	}

	@Override
	public PageInfo<LawCaseReportOverdueResDTO> getOrgOverdueNum(CaseReportReqDTO reqDTO) {
		DubboResult<PageInfo<LawCaseReportOverdueResDTO>> dubboResult =
				this.lawCaseReportApi.getOrgOverdueNum(reqDTO);
		AssertUtils.assertNotNull(dubboResult.getData(), ErrorCode.RESULT_IS_NULL, "无法查询到结果");
		return dubboResult.getData();
	}

	@Override
	public PageInfo<LawCaseReportOverdueOrgResDTO> getOrgOverdueCase(CaseReportReqDTO reqDTO) {
		DubboResult<PageInfo<LawCaseReportOverdueOrgResDTO>> dubboResult =
				this.lawCaseReportApi.getOrgOverdueCase(reqDTO);
		AssertUtils.assertNotNull(dubboResult.getData(), ErrorCode.RESULT_IS_NULL, "无法查询到结果");
		return dubboResult.getData();
	}

	@Override
	public LawCaseReportAnalyzeOrgResDTO getReportAnalyzeOrgInfo(CaseReportReqDTO reqDTO) {
		DubboResult<LawCaseReportAnalyzeOrgResDTO> dubboResult =
				this.lawCaseReportApi.getReportAnalyzeOrgInfo(reqDTO);
		AssertUtils.assertNotNull(dubboResult.getData(), ErrorCode.RESULT_IS_NULL, "无法查询到结果");
		return dubboResult.getData();
	}

	@Override
	public LawCaseReportCaseInfoResDTO getReportOrgCaseInfo(CaseReportReqDTO reqDTO) {
		DubboResult<LawCaseReportCaseInfoResDTO> dubboResult =
				this.lawCaseReportApi.getReportOrgCaseInfo(reqDTO);
		AssertUtils.assertNotNull(dubboResult.getData(), ErrorCode.RESULT_IS_NULL, "无法查询到结果");
		return dubboResult.getData();
	}

	@Override
	public ArrayList<LawCaseReportCaseInfoResDTO> getAudioAndVideoCaseStatistics(CaseReportReqDTO reqDTO) {
		DubboResult<ArrayList<LawCaseReportCaseInfoResDTO>> dubboResult =
				this.lawCaseReportApi.getAudioAndVideoCaseStatistics(reqDTO);
		AssertUtils.assertNotNull(dubboResult.getData(), ErrorCode.RESULT_IS_NULL, "无法查询到结果");
		return dubboResult.getData();
	}

	@Override
	public ArrayList<LawCaseReportCaseInfoResDTO> getAudioAndVideoCaseStatisticsByCity(CaseReportReqDTO reqDTO) {
		
		DubboResult<ArrayList<LawCaseReportCaseInfoResDTO>> dubboResult =
				this.lawCaseReportNewApi.getAudioAndVideoCaseStatisticsByCity(reqDTO);
		AssertUtils.assertNotNull(dubboResult.getData(), ErrorCode.RESULT_IS_NULL, "无法查询到结果");
		return dubboResult.getData();
	}

	@Override
	public PageInfo<MediationListResDTO> getCasesByAudioAndVideoCaseStatistics(CaseReportReqDTO reqDTO) {
		DubboResult<PageInfo<MediationListResDTO>> dubboResult =
				this.lawCaseReportNewApi.getCaseByAudioAndVideoCaseStatistic(reqDTO);
		AssertUtils.assertNotNull(dubboResult.getData(), ErrorCode.RESULT_IS_NULL, "无法查询到结果");

		// Each item is rebuilt with the MediationListResDTO copy constructor. A new PageInfo is
		// then built from the remote total row count, with page index and size taken from the
		// request rather than from the remote page. An empty remote list gives an empty page that
		// still carries the remote total.
		List<MediationListResDTO> mediationListResDTOs = dubboResult.getData().getList();
		List<MediationListResDTO> resDTOs = new ArrayList<MediationListResDTO>();
		for (MediationListResDTO mediationListResDTO : mediationListResDTOs) {
			MediationListResDTO resDTO = new MediationListResDTO(mediationListResDTO);	
			resDTOs.add(resDTO);
			
		}
		return new PageInfo<MediationListResDTO>(resDTOs, dubboResult.getData().getTotalRows(),
				reqDTO.getPageIndex(), reqDTO.getPageSize());
		
	}

	@Override
	public PageInfo<MediationListResDTO> getCasesByAudioAndVideoCaseStatisticsByCity(CaseReportReqDTO reqDTO) {
		DubboResult<PageInfo<MediationListResDTO>> dubboResult =
				this.lawCaseReportNewApi.getCaseByAudioAndVideoCaseStatisticByCity(reqDTO);
		// Same rebuild as getCasesByAudioAndVideoCaseStatistics, against the by-city query of the
		// second client.
		List<MediationListResDTO> mediationListResDTOs = dubboResult.getData().getList();
		List<MediationListResDTO> resDTOs = new ArrayList<MediationListResDTO>();
		for (MediationListResDTO mediationListResDTO : mediationListResDTOs) {
			MediationListResDTO resDTO = new MediationListResDTO(mediationListResDTO);	
			resDTOs.add(resDTO);
			
		}
		return new PageInfo<MediationListResDTO>(resDTOs, dubboResult.getData().getTotalRows(),
				reqDTO.getPageIndex(), reqDTO.getPageSize());
	}


    @Resource
    private CaseReportApi caseReportApi;

    @Resource
    private SuitReportApi suitReportApi;

    @Override
    public CaseDetailsResponseDTO caseDetails(CaseDetailsRequestDTO dto) {
        // Only the day and case number from the incoming DTO drive the case-list lookup; the
        // remaining fields reach the arbitration side through copyProperties below.
        CaseReportReqDTO caseReportReqDTO = new CaseReportReqDTO();
        caseReportReqDTO.setDayTime(dto.getDayTime());
        caseReportReqDTO.setCaseNo(dto.getCaseNo());
        caseReportReqDTO.setDayTime(dto.getDayTime());
        DubboResult<ArrayList<CaseReporResDTO>> dubboResult = caseReportApi.getLawCaseList(caseReportReqDTO);
        // A failed case-list call ends the method with null rather than an error, and the
        // arbitration call is then skipped.
        if (!dubboResult.isSuccess())
            return null;
        ArrayList<CaseReporResDTO> list = dubboResult.getData();
        SuitReportReqDTO suitReportReqDTO = new SuitReportReqDTO();
        // Spring BeanUtils copies each readable property onto a writable one with the same name
        // and a compatible type; properties with no match on SuitReportReqDTO stay unset.
        BeanUtils.copyProperties(dto, suitReportReqDTO);
        List<SuitReportResDTO> suitReportResDTOlist = new ArrayList<>();
        // Each referee case row becomes an arbitration row through the same name-matching copy,
        // keeping list order.
        list.forEach(v -> {
            SuitReportResDTO entity = new SuitReportResDTO();
            BeanUtils.copyProperties(v, entity);
            suitReportResDTOlist.add(entity);
        });
        suitReportReqDTO.setList(suitReportResDTOlist);
        // type is set explicitly on the request and is also returned as checkType next to the
        // page.
        suitReportReqDTO.setType(dto.getType());
        DubboResult result = suitReportApi.getCaseDetailsList(suitReportReqDTO);
        if (!result.isSuccess())
            return null;
        // getCaseDetailsList is used through a raw DubboResult, so its payload is cast here; the
        // cast checks only that it is a PageInfo, not the type of its elements.
        PageInfo<SuitReportResDTO> page = (PageInfo<SuitReportResDTO>) result.getData();
        CaseDetailsResponseDTO respResult = new CaseDetailsResponseDTO();
        respResult.setPageInfo(page);
        respResult.setCheckType(dto.getType());
        return respResult;
    }


    @Override
    public PageInfo<MediateFailRegisterCountResDTO> caseReportCount(CaseReportCountReqDTO dto) {
        // Only the start and end times go to the case-list lookup; the rest of the counting
        // request reaches the arbitration side through copyProperties.
        CaseReportReqDTO caseReportReqDTO = new CaseReportReqDTO();
        caseReportReqDTO.setStartTime(dto.getStartTime());
        caseReportReqDTO.setEndTime(dto.getEndTime());
        DubboResult<ArrayList<CaseReporResDTO>> dubboResult = caseReportApi.getLawCaseList(caseReportReqDTO);
        if (!dubboResult.isSuccess())
            return null;
        ArrayList<CaseReporResDTO> list = dubboResult.getData();
        SuitReportReqDTO suitReportReqDTO = new SuitReportReqDTO();
        BeanUtils.copyProperties(dto, suitReportReqDTO);
        List<SuitReportResDTO> suitReportResDTOlist = new ArrayList<>();
        list.forEach(v -> {
            SuitReportResDTO entity = new SuitReportResDTO();
            BeanUtils.copyProperties(v, entity);
            suitReportResDTOlist.add(entity);
        });
        suitReportReqDTO.setList(suitReportResDTOlist);
        // Same two-step chain as caseDetails, ending at getCaseStatistics; a failure at either
        // step returns null.
        DubboResult result = suitReportApi.getCaseStatistics(suitReportReqDTO);
        if (!result.isSuccess())
            return null;
        // Raw result, so the payload is cast; only the PageInfo type is checked at run time.
        return (PageInfo<MediateFailRegisterCountResDTO>) result.getData();
    }


    @Resource
    private OrganizationServiceApi organizationServiceApi;

    @Resource
    private LawCaseApi lawCaseApi;

    @Override
    public BaseIndexResDTO getBasicIndex(BaseIndexReqDTO indexReqDTO) {
        //查询案件信息
        DubboResult<SourceCaseSitResDTO> sourceCaseSit = lawCaseApi.getSourceCaseSit(indexReqDTO);
        // The case figures are looked up with the whole index request, while the staff figures
        // below use only its court code.
        SourceCaseSitResDTO sourceCaseSitData = sourceCaseSit.getData();

        //查询人员信息
        DubboResult<SourceOrgPersonSitResDTO> sourceOrgPersonSit = organizationServiceApi.getSourceOrgPersonSit(indexReqDTO.getCourtCode());
        SourceOrgPersonSitResDTO sourceOrgPersonSitData = sourceOrgPersonSit.getData();

        //数据组合
        BaseIndexResDTO baseIndex = new BaseIndexResDTO();
        // Both payloads go to the convert methods as they were returned, and the two sources are
        // merged into one index object.
        baseIndex.convertSourceCaseSitResDTO(sourceCaseSitData);
        baseIndex.convertSourceOrgPersonSitResDTO(sourceOrgPersonSitData);

        return baseIndex;
    }


    @Resource
    private WorkRecordApi workRecordApi;

    @Override
    public List<GrassrootsReportResDTO> getGrassrootsReport(GrassrootsReportReqDTO grassrootsReportReqDTO) {

        // Persons are looked up by org and the requested user ids, with no name filter;
        // getGrassrootsReportPerson makes the same call with a name filter and no ids.
        DubboResult<ArrayList<GrassrootsReportPersonResDTO>> grassrootsReportPersonDb = organizationServiceApi.getGrassrootsReportPerson(grassrootsReportReqDTO.getOrgId(), grassrootsReportReqDTO.getUserIds(), null);
        ArrayList<GrassrootsReportPersonResDTO> persons = grassrootsReportPersonDb.getData();

        // With no matching persons the method returns null, not an empty list, and no case or
        // work-record call is made.
        if (CollectionUtils.isEmpty(persons)) {
            return null;
        }

        // These ids then replace the request's userIds, so the case and work-record queries below
        // cover exactly the persons listed; this changes the caller's DTO.
        List<Long> userIds = persons.stream().map(data -> data.getUserId()).collect(Collectors.toList());

        //设置查询参数-人员
        grassrootsReportReqDTO.setUserIds(userIds);

        // One row per person in the order returned, seeded with name and id only; counts are
        // filled in later through the map.
        List<GrassrootsReportResDTO> report = new ArrayList<GrassrootsReportResDTO>();

        persons.stream().forEach(
                data -> {
                    GrassrootsReportResDTO rs = new GrassrootsReportResDTO();
                    rs.setUserName(data.getUserName());
                    rs.setUserId(data.getUserId());
                    report.add(rs);
                }
        );
        // The map holds the same objects as report, so fields set through it change the list rows.
        // Collectors.toMap throws IllegalStateException if two persons share a userId.
        Map<Long, GrassrootsReportResDTO> collect = report.stream().collect(Collectors.toMap(GrassrootsReportResDTO::getUserId, Function.identity()));

        //统计案件
        DubboResult<ArrayList<GrassrootsReportResDTO>> lawCasesDb = lawCaseApi.getGrassrootsReportCase(grassrootsReportReqDTO);
        ArrayList<GrassrootsReportResDTO> lawCases = lawCasesDb.getData();

        if (!CollectionUtils.isEmpty(lawCases)) {

            lawCases.forEach(data -> {
                // Each case row's userId must be one of the listed persons, because the lookup
                // result is used without a null check.
                GrassrootsReportResDTO grassrootsReportResDTO = collect.get(data.getUserId());
                grassrootsReportResDTO.setFail(data.getFail());
                grassrootsReportResDTO.setStart(data.getStart());
                grassrootsReportResDTO.setTransfer(data.getTransfer());
                grassrootsReportResDTO.setTotal(data.getTotal());
                grassrootsReportResDTO.setSuccess(data.getSuccess());
            });
        }

        //工作记录
        DubboResult<ArrayList<GrassrootsReportResDTO>> workDb = workRecordApi.getGrassrootsReportWork(grassrootsReportReqDTO);
        ArrayList<GrassrootsReportResDTO> works = workDb.getData();

        if (!CollectionUtils.isEmpty(works)) {

            works.forEach(data -> {
                GrassrootsReportResDTO grassrootsReportResDTO = collect.get(data.getUserId());
                // Work-record counts are matched to rows the same way, by userId, and must
                // likewise belong to listed persons.
                grassrootsReportResDTO.setWorkRecord(data.getWorkRecord());
            });
        }

        // A summary row with a fixed label adds up the counts of all persons; for example, two
        // persons with totals 3 and 5 and work records 1 and 0 give a summary total of 8 and a
        // work record of 1.
        GrassrootsReportResDTO all = new GrassrootsReportResDTO();
        all.setUserName("总计");
        report.forEach(data -> {
            all.setTotal(data.getTotal() + all.getTotal());
            all.setWorkRecord(data.getWorkRecord() + all.getWorkRecord());
            all.setSuccess(data.getSuccess() + all.getSuccess());
            all.setTransfer(data.getTransfer() + all.getTransfer());
            all.setStart(data.getStart() + all.getStart());
            all.setFail(data.getFail() + all.getFail());
        });

        // The summary row has no userId, is added after the map was built, and always comes last
        // in the list.
        report.add(all);

        return report;
    }


    @Override
    public List<TraceSourceResDTO> getTraceSource(TraceSourceReqDTO traceSourceReqDTO) {

        //查询部门
        DubboResult<ArrayList<OrganizationResDTO>> orgIdsDb = organizationServiceApi.getTraceSourceOrg(traceSourceReqDTO.getOrgTypeCode(), traceSourceReqDTO.getCourtCode());
        // Organizations are chosen by type code and court code; an empty result returns null
        // before any other call is made.
        ArrayList<OrganizationResDTO> orgs = orgIdsDb.getData();

        if (CollectionUtils.isEmpty(orgs)) {
            return null;
        }

        List<TraceSourceResDTO> report = new ArrayList<TraceSourceResDTO>();

        orgs.stream().forEach(
                data -> {
                    TraceSourceResDTO rs = new TraceSourceResDTO();
                    rs.setOrgId(data.getId());
                    rs.setOrgName(data.getName());
                    report.add(rs);
                }
        );
        // As in getGrassrootsReport, the map shares row objects with report and fails on duplicate
        // org ids.
        Map<Long, TraceSourceResDTO> collect = report.stream().collect(Collectors.toMap(TraceSourceResDTO::getOrgId, Function.identity()));

        // These ids replace the request's orgIds, so the case and work-record queries, which take
        // the whole request, and the person query, which takes the ids, all cover the same
        // organizations; this changes the caller's DTO.
        List<Long> orgIds = orgs.stream().map(data -> data.getId()).collect(Collectors.toList());

        //设置查询参数-部门
        traceSourceReqDTO.setOrgIds(orgIds);

        //统计案件
        DubboResult<ArrayList<TraceSourceResDTO>> lawCasesDb = lawCaseApi.getTraceSourceCase(traceSourceReqDTO);
        ArrayList<TraceSourceResDTO> lawCases = lawCasesDb.getData();

        if (!CollectionUtils.isEmpty(lawCases)) {

            lawCases.forEach(data -> {
                // Each case row's orgId must be one of the listed organizations, because the
                // lookup result is used without a null check.
                TraceSourceResDTO traceSourceResDTO = collect.get(data.getOrgId());
                traceSourceResDTO.setAccepted(data.getAccepted());
                traceSourceResDTO.setFail(data.getFail());
                traceSourceResDTO.setRefuse(data.getRefuse());
                traceSourceResDTO.setStart(data.getStart());
                traceSourceResDTO.setTransfer(data.getTransfer());
                traceSourceResDTO.setTotal(data.getTotal());
                traceSourceResDTO.setSuccess(data.getSuccess());
            });
        }

        //基础信息----人员
        DubboResult<ArrayList<TraceSourcePersonResDTO>> personDb = organizationServiceApi.getTraceSourcePerson(orgIds);
        // Person counts for each organization are stored in the grassroots field of its row.
        ArrayList<TraceSourcePersonResDTO> persons = personDb.getData();

        if (!CollectionUtils.isEmpty(persons)) {

            persons.forEach(data -> {
                TraceSourceResDTO traceSourceResDTO = collect.get(data.getOrgId());
                traceSourceResDTO.setGrassroots(data.getPerson());
            });
        }

        //工作记录
        DubboResult<ArrayList<TraceSourceResDTO>> workDb = workRecordApi.getTraceSourceWork(traceSourceReqDTO);
        ArrayList<TraceSourceResDTO> works = workDb.getData();

        if (!CollectionUtils.isEmpty(works)) {

            works.forEach(data -> {
                // Work-record counts are matched by orgId in the same way as the case rows.
                TraceSourceResDTO traceSourceResDTO = collect.get(data.getOrgId());
                traceSourceResDTO.setWorkRecord(data.getWorkRecord());
            });
        }

        // The summary row adds nine counts over every organization row, grassroots included; for
        // instance, two rows with accepted counts 4 and 6 give 10.
        TraceSourceResDTO all = new TraceSourceResDTO();
        all.setOrgName("总计");
        report.forEach(data -> {
            all.setTotal(data.getTotal() + all.getTotal());
            all.setWorkRecord(data.getWorkRecord() + all.getWorkRecord());
            all.setGrassroots(data.getGrassroots() + all.getGrassroots());
            all.setSuccess(data.getSuccess() + all.getSuccess());
            all.setTransfer(data.getTransfer() + all.getTransfer());
            all.setStart(data.getStart() + all.getStart());
            all.setRefuse(data.getRefuse() + all.getRefuse());
            all.setFail(data.getFail() + all.getFail());
            all.setAccepted(data.getAccepted() + all.getAccepted());
        });

        // The summary row comes last and carries no orgId.
        report.add(all);
        return report;


    }


    @Override
    public List<GrassrootsReportPersonResDTO> getGrassrootsReportPerson(ReportPersonReqDTO reportPersonReqDTO) {
        // Same remote person lookup as getGrassrootsReport, but filtered by user name instead of
        // user ids; the payload is returned without a check.
        DubboResult<ArrayList<GrassrootsReportPersonResDTO>> grassrootsReportPersonDb = organizationServiceApi.getGrassrootsReportPerson(reportPersonReqDTO.getOrgId(), null, reportPersonReqDTO.getUserName());
        return grassrootsReportPersonDb.getData();
    }
}
