package com.dravivan.odr.mastiff.service.backend.referee;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.CaseDealCardsReqDTO;
import com.dravivan.odr.mastiff.domain.ObjectResult;
import com.dravivan.odr.referee.dto.MediationCaseBaseDTO;
import com.dravivan.odr.referee.dto.SuqianCaseInfoDTO;
import com.dravivan.odr.referee.dto.SuqianCaseMeetingDTO;
import com.dravivan.odr.referee.dto.requestdto.CancelCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DeleteCasePersonnelReqDTO;
import com.dravivan.odr.referee.dto.requestdto.EditCaseDisputeReqDTO;
import com.dravivan.odr.referee.dto.requestdto.LawCaseImportSaveReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseUserReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationImportCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationTdhCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationWhTdhCaseReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawProgressResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationImportCaseResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationTdhCaseResDTO;
import com.dravivan.odr.referee.dto.responsedto.SaveCaseUserResDTO;

import java.util.ArrayList;
import java.util.List;
import com.dravivan.odr.mastiff.domain.dto.requestdto.BigCasePersonRequestDTO;
import com.dravivan.odr.referee.dto.responsedto.BigCasePersonResponseDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseAgentReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MedClickTimeReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ComplexityInfoReqDTO;
import com.dravivan.odr.referee.dto.requestdto.PartyReadReqDTO;

/**
 * Case operations on referee DTOs. Results come back in four shapes: bare values, ObjectResult,
 * raw DubboResult and void. Each caller must check failure the way its own method reports it.
 * insertYtMediationCase is overloaded, and the overload is picked from the argument's declared
 * type, so a bare null argument does not compile. A MediationTdhCaseReqDTO returns stage info,
 * while a MediationWhTdhCaseReqDTO returns only a Long id. editCaseDisputeInfo and
 * editCaseDisputeInfo1 share one signature and differ only in purpose; the second is for
 * court-submitted data. trashCase is the recycle-bin delete, while deleteCase and
 * deleteCaseForSuperAdmin remove the case entirely. saveOrEditCaseUser adds when addFlag is true
 * and edits otherwise.
 */
public interface CaseDubboService {

    /**
     * 根据案件id获取案件信息
     *
     * @param caseId 案件id
     * @return CaseResDTO
     */
    CaseResDTO getMediationCaseInfoById(Long caseId);

    /**
     * 新增调解案件
     *
     * @param caseReqDTO 入参
     * @return 调解案件生成id
     */
    Long insertMediationCase(MediationCaseReqDTO caseReqDTO);

    /**
     * 编辑调解案件
     *
     * @param caseReqDTO 入参
     * @return 调解案件修改id
     */
    Long updateMediationCase(MediationCaseReqDTO caseReqDTO);

    /***
     *  批量导入案件并解析文书
     * @param list
     * @return
     */
    ArrayList<MediationImportCaseResDTO> insertMediationImportCaseList(List<MediationImportCaseReqDTO> list);

    /**
     * 批量保存导入案件内容
     *
     * @param importCaseSaveReqList
     */
    void saveImportCaseDataList(List<LawCaseImportSaveReqDTO> importCaseSaveReqList);

    /**
     * 取消案件
     *
     * @param caseReqDTO 入参
     * @return 案件革除重新调解的id
     */
    Integer cancelCase(CancelCaseReqDTO caseReqDTO);

    /**
     * 新增、编辑当事人信息
     *
     * @param disputeReqDTO 请求参数
     */
    void editCaseDisputeInfo(EditCaseDisputeReqDTO disputeReqDTO);

    /**
     * 新增、编辑当事人信息(法院提交数据)
     *
     * @param disputeReqDTO 请求参数
     */
    void editCaseDisputeInfo1(EditCaseDisputeReqDTO disputeReqDTO);

    /**
     * 新增当事人公共方法提取
     *
     * @param addPersonnelDTO 请求参数
     * @param addFlag         新增/修改标记
     * @return 新增/修改后数据
     */
    SaveCaseUserResDTO saveOrEditCaseUser(MediationCaseUserReqDTO addPersonnelDTO, boolean addFlag);

    /**
     * 删除用户
     *
     * @param deleteReqDTO 请求参数
     */
    void deleteCasePersonnel(DeleteCasePersonnelReqDTO deleteReqDTO);

    /**
     * 查询调解
     *
     * @param id 调解id
     * @return 调解
     */
    MediationCaseBaseDTO getMediation(Long id);

    /**
     * 伪删除---数据回收站
     *
     * @param caseId 参数案件id
     */
    void trashCase(Long caseId);

    /**
     * 彻底删除
     *
     * @param caseId 参数案件id
     */
    Integer deleteCase(Long caseId);

    /**
     * 超级管理员彻底删除案件
     *
     * @param caseId 参数案件id
     */
    void deleteCaseForSuperAdmin(Long caseId);

