/*
 * Area code String plus page number and size; the paging values are Integer, so an unset one stays
 * null.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class CourtsListReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 区域code（省、市或区县） */
    private String areaCode;

    private Integer pageNum;

    private Integer pageSize;
}
