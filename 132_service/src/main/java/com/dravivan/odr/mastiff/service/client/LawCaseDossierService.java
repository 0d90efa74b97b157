package com.dravivan.odr.mastiff.service.client;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.mastiff.domain.dto.requestdto.AuditLawDossierReqDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseIdRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DelFileRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DossierAttachListRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DossierDownloadRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DossierFileRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DossierGenerateRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DossierListRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.LawDossierBackRequestDTO;
import com.dravivan.odr.referee.dto.responsedto.DisplayDossierResDTO;
import com.dravivan.odr.referee.dto.responsedto.DossAttachmentResDTO;
import com.dravivan.odr.referee.dto.responsedto.DossierAttchmentListResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawAttachmentResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawProgressResDTO;
import com.dravivan.odr.user.api.dto.UserInfoDTO;

import java.util.List;

import org.apache.poi.xwpf.usermodel.XWPFDocument;

/**
 * @ClassName LawCaseDossierService
 */
public interface LawCaseDossierService {
	
	/**
	 * 获取材料清单
	 * @param dossierAttachListRequestDTO
	 * @return List<LawAttachmentResDTO>
	 */
	List<LawAttachmentResDTO> getLawAttachmentList(DossierAttachListRequestDTO dossierAttachListRequestDTO);
	
	/**
	 * 生成法律服务档案信息
	 * @param dossierGenerateRequestDTO
	 */
	String getGenerateFile(DossierGenerateRequestDTO dossierGenerateRequestDTO, Long userId, String userName);
	
	/**
	 * 档案列表分页查询
	 * @param dossierListRequestDTO
	 * @return PageInfo<DossierAttchmentListResDTO>
	 */
	PageInfo<DossierAttchmentListResDTO> queryDossierList(DossierListRequestDTO dossierListRequestDTO);
	
	/**
	 * 查询档案节点信息
	 * @param caseIdRequestDTO
	 * @return List<LawProgressResDTO>
	 */
	List<LawProgressResDTO> queryLawProgressList(CaseIdRequestDTO caseIdRequestDTO);
	
	/**
	 * 档案退回
	 * @param lawDossierBackRequsetDTO
	 */
	String lawDossierBack(LawDossierBackRequestDTO lawDossierBackRequsetDTO, Long userId, String userName);
	
	/**
	 * 档案撤回
	 * @param caseIdRequsetDTO
	 */
	String lawBackOutDossier(CaseIdRequestDTO caseIdRequsetDTO);
	
	/**
	 * 提交审核信息
	 * @param auditLawDossierRequestDTO
	 */
	String submitLawDossier(AuditLawDossierReqDTO auditLawDossierRequestDTO);
	
	/**
	 * 审核档案
	 * @param caseIdRequsetDTO
	 * @return
	 */
	String auditLawDossier(CaseIdRequestDTO caseIdRequsetDTO, String type, Long userId);
	
	/**
	 * 上传文件至服务器
	 * @param dossierFileRequestDTO
	 * @return
	 */
	String uploadFile(DossierFileRequestDTO dossierFileRequestDTO);
	
	/**
	 * 删除服务器文件
	 * @param delFileRequestDTO
	 * @return
	 */
	String delFile(DelFileRequestDTO delFileRequestDTO);
	
	/**
	 * 下载服务器文件
	 * @param dossierDownloadRequestDTO
	 * @return
	 */
	List<DossAttachmentResDTO> downloadFile(DossierDownloadRequestDTO dossierDownloadRequestDTO);
	
	/**
	 * 查询配置文件
	 * @return
	 */
	String getStorageRootDir();
	
	/**
	 * 档案目录表生成
	 * @param dossierDownloadRequestDTO
	 */
	XWPFDocument directoryContent(DossierDownloadRequestDTO dossierDownloadRequestDTO);
	
	/**
	 * 档案归档表生成
	 * @param dossierDownloadRequestDTO
	 */
	XWPFDocument finalTable(DossierDownloadRequestDTO dossierDownloadRequestDTO);
	
	/**
	 * 案件档案回显
	 * @param caseId
	 * @return
	 */
	DisplayDossierResDTO displayFileDossiers(Long caseId);
	
	/**
	 * 保存日志
	 * @param userInfo
	 * @param type
	 * @param operation
	 * @param content
	 */
	void saveActionLog(UserInfoDTO userInfo, String operation, String type, String content, String caseNo);
}
