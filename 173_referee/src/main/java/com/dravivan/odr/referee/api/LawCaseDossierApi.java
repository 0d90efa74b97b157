/*
 * Declares the remote contract for a case dossier. It lists and generates dossier attachments,
 * submits a case for archiving, passes or rejects the audit, withdraws before archiving, and
 * manages, views and renames dossier files. Calls are keyed either by case id or by dossier id
 * (dosId), and the two must not be swapped. Every method returns a DubboResult, and list payloads
 * are typed as ArrayList rather than List. submitLawCaseDossier packs its attachment ids into a
 * single String. auditLawCaseDossierPass takes the progress id as a String but the case and user
 * ids as Longs.
 */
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
import com.dravivan.odr.referee.dto.responsedto.CaseDossierCountResDTO;
import com.dravivan.odr.referee.dto.responsedto.DisplayDossierResDTO;
import com.dravivan.odr.referee.dto.responsedto.DossAttachmentResDTO;
import com.dravivan.odr.referee.dto.responsedto.DossierAttchmentListResDTO;
import com.dravivan.odr.referee.dto.responsedto.DossierVolumeResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawAttachmentResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawProgressResDTO;

import java.util.ArrayList;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

@Valid
public interface LawCaseDossierApi {

    /**
     * 根据案件id查询案件概要
     *
     * @param caseId
     * @param userId
     * @return
     */
    DubboResult<ArrayList<LawAttachmentResDTO>> getLawAttachment(@Valid @NotNull(message = "{common.parameter.is.null}") Long caseId, String userId);

    /**
     * 生成案件概要-附件
     *
     * @param dossGeneraterReqDTO
     * @return
     */
    DubboResult getGenerateFile(@Valid DossGeneraterReqDTO dossGeneraterReqDTO);

    /**
     * 展示案件概要-案件列表
     *
     * @param dossierListReqDTO
     * @return
     */

    DubboResult<PageInfo<DossierAttchmentListResDTO>> getDossierList(@Valid DossierListReqDTO dossierListReqDTO);

    /**
     * 查询案件概要进度列表
     *
     * @param caseId
     * @param saveUserId
     * @return
     */
    DubboResult<ArrayList<LawProgressResDTO>> queryDossierList(Long caseId, String saveUserId);

    /**
     * 审核案件概要-不通过
     *
     * @param dossierAuditFailReqDTO 驳回理由
     * @return
     */
    DubboResult dossierBack(DossierAuditFailReqDTO dossierAuditFailReqDTO);

    /**
     * 撤回 -- 归档前
     *
     * @param caseId 案件id
     * @return
     */
    DubboResult backOutDossier(Long caseId);

    /**
     * 提交案件概要-归档
     *
     * @param caseId
     * @param userId
     * @return
     */
    DubboResult submitLawCaseDossier(Long caseId, String userId, String name, int type, String dossierAttachmentIds, String remark);

    /**
     * 审核通过-生成案件概要pdf附件
     *
     * @param caseId
     * @return
     */
    DubboResult auditLawCaseDossierPass(Long caseId, Long userId, String progressId);

    /**
     * 案件概要-附件-文件管理
     *
     * @param dossierFileReqDTO
     * @return
     */
    DubboResult saveDossierFile(DossierFileReqDTO dossierFileReqDTO);

    /**
     * 查看案件资料管理
     *
     * @param dosId
     * @return
     */
    DubboResult<DisplayDossierResDTO> displayFileDossier(@Valid @NotNull(message = "{common.parameter.is.null}") Long dosId);

    /**
     * 删除文件-修改归档状态
     *
     * @param delFileReqDTO
     * @return
     */
    DubboResult delDossierFile(DelFileReqDTO delFileReqDTO);

    /**
     * 附件文件列表
     *
     * @param attachmentListReqDTO
     * @return
     */
    DubboResult<ArrayList<DossAttachmentResDTO>> attachmentList(AttachmentListReqDTO attachmentListReqDTO);

    /**
     * 修改备注
     *
     * @param dossierRemarkReqDTO
     * @return
     */
    DubboResult modifyDossierName(DossierRemarkReqDTO dossierRemarkReqDTO);

    /**
     * 展示案件概要
     *
     * @param caseId
     */
    DubboResult<DossierVolumeResDTO> queryDossier(Long caseId);

    /**
     * This takes a dossier id, not a case id, and shares displayFileDossier's null check and
     * message key.
     */
    DubboResult<ArrayList<DossAttachmentResDTO>> queryAttachmentListDossier(@Valid @NotNull(message = "{common.parameter.is.null}") Long dosId);

    DubboResult<CaseDossierCountResDTO> queryCaseDossierCount(DossierListReqDTO dossierListReqDTO);
}
