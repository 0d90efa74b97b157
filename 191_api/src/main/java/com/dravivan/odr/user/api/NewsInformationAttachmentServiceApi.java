package com.dravivan.odr.user.api;

import com.dravivan.odr.user.api.dto.requestdto.newsinformation.NewsInformationAttachmentReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.NewsInformationAttachmentResDTO;

import java.util.List;

import javax.validation.Valid;

/**
 * Unlike the other interfaces here, these methods return a plain list or void instead of
 * DubboResult. saveAtachment ties the attachments to saveId, and updateAtachment additionally
 * takes a source string.
 */
@Valid
public interface NewsInformationAttachmentServiceApi {

    /**
     * @description: 根据附件主表id获取附件
     * @param: id
     * @param: type
     * @return:java.util.List<com.dravivan.odr.user.api.dto.responsedto.NewsInformationAttachmentResDTO>
     */
    List<NewsInformationAttachmentResDTO> getList(Long id,String type);

    /**
     * @description: 附件主表id
     * @param: attachmentReqDTOS
     * @param: saveId
     * @return:void
     */
    void saveAtachment(List<NewsInformationAttachmentReqDTO> attachmentReqDTOS, Long saveId);

    /**
     *
     * @Description: 更新附件
     * @param extendAttachment
     * @param dataId
     * @param source
     */
    void updateAtachment(List<NewsInformationAttachmentReqDTO> extendAttachment, Long dataId, String source);
}
