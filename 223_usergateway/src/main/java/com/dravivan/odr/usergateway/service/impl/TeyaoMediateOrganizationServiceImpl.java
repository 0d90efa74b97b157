/*
 * Gateway service that forwards TeyaoMediate organization operations to the remote
 * TeyaoMediateOrganizationServiceApi. Mutating calls (add, update, auth, out, commend, study,
 * againStore) check the remote result with AssertUtils.assertTrue under ILLEGAL_PARAMETER, using
 * the remote message as the text; queryPageList, detail and generateCert return the remote result
 * unchecked. export builds a header-only template sheet with pick lists on two fields, and
 * importOrg reads rows from an uploaded file and sends each through the remote add. The only state
 * is the injected API proxy.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.TeyaoMediateOrganizationServiceApi;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateCommendReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateOrganizationAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateOrganizationAuthReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateOrganizationDetailResDTO;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateOrganizationPageListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateOrganizationUpdateReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateOutStoreReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateStudyReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.TeyaoMediateOrganizationAddResDTO;
import com.dravivan.odr.user.api.dto.responsedto.TeyaoMediateOrganizationListResDTO;
import com.dravivan.odr.user.api.dto.responsedto.TeyaoMediateOrganizationUpdateResDTO;
import com.dravivan.odr.usergateway.common.enums.ErrorCode;
import com.dravivan.odr.usergateway.common.utils.ExportExcel;
import com.dravivan.odr.usergateway.common.utils.TeyaoMediateExcelUtil;
import com.dravivan.odr.usergateway.service.TeyaoMediateOrganizationService;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@Service
public class TeyaoMediateOrganizationServiceImpl implements TeyaoMediateOrganizationService {

	private static final Logger log = LoggerFactory.getLogger(TeyaoMediateOrganizationServiceImpl.class);

	/**
	 * Remote API proxy injected by name; every operation in this class is a call on it.
	 */
	@Resource
	private TeyaoMediateOrganizationServiceApi teyaoMediateOrganizationServiceApi;

	@Override
	public DubboResult<PageInfo<TeyaoMediateOrganizationListResDTO>> queryPageList(TeyaoMediateOrganizationPageListReqDTO pageListReqDTO) {
		// Returned as is, so a failed remote query reaches the caller as an unsuccessful
		// DubboResult rather than through the assertion used elsewhere.
		return teyaoMediateOrganizationServiceApi.queryPageList(pageListReqDTO);
	}

	@Override
	public DubboResult<TeyaoMediateOrganizationAddResDTO> add(TeyaoMediateOrganizationAddReqDTO addReqDTO) {
		DubboResult<TeyaoMediateOrganizationAddResDTO> result = teyaoMediateOrganizationServiceApi.add(addReqDTO);
		// The remote message becomes the assertion text, so the caller sees the remote side's
		// reason under ILLEGAL_PARAMETER.
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
		return result;
	}

	@Override
	public DubboResult<TeyaoMediateOrganizationUpdateResDTO> update(TeyaoMediateOrganizationUpdateReqDTO updateReqDTO) {
		DubboResult<TeyaoMediateOrganizationUpdateResDTO> result = teyaoMediateOrganizationServiceApi.update(updateReqDTO);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
		return result;
	}

	@Override
	public DubboResult<TeyaoMediateOrganizationDetailResDTO> detail(Long orgId) {

		// Passed through without a success check, unlike add and update.
		return teyaoMediateOrganizationServiceApi.detail(orgId);
	}

	@Override
	public DubboResult auth(TeyaoMediateOrganizationAuthReqDTO authReqDTO) {
		DubboResult result = teyaoMediateOrganizationServiceApi.auth(authReqDTO);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
		return result;
	}

	@Override
	public DubboResult out(TeyaoMediateOutStoreReqDTO outReqDTO) {
		DubboResult result = teyaoMediateOrganizationServiceApi.out(outReqDTO);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
		return result;
	}

	@Override
	public void commend(TeyaoMediateCommendReqDTO teyaoMediateUserCommendReqDTO) {
		// The result is checked but not returned, because the method is void; failure is reported
		// only through the assertion.
		DubboResult result = teyaoMediateOrganizationServiceApi.commend(teyaoMediateUserCommendReqDTO);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
	}

	@Override
	public void study(TeyaoMediateStudyReqDTO teyaoMediateStudyReqDTO) {
		DubboResult result = teyaoMediateOrganizationServiceApi.study(teyaoMediateStudyReqDTO);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
	}

	@Override
	public DubboResult generateCert(Long userId) throws Exception {

		// The id is forwarded unchanged and the result is returned without a success check.
		return teyaoMediateOrganizationServiceApi.generateCert(userId);
	}

	@Override
	public void againStore(Long userId) {
		// As with commend, failure is surfaced only by the assertion, since nothing is returned.
		DubboResult result = teyaoMediateOrganizationServiceApi.againStore(userId);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
	}

	@Override
	public HSSFWorkbook export() {
		// 组装excel结构
		String[] rowsName = ExportExcel.getMediateOrgTitleName();
		HSSFWorkbook workbook = new HSSFWorkbook();
		HSSFSheet sheet = workbook.createSheet("特邀调解组织");
		// An empty list is supplied, so the rendered sheet carries headers but no data rows,
		// serving as an import template.
		ExportExcel ex = new ExportExcel("特邀调解组织", rowsName, new ArrayList<>());

		// 导出
		try {
			// Exceptions from rendering are caught and printed; the dropdowns below are still
			// added and the workbook returned.
			ex.export(workbook, sheet);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// 配置下拉列
		String[] mediationTypes = {"人民调解", "行政调解", "司法调解", "行业调解"};
		// Index 2 matches the slot getMediateOrgListData fills with the mediate name, so this pick
		// list offers the four mediation types for that field.
		ex.setDropdown(sheet, 2, mediationTypes);
		String[] disputeTypes = {"合同纠纷", "侵权纠纷", "劳动纠纷", "邻里纠纷"};
		// Index 7 matches the slot holding the dispute type name, so this pick list offers the
		// four dispute types.
		ex.setDropdown(sheet, 7, disputeTypes);
		return workbook;
	}

	/**
	 * Each parsed row goes through the remote add. A rejected row does not stop later rows; once all
	 * rows are sent, a rejection is reported under ILLEGAL_PARAMETER with the last remote message. The whole parsed list is
	 * logged as JSON before the first add. An empty list adds nothing.
	 */
	@Override
	public void importOrg(MultipartFile file) {
		// Parsing of the uploaded file is left to TeyaoMediateExcelUtil; each returned element is
		// one organization ready for the remote add.
		List<TeyaoMediateOrganizationAddReqDTO> list = TeyaoMediateExcelUtil.readOrgExcelData(file);
		log.info("importOrg list：" + JSONObject.toJSONString(list));
		// The flag and message are gathered across the loop, so the check runs once after every
		// row has been sent.
		boolean allAdded = true;
		String failMessage = null;
		for (TeyaoMediateOrganizationAddReqDTO data : list) {
			DubboResult<TeyaoMediateOrganizationAddResDTO> result = teyaoMediateOrganizationServiceApi.add(data);
			if (!result.isSuccess()) {
				allAdded = false;
				// Each failure overwrites the message; with failures on, say, rows 2 and 5, the
				// text reported is row 5's.
				failMessage = result.getMessage();
			}
		}
		// With every row accepted, failMessage stays null and the check passes.
		AssertUtils.assertTrue(allAdded, ErrorCode.ILLEGAL_PARAMETER, failMessage);
	}

	/**
	 * Builds one Object[] per organization in a fixed cell order: name, type name, mediate name,
	 * head name, head contact phone, contact name, head contact phone again, dispute type name.
	 */
	private static List<Object[]> getMediateOrgListData(int rowsNameLength, List<TeyaoMediateOrganizationListResDTO> list) {
		List<Object[]> dataList = new ArrayList<>();
		for (TeyaoMediateOrganizationListResDTO resDTO : list) {
			// Slots 0 to 7 are always written, so a header count below 8 throws
			// ArrayIndexOutOfBoundsException; any later slots are left null.
			Object[] objs = new Object[rowsNameLength];
			objs[0] = resDTO.getName();
			objs[1] = resDTO.getTypeName();
			objs[2] = resDTO.getMediateName();
			objs[3] = resDTO.getHeadName();
			objs[4] = resDTO.getHeadContactPhone();
			objs[5] = resDTO.getContactName();
			objs[6] = resDTO.getHeadContactPhone();
			objs[7] = resDTO.getDisputeTypeName();

			dataList.add(objs);
		}
		return dataList;
	}
}
