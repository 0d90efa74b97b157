/*
 * Gateway service that forwards function-usage statistics calls to the remote
 * FunctionUsageStatisticsServiceApi and builds the Excel export locally. add rejects a null
 * request, calls the remote add and passes its result through an AssertUtils.assertTrue check
 * keyed to ILLEGAL_PARAMETER. useSummary and queryPageList return the remote result unchanged.
 * export fetches rows with selectExportData, turns each into an Object[] in getExportData, and
 * gives them with the ExportExcel header names to render a single sheet in a new HSSFWorkbook.
 * Apart from the injected API proxy the class holds no state, so calls need no order.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.FunctionUsageStatisticsServiceApi;
import com.dravivan.odr.user.api.dto.requestdto.FunctionUsageStatisticsAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.FunctionUsageStatisticsExportReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.FunctionUsageStatisticsListReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.FunctionUsageStatisticsListExportResDTO;
import com.dravivan.odr.user.api.dto.responsedto.FunctionUsageStatisticsListResDTO;
import com.dravivan.odr.user.api.dto.responsedto.FunctionUsageStatisticsResDTO;
import com.dravivan.odr.usergateway.common.enums.ErrorCode;
import com.dravivan.odr.usergateway.common.utils.ExportExcel;
import com.dravivan.odr.usergateway.service.FunctionUsageStatisticsService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 功能使用统计信息表 服务实现类
 * </p>
 *
 */
@Service
public class FunctionUsageStatisticsServiceImpl implements FunctionUsageStatisticsService {

	private static final Logger log = LoggerFactory.getLogger(FunctionUsageStatisticsServiceImpl.class);

	@Resource
	private FunctionUsageStatisticsServiceApi functionUsageStatisticsServiceApi;

	@Override
	public DubboResult<Boolean> add(FunctionUsageStatisticsAddReqDTO addReqDTO) {
		// 参数校验
		AssertUtils.assertNotNull(addReqDTO, ErrorCode.ILLEGAL_PARAMETER, "请求参数不能为空");
		DubboResult<Boolean> result = functionUsageStatisticsServiceApi.add(addReqDTO);
		// The remote message is passed as the assertion text, so a rejected add surfaces under
		// ILLEGAL_PARAMETER with the reason the remote side gave.
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
		return result;
	}


	@Override
	public DubboResult<FunctionUsageStatisticsResDTO> useSummary() {
		return functionUsageStatisticsServiceApi.useSummary();
	}

	@Override
	public DubboResult<PageInfo<FunctionUsageStatisticsListResDTO>> queryPageList(FunctionUsageStatisticsListReqDTO listReqDTO){
		return functionUsageStatisticsServiceApi.queryPageList(listReqDTO);
	}

	@Override
	public HSSFWorkbook export(FunctionUsageStatisticsExportReqDTO exportReqDTO) {
		// 获取数据
		DubboResult<ArrayList<FunctionUsageStatisticsListExportResDTO>> result = functionUsageStatisticsServiceApi.selectExportData(exportReqDTO);
		// 组装excel结构
		ArrayList<FunctionUsageStatisticsListExportResDTO> rows = result.getData();
		// The header count fixes the length of every data row built below, keeping cells aligned
		// with the headers.
		String[] rowsName = ExportExcel.getFunctionUsageStatisticsTitleName();
		List<Object[]> dataList = getExportData(rowsName.length, rows);
		HSSFWorkbook workbook = new HSSFWorkbook();
		HSSFSheet sheet = workbook.createSheet("访问数据");
		// Uses the same title as the sheet created above; ExportExcel receives the headers and row
		// data here and writes them into the sheet passed to export.
		ExportExcel ex = new ExportExcel("访问数据", rowsName, dataList);

		// 导出
		try {
			// Any exception is caught and only printed, so the workbook is still returned, holding
			// whatever was written before the failure.
			ex.export(workbook, sheet);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return workbook;
	}

	/**
	 * Maps each export DTO to one row of cells in the fixed order function name, role name, user
	 * name, creation time. Slots 0 to 3 are always written, so a header count below 4 throws
	 * ArrayIndexOutOfBoundsException, and any extra slots stay null. An empty list gives an empty
	 * result, and a null list throws NullPointerException at the loop.
	 */
	private static List<Object[]> getExportData(int rowsNameLength, ArrayList<FunctionUsageStatisticsListExportResDTO> list) {
		List<Object[]> dataList = new ArrayList<>();
		for (FunctionUsageStatisticsListExportResDTO resDTO : list) {
			Object[] objs = new Object[rowsNameLength];
			objs[0] = resDTO.getFunctionName();
			objs[1] = resDTO.getRoleName();
			objs[2] = resDTO.getUserName();
			// A new formatter is built for each row, so no SimpleDateFormat instance is shared
			// between threads; the pattern gives a 24-hour, zero-padded timestamp.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			String formattedDate = sdf.format(resDTO.getCreateTime());
			objs[3] = formattedDate;
			dataList.add(objs);
		}
		return dataList;
	}

}
