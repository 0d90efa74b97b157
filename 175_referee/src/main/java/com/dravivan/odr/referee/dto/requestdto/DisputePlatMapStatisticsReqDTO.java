/*
 * Statistics filter that takes area codes either as plain strings or as AreaCodeDTO objects, plus
 * a single area code and start and end dates kept as unparsed strings.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.referee.dto.AreaCodeDTO;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * No field is validated, so callers must handle null lists and dates.
 */
@Data
public class DisputePlatMapStatisticsReqDTO implements Serializable {


    /**
     * 区域ID list
     */
    private List<String> areaCodes;

    /**
     * 区域ID list
     */
    private List<AreaCodeDTO> areaCodeList;

    /**
     * 起始时间
     */
    private String startDate;

    /**
     * 结束时间
     */
    private String endDate;

    /**
     * 区域ID
     */
    private String areaCode;
}
