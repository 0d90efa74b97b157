/*
 * Holds the fields of a gateway request to save a data interface configuration and turns them into
 * the user service's DataApiConfigSaveReqDTO. Lombok's @Data supplies the accessors, equals,
 * hashCode and toString, so the object is filled by binding and then converted in one call.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.odr.user.api.dto.requestdto.DataApiConfigSaveReqDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * @Description: 保存数据接口配置请求参数
 */
@Data
@ApiModel("保存数据接口配置请求参数")
public class DataApiConfigSaveRequestDTO implements Serializable {

    /**
     * The id has an empty Swagger description and is passed on unchanged, null included.
     */
    @ApiModelProperty("")
    private Long id;
    /**
     * 模块名称
     */
    @ApiModelProperty("模块名称")
    private String moduleName;

    /**
     * 接口中文名称
     */
    @ApiModelProperty("接口中文名称")
    private String apiName;

    /**
     * 接口地址
     */
    @ApiModelProperty("接口地址")
    private String apiUrl;

    /**
     * 接口类型
     */
    @ApiModelProperty("接口类型")
    private String apiType;

    /**
     * 入库时间
     */
    @ApiModelProperty("入库时间")
    private String storageTime;

    /**
     * 入参拦截器
     */
    @ApiModelProperty("入参拦截器")
    private String inParamInterceptor;

    /**
     * 出参拦截器
     */
    @ApiModelProperty("出参拦截器")
    private String outParamInterceptor;

    /**
     * SQL语句
     */
    @ApiModelProperty("SQL语句")
    private String apiSql;
	

	/**
	 * Builds a new DataApiConfigSaveReqDTO on each call and copies all nine fields one to one,
	 * without checks, so null fields stay null and this object is not changed.
	 */
	public DataApiConfigSaveReqDTO convertToDataApiConfigSaveReqDTO(){
		DataApiConfigSaveReqDTO dataApiConfigSaveReqDTO = new DataApiConfigSaveReqDTO();
		dataApiConfigSaveReqDTO.setId(id);
		dataApiConfigSaveReqDTO.setModuleName(moduleName);
		dataApiConfigSaveReqDTO.setApiName(apiName);
		dataApiConfigSaveReqDTO.setApiUrl(apiUrl);
		dataApiConfigSaveReqDTO.setApiType(apiType);
		dataApiConfigSaveReqDTO.setStorageTime(storageTime);
		dataApiConfigSaveReqDTO.setInParamInterceptor(inParamInterceptor);
		dataApiConfigSaveReqDTO.setOutParamInterceptor(outParamInterceptor);
		dataApiConfigSaveReqDTO.setApiSql(apiSql);
		return dataApiConfigSaveReqDTO;
	}
}
