/*
 * Visitor appointment service that turns web-layer request DTOs into requests for a remote case
 * API and a remote user API, checks each DubboResult, and returns its data. Booking first
 * validates the visitor list and then registers or looks up each visitor by phone, writing userId,
 * name and card back into the same list entries. Only then is the request converted and sent to
 * the case API. Real-name authentication publishes a RocketMQ message after the user API succeeds.
 * Appointment details merge per-user authentication status from the user API into the applicant
 * list. Paged queries default to page 1 with size 10, and the class keeps no state beyond its
 * injected clients.
 */
package com.dravivan.odr.peace.service.impl;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.peace.common.enums.ErrorCode;
import com.dravivan.odr.peace.domain.dto.requestdto.AddVisitSystemAppointmentRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.AppointDetailReqDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.AppointManagementListReqDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.AppointOrgJudgeReqDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.AppointRefusedReqDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.RealNameAuthenticationRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.VisitSystemCancelAppointmentReqDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.VisitSystemMyAppointmentReqDTO;
import com.dravivan.odr.peace.service.BackstageUserService;
import com.dravivan.odr.peace.service.PeaceSmsService;
import com.dravivan.odr.peace.service.PersonalService;
import com.dravivan.odr.peace.service.VisitorSystemService;
import com.dravivan.odr.peace.service.convert.DTOCheckFieldConvert;
import com.dravivan.odr.peace.service.convert.MediationMeetingConvert;
import com.dravivan.odr.peace.service.convert.VisitSystemCaseUserConvert;
import com.dravivan.odr.referee.api.VisitorSystemCaseApi;
import com.dravivan.odr.referee.dto.requestdto.AddVisitSystemUserReqDTO;
import com.dravivan.odr.referee.dto.requestdto.AppointDetailsReqDTO;
import com.dravivan.odr.referee.dto.requestdto.AppointManagementReqDTO;
import com.dravivan.odr.referee.dto.requestdto.AppointRefusedReasonReqDTO;
import com.dravivan.odr.referee.dto.requestdto.VisitSystemUserReqDTO;
import com.dravivan.odr.referee.dto.requestdto.VisitorSystemCancelAppointmentReqDTO;
import com.dravivan.odr.referee.dto.requestdto.VisitorSystemCaseInfoReqDTO;
import com.dravivan.odr.referee.dto.requestdto.VisitorSystemMyAppointReqDTO;
import com.dravivan.odr.referee.dto.responsedto.AddVisitorSystemCaseUserResDTO;
import com.dravivan.odr.referee.dto.responsedto.AppointDetailApplicantResDTO;
import com.dravivan.odr.referee.dto.responsedto.AppointDetailResDTO;
import com.dravivan.odr.referee.dto.responsedto.VisitSystemAppointManagementResDTO;
import com.dravivan.odr.referee.dto.responsedto.VisitSystemCaseInfoDTO;
import com.dravivan.odr.referee.dto.responsedto.VisitSystemCaseInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.VisitSystemCaseMediationResDTO;
import com.dravivan.odr.referee.dto.responsedto.VisitSystemCaseScheduleResDTO;
import com.dravivan.odr.referee.dto.responsedto.VisitSystemMyAppointmentResDTO;
import com.dravivan.odr.user.api.UserServiceSecondApi;
import com.dravivan.odr.user.api.dto.AppointUserAuthStatusDTO;
import com.dravivan.odr.user.api.dto.PeaceRealNameAuthenticationTopicDTO;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.AppointJudgeUserReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RealNameAuthenticationReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.AppointJudgeResDTO;
import com.dravivan.odr.user.api.dto.responsedto.AppointJudgeUserResDTO;
import com.dravivan.pigeons.api.producer.rocketmq.RocketMessageDto;
import com.dravivan.pigeons.api.producer.rocketmq.RocketProducerClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 类描述 : 访客预约系统
 */
@Service
public class VisitorSystemServiceImpl implements VisitorSystemService {

    private static final Logger log = LoggerFactory.getLogger(VisitorSystemServiceImpl.class);
    
