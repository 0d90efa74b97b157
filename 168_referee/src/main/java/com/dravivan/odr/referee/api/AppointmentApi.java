package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.AppointmentApiReqDTO;
import com.dravivan.odr.referee.dto.requestdto.RemarkApiReqDTO;
import com.dravivan.odr.referee.dto.responsedto.AppointmentBookingResDTO;
import com.dravivan.odr.referee.dto.responsedto.AppointmentMeetingResDTO;
import com.dravivan.odr.referee.dto.responsedto.AppointmentWaitAssResDTO;

import java.util.ArrayList;

import javax.validation.Valid;

/**
 * Results are the concrete ArrayList, not List, so implementations must return that class.
 * addRemark and getRemarkList are not wrapped in DubboResult. Callers get a bare Integer or a raw
 * ArrayList and no result wrapper. The raw list's element type is not fixed by this signature.
 * Keep any new list method consistent with the wrapped DubboResult<ArrayList<...>> form used by
 * the others.
 */
@Valid
public interface AppointmentApi {
    
    /**
     * 服务中-预约列表<br>
     * @param param
     * @return
     */
    DubboResult<ArrayList<AppointmentBookingResDTO>> getBookList(AppointmentApiReqDTO param);
    
    /**
     * 服务中-开庭列表<br>
     * @param param
     * @return
     */
    DubboResult<ArrayList<AppointmentMeetingResDTO>> getMeetingList(AppointmentApiReqDTO param);
    
    /**
     * 受理中-待受理列表<br>
     * @param param
     * @return
     */
    DubboResult<ArrayList<AppointmentWaitAssResDTO>> getWaitAssignCaseList(AppointmentApiReqDTO param);
    
    /**
     * 调解中-待调解列表<br>
     * @param param
     * @return
     */
    DubboResult<ArrayList<AppointmentWaitAssResDTO>> getWaitMedList(AppointmentApiReqDTO param);
    
    /**
     * 新增备注
     * @param remarkApiReqDTO
     * @return
     */
    Integer addRemark(RemarkApiReqDTO remarkApiReqDTO);
    
    /**
     * 修改备注
     * @param remarkApiReqDTO
     * @return
     */
    DubboResult<Integer> updateRemark(RemarkApiReqDTO remarkApiReqDTO);
    
    /**
     * 批量查询备注
     * @param appointmentApiReqDTO
     * @return
     */
    ArrayList getRemarkList(AppointmentApiReqDTO appointmentApiReqDTO);

    /**
     * 预约结案列表
     * @param dto
     * @return
     */
    DubboResult<ArrayList<AppointmentWaitAssResDTO>> getWaitAccList(AppointmentApiReqDTO dto);

    /**
     * 待回访列表
     * @param dto
     * @return
     */
    DubboResult<ArrayList<AppointmentWaitAssResDTO>> getVisitCaseList(AppointmentApiReqDTO dto);

    /**
     * 待跟进列表
     * @param dto
     * @return
     */
    DubboResult<ArrayList<AppointmentWaitAssResDTO>> getWaitFollowCaseList(AppointmentApiReqDTO dto);

    /**
     * 待受理列表（待尽调、待立案）
     * @param dto
     * @return
     */
    DubboResult<ArrayList<AppointmentWaitAssResDTO>> getWaitPushWCaseList(AppointmentApiReqDTO dto);

    /**
     * 待跟进列表（调解中）
     * @param dto
     * @return
     */
    DubboResult<ArrayList<AppointmentWaitAssResDTO>> getOrgWaitFollowCaseList(AppointmentApiReqDTO dto);
}
