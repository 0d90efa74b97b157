/*
 * Converts an appointment request into a visit-system user request, copying the case, department,
 * visitor and visit fields, and builds a caseUserId from the visit time, the current clock and a
 * random number.
 */
package com.dravivan.odr.peace.service.convert;

import com.dravivan.odr.peace.domain.dto.requestdto.AddVisitSystemAppointmentRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.AddVisitSystemUserReqDTO;

import java.text.SimpleDateFormat;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VisitSystemCaseUserConvert {

    private static final Logger log = LoggerFactory.getLogger(VisitSystemCaseUserConvert.class);

    public static AddVisitSystemUserReqDTO getAddVisitSystemUserReqDTO(
            AddVisitSystemAppointmentRequestDTO dto) {
        AddVisitSystemUserReqDTO reqDTO = new AddVisitSystemUserReqDTO();
        reqDTO.setAh(dto.getAh());
        reqDTO.setAhdm(dto.getAhdm());
        String visitTime = dto.getVisitTime();
        //获取精确到毫秒级的时间戳
        long time = System.currentTimeMillis();
        // If visitTime does not match the pattern, the error is logged and the current time read
        // above is kept.
        try {
            time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(visitTime).getTime();
        } catch (Exception e) {
            log.error("VisitSystemCaseUserConvert getAddVisitSystemUserReqDTO方法报错{}", e);
        }
        // Takes the 2nd and 3rd digits of the millisecond value, e.g. 1700000000000 gives "70".
        StringBuffer sb = new StringBuffer(String.valueOf(time).substring(1, 3));
        Long sys = System.currentTimeMillis();
        // Appends digits 12 and 13 of the current milliseconds, e.g. 1700000000123 gives "23".
        sb.append(sys.toString().substring(11, 13));
        Double tm= Math.random() * 10000 + 1;
        // Appends the last four characters of the random number's text, e.g. 5234.56789 gives
        // "6789".
        sb.append(tm.toString().substring(tm.toString().length() - 4));
        reqDTO.setCaseUserId(sb.toString());

        reqDTO.setList(dto.getList());
        reqDTO.setVisitBmbm(dto.getVisitBmbm());
        reqDTO.setVisitBmmc(dto.getVisitBmmc());
        reqDTO.setVisitUserId(dto.getVisitUserId());
        reqDTO.setVisitUserName(dto.getVisitUserName());
        reqDTO.setVisitTime(dto.getVisitTime());
        // Only the name of the visiting business is stored, not the object.
        reqDTO.setUserVisitingBusiness(dto.getUserVisitingBusiness().getName());
        return reqDTO;
    }
}
