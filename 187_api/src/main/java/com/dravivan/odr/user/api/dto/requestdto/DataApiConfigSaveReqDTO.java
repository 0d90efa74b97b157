/*
 * Holds the fields for saving one data-interface configuration, with Lombok-generated accessors;
 * unlike the list queries, it carries no paging.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

/**
 * @Title: DataApiConfigSaveReqDTO.java
 * @Description: 数据接口配置列表保存req dto
 */
@Data
public class DataApiConfigSaveReqDTO implements Serializable {

    /**
     * Boxed Long, so it can be left null.
     */
    private Long id;

    /**
     * 模块名称
     */
    private String moduleName;

    /**
     * 接口名称
     */
    private String apiName;

    /**
     * 接口链接
     */
    private String apiUrl;

    /**
     * 接口类型(接入传入，接出传出)
     */
    private String apiType;

    /**
     * 存储时长
     */
    private String storageTime;

    /**
     * 入参拦截器
     */
    private String inParamInterceptor;

    /**
     * 出参拦截器
     */
    private String outParamInterceptor;

    /**
     * 接口sql
     */
    private String apiSql;


}
