/*
 * Serializable message body carrying an object id together with an app name, a creation time and a
 * JWT token string.
 */
package com.dravivan.odr.peace.domain.dto;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
@ApiModel
public class CreateDocMqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String appName;

    private Date createTime;

    private String jwtToken;

    private Long objectId;

}
