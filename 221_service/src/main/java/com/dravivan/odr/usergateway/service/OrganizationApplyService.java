/*
 * Declares organization onboarding applications. It covers submission from a
 * BackstageOrganizationAddRequestDTO, detail lookup by CommonIdRequestDTO, paged listing, audit
 * and online edit, and bulk creation from an uploaded Excel MultipartFile. Audit and online edit
 * each return a boolean. Submission reuses the same add DTO that back-office organization creation
 * uses.
 */
package com.dravivan.odr.usergateway.service;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.common.enums.ApplyMethodEnum;
import com.dravivan.odr.usergateway.domain.dto.requestdto.BackstageOrganizationAddRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CommonIdRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.OrganizationApplyAuditRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.OrganizationApplyListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.OrganizationOnlineEditRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.OrganizationApplyResponseDTO;

import java.io.IOException;

import org.springframework.web.multipart.MultipartFile;

/**
 * The submission call's second parameter, named thenStatus, is typed ApplyMethodEnum.
 * importOrgByExcel is the only method that declares IOException, so callers of the Excel import
 * must handle it, while audit and edit report their outcome as a boolean rather than void.
 */
public interface OrganizationApplyService {

	/**
	 * 申请入驻机构
	 * 
	 * @param requestDTO
	 */
	void addOrganizationApply(BackstageOrganizationAddRequestDTO requestDTO, ApplyMethodEnum thenStatus);

	/**
	 * 机构入驻申请明细
	 * 
	 * @param commonIdRequestDTO
	 * @return
	 */
	OrganizationApplyResponseDTO detailOrganizationApply(CommonIdRequestDTO commonIdRequestDTO);

	/**
	 * 机构入驻申请列表
	 * 
	 * @param baseRequestDTO
	 * @return
	 */
	PageInfo<OrganizationApplyResponseDTO> listOrganizationApply(OrganizationApplyListRequestDTO baseRequestDTO);

	/**
	 * 审核机构入驻申请
	 * 
	 * @param requestDTO
	 * @return
	 */
	boolean audtiOrganizationApply(OrganizationApplyAuditRequestDTO requestDTO);
	
	/**
	 * 机构入驻申请编辑线上补录
	 * 
	 * @param requestDTO
	 * @return
	 */
	boolean editOrganizationOnline(OrganizationOnlineEditRequestDTO requestDTO);

	/**
	 * 根据Excel表批量生成机构入驻申请
	 * 
	 * @param file
	 */
    void importOrgByExcel(MultipartFile file) throws IOException;
}
