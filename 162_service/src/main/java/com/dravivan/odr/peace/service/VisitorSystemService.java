package com.dravivan.odr.peace.service;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.peace.domain.dto.requestdto.AddVisitSystemAppointmentRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.AppointDetailReqDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.AppointManagementListReqDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.AppointOrgJudgeReqDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.AppointRefusedReqDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.RealNameAuthenticationRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.VisitSystemCancelAppointmentReqDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.VisitSystemMyAppointmentReqDTO;
import com.dravivan.odr.referee.dto.responsedto.AddVisitorSystemCaseUserResDTO;
import com.dravivan.odr.referee.dto.responsedto.AppointDetailResDTO;
import com.dravivan.odr.referee.dto.responsedto.VisitSystemAppointManagementResDTO;
import com.dravivan.odr.referee.dto.responsedto.VisitSystemCaseInfoDTO;
import com.dravivan.odr.referee.dto.responsedto.VisitSystemCaseInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.VisitSystemCaseMediationResDTO;
import com.dravivan.odr.referee.dto.responsedto.VisitSystemCaseScheduleResDTO;
import com.dravivan.odr.referee.dto.responsedto.VisitSystemMyAppointmentResDTO;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.responsedto.AppointJudgeResDTO;
import com.dravivan.odr.user.api.dto.responsedto.AppointJudgeUserResDTO;

import java.util.List;

/**
 * 来访系统服务接口
 */
public interface VisitorSystemService {

    /**
     * 添加案件
     * @param requestDTO 请求参数
     * @return 案件id
     */
    AddVisitorSystemCaseUserResDTO addVisitorSystemCase(AddVisitSystemAppointmentRequestDTO requestDTO);

    /**
     * 实名认证->人脸核验
     * @param dto 请求参数
     * @return
     */
    UserInfoDTO setRealNameAndFacialVerify(RealNameAuthenticationRequestDTO dto);

    /**
     * 登录及实名时判断证件是否过期
     * @param userId 登录用户id
     * @return
     */
    Boolean verifyExpiration(Long userId, RealNameAuthenticationRequestDTO dto);

    /**
     * 查询登录用户名下所有案件
     * @param requestDTO 用户id
     * @return 案件信息
     */
    List<VisitSystemCaseInfoDTO> caseList(RealNameAuthenticationRequestDTO requestDTO);

    /**
     * 案件调解及审判时间
     * @param requestDTO 请求参数
     * @return 案件信息
     */
    PageInfo<VisitSystemCaseScheduleResDTO> caseScheduleList(RealNameAuthenticationRequestDTO requestDTO);

    /**
     * 调解信息
     * @param requestDTO 请求参数
     * @return 案件调解信息
     */
    PageInfo<VisitSystemCaseMediationResDTO> caseMediationList(RealNameAuthenticationRequestDTO requestDTO);

    /**
     * 案件信息列表展示
     * @param requestDTO 请求参数
     * @return 案件信息列表
     */
    PageInfo<VisitSystemCaseInfoResDTO> caseInfoList(RealNameAuthenticationRequestDTO requestDTO);

    /**
     * 查看我的预约(分页)
     * @param userId 用户id
     * @param dto 分页展示
     * @return 我的预约列表
     */
    PageInfo<VisitSystemMyAppointmentResDTO> myAppointList(String userId, VisitSystemMyAppointmentReqDTO dto);

    /**
     * 取消预约
     * @param userId 用户id
     * @param requestDTO 请求参数
     * @return
     */
    Boolean cancelAppointment(String userId, VisitSystemCancelAppointmentReqDTO requestDTO);

    /**
     * 预约管理列表
     * @param requestDTO 请求参数
     * @return 预约管理列表
     */
    PageInfo<VisitSystemAppointManagementResDTO> appointManagementList(AppointManagementListReqDTO requestDTO);

    /**
     * 预约详情
     * @param requestDTO
     * @return
     */
    AppointDetailResDTO appointDetail(AppointDetailReqDTO requestDTO);

    /**
     * 确认预约
     * @param requestDTO 请求参数
     * @return
     */
    Boolean confirmedAppoint(AppointDetailReqDTO requestDTO);

    /**
     * 拒绝预约
     * @param requestDTO 请求参数
     * @return
     */
    Boolean refusedAppoint(AppointRefusedReqDTO requestDTO);

    /**
     * 查看预约详情->参与预约部门(机构)
     * @return
     */
    List<AppointJudgeResDTO> departmentList();

    /**
     * 预约指定部门->指定预约下面所有的法官
     * @param requestDTO 请求参数
     * @return
     */
    List<AppointJudgeUserResDTO> judgeList(AppointOrgJudgeReqDTO requestDTO);

}
