/*
 * Response type declaring no fields beyond serialVersionUID, so @Data adds only equals, hashCode
 * and toString.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

/**
 * 案件空闲明细
 */
@Data
public class CaseFreeDetailsResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

}
