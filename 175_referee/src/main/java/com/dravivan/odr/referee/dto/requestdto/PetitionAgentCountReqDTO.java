/*
 * Filters by dispute type code, a string date range, a list of user ids and a user name; any field
 * may be null.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.util.List;
import java.io.Serializable;

import lombok.Data;

@Data
public class PetitionAgentCountReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String disputeTypeCode;

    private String endDate;

    private String startDate;

    private List<Long> userIdList;

    private String userName;

}
