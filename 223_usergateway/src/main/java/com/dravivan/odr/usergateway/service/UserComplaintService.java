/*
 * The party complaint workflow is declared here: submitting a complaint, reading one or a paged
 * list, checking audit progress and auditing. The single-complaint read and the progress query
 * return the same UserComplaintDetailResponseDTO.
 */
package com.dravivan.odr.usergateway.service;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.usergateway.domain.dto.requestdto.UserComplaintAddRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.UserComplaintAuditRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.UserComplaintInfoGetRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.UserComplaintQueryListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.UserComplaintDetailResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.UserComplaintListResponseDTO;

import javax.validation.Valid;

public interface UserComplaintService {

    /**
     * 当事人申诉申请接口
     * @param userComplaintAddRequestDTO
     */
    void insertUserComplaint(UserComplaintAddRequestDTO userComplaintAddRequestDTO);
    
    /**
     * 查询当事人申诉信息
     * @param userComplaintInfoGetRequestDTO
     * @return
     */
    UserComplaintDetailResponseDTO getUserComplaintInfo(@Valid UserComplaintInfoGetRequestDTO userComplaintInfoGetRequestDTO);
    
    /**
     * 查询当事人申诉信息列表
     * @param userComplaintQueryListRequestDTO
     * @return
     */
    PageInfo<UserComplaintListResponseDTO> queryUserComplaintList(@Valid UserComplaintQueryListRequestDTO userComplaintQueryListRequestDTO);

    /**
     * 当事人申诉申请审核进度查询
     * @return
     */
    UserComplaintDetailResponseDTO getAuditProgress();

    /**
     * 当事人申诉审核
     * @param userComplaintAuditRequestDTO
     */
    void audit(@Valid UserComplaintAuditRequestDTO userComplaintAuditRequestDTO);
}
