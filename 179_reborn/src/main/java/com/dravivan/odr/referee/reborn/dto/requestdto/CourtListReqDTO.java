/*
 * Adds a court code filter to whatever it inherits from PageQuery; Lombok generates its accessors.
 */
package com.dravivan.odr.referee.reborn.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import java.io.Serializable;

import lombok.Data;

@Data
public class CourtListReqDTO extends PageQuery implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 法院代码
     */
    private String courtCode;
}
