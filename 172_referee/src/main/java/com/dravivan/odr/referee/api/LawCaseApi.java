/*
 * Declares the case service: copying cases, updating and querying status, adding followers,
 * statistics for dashboards, supervision reports, mediator case lists, linking case serial numbers
 * and syncing them, copying video, updating the suit apply type, and re-adding judicial cases from
 * spreadsheet rows. Three statistics come in pairs: mediation overview, organization overview and
 * supervise entries each have one method returning rows and one returning a record count for the
 * same search DTO. A pager can therefore use a single request object for both calls.
 * statEndCaseNum declares ExecutionException and InterruptedException, which callers must handle.
 * The statistics take dates as strings, while getByLawCaseStatus takes java.util.Date.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.SyncSerialCaseMqReqDTO;
import com.dravivan.odr.referee.dto.requestdto.AddFollowPersonReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediatorCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ReapportionMediatorApplicationReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SaveCaseSerialNumberReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SerialCasePageReqDTO;
import com.dravivan.odr.referee.dto.requestdto.excel.JudicialReaddExcelModel;
import com.dravivan.odr.referee.dto.requestdto.statistics.analysic.MediationCaseOverviewSearchRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.statistics.analysic.OrganizationCaseOverviewSearchRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.statistics.analysic.SuperviseEntriesSearchRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.statistics.analysic.SuperviseOverviewSearchRequestDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationCaseResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationCaseRetDTO;
import com.dravivan.odr.referee.dto.responsedto.statistics.analysis.BasicIndicatorCaseNumResDTO;
import com.dravivan.odr.referee.dto.responsedto.statistics.analysis.BasicIndicatorEndCaseNumResDTO;
import com.dravivan.odr.referee.dto.responsedto.statistics.analysis.CaseStatusNumResDTO;
import com.dravivan.odr.referee.dto.responsedto.statistics.analysis.MediationCaseOverviewResDTO;
import com.dravivan.odr.referee.dto.responsedto.statistics.analysis.OrganizationCaseOverviewResDTO;
import com.dravivan.odr.referee.dto.responsedto.statistics.analysis.SuperviseEntriesResDTO;
import com.dravivan.odr.referee.dto.responsedto.statistics.analysis.SuperviseOverviewResDTO;
import com.dravivan.odr.referee.dto.responsedto.statistics.analysis.VideoMediationNumResDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;

/**
 * Mixes DubboResult returns with raw DTOs, lists, integers and void. Methods that return raw
 * values carry no result code, so their failures arrive as exceptions.
 */
public interface LawCaseApi
{
	//更新委托信息
	void updateApprovalType(Long proposerId, String caseId, Integer productType, Long productIdL);

	/**
	 * 真实案件复制为培训案件
	 * @param caseId 案件id
	 * @param approvalType 案由类型
	 * @param proposerId 申请人
	 * @return java.lang.String
	 */
	DubboResult<String> copyCase(Long caseId, Integer approvalType, Long proposerId);

	/**
	 * Takes only a case id and returns void. No flag value is passed, so the value written is
	 * decided by the implementation alone.
	 */
	void updateIsFailAutoFilingFlag(Long caseId);

	/**
	 * 获取指定状态的案件信息
	 *
	 * @param status 案件状态编码
	 * @param timeL  时间
	 * @param timeR  30天
	 */
	List<LawCaseResponseDTO> getByLawCaseStatus(String status, Date timeL, Date timeR, Boolean Ps);

	/**
	 * 添加关注人
	 */
	DubboResult addFollowPerson(AddFollowPersonReqDTO addFollowPersonReqDTO);

	/**
	 * 获取案件信息
	 */
	LawCaseResponseDTO getLawCase(long caseId);

	/**
	 * 获取案件id获取案件信息
	 */
	List<LawCaseResDTO> listLawCaseByIds(Set<Long> ids);

	/**
	 * 更新案件状态
	 */
	void updateCaseStatus(Long lawCaseId, String status);

	/**
	 * 获取是否结案 根据案件号
	 */
	LawCaseResDTO getLawCaseByCaseNo(String caseNo);

	/**
	 * 查询案件3日到期前列表
	 */
	DubboResult listCase3DaysCountDown();

	//查询案件数量（调解中 调解不成功），调解
	BasicIndicatorCaseNumResDTO statCaseNum(String startDate, String endDate);

	//对应案件结案数量、当月结案率、平均调解天数
	BasicIndicatorEndCaseNumResDTO statEndCaseNum(String startDate, String endDate) throws ExecutionException, InterruptedException;

	//调解案件概览
	List<MediationCaseOverviewResDTO> statMediationCaseOverview(MediationCaseOverviewSearchRequestDTO mediationCaseOverviewSearchRequestDTO);

