package com.dravivan.odr.mastiff.service.backend.referee;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.mastiff.domain.dto.requestdto.BigCasePersonRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.CancelCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DeleteCasePersonnelReqDTO;
import com.dravivan.odr.referee.dto.requestdto.EditCaseDisputeReqDTO;
import com.dravivan.odr.referee.dto.requestdto.LawCaseImportSaveReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseAgentReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseUserReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationImportCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationTdhCaseReqDTO;
import com.dravivan.odr.referee.dto.responsedto.BigCasePersonResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationImportCaseResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationTdhCaseResDTO;
import com.dravivan.odr.referee.dto.responsedto.SaveCaseUserResDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Case operations called by the backend. insertYtMediationCase is overloaded on argument type: a
 * MediationCaseReqDTO returns a Long, and a MediationTdhCaseReqDTO returns a
 * MediationTdhCaseResDTO. The compiler picks the overload from the static type, so a bare null
 * argument does not compile. Some methods return ArrayList rather than List, so callers may rely
 * on the concrete type. Results come in mixed forms: a DubboResult wrapper, a bare value, or void.
 */
public interface CaseDubboService {
	
	/**
	 * 根据纠纷id查询调解纠纷案件信息
	 * @param caseId
	 * @return
	 */
	CaseResDTO getMediationCaseInfoById(Long caseId);

	/**
	 * 非公开调解受理纠纷
	 * @param caseReqDTO
	 * @return
	 */
	Long insertMediationCase(MediationCaseReqDTO caseReqDTO);

    /**
     * 公开调解导入纠纷
     * @param importCaseReqDTO 导入的纠纷数据
     * @return 待编辑纠纷临时表数据
     */
    ArrayList<MediationImportCaseResDTO> insertMediationImportCaseList(List<MediationImportCaseReqDTO> importCaseReqDTO);

    /**
     * 公开调解导入纠纷数据保存前编辑
     *
     * @param importCaseSaveReqDTOList 标准导入纠纷编辑实体类
     */
    void saveImportCaseDataList(List<LawCaseImportSaveReqDTO> importCaseSaveReqDTOList);

	/**
	 * 纠纷注册，内部调用
	 * @param caseReqDTO
	 * @return
	 */
	Long insertYtMediationCase(MediationCaseReqDTO caseReqDTO);
	
	/**
	 * 作废纠纷
	 * @param reqDTO
	 */
	Integer cancelCase(CancelCaseReqDTO reqDTO);
	
	
	/**
	 * 编辑
	 * @param editCaseDisputeReqDTO
	 */
	void editCaseDisputeInfo(EditCaseDisputeReqDTO editCaseDisputeReqDTO);

	/**
	 * 新增纠纷用户信息
	 * @param mediationCaseUserReqDTO
	 * @return
	 */
	SaveCaseUserResDTO saveOrEditCaseUser(MediationCaseUserReqDTO mediationCaseUserReqDTO);

	/**
	 * 新增或编辑调解委托代理人
	 * @param mediationCaseAgentReqDTO
	 * @return
	 */
	DubboResult saveOrEditCaseAgent(MediationCaseAgentReqDTO mediationCaseAgentReqDTO);
	
	/**
	 * 删除纠纷用户信息
	 * @param deleteCasePersonnelReqDTO
	 */
	void deleteCasePersonnel(DeleteCasePersonnelReqDTO deleteCasePersonnelReqDTO);

	/**
	 * 托管中心受理案件，内部调用
	 * @param caseReqDTO
	 * @return
	 */
	MediationTdhCaseResDTO insertYtMediationCase(MediationTdhCaseReqDTO caseReqDTO);
	/**
	 * 托管中心受理案件二审通过
	 * @param caseReqDTO
	 * @return
	 */
	Integer updateApprovalCase(MediationTdhCaseReqDTO caseReqDTO);
	/**
	 * 托管中心删除当事人和代理人
	 * @param deleteCasePersonnelReqDTO
	 */
	void deleteCasePersonnelAgent(DeleteCasePersonnelReqDTO deleteCasePersonnelReqDTO);
	
	/**
	 * 大数据根据身份证查当事人信息
	 * @param bigCasePersonRequestDTO
	 * @return
	 */
	ArrayList<BigCasePersonResponseDTO> getCaseListsByUserIdandUserType(BigCasePersonRequestDTO bigCasePersonRequestDTO);
	
	/**
	 * 批量保存纠纷相关人信息
	 * @param caseAgentRequestList
	 * @return
	 */
	DubboResult bulkSaveCaseAgentInfo(List<MediationCaseAgentReqDTO> caseAgentRequestList);
	
	/**
	 * 案件清库，案件id
	 * @param caseId
	 * @return
	 */
	Integer deleteCase(Long caseId);
	/**
	 * 注销案件接口，案件状态变为已注销状态
	 * @param caseId
	 * @return
	 */
	Integer abolishCase(Long caseId);
	/**
	 * 变更纠纷基本信息
	 * @param caseReqDTO
	 * @return
	 */
	Long updateCase(MediationCaseReqDTO caseReqDTO);

}
