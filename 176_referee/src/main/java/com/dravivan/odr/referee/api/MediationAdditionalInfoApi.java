/*
 * Supplies the extra views around a mediation case: its documents and meetings, workbench document
 * status, a person's paged materials, zero-KB cases, and per-user counts of unfinished meetings
 * and unconfirmed documents split by mediator and party overdue thresholds. Most calls return
 * DubboResult; the user-type lookup returns a bare String.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.requestdto.MaterialListReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMaterialResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingListResDTO;
import com.dravivan.odr.referee.dto.responsedto.PageDocumentInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.PageMeetingInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.WorkbenchDocStatusResDTO;

import java.io.Serializable;
import java.util.ArrayList;

import javax.validation.Valid;

@Valid
public interface MediationAdditionalInfoApi {

	/**
	 * Returns the case's materials as an ArrayList inside the result, keyed only by case id.
	 */
	DubboResult<ArrayList<CaseMaterialResDTO>> getMediationDocuments(Long caseId);

	/**
	 * includeCancelled is a primitive boolean, so callers must always choose explicitly, unlike
	 * the nullable Boolean isFirstPage of getMediationWorkbench.
	 */
	DubboResult<ArrayList<CaseMeetingListResDTO>> getMediationMeetings(Long caseId, boolean includeCancelled);

	/**
	 * 
	 * <p>方法描述：档案状态</p>
	 * @param caseId 案件ID
	 * @param userId 
	 * @param isFirstPage
	 * @return
	 *
	 */
	DubboResult<ArrayList<WorkbenchDocStatusResDTO>> getMediationWorkbench(Long caseId, Long userId, Boolean isFirstPage);
	
	/**
	 * 
	 * <p>方法描述：查询某个人参与的案件档案</p>
	 * @param reqDTO
	 * @return
	 *
	 */
	DubboResult<PageInfo<CaseMaterialResDTO>> getMaterialListPage(MaterialListReqDTO reqDTO);
	
	 /**
     * 查询部队的所有0KB案件(暂时只查询调解中的案件，不包括结案的)
     * @return
     */
    DubboResult<Serializable> getZeroKBCase();
    
    /**
     * 
     * <p>方法描述：调解员参与的案件中今日未完成的和近期未完成的会议数</p>
     * @param userId
     * @param mediatorOverentryDay
     * @param personOverentryDay
     * @return
     *
     */
    DubboResult<PageMeetingInfoResDTO> getUnfinishedMeetings(Long userId,int mediatorOverentryDay,int personOverentryDay);
    
    /**
     * 
     * <p>方法描述：调解员参与的案件中今日未确认和近期未确认的档案数</p>
     * @param userId
     * @param mediatorOverdue
     * @param personOverdue
     * @return
     *
     */
    DubboResult<PageDocumentInfoResDTO> getUnconfirmedDocuments(Long userId,int mediatorOverdue,int personOverdue);
    
    
    /**
     * <p>  调解员当前查询参与案件今日和近期未完结会议数量
     *        调解员会议记录超过日期的
     *        当事人会议记录超过日期的 </p>
     */
    DubboResult countUnfinishedMeeting(Long userId);
    
    
    /**
     * <p>  调解员当前查询参与案件今日和近期未确认档案数量
     *        调解员档案超过日期的
     *        当事人档案超过日期的</p>
     */
    DubboResult countUnconfirmedDocument(Long userId);
    
    /**
     * Takes the case and user ids directly and returns a bare String, whereas
     * LawCasePersonnelApi.selectCaseUserType takes its ids packed in a JSONObject.
     */
    String getCurrentCaseUserType(Long caseId, Long userId);
}
