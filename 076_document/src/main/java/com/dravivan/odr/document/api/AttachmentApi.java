package com.dravivan.odr.document.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.document.DocumentValidateMessage;
import com.dravivan.odr.document.dto.requestdto.AttachmentListReqDTO;
import com.dravivan.odr.document.dto.requestdto.BatchFilesReqDTO;
import com.dravivan.odr.document.dto.requestdto.DelFileByFileIdReqDTO;
import com.dravivan.odr.document.dto.requestdto.DelFileReqDTO;
import com.dravivan.odr.document.dto.requestdto.IdReqDTO;
import com.dravivan.odr.document.dto.requestdto.ObjectBizRoomReqDTO;
import com.dravivan.odr.document.dto.requestdto.ObjectMicroReqDTO;
import com.dravivan.odr.document.dto.requestdto.ObjectReqDTO;
import com.dravivan.odr.document.dto.requestdto.ShareDocReqDTO;
import com.dravivan.odr.document.dto.requestdto.UploadFileReqDTO;
import com.dravivan.odr.document.dto.responsedto.CaseMaterialResDTO;
import com.dravivan.odr.document.dto.responsedto.DocAttachmentResDTO;
import com.dravivan.odr.document.dto.responsedto.SuspectFileResDTO;

import java.util.ArrayList;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;

/**
 * @Description 附件管理api
 */
@Valid
public interface AttachmentApi {

    /**
     * 批量保存文件
     * @param params 文件入参
     * @return 附件对象结果数据
     */
    DubboResult batchSaveFile(@Valid BatchFilesReqDTO params);

    /**
     * 附件表新增一条记录
     * @param params 具体请求参数
     * @return 是否成功
     */
    DubboResult<Long> uploadFile(UploadFileReqDTO params);

    /**
     * 附件表查询一条记录
     * @param params 文件入参
     * @return 附件对象结果数据
     */
    DubboResult<DocAttachmentResDTO> getAttachment(@Valid IdReqDTO params);

    /**
     * 根据FileID查询一条记录
     * @param fileId 文件入参
     * @return 附件对象结果数据
     */
    DubboResult<DocAttachmentResDTO> getAttachmentByFileId(@Valid String fileId);

    /**
     * 附件表删除一条记录
     * @param params 文件入参
     * @return 删除是否成功
     */
    DubboResult<Boolean> delAttachment(@Valid DelFileReqDTO params);

    /**
     * 根据FileId删除附件表记录
     * @param params 文件入参
     * @return 是否成功
     */
    DubboResult<Boolean> delAttachmentByFileId(@Valid DelFileByFileIdReqDTO params);

    /**
     * 查询某一应用下所有审判流程文件
     * @param params 文件入参
     * @return 附件对象结果数据
     */
    DubboResult<ArrayList<DocAttachmentResDTO>> queryAttachmentList(@Valid ObjectReqDTO params);

    /**
     * 查询调解仲裁的其他文书材料
     * @return
     */
    DubboResult<ArrayList<DocAttachmentResDTO>> getGzzcOtherBooks(@Valid ObjectReqDTO params);

    /**
     * 查询某一应用下所有审判流程文件数量
     * @return
     */
    DubboResult<Integer> queryAttachmentNum(ObjectReqDTO params);

    /**
     * 查询附件信息列表
     * @param params 查询条件
     * @return
     */
    DubboResult<ArrayList<DocAttachmentResDTO>> queryAttachmentInfoList(@Valid AttachmentListReqDTO params);

    /**
     * 查询文档列表（文书）
     * @param params 查询条件
     * @return
     */
    DubboResult<ArrayList<DocAttachmentResDTO>> queryDocAttachmentList(@Valid AttachmentListReqDTO params);

    /**
     * 查询文档列表(用户材料)
     * @param params 查询条件
     * @return
     */
    DubboResult<ArrayList<DocAttachmentResDTO>> getAttachmentList(@Valid AttachmentListReqDTO params);

    /**
     * 根据附件ID查询案件材料
     * @param attachmentIds 附件ID
     * @return
     */
    DubboResult<ArrayList<CaseMaterialResDTO>> getLawAttachmentByIds(@Valid @NotBlank(message = DocumentValidateMessage.PARAMETER_DOC_ID_NULL) String attachmentIds);

    /**
     * 文书分享
     * @param reqDTO
     * @return
     */
    DubboResult shareDoc(@Valid ShareDocReqDTO reqDTO);

    /**
     * 查询附件信息列表
     *
     * @param params 查询条件
     * @return
     */
    DubboResult<ArrayList<DocAttachmentResDTO>> queryAttachmentListMicro(@Valid ObjectMicroReqDTO params);


    /**
     * 根据FileID查询一条记录
     * @param fileId 文件入参
     * @return 附件对象结果数据
     */
    DubboResult<DocAttachmentResDTO> getDocAttachmentByFileId(@Valid String fileId);




    /**
     * 查询调解室下所有会议的附件
     */
    DubboResult<ArrayList<DocAttachmentResDTO>> queryAllAttachmentList(ObjectBizRoomReqDTO params);

    /**
     * 根据文书id批量查询附件
     */
    DubboResult<ArrayList<DocAttachmentResDTO>> getAttachmentByDocIds(ArrayList<Long> docIds);

    /**
     * 查询调解室的质证报告文件
     */
    DubboResult<SuspectFileResDTO> getSuspectFile(Long bizRoomId);

    /**
     * 按附件id查询附件（同 getAttachment）
     */
    default DubboResult<DocAttachmentResDTO> getAttachmentById(Long id) {
        IdReqDTO params = new IdReqDTO();
        params.setId(id);
        return getAttachment(params);
    }

    /**
     * 修改附件的审查标记
     */
    DubboResult updateExamineFlagById(Long id, String examineFlag);
}
