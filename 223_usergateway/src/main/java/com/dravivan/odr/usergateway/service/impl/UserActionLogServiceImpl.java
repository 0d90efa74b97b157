/*
 * Fetches one page of a user's action-log records from the user service and returns it in the
 * gateway's own response type. The incoming request is copied into the user service's request
 * type, the remote API is called, and each returned record is copied into a gateway response
 * object. The page is then rebuilt from the remote total row count plus the caller's own page
 * index and size.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.dto.requestdto.UserActionLogListReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserActionLogListResDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.UserActionLogListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.UserActionLogListResponseDTO;
import com.dravivan.odr.usergateway.service.UserActionLogService;
import com.dravivan.odr.user.api.UserActionLogServiceApi;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service
public class UserActionLogServiceImpl implements UserActionLogService {

    private static final Logger log = LoggerFactory.getLogger(UserActionLogServiceImpl.class);

    @Resource
    private UserActionLogServiceApi userActionLogServiceApi;

    @Override
    public PageInfo<UserActionLogListResponseDTO> queryActionLogList(UserActionLogListRequestDTO requestDTO) {
        UserActionLogListReqDTO actionLogListReq = new UserActionLogListReqDTO();
        // Spring's copyProperties copies only properties whose names and types match, so any field
        // named differently in the two DTOs stays unset.
        BeanUtils.copyProperties(requestDTO, actionLogListReq);
        PageInfo<UserActionLogListResDTO> actionLogResPage = userActionLogServiceApi.queryUserActionLog(actionLogListReq).getData();
        // A null page from the remote call goes through AssertUtils with RESULT_EMPTY instead of
        // being turned into an empty page.
        AssertUtils.assertNotNull(actionLogResPage, APIResultCodeEnums.RESULT_EMPTY, "查询用户操作日志为空");
        List<UserActionLogListResponseDTO> responseDTOList = actionLogResPage.getList().stream().map(actionLogRes -> {
            UserActionLogListResponseDTO responseDTO = new UserActionLogListResponseDTO();
            BeanUtils.copyProperties(actionLogRes, responseDTO);
            return responseDTO;
        }).collect(Collectors.toList());

        // The page position comes from the request, not the remote page. For example, pageIndex 2,
        // pageSize 10 and 35 remote total rows give a page reporting index 2, size 10, total 35,
        // holding whatever rows were mapped.
        return new PageInfo<>(responseDTOList, actionLogResPage.getTotalRows(), requestDTO.getPageIndex(), requestDTO.getPageSize());
    }
}
