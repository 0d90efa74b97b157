/*
 * Holds three Long ids, bizId, docId and meetId, with Lombok-generated accessors.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel
public class ClerkConfirmInfoRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long bizId;

    private Long docId;

    private Long meetId;

}
