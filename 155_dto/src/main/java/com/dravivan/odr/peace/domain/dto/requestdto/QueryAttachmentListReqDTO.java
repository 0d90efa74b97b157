/*
 * Attachment list query keyed by id and bizRoomId, with flag and sign strings as further
 * selectors.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel
public class QueryAttachmentListReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long bizRoomId;

    private String flag;

    private Long id;

    private String sign;

}
