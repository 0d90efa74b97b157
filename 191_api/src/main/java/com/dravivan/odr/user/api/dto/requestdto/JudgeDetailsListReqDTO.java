/*
 * Court id kept as a String plus page number and size as nullable Integers.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class JudgeDetailsListReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 法院id */
    private String courtId;

    private Integer pageNum;

    private Integer pageSize;
}
