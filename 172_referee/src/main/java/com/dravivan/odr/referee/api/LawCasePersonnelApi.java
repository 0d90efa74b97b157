/*
 * Declares remote operations on the people attached to a case: looking up participants, checking
 * whether a user may upload, delete or download case materials, updating party records and
 * signatory entries, and querying litigants by user ids and case type. Some calls wrap their
 * replies in DubboResult, while others return a bare DTO, a List or nothing, so those give the
 * caller no result envelope. getPersonList and updateLawCasePersonnelWithModifyOpt are each
 * overloaded, so the argument type picks the version that runs.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.JudicialConfirmInfoReq;
import com.dravivan.odr.referee.dto.MediationCasePersonnelDTO;
import com.dravivan.odr.referee.dto.requestdto.AttachmentListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CasePersonReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DelFileReqDTO;
import com.dravivan.odr.referee.dto.requestdto.InviteMediatorHelpReqDTO;
import com.dravivan.odr.referee.dto.requestdto.LawCasePersonnelReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SerialCaseRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.UpdatePartyDataReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseProtocolPersonnelResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseUserResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCasePersonResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.NotReadNumResDTO;
import com.dravivan.odr.referee.dto.responsedto.SerialCasePaginationResDTO;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * 类 LawCasePersonnelApi
 */
@Valid
public interface LawCasePersonnelApi {

	/**
	 * 获取案件参与人信息
	 * 
	 * @param caseId caseId
	 */
	DubboResult<ArrayList<CaseProtocolPersonnelResDTO>> getPersonList(
			@Valid @NotNull(message = "{common.parameter.is.null}") Long caseId);

	/**
	 * (公道)检查案件是否可上传案件材料 还有有无会议未结束，没结束会议还在召开中，不允许上传材料
	 */
	DubboResult checkUpload(@Valid @NotNull(message = "{user.id.cannot.be.empty}") Long userId,
			@Valid @NotNull(message = "{case.id.cannot.be.empty}") Long caseId);

	/**
	 * (公道)检查案件是否可删除案件材料 有无会议未结束，没结束会议还在召开中，不允许删除材料
	 */
	DubboResult checkDel(@Valid DelFileReqDTO delFileReq);

	/**
	 * (公道)检查案件是否可下载案件材料
	 */
	DubboResult checkDownload(@Valid AttachmentListReqDTO attachmentListReq);

	/**
	 * 根据身份证号 用户名 用户类型更新修改用户信息
	 */
	DubboResult updatePartyData(UpdatePartyDataReqDTO updatePartyDataReq);

	/**
	 * 获取案件相关人名称 接受到了_共享材料_上传者_案件进度
	 */
	DubboResult<ArrayList<NotReadNumResDTO>> getCasePersonNameList(Long caseId);

	/** 当调解案件成功，需要为申请人和被申请人各增加一个调解协议书签收人 */
    void updateLawCasePersonnelWithNewOpt(Long caseId, Long userId, Boolean applies);
    /** 为当事人增加申请调解书签收人 */
    void updateLawCasePersonnelWithModifyOpt(LawCasePersonnelReqDTO lawCasePersonnelReq);
    /** 为当事人增加申请调解书签收人 */
    void updateLawCasePersonnelWithModifyOpt(Long id);
    
    /**
     * Takes the same caseId, userId and Boolean applies as updateLawCasePersonnelWithNewOpt;
     * applies is a wrapper type, so it can arrive as null.
     */
    void updateLawCasePersonnelWithDelOpt(Long caseId, Long userId, Boolean applies);
    
    /**
     * Returns the case DTO bare, not inside a DubboResult.
     */
    LawCaseResponseDTO selectNormal(Long caseId);

	/**
	 * Takes the same request type as the first updateLawCasePersonnelWithModifyOpt overload.
	 */
	void updateParty(LawCasePersonnelReqDTO lawCasePersonnelReq);

	/**
	 * One phone number can yield several strings, hence the List.
	 */
	List<String> selectNameByPhone(String phone);
	
	public DubboResult  inviteMediatorHelp(@Valid InviteMediatorHelpReqDTO inviteMediatorHelpReq) ;
	
    /**
     * 获取案件参与人信息
     */
    DubboResult<ArrayList<MediationCasePersonnelDTO>> getPersonList(@Valid CasePersonReqDTO casePersonReq);

    List<LawCasePersonResDTO> selectPersonnelList(Long caseId);

    /**
     * Narrows selectPersonnelList's result for the case to the given fromPartyIds.
     */
    List<LawCasePersonResDTO> selectPersonnelListByUserIds(Long caseId, List<Long> fromPartyIds);

    /**
     * Shares the request-plus-Boolean arguments of MediationCaseV2Api.listSerialCase but returns
     * its page DTO unwrapped.
     */
    SerialCasePaginationResDTO listSerialCaseIdPagination(SerialCaseRequestDTO dto, Boolean bool);

    List<MediationCasePersonnelDTO> listLitigant(List<Long> userIds, String caseType);

    /**
     * Takes the same inputs as listLitigant but returns CaseUserResDTO entries instead of full
     * MediationCasePersonnelDTO ones.
     */
    List<CaseUserResDTO> listLitigantNames(List<Long> userIds, String caseType);

    /**
     * 主动申请确认法院预处理数据
     * @param reqDTO 查询参数
     * @return 案件参与人列表
     */
    DubboResult<ArrayList<MediationCasePersonnelDTO>> queryCaseUserBySerialNumber(JudicialConfirmInfoReq reqDTO);
}
