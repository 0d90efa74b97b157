/*
 * Handles organisation administration by mapping gateway request DTOs onto user-service DTOs and
 * calling BackstageOrganizationServiceApi over Dubbo. Each call asserts success, and a failure
 * raises ILLEGAL_PARAMETER carrying the remote message. After a successful add or update, the
 * organisation id returned by the remote call is handed to syncOrganizationToJswjf. That method
 * pushes the id to the Jiangsu ODR service on the shared thread pool. The push runs after the
 * caller's request has returned, and its outcome is only logged.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.referee.api.jiangsu.PushJiangsuOdrApi;
import com.dravivan.odr.user.api.BackstageOrganizationServiceApi;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationSearchReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationUpdateReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.BackstageOrganizationResDTO;
import com.dravivan.odr.usergateway.common.UserGatewayThreadPool;
import com.dravivan.odr.usergateway.common.enums.ErrorCode;
import com.dravivan.odr.usergateway.domain.dto.requestdto.BackstageOrganizationAddRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.BackstageOrganizationListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.BackstageOrganizationSearchRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.BackstageOrganizationUpdateRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.BackstageOrganizationResponseDTO;
import com.dravivan.odr.usergateway.service.BackstageOrganizationService;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * 操作organization表 服务实现
 *
 */
@Service
public class BackstageOrganizationServiceImpl implements BackstageOrganizationService {

    private static final Logger log = LoggerFactory.getLogger(BackstageOrganizationServiceImpl.class);
    /**
	 *
	 * 操作organization表
	 */
	@Resource
	private BackstageOrganizationServiceApi backstageOrganizationServiceApi;

    /**
     * Runs the Jiangsu push in the background, so add and update do not wait for it.
     */
    @Resource
    private UserGatewayThreadPool threadPool;

    @Resource
    private PushJiangsuOdrApi pushJiangsuOdrApi;

	/**
	 * 新增机构信息
	 */
	@Override
	public void addBackstageOrganization(BackstageOrganizationAddRequestDTO req) {
		BackstageOrganizationAddReqDTO orgAddReqDTO = new BackstageOrganizationAddReqDTO();
		// Copies properties whose names and types match from the gateway DTO onto the remote DTO.
		BeanUtils.copyProperties(req, orgAddReqDTO);

		DubboResult<Long> resultObj = backstageOrganizationServiceApi.addBackstageOrganization(orgAddReqDTO);

		AssertUtils.assertTrue(resultObj.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, resultObj.getMessage());

        // Runs only after the assert above has passed, so a failed add never triggers a push. The
        // id comes from the result's data.
        syncOrganizationToJswjf(resultObj.getData());

	}

	/**
	 * 修改机构信息
	 */
	@Override
	public void updateBackstageOrganization(BackstageOrganizationUpdateRequestDTO req) {
        BackstageOrganizationUpdateReqDTO orgUpdateReqDTO = new BackstageOrganizationUpdateReqDTO();
        BeanUtils.copyProperties(req, orgUpdateReqDTO);
        // inviteOrg is sent as the enum constant's name. It is set after the property copy, and a
        // null inviteOrg is left as the copy left it.
        if (req.getInviteOrg() != null) {
            orgUpdateReqDTO.setInviteOrg(req.getInviteOrg().name());
        }

        DubboResult<Long> resultObj = backstageOrganizationServiceApi.updateBackstageOrganization(orgUpdateReqDTO);

		AssertUtils.assertTrue(resultObj.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, resultObj.getMessage());

        // Called with the id the update call returns, not with any id taken from the request.
        syncOrganizationToJswjf(resultObj.getData());
    }

    /**
     * Returns at once. The task then runs on the pool thread and makes the remote push there.
     */
    private void syncOrganizationToJswjf(Long orgId) {

        log.info("机构save，异步调用dubbo服务，同步到江苏微解纷------caseId:{}", orgId);
        // 将机构异步同步到江苏微解纷
        threadPool.execute(() -> {
            try {
                // Sets the application name inside the task, so the setting applies on the pool
                // thread that makes the Dubbo call.
                AppNameContextHolder.setAppName("suqianodr");
                DubboResult dubboResult = pushJiangsuOdrApi.syncOrganizationToJswjf(orgId);
                log.info("---orgId:{},同步宿迁机构到江苏微解纷结果：{}", orgId, dubboResult);
            } catch(Exception e) {
                log.error("---orgId:{},同步宿迁机构到江苏微解纷服务异常", orgId,e);
            }
        });

    }

    /**
	 * 查询组织
	 */
	@Override
	public BackstageOrganizationResponseDTO searchBackstageOrganization(BackstageOrganizationSearchRequestDTO req) {
		BackstageOrganizationSearchReqDTO res = new BackstageOrganizationSearchReqDTO();
		res.setOrgId(req.getOrgId());

		DubboResult<BackstageOrganizationResDTO> resultObj = backstageOrganizationServiceApi.searchBackstageOrganization(res);

		AssertUtils.assertTrue(resultObj.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, resultObj.getMessage());

		return new BackstageOrganizationResponseDTO(resultObj.getData());
	}

	/**
	 * 查机构列表
	 */
	@Override
	public PageInfo<BackstageOrganizationResponseDTO> listBackstageOrganization(BackstageOrganizationListRequestDTO req) {
		BackstageOrganizationListReqDTO res = new BackstageOrganizationListReqDTO();
		res.setOrgName(req.getOrgName());
		res.setTypeCode(req.getTypeCode());
		res.setPageIndex(req.getPageIndex());
		res.setPageSize(req.getPageSize());

		DubboResult<PageInfo<BackstageOrganizationResDTO>> resultObj = backstageOrganizationServiceApi.listBackstageOrganization(res);

		AssertUtils.assertTrue(resultObj.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, resultObj.getMessage());
		List<BackstageOrganizationResponseDTO> returnList = new ArrayList<BackstageOrganizationResponseDTO>();

		// The remote page must carry a non-null list, because the enhanced for loop throws
		// NullPointerException on null. An empty list gives an empty page.
		List<BackstageOrganizationResDTO> resultList = resultObj.getData().getList();
		for (BackstageOrganizationResDTO backstageOrganizationResDTO : resultList) {
			returnList.add(new BackstageOrganizationResponseDTO(backstageOrganizationResDTO));
		}

		// Rebuilds the page from the remote total row count and page index. The page size is not
		// passed on.
		return new PageInfo<>(returnList, resultObj.getData().getTotalRows(), resultObj.getData().getPageIndex());
	}

	/**
	 * Syncs the organisation list for one organisation and court code. Only success is checked,
	 * and no data is returned.
	 */
	@Override
	public void sysncTdhOrgList(Long orgId, String courtCode) {
		DubboResult resultObj = backstageOrganizationServiceApi.sysncTdhOrgList(orgId, courtCode);
		AssertUtils.assertTrue(resultObj.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, resultObj.getMessage());
	}

	/**
	 * The no-argument form of the same sync. It calls the remote overload that takes no
	 * parameters.
	 */
	@Override
	public void sysncTdhOrgList() {
		DubboResult resultObj = backstageOrganizationServiceApi.sysncTdhOrgList();
		AssertUtils.assertTrue(resultObj.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, resultObj.getMessage());
	}
}
