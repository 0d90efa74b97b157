/*
 * Wraps the listing for the send-document home page: the documents, plus a separate list of
 * assisting mediators. Both lists stay null until set.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto.onekeysenddocument;

import io.swagger.annotations.ApiModel;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * <p>Description: 发送文书首页列表返回对象</p>
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@ApiModel(description = "发送文书首页列表响应对象")
public class SendAllDocumentResponseDTO implements Serializable {

    private static final long serialVersionUID = 8574255452025427501L;

    private List<DocumentListResponseDTO> documentList;

    /**
     * Kept apart from each document's own meetingHelpPersonList.
     */
    private List<MediatorHelpPersonResponseDTO> mediatorHelpPersonList;
}
