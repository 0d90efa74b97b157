package com.dravivan.odr.mastiff.service.backend.referee;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.mastiff.domain.dto.requestdto.AuditLawDossierReqDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DossierGenerateRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.AttachmentListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DelFileReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DossierAuditFailReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DossierFileReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DossierListReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseDossierCountResDTO;
import com.dravivan.odr.referee.dto.responsedto.DisplayDossierResDTO;
import com.dravivan.odr.referee.dto.responsedto.DossAttachmentResDTO;
import com.dravivan.odr.referee.dto.responsedto.DossierAttchmentListResDTO;
import com.dravivan.odr.referee.dto.responsedto.DossierVolumeResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawAttachmentResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawProgressResDTO;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

public interface LawCaseDossierApiService {

	/**
	 * 查询纠纷卷宗详情
	 * @param caseId
	 * @param token
	 * @return
	 */
	List<LawAttachmentResDTO> getLawAttachment(@Valid @NotNull Long caseId, String token);

	/**
	 * 下载纠纷卷宗（生成zip）
	 * @param generateRequestDTO
	 * @param userId
	 * @param token 
	 * @return
	 */
	String getGenerateFile(DossierGenerateRequestDTO generateRequestDTO, Long userId, String token);

	/**
	 * 查询卷宗审核列表
	 * @param dossierListReqDTO
	 * @return
	 */
	PageInfo<DossierAttchmentListResDTO> getDossierList(@Valid DossierListReqDTO dossierListReqDTO);

	/**
	 * 查询调解进度
	 * @param caseId
	 * @param token
	 * @return
	 */
	List<LawProgressResDTO> queryDossierList(Long caseId, String token);

	/**
	 * 卷宗退回重新编辑
	 * @param dossierAuditFailReqDTO
	 * @return
	 */
	DubboResult dossierBack(DossierAuditFailReqDTO dossierAuditFailReqDTO);

	/**
	 * 回退修改卷宗
	 * @param dossierId
	 * @return
	 */
	DubboResult backOutDossier(Long dossierId);

	/**
	 * 纠纷卷宗提交
	 * @param auditLawDossierReqDTO
	 */
	DubboResult submitLawCaseDossier(AuditLawDossierReqDTO auditLawDossierReqDTO);

	/**
	 * 审核通过
	 * @param dossierId
	 * @param userId 
	 * @param token 
	 */
	DubboResult auditLawCaseDossierPass(Long dossierId, Long userId, String token);

	/**
	 * 保存卷宗文书至临时表
	 * @param dossierFileReqDTO
	 * @return
	 */
	DubboResult saveDossierFile(DossierFileReqDTO dossierFileReqDTO);

	/**
	 * 查询卷宗
	 * @param dossierId
	 * @return
	 */
	DisplayDossierResDTO displayFileDossier(@Valid @NotNull Long dossierId);

	/**
	 * 删除临时文书
	 * @param delFileReqDTO
	 */
	DubboResult delDossierFile(DelFileReqDTO delFileReqDTO);

	/**
	 * 下载卷宗文件
	 * @param attachmentListReqDTO
	 * @return
	 */
	List<DossAttachmentResDTO> downloadFile(AttachmentListReqDTO attachmentListReqDTO);

	/**
	 * 查询纠纷详情
	 * @param caseId
	 * @return
	 */
	DossierVolumeResDTO queryDossier(Long caseId);

	/**
	 * 查询卷宗文件列表
	 * @param dossierId
	 * @return
	 */
	List<DossAttachmentResDTO> queryAttachmentList(@Valid @NotNull Long dossierId);

	/**
	 * 查询首页批办消息数量
	 * @param dossierListReqDTO
	 * @return
	 */
	DubboResult<CaseDossierCountResDTO> queryCaseDossierCountResDTO(DossierListReqDTO dossierListReqDTO);

}
