/*
 * Declares handling of complaints and suggestions: adding complaints and their attachments, paged
 * queries, detail lookup, auditing and a single-record fetch. Calls that take request DTOs mark
 * them @Valid, whereas queryDetail and audit take raw values.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.requestdto.UserComplaintAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserComplaintAttachAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserComplaintInfoGetReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserComplaintReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserComplaintDetailResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserComplaintInfoGetResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserComplaintListResDTO;

import javax.validation.Valid;

@Valid
public interface UserComplaintServiceApi {

    /**
     * 添加投诉建议
     *
     * @param userComplaintAddReqDTO
     * @return
     */
    DubboResult<Long> addUserComplaintInfo(@Valid UserComplaintAddReqDTO userComplaintAddReqDTO);

    /**
     * 添加投诉建议附件
     * @param userComplaintAttachAddReqDTO
     * @return
     */
    DubboResult<Long> addUserComplaintAttachInfo(@Valid UserComplaintAttachAddReqDTO userComplaintAttachAddReqDTO);



    DubboResult<PageInfo<UserComplaintListResDTO>> queryUserComplaintInfo(@Valid UserComplaintReqDTO userComplaintReqDTO);

    /**
     * Takes a raw id rather than a validated request DTO.
     */
    DubboResult<UserComplaintDetailResDTO> queryDetail(Long id);

    /**
     * Passes the audit decision as a Boolean object alongside a free-text reason. It answers with
     * an Integer rather than an untyped result.
     */
    DubboResult<Integer> audit(Long id, Boolean isPassed, String reason);

    DubboResult<UserComplaintInfoGetResDTO> getUserComplaintInfo(@Valid UserComplaintInfoGetReqDTO userComplaintInfoGetReqDTO);
}
