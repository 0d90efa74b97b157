/*
 * Remote service contract for case dossiers (卷宗) across their lifecycle: generating one, listing
 * them by status or by case, submitting, passing or sending back an audit, voiding, and managing
 * the files and attachments inside a dossier. Every method returns a DubboResult, whose payload is
 * either a PageInfo page, an ArrayList of items or a single DTO. Submit and pass address a dossier
 * through its case id. Voiding, previews and attachment queries use a dossier id or a file id
 * instead. Only lawCaseDossierId and the fileId parameters carry @NotNull, so a validator rejects
 * only those ids when they are null, using the message given.
 */
package com.dravivan.odr.referee.reborn.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.reborn.dto.requestdto.AttachmentListReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.DelFileReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.DossGeneraterReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.DossierAuditFailReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.DossierFileReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.DossierListReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.DossierRemarkReqDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.DisplayDossierResDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.DossAttachmentResDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.DossierAttchmentListResDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.DossierVolumeResDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.LawAttachmentResDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.LawProgressResDTO;

import java.util.ArrayList;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * 卷宗
 *
 */
@Valid
public interface LawCaseDossierApi {

    /**
     * 获取卷宗归档材料列表
     *
     * @param lawCaseDossierId
     * @param mediatorName
     * @return
     */
    DubboResult<ArrayList<LawAttachmentResDTO>> getLawAttachment(@Valid @NotNull(message = "传入参数为空") Long lawCaseDossierId, String mediatorName);

    /**
     * 生成卷宗
     *
     * @param request
     * @return
     */
    DubboResult getGenerateFile(@Valid DossGeneraterReqDTO request);

    /**
     * 根据状态查询卷宗列表
     *
     * @param requestDto
     * @return
     */
    DubboResult<PageInfo<DossierAttchmentListResDTO>> getDossierList(@Valid DossierListReqDTO requestDto);

    /**
     * 根据案件查看是否已经存在卷宗
     *
     * @param caseId
     * @param dossierType
     * @return
     */
    DubboResult<ArrayList<LawProgressResDTO>> queryDossierList(Long caseId, String dossierType);

    /**
     * 列表卷宗打回
     *
     * @param reqDTO
     * @return
     */
    DubboResult dossierBack(DossierAuditFailReqDTO reqDTO);

    /**
     * 列表卷宗作废
     *
     * @param dossierId
     * @return
     */
    DubboResult backOutDossier(Long dossierId);

    /**
     * 提交案件卷宗
     *
     * @param caseId
     * @param creator
     * @return
     */
    DubboResult submitLawCaseDossier(Long caseId, String creator, String supplementExplain);

    /**
     * 通过案件卷宗
     *
     * @param caseId
     * @param operatorId
     * @return
     */
    DubboResult auditLawCaseDossierPass(Long caseId, Long operatorId, String operatorName);

    /**
     * 增加回访
     *
     * @param operatorDossierDTO
     * @return
     */
    DubboResult saveDossierFile(DossierFileReqDTO operatorDossierDTO);

    /**
     * 预览文件
     *
     * @param fileId
     * @return
     */
    DubboResult<DisplayDossierResDTO> displayFileDossier(@Valid @NotNull(message = "传入参数为空") Long fileId);

    /**
     * 移除文件
     *
     * @param requestDTO
     * @return
     */
    DubboResult delDossierFile(DelFileReqDTO requestDTO);

    /**
     * 卷宗附件下载
     *
     * @param reqDTO
     * @return
     */
    DubboResult<ArrayList<DossAttachmentResDTO>> attachmentList(AttachmentListReqDTO reqDTO);

    /**
     * @param requestDTO
     * @return
     */
    DubboResult modifyDossierName(DossierRemarkReqDTO requestDTO);

    /**
     * 查询卷宗 根据卷宗ID
     *
     * @param fileId
     * @return
     */
    DubboResult<DossierVolumeResDTO> queryDossier(Long fileId);

    DubboResult<ArrayList<DossAttachmentResDTO>> queryAttachmentListDossier(
        @Valid @NotNull(message = "传入参数为空") Long fileId);
}
