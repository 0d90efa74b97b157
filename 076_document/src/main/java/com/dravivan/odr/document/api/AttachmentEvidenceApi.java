package com.dravivan.odr.document.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.document.dto.requestdto.AddAttachmentEvidenceReqDTO;
import com.dravivan.odr.document.dto.requestdto.DeleteAttachmentEvidenceReqDTO;
import com.dravivan.odr.document.dto.requestdto.GetAttachmentEvidenceReqDTO;
import com.dravivan.odr.document.dto.requestdto.SubmitAttachmentEvidenceReqDTO;
import com.dravivan.odr.document.dto.responsedto.AttachmentEvidenceResDTO;
import com.dravivan.odr.document.dto.responsedto.GetAttachmentEvidenceResDTO;

import java.util.ArrayList;

/**
 * @Description 证据材料api
 */
public interface AttachmentEvidenceApi {

    /**
     * 证据表新增一条记录
     * @param params 具体请求参数
     * @return 是否成功
     */
    DubboResult<AttachmentEvidenceResDTO> addAttachmentEvidence(AddAttachmentEvidenceReqDTO params);

    /**
     * 查询证据表中一条记录
     * @param params 证据材料对象入参
     * @return 证据材料对象结果数据
     */
    DubboResult<GetAttachmentEvidenceResDTO> getAttachmentEvidence(GetAttachmentEvidenceReqDTO params);

    /**
     * 查询审判流程下所有证据材料信息
     * @param params 审判流程主体id
     * @return 审判流程下所有证据材料
     */
    DubboResult<ArrayList<GetAttachmentEvidenceResDTO>> queryAttachmentEvidenceList(GetAttachmentEvidenceReqDTO params);

    /**
     * 修改证据表提交状态
     * @param params
     * @return 是否修改成功
     */
    DubboResult<AttachmentEvidenceResDTO> submitAttachmentEvidence(SubmitAttachmentEvidenceReqDTO params);

    /**
     * 删除证据表
     * @param params 文件id
     * @return 是否删除成功
     */
    DubboResult deleteEvidence(DeleteAttachmentEvidenceReqDTO params);
}
