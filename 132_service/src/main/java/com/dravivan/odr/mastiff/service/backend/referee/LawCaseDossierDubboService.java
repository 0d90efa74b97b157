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
import com.dravivan.odr.referee.dto.responsedto.DisplayDossierResDTO;
import com.dravivan.odr.referee.dto.responsedto.DossAttachmentResDTO;
import com.dravivan.odr.referee.dto.responsedto.DossierAttchmentListResDTO;
import com.dravivan.odr.referee.dto.responsedto.DossierVolumeResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawAttachmentResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawProgressResDTO;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * 案件存档卷
 */
public interface LawCaseDossierDubboService {

    /**
     * 获取案件最近一次的提交或最终的文件
     * @param caseId
     * @return
     */
    List<LawAttachmentResDTO> getLawAttachment(@Valid @NotNull Long caseId, String userId);

    /**
     * 生成文件
     * @param dossierGenerateRequestDTO
     * @return
     */
    String getGenerateFile(DossierGenerateRequestDTO dossierGenerateRequestDTO, Long userId, String userType);

    /**
     * 卷宗列表
     * @param dossierListReqDTO
     * @return
     */
    PageInfo<DossierAttchmentListResDTO> getDossierList(@Valid DossierListReqDTO dossierListReqDTO);

    /**
     * 查询案件进度列表
     * @param caseId
     * @param userId
     * @return
     */
    List<LawProgressResDTO> queryDossierList(Long caseId, String userId);

    /**
     * 退回案件
     * @param dossierAuditFailReqDTO
     * @return
     */
    DubboResult dossierBack(DossierAuditFailReqDTO dossierAuditFailReqDTO);

    /**
     * 撤回卷宗
     * @param caseId
     * @return
     */
    DubboResult backOutDossier(Long caseId);

    /**
     * 提交审核卷宗
     *
     * @param auditLawDossierReqDTO
     * @return
     */
    DubboResult submitLawCaseDossier(AuditLawDossierReqDTO auditLawDossierReqDTO);

    /**
     * 法院审查案件
     * @param caseId
     * @param userId
     * @return
     */
    DubboResult auditLawCaseDossierPass(Long caseId, Long userId, String userType);

    /**
     * 存档卷宗
     *
     * @param dossierFileReqDTO
     * @return
     */
    DubboResult saveDossierFile( DossierFileReqDTO dossierFileReqDTO);

    /**
     * 查看卷宗文件
     * @param dossierId
     * @return
     */
    DisplayDossierResDTO displayFileDossier(@Valid @NotNull Long dossierId);

    /**
     * 删除文件
     * @param delFileReqDTO
     * @return
     */
    DubboResult delDossierFile(DelFileReqDTO delFileReqDTO);

    /**
     * 文件下载
     * @param attachmentListReqDTO
     * @return
     */
    List<DossAttachmentResDTO> downloadFile(AttachmentListReqDTO attachmentListReqDTO);

    /**
     * 案件卷宗详情
     * @param caseId
     * @return
     */
    DossierVolumeResDTO queryDossier(Long caseId);

    /**
     * 查看存档卷宗信息
     * @param dossierId
     * @return
     */
    List<DossAttachmentResDTO> queryAttachmentList(@Valid @NotNull Long dossierId);

}
