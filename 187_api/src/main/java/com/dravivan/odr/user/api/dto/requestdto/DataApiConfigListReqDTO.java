/*
 * Paged query for data-interface configurations, adding module name, interface name and interface
 * URL filters to the PageQuery page settings.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import java.io.Serializable;

import lombok.Data;

/**
 * @Title: DataApiConfigListReqDTO.java
 * @Description: 数据接口配置列表查询req dto
 */
@Data
public class DataApiConfigListReqDTO extends PageQuery  implements Serializable{

    private String moduleName;

    private String apiName;

    private String apiUrl;

}
