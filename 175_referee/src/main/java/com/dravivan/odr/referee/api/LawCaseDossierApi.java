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

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

@Valid
public interface LawCaseDossierApi {

    /**
     * 打印案件文书文件
     *
     * @param caseId 案件id
     * @return result
     */
    DubboResult<ArrayList<LawAttachmentResDTO>> getLawAttachment(@Valid @NotNull(message = "传入参数为空") Long caseId, String fileName);

    /**
     * 手动生成卷宗文件
     *
     * @param generaterReqDTO 生成卷宗文件
     * @return 成功或者失败
     */
    DubboResult getGenerateFile(@Valid DossGeneraterReqDTO generaterReqDTO);

    /**
     * 查询待审核卷宗列表
     *
     * @param dossierListReqDTO 请求审核列表
     * @return 返回审核列表
     */
    DubboResult<PageInfo<DossierAttchmentListResDTO>> getDossierList(@Valid DossierListReqDTO dossierListReqDTO);

    /**
     * 查询卷宗列表
     *
     * @param caseId 案件ID
     * @return list
     */
    DubboResult<ArrayList<LawProgressResDTO>> queryDossierList(Long caseId, String dossierType);

    /**
     * 退回错误卷宗
     *
     * @param aitBackReqDTO 审批退回
     * @return result
     */
    DubboResult dossierBack(DossierAuditFailReqDTO aitBackReqDTO);

    /**
     * 撤回不合格卷宗
     * @return 操作成功返回true，失败返回false
     */
    DubboResult backOutDossier(Long dossierId);

    /**
     * 提交案件证据
     * @param dossierId   卷宗ID
     * @param requisition 提交信息
     * @return 结果
     */
    DubboResult submitLawCaseDossier(Long dossierId, String requisition,String userId);

    /**
     * 通过卷宗
     *
     * @param dossierId 卷宗id
     * @param roleId    角色ID
     * @param oppinion 理由
     * @return 响应
     */
    DubboResult auditLawCaseDossierPass(Long dossierId, Long roleId,String oppinion);

    /**
     * 保存卷宗文件
     *
     * @param fileReqDTO 卷宗文件
     * @return result
     */
    DubboResult saveDossierFile(DossierFileReqDTO fileReqDTO);

    /**
     * 案件已有证据列表查询
     *
     * @param caseId 案件ID
     * @return result
     */
    DubboResult<DisplayDossierResDTO> displayFileDossier(@Valid @NotNull(message = "传入参数为空") Long caseId);

    /**
     * 删除卷宗文件
     *
     * @param delFileReqDTO 删除文件
     * @return result
     */
    DubboResult delDossierFile(DelFileReqDTO delFileReqDTO);

    /**
     * 卷宗列表查询
     *
     * @param attachmentListReqDTO 请求信息
     * @return 响应
     */
    DubboResult<ArrayList<DossAttachmentResDTO>> attachmentList(AttachmentListReqDTO attachmentListReqDTO);

    /**
     * 修改卷宗的名称和描述
     *
     * @param dossierRemarkReqDTO 修改名称和描述的请求信息
     * @return 响应
     */
    DubboResult modifyDossierName(DossierRemarkReqDTO dossierRemarkReqDTO);

    /**
     * 卷宗生成图片信息
     *
     * @param attachmentId 附件ID
     * @return 卷宗信息
     */
    DubboResult<DossierVolumeResDTO> queryDossier(Long attachmentId);

    /**
     * 查询案件下全部卷宗
     * @param caseId 案件表ID
     * @return 结果
     */
    DubboResult<ArrayList<DossAttachmentResDTO>> queryAttachmentListDossier(@Valid @NotNull(message = "传入参数为空") Long caseId);
}
