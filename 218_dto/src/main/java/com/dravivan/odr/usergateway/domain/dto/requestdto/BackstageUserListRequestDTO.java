/*
 * Filter and paging parameters for a back-office user list: start and end dates as strings, phone,
 * name, role, user and work types, status, a show flag, page index and page size.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@ApiModel("BackstageUserListRequestDTO")
@Data
public class BackstageUserListRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String endDate;

    private String mobilePhone;

    private Integer pageIndex;

    private Integer pageSize;

    private String roleType;

    private String show;

    private String startDate;

    private String status;

    private String userName;

    private String userType;

    private String workType;
}
