/*
 * Declares an appointment lookup and two remark writes; adding takes a user-api RemarkReqDTO while
 * updating takes the referee-package RemarkApiReqDTO, and both return an Integer.
 */
package com.dravivan.odr.usergateway.service;

import com.dravivan.odr.referee.dto.requestdto.RemarkApiReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.AppointmentReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RemarkReqDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.AppointmentRespDTO;

public interface AppointmentService {
    AppointmentRespDTO getAppointment(AppointmentReqDTO apiReqDTO);

    Integer addRemark(RemarkReqDTO remarkReqDTO);

    Integer updateRemark(RemarkApiReqDTO remarkApiReqDTO);
}
