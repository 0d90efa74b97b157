/*
 * Serializable Lombok paged query, using pageNum and pageSize, filtered by status, user name, a
 * list of visit business values and a visit time range.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.util.List;
import java.io.Serializable;

import lombok.Data;

@Data
public class AppointManagementReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer pageNum;

    private Integer pageSize;

    private String status;

    private String userName;

    private List<String> userVisitBusiness;

    /**
     * The visit start and end times are Strings, so their format is set by whoever builds and
     * reads this request.
     */
    private String visitEndTime;

    private String visitStartTime;

}
