/*
 * Holds no fields, so Lombok's generated equals treats any two instances as equal.
 */
package com.dravivan.odr.peace.im.api.dto.response;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel
public class SubjectUnreadMessageListResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

}
