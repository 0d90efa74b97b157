/*
 * Serves the personal-center POST endpoints by taking the caller's user id from the JWT context
 * and delegating each call to PersonalService, except the scheme-code call, which goes to
 * SMSHubeiService. Most handlers also build a role type the same way: it defaults to the COMMON
 * name and is replaced by the first entry of the caller's JWT role list when that list is
 * non-empty. The two paged list endpoints choose their shape at run time: they return the full
 * list unless both pageIndex and pageSize are present, in which case they return a PageInfo page.
 * Some endpoints wrap their result in APIResult, while others return the service value directly.
 */
package com.dravivan.odr.peace.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.enums.CTypeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.peace.domain.dto.requestdto.CommonIdRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.CourtInfoRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.GetSchemeCodeRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.MyMediationRoomPageListRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.MyVideoMeetingPageListRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.WaitHandlePageListRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.MediationAndVideoCountResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.MyMediationRoomPageListResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.MyVideoMeetingPageListResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.VideoAndMediationRoomStatisticsResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.WaitHandlePageListResponseDTO;
import com.dravivan.odr.peace.service.PersonalService;
import com.dravivan.odr.peace.service.PersonalServiceDemo;
import com.dravivan.odr.peace.service.SMSHubeiService;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(value = "个人中心", tags = { "个人中心" })
@RequestMapping("/peace/personal")
public class PersonalController {

    // Used by every endpoint except getSchemeCode.
    @Resource
    private PersonalService personalService;
    
    @Resource
    private PersonalServiceDemo personalServiceDemo;
    
    // Used only by getSchemeCode.
    @Resource
	private SMSHubeiService smsHubeiService;
    
    @RequestMapping(value = "getVideoAndMediationRoomStatistics", method = RequestMethod.POST)
    @ApiOperation(value = "首页调解视频和调解室数量统计", notes = "首页调解视频和调解室数量统计")
    public VideoAndMediationRoomStatisticsResponseDTO getVideoAndMediationRoomStatistics(HttpServletRequest request) {
        // The statistics are scoped to the JWT user alone, and no role type is sent to the
        // service.
        String userId = JWTContextUtil.getCurrentUserId();
        return personalService.getVideoAndMediationRoomStatistics(userId);
    }
    
    @RequestMapping(value = "getMyMediationRoomPageList", method = RequestMethod.POST)
    @ApiOperation(value = "我的调解室列表", notes = "我的调解室列表")
    public APIResult getMyMediationRoomPageList(@RequestBody @Valid MyMediationRoomPageListRequestDTO listRequestDTO) {
        String userId = JWTContextUtil.getCurrentUserId();
        // CollectionUtils.isEmpty treats null as empty. Roles ["X","Y"] give "X", and a null or
        // empty list leaves the COMMON name.
        String roleType = RoleTypeEnum.COMMON.name();
        List<String> roles = JWTContextUtil.getRoles();
        if (!CollectionUtils.isEmpty(roles)) {
            roleType = roles.get(0);
        }
        // 未传分页参数时返回完整列表
        if (listRequestDTO.getPageIndex() == null || listRequestDTO.getPageSize() == null) {
            List<MyMediationRoomPageListResponseDTO> result = personalService.getMyMediationRoomPageList(
                listRequestDTO, userId, roleType);
            return APIResult.success(result);
        }
        // The paged path calls a different service method, getMyMediationRoomPageInfo, with the
        // same DTO, user and role.
        PageInfo<MyMediationRoomPageListResponseDTO> result = personalService.getMyMediationRoomPageInfo(listRequestDTO,
            userId, roleType);
        return APIResult.success(result);
    }

    @RequestMapping(value = "/readNotification", method = RequestMethod.POST)
    @ApiOperation(value = "修改用户已读此案件的权力义务通知书", notes = "修改用户已读此案件的权力义务通知书")
    public String readNotification(@RequestBody @Valid CommonIdRequestDTO dto) {
        String userId = JWTContextUtil.getCurrentUserId();
        // The id from the body and the JWT user are passed together, and the service's string is
        // returned without an APIResult wrapper.
        return personalService.readNotification(dto.getId(), userId);
    }
    
    @RequestMapping(value = "getMyMediationRoomByUserPageList", method = RequestMethod.POST)
    @ApiOperation(value = "我的调解室列表", notes = "我的调解室列表")
    public List<MyMediationRoomPageListResponseDTO> getMyMediationRoomByUserPageList(@RequestBody @Valid MyMediationRoomPageListRequestDTO listRequestDTO,
    		HttpServletRequest request) {
        String userId = null;
    	// A userId in the body takes precedence over the JWT user. The role type below still comes
    	// from the caller's own JWT roles, even when another user's id is supplied.
    	if(listRequestDTO.getUserId()!=null) {
    		userId = listRequestDTO.getUserId();
    	}else {
    		userId = JWTContextUtil.getCurrentUserId();
    	}
        String roleType = RoleTypeEnum.COMMON.name();
        List<String> roles = JWTContextUtil.getRoles();
        if (!CollectionUtils.isEmpty(roles)) {
            roleType = roles.get(0);
        }
        // Unlike getMyMediationRoomPageList, this method never checks paging fields and always
        // returns the full list unwrapped.
        List<MyMediationRoomPageListResponseDTO> result = personalService.getMyMediationRoomPageList(listRequestDTO,
                userId, roleType);
        return result;
    }
    
