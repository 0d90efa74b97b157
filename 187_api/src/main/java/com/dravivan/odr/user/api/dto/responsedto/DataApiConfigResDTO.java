/*
 * Holds one row of the API management list, including the API's type, its SQL text and its input
 * and output interceptor names.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

/**
 * description: 接口管理列表
 */
@Data
public class DataApiConfigResDTO implements Serializable{

    private Long id;

    private String moduleName;

    private String apiName;

    private String apiUrl;

    private String apiType;

    /**
     * This is a String here, whereas the call-record row keeps its storage time as a Date.
     */
    private String storageTime;

    private String inParamInterceptor;

    private String outParamInterceptor;

    private String apiSql;
}
