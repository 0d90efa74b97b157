/*
 * Declares the case-level operations other services call on a law case: flag updates after filing,
 * automatic filing and judicial confirmation steps, status changes, case and video copying, and
 * lookups by id, id set, case number, status and time window, plus dashboard and report queries.
 * Some methods wrap their payload in the framework's DubboResult, while the flag updates return
 * void and the simple lookups return bare DTOs, lists or counts, so those give the caller no
 * wrapper to inspect. The interface imposes no call order; each method takes every key it needs as
 * an argument.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.BaseIndexReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseImportedSearchReqDTO;
import com.dravivan.odr.referee.dto.requestdto.GrassrootsReportReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SerialCaseListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.TraceSourceReqDTO;
import com.dravivan.odr.referee.dto.requestdto.excel.JudicialReaddExcelModel;
import com.dravivan.odr.referee.dto.responsedto.CaseImportedResDTO;
import com.dravivan.odr.referee.dto.responsedto.GrassrootsReportResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.ResolveCaseNumResDTO;
import com.dravivan.odr.referee.dto.responsedto.SerialCaseListResDTO;
import com.dravivan.odr.referee.dto.responsedto.SourceCaseSitResDTO;
import com.dravivan.odr.referee.dto.responsedto.TraceSourceResDTO;
import com.dravivan.odr.referee.enums.CaseStatusEnum;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

public interface LawCaseApi {

	/**
	 * Takes no case id, unlike updateIsFilingFlag, so which cases it touches is decided entirely
	 * by the implementation.
	 */
	void updateIsFilingBacth();

	/**
	 *（庭审立案操作微服务）线下调解审批状态（1：提示,2：调解员拒绝申请,3：审批通过,著录在线调解完成,4：审批不通过,生成历史调解记录）
	 * @param caseId
	 * @param approvalType
	 * @param approvalStatus
	 * @param agentId
	 */
	void updateApprovalType(Long caseId,String approvalType,Integer approvalStatus,Long agentId);
	
	/**
	 * 
	 * <p>方法描述：复制案件，根据入参类型返回调解，裁决，庭审案件id base64加密</p>
	 * @param caseId
	 * @param cmd
	 * @param userId
	 * @return
	 *
	 */
	public DubboResult<String> copyCase(Long caseId,Integer cmd,Long userId);
	
	/**
	 * 
	 * <p>方法描述：更新案件自动化执行申请结果</p>
	 * @param caseId
	 *
	 */
	public void updateIsFailAutoFilingFlag(Long caseId);
	
	/**
	 * 更新案件手动立案或自动立案完成
	 * @param caseId
	 */
	public void updateIsFilingFlag(Long caseId);
	
	/**
	 * 更新司法确认或自动申请司法确认结果变更
	 * @param caseId
	 */
	public void updateIsJudicialConfirmFlag(Long caseId);
	
	/**
	 * 查询指定状态和时间区间的案件信息
	 * @param caseStatus
	 * @param startTime
	 * @param endTime
	 * @return
	 */
	public List<LawCaseResponseDTO> getByLawCaseStatus(String caseStatus,Date startTime,Date endTime);

	/**
	 * 案件简单的详情
	 * @param caseIds
	 * @return
	 */
	List<LawCaseResDTO> listLawCaseByIds(Set<Long> caseIds);
	
	/**
	 * Single-case counterpart of listLawCaseByIds, returning a bare DTO rather than a DubboResult.
	 */
	LawCaseResDTO selectOneById(Long caseId);

	/**
	 * Rows and their total come from separate calls, so pass the same CaseImportedSearchReqDTO to
	 * this and to queryCaseImportedRecords if the count must match the listed rows.
	 */
	List<CaseImportedResDTO> listCaseImported(CaseImportedSearchReqDTO params);
	
	int queryCaseImportedRecords(CaseImportedSearchReqDTO params);
	
	/**
	 * 已经结案的案件数量
	 * @param orgCode
	 * @return
	 */
    DubboResult<ResolveCaseNumResDTO> queryResolveCaseNum(Long orgCode);

    
    /**
     * Each report query from here on takes its own request DTO and returns a DubboResult; the
     * list-shaped ones declare a concrete ArrayList as the payload type.
     */
    DubboResult<SourceCaseSitResDTO> getSourceCaseSit(BaseIndexReqDTO params);

    DubboResult<ArrayList<TraceSourceResDTO>> getTraceSourceCase(TraceSourceReqDTO params);

    DubboResult<ArrayList<GrassrootsReportResDTO>> getGrassrootsReportCase(GrassrootsReportReqDTO params);

    DubboResult<ArrayList<SerialCaseListResDTO>> getSerialCaseList(SerialCaseListReqDTO params);

    /**
     * Keyed by one case id yet returning a list, so callers must handle zero or several entries.
     */
    List<LawCaseResDTO> listCaseNo(Long caseId);
    
    /**
     * 修改案件状态
     * @param caseId
     * @param status
     */
    void updateCaseStatus(Long caseId,CaseStatusEnum status);
    
    /**
     * 复制录像
     * @param caseId
     * @param authNo
     * @return
     */
    DubboResult<String> copyVideo(Long caseId,String authNo);
    
    /**
     *申请下载认可函
     * @param caseId 案件ID
     * @param agentType
     * @param agentId
     * @return
     */
    DubboResult<Integer> signDownload(Long caseId,String agentType,String agentId);
    
    /**
     * 
     * <p>继续进行庭审立案、申请司法确认</p>
     * @param list
     * @return
     *
     */
    public DubboResult<String> judicialReadd(List<JudicialReaddExcelModel> list);
    
    /**
     * 根据当前调解员的code，调解员按钮设置，声音设置，通知设置
     */
    String updateMediatorButtonStatus(String authNo,Integer status);
    
    /**
     * Looks a case up by its case number string rather than by the numeric id that selectOneById
     * uses.
     */
    LawCaseResDTO selectByCaseNo(String casNo);
    
}
