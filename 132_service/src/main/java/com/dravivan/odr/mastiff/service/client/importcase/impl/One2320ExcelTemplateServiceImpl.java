/*
 * Converts an Excel work-order sheet from a health hotline service centre into one mediation
 * import request. parsingTempData reads the first sheet as rows of strings and checks the layout
 * by row count, column count and two fixed headings. It then copies seven cells from fixed row and
 * column positions into a list. toImportRequestDTO maps that list back by index onto the request
 * and a single applicant, so the two methods share that position order.
 */
package com.dravivan.odr.mastiff.service.client.importcase.impl;

import com.alibaba.excel.EasyExcelFactory;
import com.alibaba.excel.metadata.Sheet;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationImportCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseUserRequestDTO;
import com.dravivan.odr.mastiff.service.client.importcase.TemplateService;
import com.dravivan.odr.mastiff.service.utils.ImportWordUtils;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.referee.enums.UserTypeEnum;
import com.dravivan.odr.user.api.common.enums.MediationTypeEnum;
import com.google.common.collect.Lists;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 北京市卫生计生热线（12320）服务中心
 *
 */
@Service("one2320ExcelTemplateService")
public class One2320ExcelTemplateServiceImpl implements TemplateService<List<String>> {

	private static final Logger log = LoggerFactory.getLogger(One2320ExcelTemplateServiceImpl.class);

	@Override
	public List<String> parsingTempData(InputStream inputStream, String fileName){
		// The sheet is read as sheet 1 with zero header lines, so row 0 of the result is the
		// sheet's first row and no rows are skipped as headers.
		List<Object> excelDataList = EasyExcelFactory.read(new BufferedInputStream(inputStream), new Sheet(1, 0));
		if(CollectionUtils.isEmpty(excelDataList)) {
			return null;
		}
		// Each row object is cast to a list of cell strings.
		List<List<String>>dataList = excelDataList.stream().map(d->(List<String>)d).collect(Collectors.toList());
		List<String> oneLine = dataList.get(0);
		List<String> line15 = dataList.size() > 15 ? dataList.get(15) : null;
		// The size check comes first and guards the later conditions. For any sheet of 15 rows or
		// fewer it is already true, so line15, which is null in that case, is never dereferenced.
		if(dataList.size()<20 || oneLine.size()!=6 || !oneLine.get(0).startsWith("北京市卫生计生热线（12320）服务中心") || !line15.get(0).startsWith("处理单")) {
			AssertUtils.assertTrue(false, ErrorCode.TEMPLATE_PARSING_FAIL, "模板解析失败,请确认模板【#fileName#】是否正确".replace("#fileName#", fileName));
		}
		List<String> list = Lists.newArrayList();
		//工单号
		list.add(dataList.get(3).get(4));
		//反映问题
		list.add(dataList.get(13).get(1));
		//性别
		list.add(dataList.get(6).get(3));
		//来电人
		list.add(dataList.get(6).get(1));
		//电话
		list.add(dataList.get(7).get(1));
		//处理单位
		list.add(dataList.get(16).get(3));
		//登记时间
		list.add(dataList.get(16).get(5));
		// toImportRequestDTO reads positions 0 to 6 back by index, so adding or moving an entry
		// shifts every later field.
		return list;
	}

	@Override
	public List<MediationImportCaseRequestDTO> toImportRequestDTO(List<String> caseInfos) {
		List<MediationImportCaseRequestDTO> reqList = Lists.newArrayList();
		MediationImportCaseRequestDTO req = ImportWordUtils.initAddressMediationCaseRequestDTO();
		//工单号
		req.setOriginalCaseNo(caseInfos.get(0));
		//反映问题
		req.setDisputeContent(caseInfos.get(1));
		//登记时间
		req.setRegistrantTime(caseInfos.get(6));
		req.setDisputeTypeCode("MEDICAL_TANGLE");
		req.setMediationType(MediationTypeEnum.ADMINISTRATION_MEDIATION);
		//处理单位
		req.setProcessingOrgName(caseInfos.get(5));
		List<SaveCaseUserRequestDTO> applyUserList = Lists.newArrayList();
		SaveCaseUserRequestDTO applyUser = new SaveCaseUserRequestDTO();
		applyUser.setCaseUserType(CaseUserTypeEnum.APPLICANT);
		applyUser.setUserType(UserTypeEnum.NATURAL_PERSON);
		applyUser.setOrder(1);
		//来电人
		applyUser.setUserName(caseInfos.get(3));
		// The sex cell text from position 2 goes through setUserSex rather than a direct setter.
		setUserSex(applyUser,caseInfos.get(2));
		//电话
		setUserPhone(applyUser, caseInfos.get(4));
		applyUserList.add(applyUser);
		req.setApplyUserList(applyUserList);
		reqList.add(req);
		return reqList;
	}
}
