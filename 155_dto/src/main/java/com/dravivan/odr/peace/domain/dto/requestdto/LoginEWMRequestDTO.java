/*
 * Request keyed by uuid with a yzm string, a status string and a PersonTypeEnum; it shares uuid
 * and status with LoginEWMDTO.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel
public class LoginEWMRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String yzm;

    private String uuid;

    private PersonTypeEnum personType;

    private String status;

}
