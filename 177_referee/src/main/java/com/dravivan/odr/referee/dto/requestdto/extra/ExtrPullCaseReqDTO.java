/*
 * Paged pull request holding an appId plus page index and size, each null when not supplied.
 */
package com.dravivan.odr.referee.dto.requestdto.extra;

import java.io.Serializable;

import lombok.Data;

@Data
public class ExtrPullCaseReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String appId;

    private Integer pageIndex;

    private Integer pageSize;
}
