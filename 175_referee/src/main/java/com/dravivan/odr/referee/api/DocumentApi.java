package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.requestdto.SaveJudicialConfirmBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SavePromiseBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SaveProtocolBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.WaitSignDocumentReqDTO;
import com.dravivan.odr.referee.dto.responsedto.DocumentListResDTO;
import com.dravivan.odr.referee.dto.responsedto.JudicialConfirmBookResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawDocumentResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediatorHelpPersonResDTO;
import com.dravivan.odr.referee.dto.responsedto.ProtocolBookResDTO;
import com.dravivan.odr.referee.dto.responsedto.WaitSignDocumentResDTO;
import com.dravivan.odr.referee.enums.DocumentTypeEnum;

import java.util.ArrayList;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * @description: 文书接口
 */
@Valid
public interface DocumentApi {

    // ******************    公共相关接口开始
    /**
     * 检验文书是否存在 审批人
     *
     * @param documentId 文书ID
     * @return 是为true
     */
    DubboResult<Boolean> checkDocumentExist(Long documentId);

    /**
     * 查询当前调解协议的内容
     *
     * @param caseId   案件id
     * @param typeEnum 文书类型
     * @return 协议内容
     */
    DubboResult<ProtocolBookResDTO> getProtocolBook(Long caseId, DocumentTypeEnum typeEnum);

    /**
     * 预览文书接口
     */
    DubboResult<ProtocolBookResDTO> getTempProtocolBook(Long caseId, DocumentTypeEnum typeEnum);


    /**
     * 保存文书，无论是调解协议，调解记录，调解笔录
     *
     * @param saveProtocolBookReqDTO 参数
     * @return 是否成功
     **/
    DubboResult<ProtocolBookResDTO> saveProtocolBook(@Valid SaveProtocolBookReqDTO saveProtocolBookReqDTO);

    /**
     * 保存调解记录
     *
     * @param saveProtocolBookReqDTO 请求参数
     * @return 调解记录ID
     */
    DubboResult<ProtocolBookResDTO> saveRecordBook(@Valid SaveProtocolBookReqDTO saveProtocolBookReqDTO);

    /**
     * 保存调解笔录
     *
     * @param saveProtocolBookReqDTO 请求参数
     * @return 调解记录ID
     */
    DubboResult<ProtocolBookResDTO> saveDissentBook(@Valid SaveProtocolBookReqDTO saveProtocolBookReqDTO);

    /**
     * 发送调解协议
     *
     * @param caseId 案件ID
     * @return 成功与否
     */
    DubboResult sendProtocolBook(Long caseId);


    /**
     * 调解方案预览
     *
     * @param caseId 案件ID
     * @return 调解方案
     */
    DubboResult getMediationScheme(Long caseId);


    /**
     * 保存调解承诺书
     *
     * @param savePromiseBookReqDTO 调解承诺书请求
     * @return 成功失败
     */
    DubboResult savePromiseBook(SavePromiseBookReqDTO savePromiseBookReqDTO);

    /**
     * 拒绝签收
     *
     * @param documentId 文书ID
     * @param userId     用户ID
     * @return success
     */
    DubboResult<Long> refuseDocument(@Valid @NotNull(message = "文书ID参数为空") Long documentId,
                                     @Valid @NotNull(message = "用户ID参数为空") Long userId,
                                     String reason);

    /**
     * 根据案件ID查询调解ID
     *
     * @param caseId 案件ID
     * @return 调解ID
     */
    DubboResult<Long> getMediationIdByCaseId(Long caseId);

    // ******************    公共相关接口结束

    /**
     * 获取保存的司法确认书信息
     *
     * @param caseId   案件ID
     * @param typeEnum 类型
     * @return 司法确认信息
     */
    DubboResult<JudicialConfirmBookResDTO> getJudicialConfirmBook(Long caseId, DocumentTypeEnum typeEnum, Integer typeId);

    /**
     * 保存司法确认文书接口
     *
     * @param judicialConfirmBookReqDTO 司法确认请求参数
     * @return 保存成功失败
     */
    DubboResult<Long> saveJudicialConfirmBook(SaveJudicialConfirmBookReqDTO judicialConfirmBookReqDTO);


    /**
     * 发送司法确认文书
     *
     * @param judicialConfirmBookReqDTO 司法确认请求参数
     * @return 保存成功失败
     */
    DubboResult<Long> sendJudicialConfirmBook(SaveJudicialConfirmBookReqDTO judicialConfirmBookReqDTO);

    /**
     * 通过文书ID查询案件ID
     *
     * @param documentId 文书ID
     * @return 案件ID
     */
    DubboResult<Long> getCaseIdByDocId(Long documentId);

    /**
     * 查询待签署人文书基础列表
     *
     * @param waitSignDocumentReqDTO 请求参数
     * @return 列表信息
     */
    DubboResult<PageInfo<WaitSignDocumentResDTO>> getWaitSignDocumentList(WaitSignDocumentReqDTO waitSignDocumentReqDTO);

    /**
     * 根据案件ID查询所有文书
     *
     * @param caseId 案件ID
     * @return 文书信息
     */
    DubboResult<ArrayList<DocumentListResDTO>> getAllDocumentByCaseId(Long caseId);

    /**
     * 查询调解助理
     *
     * @param caseId 案件ID
     * @return 辅助人员信息
     */
    DubboResult<ArrayList<MediatorHelpPersonResDTO>> getMediatorHelpPersonByCaseId(Long caseId);

    /**
     * 根据文书ID查询文书
     *
     * @param documentId 文书ID
     * @return 文书信息
     */
    DubboResult<LawDocumentResDTO> getDocumentById(Long documentId);
}
