/*
 * Declares the HTTP contract for user action logs: one POST endpoint records a log entry and
 * another returns a paged list of entries, both reading JSON bodies and replying in a DubboResult
 * wrapper.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.requestdto.UserActionLogConsumerReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserActionLogListReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserActionLogListResDTO;

import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/shijingshan-user/userActionLog")
public interface UserActionLogServiceApi {

    /**
     * 记录用户行为日志
     * @param reqDTO
     * @return
     */
    @RequestMapping(value = "insertUserActionLog", method = RequestMethod.POST)
    DubboResult insertUserActionLog(@RequestBody UserActionLogConsumerReqDTO reqDTO);

    /**
     * 用户行为日志
     * @param userActionLogListReqDTO
     * @return
     */
    @RequestMapping(value = "/queryUserActionLog", produces = "application/json", method = RequestMethod.POST)
    DubboResult<PageInfo<UserActionLogListResDTO>> queryUserActionLog(@RequestBody @Valid UserActionLogListReqDTO userActionLogListReqDTO);

}