    /**
     * Remote case-system client used for booking, cancelling, confirming, refusing, appointment
     * details and the case and appointment lists.
     */
    @Resource
    private VisitorSystemCaseApi visitorSystemCaseApi;    
    @Resource
    private BackstageUserService backstageUserService;
    @Resource
    private PersonalService personalService;
    @Resource
    private PeaceSmsService peaceSmsService;
    /**
     * Remote user-service client used for visitor registration by phone, real-name checks, batch
     * authentication status, departments and judges.
     */
    @Resource
    private UserServiceSecondApi userServiceSecondApi;
    /**
     * Publishes the real-name authentication message once the user API has accepted an identity.
     */
    @Resource
    private RocketProducerClient rocketProducerClient;



    /**
     * 访客预约
     *
     * @param dto
     * @return
     */
    @Override
    public AddVisitorSystemCaseUserResDTO addVisitorSystemCase(AddVisitSystemAppointmentRequestDTO dto) {
        //校验用户信息
        if (dto.getList() != null && dto.getList().size() > 0) {
            // Field validation only runs for a non-empty list; a null or empty list skips it.
            DTOCheckFieldConvert.checkVisitDsrInfoRequestDTO(dto.getList());
        }
        log.info("VisitorSystemServiceImpl.addVisitorSystemCase @AddVisitSystemAppointmentRequestDTO {}", dto);

        // The helper's APIResult must carry code exactly 1000; any other code fails the booking
        // with ILLEGAL_PARAMETER and the helper's own message, before any user is registered
        // remotely.
        APIResult apiResult = MediationMeetingConvert.getAllPersontListCountIgnorePhoneNoIs1111(dto.getList());
        AssertUtils.assertTrue(apiResult.getCode() == 1000, ErrorCode.ILLEGAL_PARAMETER, apiResult.getMessage());

        // 访客系统登记用户
        registerVisitSystem(dto.getList());
        // Registration has already run, so this log shows the list entries after registration may
        // have overwritten their userId, name and card. The conversion below is built from these
        // updated entries.
        log.info("校验后的参数{}", dto);
        // 拼接申请参数
        AddVisitSystemUserReqDTO reqDTO = VisitSystemCaseUserConvert.getAddVisitSystemUserReqDTO(dto);
        log.info("访客预约系统 拼接申请参数{}", reqDTO);
        // 远程调用案件系统,新增访客案件用户
        DubboResult<com.dravivan.odr.referee.dto.responsedto.AddVisitorSystemResDTO> result = visitorSystemCaseApi.addVisitorSystemCaseUser(reqDTO);
        // A failed remote call stops the booking with the case system's message; nothing from the
        // registration step is rolled back here.
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER,result.getMessage());
        AddVisitorSystemCaseUserResDTO resDTO = new AddVisitorSystemCaseUserResDTO();
        // Spring's BeanUtils copies same-named, type-compatible properties from the remote
        // response into the local DTO. It throws IllegalArgumentException if result.getData() is
        // null.
        org.springframework.beans.BeanUtils.copyProperties(result.getData(), resDTO);
        return resDTO;
    }

    /**
     * 身份认证和人脸验证
     *
     * @param req
     * @return
     */
    @Override
    public UserInfoDTO setRealNameAndFacialVerify(RealNameAuthenticationRequestDTO req) {
        // Only idCard and userName are forwarded to the user API. The first argument of the remote
        // call is passed as null, so no logged-in user id is involved.
        log.info("身份认证入参为{}",req);
        RealNameAuthenticationReqDTO requestDTO=new RealNameAuthenticationReqDTO();
        requestDTO.setIdCard(req.getIdCard());
        requestDTO.setUserName(req.getUserName());
        DubboResult<UserInfoDTO> result = userServiceSecondApi.setVisitSystemRealNameAndFacialVerify(null, requestDTO);
        log.info("userservice认证接口返回数据{}",result);
        // If authentication fails, the assertion stops the method here, so no message is sent for
        // a failed identity.
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());

        //发送实名认证消息
        PeaceRealNameAuthenticationTopicDTO obj = new PeaceRealNameAuthenticationTopicDTO(result.getData().getUserId(),req.getUserName(),req.getIdCard());
        // The message goes to topic peaceRealNameAuthenticationTopic, keyed by the authenticated
        // userId turned into a string (e.g. 42 becomes "42"). Its payload holds the userId plus
        // the name and id card from the request.
        RocketMessageDto rocketMessageDto = new RocketMessageDto("peaceRealNameAuthenticationTopic",result.getData().getUserId()+"",obj);
        rocketProducerClient.sendMessage(rocketMessageDto);

        return result.getData();
    }

    /**
     * Checks through the user API whether the logged-in user's real-name authentication is still
     * valid for the given name and id card. It returns the remote Boolean unchanged.
     */
    @Override
    public Boolean verifyExpiration(Long userId, RealNameAuthenticationRequestDTO realNameAuthenticationRequestDTO) {
        // A null userId is rejected with the 用户未登录 message before any remote call.
        AssertUtils.assertNotNull(userId, ErrorCode.ILLEGAL_PARAMETER, "用户未登录");
        // 基础对象转换
        RealNameAuthenticationReqDTO requestDTO=new RealNameAuthenticationReqDTO();
        requestDTO.setIdCard(realNameAuthenticationRequestDTO.getIdCard());
        requestDTO.setUserName(realNameAuthenticationRequestDTO.getUserName());

        DubboResult<Boolean> result = userServiceSecondApi.verifyExpiration(userId, requestDTO);
        log.info("确认认证接口返回数据为{}",result);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        return result.getData();
    }


    /**
     * 案件列表
     *
     * @param realNameAuthenticationRequestDTO
     * @return
     */
    @Override
    public List<VisitSystemCaseInfoDTO> caseList(RealNameAuthenticationRequestDTO realNameAuthenticationRequestDTO) {
        // Cases are looked up by name plus id card; the request's idCard is sent as userCard. This
        // list has no paging, unlike the schedule, mediation and info lists below.
        VisitorSystemCaseInfoReqDTO reqDTO = new VisitorSystemCaseInfoReqDTO();
        reqDTO.setUserName(realNameAuthenticationRequestDTO.getUserName());
        reqDTO.setUserCard(realNameAuthenticationRequestDTO.getIdCard());

        DubboResult<ArrayList<VisitSystemCaseInfoDTO>> result = visitorSystemCaseApi.caseList(reqDTO);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        return result.getData();
    }

    /**
     * Same name and id-card lookup as caseList, but paged and returning case schedules.
     */
    @Override
    public PageInfo<VisitSystemCaseScheduleResDTO> caseScheduleList( RealNameAuthenticationRequestDTO realNameAuthenticationRequestDTO) {
        VisitorSystemCaseInfoReqDTO reqDTO = new VisitorSystemCaseInfoReqDTO();
        reqDTO.setUserName(realNameAuthenticationRequestDTO.getUserName());
        reqDTO.setUserCard(realNameAuthenticationRequestDTO.getIdCard());
        // A missing page number becomes 1 and a missing size becomes 10. For example, pageNum null
        // with pageSize 20 sends page 1 with size 20, and explicit values pass through unchanged.
        reqDTO.setPageNum(realNameAuthenticationRequestDTO.getPageNum()==null?1:realNameAuthenticationRequestDTO.getPageNum());
        reqDTO.setPageSize(realNameAuthenticationRequestDTO.getPageSize()==null?10:realNameAuthenticationRequestDTO.getPageSize());
        DubboResult<PageInfo<VisitSystemCaseScheduleResDTO>> list = visitorSystemCaseApi.casScheduleList(reqDTO);
        AssertUtils.assertTrue(list.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, list.getMessage());
        return  list.getData();
    }

    /**
     * Paged mediation records for the person identified by name and id card, with the same 1/10
     * paging defaults.
     */
    @Override
    public PageInfo<VisitSystemCaseMediationResDTO> caseMediationList(RealNameAuthenticationRequestDTO realNameAuthenticationRequestDTO) {
        VisitorSystemCaseInfoReqDTO reqDTO = new VisitorSystemCaseInfoReqDTO();
        reqDTO.setUserName(realNameAuthenticationRequestDTO.getUserName());
        reqDTO.setUserCard(realNameAuthenticationRequestDTO.getIdCard());
        reqDTO.setPageNum(realNameAuthenticationRequestDTO.getPageNum()==null?1:realNameAuthenticationRequestDTO.getPageNum());
        reqDTO.setPageSize(realNameAuthenticationRequestDTO.getPageSize()==null?10:realNameAuthenticationRequestDTO.getPageSize());
        DubboResult<PageInfo<VisitSystemCaseMediationResDTO>> list = visitorSystemCaseApi.caseMediationList(reqDTO);
        AssertUtils.assertTrue(list.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, list.getMessage());
        return list.getData();
    }

    /**
     * Paged case details for the person identified by name and id card. The raw remote result is
     * logged before the success check.
     */
    @Override
    public PageInfo<VisitSystemCaseInfoResDTO> caseInfoList(RealNameAuthenticationRequestDTO realNameAuthenticationRequestDTO) {
        VisitorSystemCaseInfoReqDTO reqDTO = new VisitorSystemCaseInfoReqDTO();
        reqDTO.setUserName(realNameAuthenticationRequestDTO.getUserName());
        reqDTO.setUserCard(realNameAuthenticationRequestDTO.getIdCard());
        //默认分页
        reqDTO.setPageNum(realNameAuthenticationRequestDTO.getPageNum()==null?1:realNameAuthenticationRequestDTO.getPageNum());
        reqDTO.setPageSize(realNameAuthenticationRequestDTO.getPageSize()==null?10:realNameAuthenticationRequestDTO.getPageSize());
        DubboResult<PageInfo<VisitSystemCaseInfoResDTO>> list = visitorSystemCaseApi.caseInfoList(reqDTO);
        log.info("list{}",list);
        AssertUtils.assertTrue(list.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, list.getMessage());
        return list.getData();
    }

    /**
     * Lists the logged-in user's own appointments. The queryType and visiting-business filters
     * come from the request, and the user comes from the userId argument.
     */
    @Override
    public PageInfo<VisitSystemMyAppointmentResDTO> myAppointList(String userId,VisitSystemMyAppointmentReqDTO reqDTO) {
        log.info("当前用户id{}",userId);
        AssertUtils.assertNotNull(userId, ErrorCode.ILLEGAL_PARAMETER, "用户未登录");
        VisitorSystemMyAppointReqDTO dto = new VisitorSystemMyAppointReqDTO();
        dto.setQueryType(reqDTO.getQueryType());

        // visitingBusiness is converted to its String form with toString, so the remote filter
        // receives text rather than the original type.
        dto.setVisitingBusiness(reqDTO.getVisitingBusiness().toString());

        dto.setUserId(userId);

        dto.setPageNum(reqDTO.getPageNum()==null?1:reqDTO.getPageNum());
        dto.setPageSize(reqDTO.getPageSize()==null?10:reqDTO.getPageSize());
        DubboResult<PageInfo<VisitSystemMyAppointmentResDTO>> list = visitorSystemCaseApi.myAppointList(dto);
        AssertUtils.assertTrue(list.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, list.getMessage());
        return list.getData();
    }

    /**
     * Cancels one appointment, identified by caseUserId, on behalf of the logged-in userId.
     */
    @Override
    public Boolean cancelAppointment(String userId, VisitSystemCancelAppointmentReqDTO reqDTO) {
        AssertUtils.assertNotNull(userId, ErrorCode.ILLEGAL_PARAMETER, "用户未登录");
        //我的预约（访客预约系统取消预约）
        VisitorSystemCancelAppointmentReqDTO dto = new VisitorSystemCancelAppointmentReqDTO();
        dto.setUserId(userId);
        dto.setCaseUserId(reqDTO.getCaseUserId());
        DubboResult<com.dravivan.odr.referee.dto.responsedto.VisitorSystemStatusResDTO> result = visitorSystemCaseApi.cancelAppointment(dto);

        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        // The remote status body is discarded. After the assertion above passes, this always
        // returns true.
        return result.isSuccess();

    }

    /**
     * Back-office appointment list. Business, name, status and the visit time window are forwarded
     * unchanged, including nulls, and only the paging gets 1/10 defaults.
     */
    @Override
    public PageInfo<VisitSystemAppointManagementResDTO> appointManagementList(AppointManagementListReqDTO reqDTO) {
        AppointManagementReqDTO dto = new AppointManagementReqDTO();
        dto.setPageNum(reqDTO.getPageNum() == null ? 1 : reqDTO.getPageNum());
        dto.setPageSize(reqDTO.getPageSize() == null ? 10 : reqDTO.getPageSize());
        dto.setUserVisitBusiness(reqDTO.getUserVisitBusiness());
        dto.setUserName(reqDTO.getUserName());
        dto.setStatus(reqDTO.getStatus());
        dto.setVisitStartTime(reqDTO.getVisitStartTime());
        dto.setVisitEndTime(reqDTO.getVisitEndTime());
        DubboResult<PageInfo<VisitSystemAppointManagementResDTO>> pageInfo = visitorSystemCaseApi.appointManagementList(dto);
        AssertUtils.assertTrue(pageInfo.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, pageInfo.getMessage());
        return pageInfo.getData();
    }

    @Override
    public AppointDetailResDTO appointDetail(AppointDetailReqDTO reqDTO) {
        // The appointment is identified by caseUserId together with the name and card of the
        // person asking.
        AppointDetailsReqDTO dto = new AppointDetailsReqDTO();
        dto.setCaseUserId(reqDTO.getCaseUserId());
        dto.setUserName(reqDTO.getUserName());
        dto.setUserCard(reqDTO.getUserCard());
        DubboResult<AppointDetailResDTO> result = visitorSystemCaseApi.appointDetails(dto);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());

        // A null body from the case system is returned as null without calling the user API.
        AppointDetailResDTO data = result.getData();
        if(data != null){
            List<AppointDetailApplicantResDTO> list = data.getList();

            if(CollectionUtils.isNotEmpty(list)){
                //获取用户id集合
                List<Integer> userIds = new ArrayList<>();
                // Collects one userId per applicant in list order, keeping duplicates and nulls,
                // for a single batch status lookup.
                for (AppointDetailApplicantResDTO resDTO : list) {
                    Integer userId = resDTO.getUserId();
                    userIds.add(userId);
                }

                //（获取多用户认证入参）
                log.info("获取多用户认证入参{}",userIds);
                DubboResult<ArrayList<AppointUserAuthStatusDTO>> authStatusResult=userServiceSecondApi.setAuthStatus(userIds);
                log.info("authStatusResult{}",authStatusResult);

                // A failed status lookup is reported as SELECT_PERSON_NULL rather than
                // ILLEGAL_PARAMETER.
                AssertUtils.assertTrue(authStatusResult.isSuccess(), ErrorCode.SELECT_PERSON_NULL, authStatusResult.getMessage());
                ArrayList<AppointUserAuthStatusDTO> data1 = authStatusResult.getData();

                for (AppointUserAuthStatusDTO statusDTO : data1) {
                    Integer id = statusDTO.getId();
                    String isRealName = statusDTO.getIsRealName();
                    String isFacialVerify = statusDTO.getIsFacialVerify();
                    String cardRealTime = statusDTO.getCardRealTime();
                    String facialVerifyTime = statusDTO.getFacialVerifyTime();

                    // An applicant counts as 已认证 (with authentication 身份认证) only when isRealName
                    // and isFacialVerify are both "1" and both timestamps are non-blank. Otherwise
                    // authStatus stays 未认证 and authentication stays empty. For example, isRealName
                    // "1", isFacialVerify "1", cardRealTime set but facialVerifyTime blank gives
                    // 未认证.
                    String authStatus= "未认证";
                    String authentication = "";
                    if("1".equals(isRealName) && "1".equals(isFacialVerify) && StringUtils.isNotBlank(cardRealTime) && StringUtils.isNotBlank(facialVerifyTime)){
                        authStatus = "已认证";
                        authentication = "身份认证";
                    }



                    // Every applicant whose userId equals the status id is updated, so duplicate
                    // applicants all get the same values. authTime is set to cardRealTime even
                    // when the applicant is not authenticated, and applicants with no matching
                    // status entry keep what the case system returned.
                    for (AppointDetailApplicantResDTO resDTO : list) {
                        if(Objects.equals(id, resDTO.getUserId())){
                            resDTO.setAuthStatus(authStatus);
                            resDTO.setAuthentication(authentication);
                            resDTO.setAuthTime(cardRealTime);
                        }
                    }

                }



            }

            // The applicants were updated in place, so this writes the same list instance back
            // onto data.
            data.setList(list);
        }

        return data;
    }

    /**
     * Confirms one appointment by caseUserId plus name and card, and returns true whenever the
     * remote call succeeds.
     */
    @Override
    public Boolean confirmedAppoint(AppointDetailReqDTO reqDTO) {
        AppointDetailsReqDTO dto = new AppointDetailsReqDTO();
        dto.setCaseUserId(reqDTO.getCaseUserId());
        dto.setUserName(reqDTO.getUserName());
        dto.setUserCard(reqDTO.getUserCard());
        DubboResult<com.dravivan.odr.referee.dto.responsedto.VisitorSystemStatusResDTO> result = visitorSystemCaseApi.confirmedAppoint(dto);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        return result.isSuccess();
    }

    /**
     * Refuses one appointment. The web field refuseReason is sent as refusedReason alongside
     * caseUserId, name and card.
     */
    @Override
    public Boolean refusedAppoint(AppointRefusedReqDTO reqDTO) {
        AppointRefusedReasonReqDTO dto = new AppointRefusedReasonReqDTO();
        dto.setCaseUserId(reqDTO.getCaseUserId());
        dto.setUserName(reqDTO.getUserName());
        dto.setUserCard(reqDTO.getUserCard());
        dto.setRefusedReason(reqDTO.getRefuseReason());
        DubboResult<com.dravivan.odr.referee.dto.responsedto.VisitorSystemStatusResDTO> result = visitorSystemCaseApi.refusedAppoint(dto);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        return result.isSuccess();
    }

    /**
     * Returns the department list from the user API, cast from the remote ArrayList to the
     * declared List type.
     */
    @Override
    public List<AppointJudgeResDTO> departmentList() {
        DubboResult<ArrayList<AppointJudgeResDTO>> result = userServiceSecondApi.departmentList();
        log.info("返回数据{}",result);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());

        return (List<AppointJudgeResDTO>) result.getData();
    }

    /**
     * Lists judges for the department code given in the request.
     */
    @Override
    public List<AppointJudgeUserResDTO> judgeList(AppointOrgJudgeReqDTO dto) {
        AppointJudgeUserReqDTO reqDTO = new AppointJudgeUserReqDTO();
        reqDTO.setCode(dto.getCode());
        DubboResult<ArrayList<AppointJudgeUserResDTO>> result = userServiceSecondApi.judgeList(reqDTO);
        log.info("返回数据{}",result);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        return result.getData();
    }

    /**
     * Walks the booking list and registers each entry whose phone is non-blank and not exactly the
     * string "1111". Each qualifying entry is updated in place by registerVisitSytemUserInfo.
     */
    private void registerVisitSystem(List<VisitSystemUserReqDTO> list) {
        for (VisitSystemUserReqDTO dto : list) {
            if (!"1111".equals(dto.getUserMobilePhone()) && org.apache.commons.lang3.StringUtils.isNotBlank(dto.getUserMobilePhone())) {
                // 用户手机号注册
                registerVisitSytemUserInfo(dto);
            }
        }
    }
    /**
     * 访客预约系统,用户信息注册
     *
     * @param info 参数
     */
    private void registerVisitSytemUserInfo(VisitSystemUserReqDTO info) {
        // Looks up or creates the visitor's user account by phone and copies the account's
        // identity back into info, which is the caller's list entry.
        log.info("访客预约系统 认证用户接口入参为{}",info);

        //获取手机号码和名字
        info.getUserType();
        String phone = info.getUserMobilePhone();
        // Entries missing either a name or a phone are left untouched, and the remote user API is
        // not called.
        if (StringUtils.isBlank(info.getUserName()) || StringUtils.isBlank(info.getUserMobilePhone())) {
            return;
        }

        //调用新增用户出参
        DubboResult<UserInfoDTO> result = userServiceSecondApi.searchAndRegisterByMobileofVisitSystem(phone, info.getUserName(),info.getUserCard());
        log.info("访客预约系统 认证用户接口返回的数据为{}",result);
        // A failed remote lookup or registration stops the whole booking, so later list entries
        // are not processed.
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        // 用户信息为空则不处理
        UserInfoDTO userInfo = result.getData();
        // A successful call with no user data leaves the entry unchanged and lets the booking
        // continue.
        if (userInfo == null) {
            return;
        }
        info.setUserId(userInfo.getUserId());

        // 姓名校验
        String errorMsg = "访客预约系统手机号" + info.getUserMobilePhone() + "已实名，实名姓名与输入姓名不符。";
        // If the account already has a name, the typed name must match it exactly (case-sensitive
        // equals); a null account name accepts any input. For example, an account named 张三 rejects
        // an entry typed as 张四 with the error above.
        AssertUtils.assertTrue(userInfo.getUserName() == null || info.getUserName().equals(userInfo.getUserName()), ErrorCode.ILLEGAL_PARAMETER, errorMsg);
        // The account's name wins when present; otherwise the typed name is kept.
        info.setUserName(userInfo.getUserName() == null ? info.getUserName() : userInfo.getUserName());
        // The card is always replaced by the account's idCard, even when that value is null, so
        // the converted booking carries the registered card rather than the typed one.
        info.setUserCard(userInfo.getIdCard());
    }
}
