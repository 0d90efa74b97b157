/*
 * Exposes evidence-material operations over RPC by handing each call to AttachmentEvidenceService
 * and wrapping the outcome with DubboResultBuilder. Adding and submitting both convert the request
 * with AttachmentEvidenceConvertDTO and call the same insert method, and both return only the new
 * record's id. Fetching one record and listing records take the same request type, and deletion
 * returns an empty success result.
 */
package com.dravivan.odr.document.service.dubbo;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.odr.document.api.AttachmentEvidenceApi;
import com.dravivan.odr.document.convert.AttachmentEvidenceConvertDTO;
import com.dravivan.odr.document.domain.entity.AttachmentEvidence;
import com.dravivan.odr.document.dto.requestdto.AddAttachmentEvidenceReqDTO;
import com.dravivan.odr.document.dto.requestdto.DeleteAttachmentEvidenceReqDTO;
import com.dravivan.odr.document.dto.requestdto.GetAttachmentEvidenceReqDTO;
import com.dravivan.odr.document.dto.requestdto.SubmitAttachmentEvidenceReqDTO;
import com.dravivan.odr.document.dto.responsedto.AttachmentEvidenceResDTO;
import com.dravivan.odr.document.dto.responsedto.GetAttachmentEvidenceResDTO;
import com.dravivan.odr.document.service.mybatis.AttachmentEvidenceService;

import java.util.ArrayList;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 证据相关操作
 * </p>
 */
@Service
public class AttachmentEvidenceApiServiceImpl implements AttachmentEvidenceApi {
    /**
     * Service that holds the evidence logic; each method here is a single call to it.
     */
    @Resource
    private AttachmentEvidenceService<AttachmentEvidence> attachmentEvidenceService;


    /*
    新增证据材料
     */
    @Override
    public DubboResult<AttachmentEvidenceResDTO> addAttachmentEvidence(AddAttachmentEvidenceReqDTO reqDto) {
        // The request is turned into an entity by AttachmentEvidenceConvertDTO, and the id that
        // insertAttachmentEvidence returns is wrapped in AttachmentEvidenceResDTO.
        Long id = this.attachmentEvidenceService.insertAttachmentEvidence(AttachmentEvidenceConvertDTO.insertConvertDto(reqDto));
        return DubboResultBuilder.success(new AttachmentEvidenceResDTO(id));
    }

    /*
    查看证据材料
     */
    @Override
    public DubboResult<GetAttachmentEvidenceResDTO> getAttachmentEvidence(GetAttachmentEvidenceReqDTO dto) {
        return DubboResultBuilder.success(this.attachmentEvidenceService.getAttachmentEvidence(dto));
    }

    /*
    查询证据材料列表
     */
    @Override
    public DubboResult<ArrayList<GetAttachmentEvidenceResDTO>> queryAttachmentEvidenceList(GetAttachmentEvidenceReqDTO dto) {
        return DubboResultBuilder.success(this.attachmentEvidenceService.queryAttachmentEvidenceList(dto));
    }

    /*
    提交证据材料
     */
    @Override
    public DubboResult<AttachmentEvidenceResDTO> submitAttachmentEvidence(SubmitAttachmentEvidenceReqDTO reqDto) {
        // Makes the same insertAttachmentEvidence call as addAttachmentEvidence, with the
        // converter given a SubmitAttachmentEvidenceReqDTO instead.
        Long id = this.attachmentEvidenceService.insertAttachmentEvidence(AttachmentEvidenceConvertDTO.insertConvertDto(reqDto));
        return DubboResultBuilder.success(new AttachmentEvidenceResDTO(id));
    }

    /*
    删除证据材料
     */
    @Override
    public DubboResult deleteEvidence(DeleteAttachmentEvidenceReqDTO deleteAttachmentEvidence) {
        // Nothing is caught here, so an exception from deleteEvidence reaches the caller;
        // otherwise the success result carries no data.
        this.attachmentEvidenceService.deleteEvidence(deleteAttachmentEvidence);
        return DubboResultBuilder.success();

    }

}
