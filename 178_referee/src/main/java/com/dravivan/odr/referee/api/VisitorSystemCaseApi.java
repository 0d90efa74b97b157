package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.requestdto.AddVisitSystemUserReqDTO;
import com.dravivan.odr.referee.dto.requestdto.AppointDetailsReqDTO;
import com.dravivan.odr.referee.dto.requestdto.AppointManagementReqDTO;
import com.dravivan.odr.referee.dto.requestdto.AppointRefusedReasonReqDTO;
import com.dravivan.odr.referee.dto.requestdto.VisitorSystemAuthStatusReqDTO;
import com.dravivan.odr.referee.dto.requestdto.VisitorSystemCancelAppointmentReqDTO;
import com.dravivan.odr.referee.dto.requestdto.VisitorSystemCaseInfoReqDTO;
import com.dravivan.odr.referee.dto.requestdto.VisitorSystemMyAppointReqDTO;
import com.dravivan.odr.referee.dto.responsedto.AddVisitorSystemResDTO;
import com.dravivan.odr.referee.dto.responsedto.AppointDetailResDTO;
import com.dravivan.odr.referee.dto.responsedto.VisitSystemAppointManagementResDTO;
import com.dravivan.odr.referee.dto.responsedto.VisitSystemCaseInfoDTO;
import com.dravivan.odr.referee.dto.responsedto.VisitSystemCaseInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.VisitSystemCaseMediationResDTO;
import com.dravivan.odr.referee.dto.responsedto.VisitSystemCaseScheduleResDTO;
import com.dravivan.odr.referee.dto.responsedto.VisitSystemMyAppointmentResDTO;
import com.dravivan.odr.referee.dto.responsedto.VisitorSystemMsgResDTO;
import com.dravivan.odr.referee.dto.responsedto.VisitorSystemStatusResDTO;

import java.util.ArrayList;

/**
 * @description: 访客系统获取相关案件信息
 */
public interface VisitorSystemCaseApi {

    /**
     * 新增访客系统用户
     * @param param 用户信息
     * @return
     */
    public DubboResult<AddVisitorSystemResDTO> addVisitorSystemCaseUser(AddVisitSystemUserReqDTO param);

    /**
     * @description: 获取要发送短信的用户信息
     * @return com.dravivan.framework.domain.DubboResult<java.util.ArrayList<com.dravivan.odr.referee.dto.responsedto.VisitorSystemMsgResDTO>>
     */
    public DubboResult<ArrayList<VisitorSystemMsgResDTO>> sendMsgUser();

    /**
     *
     * @description: 修改访客系统认证状态
     * @param matters
     * @return com.dravivan.framework.domain.DubboResult
     */
    public DubboResult updateAuthStatus(VisitorSystemAuthStatusReqDTO matters);

    /**
     * 查询自己的左侧列表
     * @param param
     * @return
     */
    public DubboResult<ArrayList<VisitSystemCaseInfoDTO>> caseList(VisitorSystemCaseInfoReqDTO param);

    /**
     * 查询排期信息未来7天
     * @param param
     * @return
     */
    public DubboResult<PageInfo<VisitSystemCaseScheduleResDTO>> casScheduleList(VisitorSystemCaseInfoReqDTO param);

    /**
     * 待调解
     * @param param
     * @return
     */
    public DubboResult<PageInfo<VisitSystemCaseMediationResDTO>> caseMediationList(VisitorSystemCaseInfoReqDTO param);

    /**
     * @param param
     * @description : 获取案件信息
     */
    public DubboResult<PageInfo<VisitSystemCaseInfoResDTO>> caseInfoList(VisitorSystemCaseInfoReqDTO param);


    /**
     * 我的预约
     * @param param 我的预约
     * @return VisitSystemMyAppointmentResDTO
     */
    public DubboResult<PageInfo<VisitSystemMyAppointmentResDTO>> myAppointList(VisitorSystemMyAppointReqDTO param);

    /**
     * 取消预约
     * @param cancelAppointmentDTO 预约Id
     * @return
     */
    DubboResult<VisitorSystemStatusResDTO> cancelAppointment(VisitorSystemCancelAppointmentReqDTO cancelAppointmentDTO);

    /**
     * @param listenRequestDTO 查询条件
     * @description : 获取预约管理列表
     */
    DubboResult<PageInfo<VisitSystemAppointManagementResDTO>> appointManagementList(AppointManagementReqDTO listenRequestDTO);

    /**
     * 修改发送短信状态
     * @param caseUserIds 主键ID
     * @return DubboResult<Boolean>
     */
    public DubboResult<Boolean> updateSendMsgStatus(ArrayList<String> caseUserIds);

    /**
     * @description: 预约详情
     * @param appointDetailsReqDTO
     * @return com.dravivan.framework.domain.DubboResult<com.dravivan.odr.referee.dto.responsedto.AppointDetailResDTO>
     */
    public DubboResult<AppointDetailResDTO> appointDetails(AppointDetailsReqDTO appointDetailsReqDTO);

    /**
     *
     * @description: 预约确认
     * @param appointDetailsReqDTO
     * @return com.dravivan.framework.domain.DubboResult<com.dravivan.odr.referee.dto.responsedto.VisitorSystemStatusResDTO>
     */
    public DubboResult<VisitorSystemStatusResDTO> confirmedAppoint(AppointDetailsReqDTO appointDetailsReqDTO);

    /**
     * @param listenRequestDTO 预约拒绝
     * @description : 预约拒绝
     */
    DubboResult<VisitorSystemStatusResDTO> refusedAppoint(AppointRefusedReasonReqDTO listenRequestDTO);

    /**
     * 预约确认
     * @param listenIds 主键ID
     * @return DubboResult<Boolean>
     */
    DubboResult<Boolean> confirmedStatus(ArrayList<String> listenIds);

    /**
     * @return com.dravivan.framework.domain.DubboResult<java.lang.Boolean>
     * @description 把案件改为进行中
     */
    DubboResult<Boolean> updateUserCaseStatus(ArrayList<String> listenIds);

}
