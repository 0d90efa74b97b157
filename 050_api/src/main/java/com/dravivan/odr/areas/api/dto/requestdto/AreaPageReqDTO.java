/*
 * Paged request for areas by name; pageIndex and pageSize are boxed and may be null.
 */
package com.dravivan.odr.areas.api.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class AreaPageReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String areaName;

    private Integer pageIndex;

    private Integer pageSize;
}
