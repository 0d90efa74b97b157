/*
 * Holds one row of the API call record list: module, API and URL called, granted user, call-count
 * type, total and current call counts, and first-call and storage times.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * description: 调用记录列表
 */
@Data
public class DataApiCallConfigResDTO implements Serializable {

    private Long id;

    private String moduleName;

    private String apiName;

    private String apiUrl;

    private String grantUser;

    private String callNumType;

    private Integer totalCallNum;

    private Integer callNum;

    private Date firstCallTime;

    private Date storageTime;
}
