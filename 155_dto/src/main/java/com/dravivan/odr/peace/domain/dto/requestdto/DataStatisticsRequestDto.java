/*
 * Statistics filter: start and end Date, time type, organization and user ids, a court room id,
 * sort type, excel type and page number and size; paging uses pageNum here, not pageIndex.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
@ApiModel
public class DataStatisticsRequestDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Date endTime;

    private String excelType;

    private Long orgId;

    private String orgName;

    private Integer pageNum;

    private Integer pageSize;

    private String sortType;

    private Date startTime;

    private Integer timeType;

    private Long userId;

    private Long courtRoomId;

}
