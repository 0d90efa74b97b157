package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.requestdto.AttachmentListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DelFileReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DossGeneraterReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DossierAuditFailReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DossierFileReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DossierListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DossierRemarkReqDTO;
import com.dravivan.odr.referee.dto.responsedto.DisplayDossierResDTO;
import com.dravivan.odr.referee.dto.responsedto.DossAttachmentResDTO;
import com.dravivan.odr.referee.dto.responsedto.DossierAttchmentListResDTO;
import com.dravivan.odr.referee.dto.responsedto.DossierVolumeResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawAttachmentResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawProgressResDTO;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * 
 * <p>类描述：案件卷宗流水表</p>
 *
 */
@Valid
public interface LawCaseDossierApi {
	
	/**
	 * 
	 * <p>方法描述："在线调解卷宗"/"线下调解卷宗"中需要单独领取的附件</p>
	 * @param caseId
	 * @return
	 *
	 */
	DubboResult<ArrayList<LawAttachmentResDTO>> getLawAttachment(@Valid @NotNull(message = "{referee.paramNotBlank}") Long caseId,String dossierType);
	
	/**
	 * 
	 * <p>方法描述：生成卷宗</p>
	 * @return
	 *
	 */
	DubboResult getGenerateFile(@Valid DossGeneraterReqDTO reqDTO);
	
	/**
	 * 
	 * <p>方法描述：查询卷卷列表信息</p>
	 * @return
	 *
	 */
	public DubboResult<PageInfo<DossierAttchmentListResDTO>> getDossierList (@Valid DossierListReqDTO reqDTO);

	/**
	 * 
	 * <p>描述：组装流转信息</p>
	 * @return
	 *
	 */
	DubboResult<ArrayList<LawProgressResDTO>> queryDossierList(Long dossierId, String dossierType);

	/**
	 * 
	 * <p>描述：已提交 打回到待提交</p>
	 * @return
	 *
	 */
	DubboResult dossierBack(DossierAuditFailReqDTO auditFailReqDTO);

	/**
	 * 
	 * <p>描述：收回</p>
	 * @return
	 *
	 */
	DubboResult backOutDossier(Long dossierId);
	
	/**
	 * 
	 * <p>方法描述：提交卷宗至调解员</p>
	 * @param dossierId
	 * @param dossierType
	 * @param authno
	 * @return
	 *
	 */
	DubboResult submitLawCaseDossier(Long dossierId,String dossierType,String authno);

	/**
	 * 
	 * <p>方法描述：格式审核通过</p>
	 * @param dossierId
	 * @param userId
	 * @param authno
	 *		     审核用户的authno
	 * @return
	 *
	 */
	DubboResult auditLawCaseDossierPass(Long dossierId,Long userId,String authno);
	
	/**
	 * 
	 * <p>方法描述：保存卷宗相关的附件信息</p>
	 * @param reqDTO
	 * @return
	 *
	 */
	DubboResult saveDossierFile(DossierFileReqDTO reqDTO);
	
	/**
	 * 
	 * <p>方法描述：显示某个卷宗的附件列表</p>
	 * @param dossierId
	 * @return
	 *
	 */
	DubboResult<DisplayDossierResDTO> displayFileDossier(
			@Valid @NotNull(message = "{referee.paramNotBlank}")Long dossierId);

	/**
	 * 
	 * <p>方法描述：删除流程管理中 的文件</p>
	 * @param reqDTO
	 * @return
	 *
	 */
	DubboResult delDossierFile(DelFileReqDTO reqDTO);

	/**
	 * 
	 * <p>方法描述：流程管理文件列表</p>
	 * @param reqDTO
	 * @return
	 *
	 */
	DubboResult<ArrayList<DossAttachmentResDTO>> attachmentList(AttachmentListReqDTO reqDTO);

	/**
	 * The request type is DossierRemarkReqDTO. The raw DubboResult carries no typed payload.
	 */
	DubboResult modifyDossierName(DossierRemarkReqDTO reqDTO);

	DubboResult<DossierVolumeResDTO> queryDossier(Long dossierid);
	/**
	 * 
	 * <p>方法描述：流程管理文件列表</p>
	 * @param caseId 案件ID
	 * @param userId 用户ID
	 * @param authNo
	 * @param templates
	 * @return
	 *
	 */
	DubboResult<ArrayList<DossAttachmentResDTO>> queryAttachmentListDossier(@Valid @NotNull(message = "{referee.paramNotBlank}")Long caseId,Long userId,String authNo,List<String> templates);

	
	/**
	 * 
	 * <p>方法描述：签署 - 生成卷宗名称，跟律师端保持一致</p>
	 * @param caseId 案件ID
	 * @param agentType
	 * @param caseDossierId
	 * @param templates :需要生成卷宗的编号
	 * @return
	 *
	 */
	DubboResult signCaseView(Long caseId, String agentType, Long caseDossierId, List<String> templates);

}
