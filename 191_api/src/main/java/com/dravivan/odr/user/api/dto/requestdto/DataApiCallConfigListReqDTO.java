/*
 * Module name and two call counts plus page index and size; every field is a nullable wrapper, so
 * unset numbers are null rather than zero.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class DataApiCallConfigListReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String moduleName;

    private Integer callNum;

    private Integer totalCallNum;

    private Integer pageIndex;

    private Integer pageSize;
}
