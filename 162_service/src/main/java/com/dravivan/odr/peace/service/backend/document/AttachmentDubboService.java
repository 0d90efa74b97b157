/*
 * Declares the attachment operations offered to other layers. These cover fetching, deleting and
 * listing attachments, setting the intranet attachment mark, returning a case template, and
 * posting an uploaded file to a remote HTTP service. Two list methods also take the
 * HttpServletRequest, so the implementation can read request headers.
 */
package com.dravivan.odr.peace.service.backend.document;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.odr.document.dto.responsedto.DocAttachmentResDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.CommonFileInfoRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.CommonIdRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.DelAttachmentRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.DocumentRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.QueryAttachmentListReqDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.DocumentResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.IntranetDocumentResponseDTO;

import java.io.InputStream;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

public interface AttachmentDubboService {

    /**
     * 获取文件信息
     * @param commonFileInfoRequestDTO
     * @return
     */
    DocAttachmentResDTO getAttachment(CommonFileInfoRequestDTO commonFileInfoRequestDTO);

    /**
     * 删除附件
     * @param commonIdRequestDTO
     */
    void delAttachment(CommonIdRequestDTO commonIdRequestDTO);

    /**
     *内网附件标记点击（删除）
     * @param dto
     */
    void delIntranetAttachment(DelAttachmentRequestDTO dto);

    /**
     * 获取附件列表
     * @param requestDTO
     * @return
     */
    ArrayList<DocumentResponseDTO> queryAttachmentList(DocumentRequestDTO requestDTO);

    /**
     * 调出模板
     * @param bizRoomId
     * @return
     */
	DocumentResponseDTO getTemplate(Long bizRoomId);

    /**
     * Listing variant whose implementation chooses its remote query by the request's sign value
     * and may append reports. It also reads the appname header to decide whether entries go
     * through the PDF conversion.
     */
    ArrayList<DocumentResponseDTO> queryAttachmentList(QueryAttachmentListReqDTO requestDTO, HttpServletRequest request);

    /**
     * Returns intranet materials followed by internet-side attachments for the id. For users with
     * the COMMON role, the list is filtered by examineFlag.
     */
    ArrayList<IntranetDocumentResponseDTO> queryIntranetAttachmentList(CommonIdRequestDTO dto, HttpServletRequest request);

    /**
     * 发送http Post file请求
     * @param inputStream
     * @param originalname
     * @param token
     * @return
     */
    JSONObject sendHttpPostFile(InputStream inputStream, String originalname, String token);
}
