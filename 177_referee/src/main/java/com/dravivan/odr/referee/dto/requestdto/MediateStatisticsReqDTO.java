/*
 * Holds the filters for mediation statistics: mediator ids, organization ids, and start and end
 * dates given as strings. Lombok supplies the accessors and both a no-argument and an all-argument
 * constructor.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class MediateStatisticsReqDTO implements Serializable {

    private static final long serialVersionUID = 3397488448773537151L;

    private List<String> mediatorIds;

    private List<Long> orgIds;

    /**
     * 开始日期
     */
    private String startDate;
    /**
     * 结束日期
     */
    private String endDate;

}