	/**
	 * 统计调解案件概览记录数
	 * @param mediationCaseOverviewSearchRequestDTO
	 * @return java.lang.Integer
	 */
	Integer statMediationCaseRecords(MediationCaseOverviewSearchRequestDTO mediationCaseOverviewSearchRequestDTO);

	//调解组织协议不成功数
	Integer statDisagreeNumByOrgId(Long orgId, String startDate, String endDate);

	//简化视频调解
	VideoMediationNumResDTO statVideoMediationNum(Long parentOrgId, Long proposerId);

	//组织案件概览
	List<OrganizationCaseOverviewResDTO> statOrganizationCaseOverview(OrganizationCaseOverviewSearchRequestDTO organizationCaseOverviewSearchRequestDTO);

	/**
	 * Count companion to statOrganizationCaseOverview. It takes the same search DTO and returns a
	 * boxed Integer.
	 */
	Integer statOrganizationCaseRecords(OrganizationCaseOverviewSearchRequestDTO organizationCaseOverviewSearchRequestDTO);

	/**
	 * Returns a single overview DTO rather than a list and has no count companion.
	 */
	SuperviseOverviewResDTO statSuperviseOverview(SuperviseOverviewSearchRequestDTO superviseOverviewSearchRequestDTO);

	/**
	 * 督查通道-案件化解情况表
	 * @param superviseEntriesSearchRequestDTO
	 * @return List<SuperviseEntriesResDTO>
	 */
	List<SuperviseEntriesResDTO> statSuperviseEntries(SuperviseEntriesSearchRequestDTO superviseEntriesSearchRequestDTO);

	/**
	 * 督查通道-案件化解情况表记录数
	 * @param superviseEntriesSearchRequestDTO
	 * @return java.lang.Integer
	 */
	Integer statSuperviseEntriesRecords(SuperviseEntriesSearchRequestDTO superviseEntriesSearchRequestDTO);
	
	/**
	 * Given one case id, returns a plain list of Long ids with no DubboResult wrapper.
	 */
	List<Long> syncVideoRecord(Long lawCaseId);

	/**
	 * 根据组织类型获取组织各个调解结果案件数量（指定时间内）
	 * @param orgCode 组织编码
	 * @return CaseStatusNumResDTO
	 */
	CaseStatusNumResDTO statCaseStatusNums(Long orgCode);

	/**
	 * 调解员通道案件列表
	 * @param mediatorCaseReqDTO
	 * @return MediationCaseRetDTO
	 */
	MediationCaseRetDTO listMediatorCase(MediatorCaseReqDTO mediatorCaseReqDTO);
	
	/**
	 * 案件编号关联
	 * @param saveCaseSerialNumberReqDTO 请求参数
	 * @return DubboResult
	 */
	DubboResult saveCaseSerialNumber(SaveCaseSerialNumberReqDTO saveCaseSerialNumberReqDTO);
	
	/**
	 * 案件编号关联的案件列表
	 * @param serialCasePageReqDTO
	 * @return DubboResult<PageInfo<MediationCaseResDTO>>
	 */
	DubboResult<PageInfo<MediationCaseResDTO>> pageSerialCase(SerialCasePageReqDTO serialCasePageReqDTO);

	/**
	 * First of two overloads. This one narrows only by case id.
	 */
	List<MediationCaseResDTO> listSerialCase(Long caseId);

	/**
	 * Adds serialCaseIds as one String rather than a collection, so several ids travel packed in a
	 * single value whose separator is not fixed by the signature.
	 */
	List<MediationCaseResDTO> listSerialCase(Long caseId, String serialCaseIds);

	/**
	 * Takes serial case ids as a List of strings and returns a List of strings, so the returned
	 * entries can be compared directly with the input.
	 */
	List<String> containSerialNumber(List<String> serialCaseIdList);

	/**
	 * Takes a SyncSerialCaseMqReqDTO and returns an untyped DubboResult.
	 */
	DubboResult syncSerialCase(SyncSerialCaseMqReqDTO syncSerialCaseMqReqDTO);

	/**
	 * 申请的和转来的分开
	 * @return
	 */
    DubboResult<ArrayList<MediationCaseResDTO>> listDiffMediatorSerialCase(ReapportionMediatorApplicationReqDTO reapportionMediatorApplicationReqDTO);

	/**
	 * 视频调解复制案件
	 *
	 * @return com.dravivan.framework.domain.DubboResult
	 */
	DubboResult<String> copyVideo(Long caseId, String fileIds);

	/**
	 * suitApplyType is a free string, and the result is a DubboResult carrying an Integer.
	 */
	DubboResult<Integer> updateCaseSuitApplyType(Long caseId, String suitApplyType);

	/**
	 * Takes rows already parsed into JudicialReaddExcelModel and returns a String payload inside
	 * DubboResult. An empty list is not excluded by the signature.
	 */
	DubboResult<String> judicialReadd(List<JudicialReaddExcelModel> modelList);
}