    @RequestMapping(value = "getMyVideoMeetingPageList", method = RequestMethod.POST)
    @ApiOperation(value = "我的视频会议列表", notes = "我的视频会议列表")
    public APIResult getMyVideoMeetingPageList(@RequestBody @Valid MyVideoMeetingPageListRequestDTO listRequestDTO) {
        // This id is later parsed with Long.valueOf, so a non-numeric id throws
        // NumberFormatException before the service is reached.
        String userId = JWTContextUtil.getCurrentUserId();
        // 未传分页参数时返回完整列表
        if (listRequestDTO.getPageIndex() == null || listRequestDTO.getPageSize() == null) {
            // No role type is derived or passed for video meetings; only the numeric user id
            // scopes the query.
            List<MyVideoMeetingPageListResponseDTO> result =personalService.getMyVideoMeetingList(listRequestDTO,
                    Long.valueOf(userId));
            return APIResult.success(result);
        }
        PageInfo<MyVideoMeetingPageListResponseDTO> myVideoMeetingPageList = personalService.getMyVideoMeetingPageList(listRequestDTO,
                Long.valueOf(userId));
        return APIResult.success(myVideoMeetingPageList);
    }
    
    @RequestMapping(value = "/closePopUupReminder", method = RequestMethod.POST)
    @ApiOperation(value = "关闭闭庭弹窗提醒", notes = "关闭闭庭弹窗提醒")
    public APIResult closePopUupReminder(@RequestBody CommonIdRequestDTO dto) {
        // The whole DTO goes to the service without a JWT user id. There is no @Valid here, so no
        // bean validation runs on the body.
        personalService.closePopUupReminder(dto);
        return APIResult.success();
    }
    
    @RequestMapping(value = "getMediationAndVideoCount", method = RequestMethod.POST)
    @ApiOperation(value = "视频会议数量和调解室数量", notes = "视频会议数量和调解室数量")
    public MediationAndVideoCountResponseDTO getMediationAndVideoCount(HttpServletRequest request) {
  	    String userId = JWTContextUtil.getCurrentUserId();
  	  //如果有多个角色，直接取第一个角色
        String roleType = RoleTypeEnum.COMMON.name();
        List<String> roles = JWTContextUtil.getRoles();
        if (!CollectionUtils.isEmpty(roles)) {
            roleType = roles.get(0);
        }
        // Both counts come from one service call that uses the same user and first-role pair as
        // the mediation room list.
        return personalService.getMediationAndVideoCount(userId, roleType);
    }

    @RequestMapping(value = "getWaitHandlePageList", method = RequestMethod.POST)
    @ApiOperation(value = "今日待办列表", notes = "今日待办列表")
    public List<WaitHandlePageListResponseDTO> getWaitHandlePageList(@RequestBody @Valid WaitHandlePageListRequestDTO requestDTO, HttpServletRequest request) {
        String userId = JWTContextUtil.getCurrentUserId();
        // The header is read as "cType"; servlet header lookup ignores case, so "ctype" is the
        // same header.
        String cType = request.getHeader("cType");
        // The check trips only when cType equals PC ignoring case and the meeting type is blank.
        // Other client types, or a missing header, may leave the meeting type empty.
        AssertUtils.assertFalse(
            CTypeEnums.PC.name().equalsIgnoreCase(cType) && StringUtils.isBlank(requestDTO.getMediationMeetingType()),
            APIResultCodeEnums.UNEXCEPTED, "会议类型不能为空");
        String roleType = RoleTypeEnum.COMMON.name();
        List<String> roles = JWTContextUtil.getRoles();
        if (!CollectionUtils.isEmpty(roles)) {
            roleType = roles.get(0);
        }
        // cType is forwarded so the service receives the client type along with the user and role.
        return personalService.getWaitHandlePageList(requestDTO,cType, userId,roleType);
    }
    
    @RequestMapping(value = "getSchemeCode", method = RequestMethod.POST)
    @ApiOperation(value = "获取小程序scheme码", notes = "获取小程序scheme码")
    public String getSchemeCode(@RequestBody @Valid GetSchemeCodeRequestDTO reqDtO,HttpServletRequest request,HttpServletResponse response){
    	// Only tempKey is passed on; the caller's identity is not read.
    	return smsHubeiService.getSchemeCode(reqDtO.getTempKey());
    }

    @RequestMapping(value = "getCourtPayment", method = RequestMethod.POST)
    @ApiOperation(value = "获取法院缴费情况", notes = "获取法院缴费情况")
    public APIResult getCourtPayment(@RequestBody @Valid CourtInfoRequestDTO reqDtO){
    	String userId = JWTContextUtil.getCurrentUserId();
    	// Any userId sent in the body is overwritten with the JWT user before the service runs.
    	reqDtO.setUserId(userId);
    	return APIResult.success(personalService.getCourtPayment(reqDtO));
    }
}
