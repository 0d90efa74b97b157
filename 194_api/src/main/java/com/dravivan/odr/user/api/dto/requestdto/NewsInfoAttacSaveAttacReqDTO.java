/*
 * Request to save a list of attachments and link all of them to one business object through
 * objectId; Lombok generates the accessors and both constructors.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.dravivan.odr.user.api.dto.requestdto.newsinformation.NewsInformationAttachmentReqDTO;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
public class NewsInfoAttacSaveAttacReqDTO implements Serializable
{

    /**
     * The explicit serial version keeps the serialized form stable when this class is recompiled.
     */
    private static final long serialVersionUID = 2960308435142625007L;
    /**
     * 附件列表
     */
    private List<NewsInformationAttachmentReqDTO> attachmentList;

    /**
     * 关联业务id
     */
    private Long objectId;
}