    /**
     * TDH调解大厅案件信息接收
     *
     * @param mediationCaseReqDTO 调解案件参数
     * @return MediationTdhCaseResDTO 调解阶段信息
     */
    MediationTdhCaseResDTO insertYtMediationCase(MediationTdhCaseReqDTO mediationCaseReqDTO);

    /**
     * 宿迁案件创建接口
     *
     * @param suQianCaseInfoDTO 宿迁案件信息
     * @return ObjectResult
     */
    ObjectResult saveSuqianCase(SuqianCaseInfoDTO suQianCaseInfoDTO);

    /**
     * 维护调解阶段数据和文件
     *
     * @param caseReqDTO 维护调解阶段信息
     * @return id 调解阶段id
     */
    Long insertYtMediationCase(MediationWhTdhCaseReqDTO caseReqDTO);

    /**
     * 删除附件
     *
     * @param meetingId 会议id
     */
    void deleteLawAttachment(Long meetingId);

    /**
     * 同步调解类型
     *
     * @param caseId      案件id
     * @param mediateType 调解类型
     * @param type        类型
     */
    void syncMediateType(Long caseId, String mediateType, String type);


    /**
     * @param citeCaseId 诉前化解码
     * @return MediationCaseBaseDTO
     */
    MediationCaseBaseDTO getMediationByCiteCaseId(String citeCaseId);

    /**
     * Saves a Suqian case meeting. Like saveSuqianCase, it takes a Suqian DTO and reports through
     * ObjectResult rather than DubboResult or a bare value. Callers check success the same way for
     * both Suqian calls.
     */
    ObjectResult saveCaseMeeting(SuqianCaseMeetingDTO meetingDTO);

    /**
     * 维护调解阶段文件（公共方法解析代码压缩）
     *
     * @param caseReqDTO
     */
    void saveAttachmentFromTdh(MediationWhTdhCaseReqDTO caseReqDTO);

    /**
     * 获取材料id
     *
     * @param taskId
     * @return
     */
    DubboResult getMaterialId(String taskId);

    /**
     * 修改材料id
     *
     * @param taskId
     * @param materialId
     * @return
     */
    DubboResult updateMaterialId(String taskId, String materialId);

    /**
     * 推送案件办理进度
     *
     * @param caseProgress (案件办理进度实体类)
     */
    DubboResult insertProgress(LawProgressResDTO caseProgress);

	/**
	 * 注销案件接口，案件状态变为已注销状态
	 * @param caseId
	 * @return
	 */
	Integer abolishCase(Long caseId);


	Integer updateApprovalCase(MediationTdhCaseReqDTO mediationCase);


    /**
     * Shares DeleteCasePersonnelReqDTO with deleteCasePersonnel; the method name, not the request
     * type, picks the agent path.
     */
    void deleteCasePersonnelAgent(DeleteCasePersonnelReqDTO request);


    /**
     * Concrete ArrayList return, as with insertMediationImportCaseList.
     */
    ArrayList<BigCasePersonResponseDTO> getCaseListsByUserIdandUserType(BigCasePersonRequestDTO request);


	/**
	 * Takes the same list type as batchSaveCaseAgentInfo, so the signature alone does not tell the
	 * two apart; choose by name.
	 */
	DubboResult saveOrEditCaseAgent(List<MediationCaseAgentReqDTO> request);

	DubboResult saveOrEditCaseAgent(MediationCaseAgentReqDTO mediationCaseAgentReqDTO);

	Long insertYtMediationCase(MediationCaseReqDTO caseReqDTO);

	
	SaveCaseUserResDTO saveOrEditCaseUser(MediationCaseUserReqDTO request);

	/**
	 * 变更纠纷基本信息
	 * @param caseReqDTO
	 * @return
	 */
	Long updateCase(MediationCaseReqDTO caseReqDTO);

	
	/**
	 * 批量保存纠纷相关人信息
	 * @param caseAgentRequestList
	 * @return
	 */
	DubboResult bulkSaveCaseAgentInfo(List<MediationCaseAgentReqDTO> caseAgentRequestList);

	
    /**
     * 保存调解员进入时间
     *
     * @param medClickTimeReqDTO
     */
    void setMedClickTime(MedClickTimeReqDTO medClickTimeReqDTO);


    /**
     * @Description: 保存调解难度
     **/
    void updateComplexity(ComplexityInfoReqDTO complexityReqDTO);

	
	/**
     * 修改当事人查看状态
     *
     * @param partyReadReqDTO
     */
    void updatePartyRead(PartyReadReqDTO partyReadReqDTO);

    DubboResult<Integer> deleteLawCase(Long caseId);

    void deleteAllCasePersonel(Long caseId);

    void updateVideoId(Long caseId, Long videoId);

    /**
     * 案件统计-表格（汇总月份，如2021-04）
     */
    void statistics(String date);

    /**
     * 更新案件处置卡片
     */
    void updateCaseDealCards(CaseDealCardsReqDTO reqDTO);
}
