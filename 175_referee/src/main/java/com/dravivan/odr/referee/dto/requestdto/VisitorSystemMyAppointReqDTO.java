/*
 * Pages by pageNum and pageSize rather than the pageIndex used in MyBusinessReqDTO, with a String
 * userId, a query type and a visitingBusiness filter.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class VisitorSystemMyAppointReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer pageNum;

    private Integer pageSize;

    private String userId;

    private String queryType;

    private String visitingBusiness;

}
