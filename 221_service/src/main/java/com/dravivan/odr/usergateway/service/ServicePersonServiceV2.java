/*
 * Declares a single staff case-count query that maps a referee StaffCaseNumberReqDTO to a
 * StaffCaseNumberResDTO.
 */
package com.dravivan.odr.usergateway.service;

import com.dravivan.odr.referee.dto.requestdto.StaffCaseNumberReqDTO;
import com.dravivan.odr.referee.dto.responsedto.StaffCaseNumberResDTO;

public interface ServicePersonServiceV2 {

    StaffCaseNumberResDTO queryStaffNum(StaffCaseNumberReqDTO staffCaseNumberReqDTO);
}
