/*
 * Builds an .xls report of mediation case records for a user's query and streams it to the HTTP
 * response as a download. exportMediationRecord turns the request and user id into a list query
 * through PersonalCenterHelp, fetches the records from MediationInfoApi and flattens each one
 * through MediationRecordExportDTO into a 13-column row of strings. exportToBrowser then writes a
 * centered header row, writes the data rows, sets the attachment headers and writes the workbook
 * to the response stream.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.referee.api.MediationInfoApi;
import com.dravivan.odr.referee.dto.requestdto.MediationListReqDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationListResDTO;
import com.dravivan.odr.usergateway.domain.dto.exceldto.MediationRecordExportDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.MediationRequestDTO;
import com.dravivan.odr.usergateway.service.MediationInfoExportService;
import com.dravivan.odr.usergateway.service.impl.PersonalCenterHelp;

import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.springframework.stereotype.Service;

@Service
public class MediationInfoExportServiceImpl implements MediationInfoExportService {

	@Resource
	MediationInfoApi				mediationInfoApi;

	@Resource
	PersonalCenterHelp		personalCenterService;

	/**
	 *
	 * @param fileName      保存文件名
	 * @param sheetName     excel表sheet名称
	 * @param title         标题数组
	 * @param values        文字内容
	 * @param response
	 * @throws IOException
	 */
	public void exportToBrowser(String fileName, String sheetName, String[] title, String[][] values, HttpServletResponse response) throws IOException{
		// 声明一个工作薄
		HSSFWorkbook wb = new HSSFWorkbook();
		// 生成一个表格
		HSSFSheet sheet = wb.createSheet(sheetName);

		// 生成表头样式(居中)
		HSSFRow row = sheet.createRow(0);
		// Only the header cells get this centered style; data cells keep the workbook default.
		HSSFCellStyle style = wb.createCellStyle();
		style.setAlignment(HorizontalAlignment.CENTER);
		HSSFCell cell = null;
		for (int i = 0; i < title.length; i++) {
			cell = row.createCell(i);
			cell.setCellValue(title[i]);
			cell.setCellStyle(style);
		}

		// With null values the sheet holds only the header row; data rows start at index 1 because
		// row 0 is the header.
		if (values != null) { // 插入内容
			for (int i = 0; i < values.length; i++) {
				row = sheet.createRow(i + 1);
				// Each row uses its own length, so rows shorter or longer than the title array are
				// written as they are.
				for (int j = 0; j < values[i].length; j++) {
					row.createCell(j).setCellValue(values[i][j]);
				}
			}
		}

		// 输出到浏览器
		try {
			// 去掉换行符，防止响应头注入
			String name = new String(fileName.replaceAll("[\\r\\n]", "").getBytes("UTF-8"),"iso8859-1");
			response.setCharacterEncoding("UTF-8");
			response.setContentType("application/octet-stream");
			// The name is the file name's UTF-8 bytes re-read as ISO-8859-1, so every byte passes
			// through the header as one character, and line breaks were already stripped.
			response.setHeader("Content-disposition", "attachment;filename="+name);
			// Flushing commits the headers before the body; if anything here throws, it is only
			// printed and the workbook is still written below.
			response.flushBuffer();
			
		} catch (Exception ex){
			ex.printStackTrace();
		} 
		// The stream is closed after writing, so nothing more can be added to this response.
		OutputStream os = response.getOutputStream();
		wb.write(os);
		os.flush();
		os.close();
	}

	@Override
	public void exportMediationRecord(MediationRequestDTO mediationRequestDTO, Long userId,
			HttpServletResponse response) {
		try {
			String [] title = new String[] {"序号","纠纷编号","纠纷类型",
					"案件来源","调解状态","登记时间","申请人","申请人联系电话","被申请人",
					"被申请人联系电话","调解机构","调解员","结案时间"};
			String nameExt = "";
			// The same formatter is used for the file-name date and for the two time columns.
			SimpleDateFormat df =   new   SimpleDateFormat( "yyyy-MM-dd");
			// With start "A" and end "B" the file is "案件明细表A-B.xls"; if either is empty, today's
			// date is used instead.
			if(StringUtils.isNotEmpty(mediationRequestDTO.getStartRegisterTime()) && StringUtils.isNotEmpty(mediationRequestDTO.getEndRegisterTime())) {
				nameExt =  mediationRequestDTO.getStartRegisterTime()+"-"+mediationRequestDTO.getEndRegisterTime();
			} else {
				nameExt = df.format(Calendar.getInstance().getTime());
			}
			String fileName = "案件明细表"+nameExt+".xls";//文件名
			String sheetName = "案件信息表";
			MediationListReqDTO reqDTO = personalCenterService.wrapMediationListReq(mediationRequestDTO, userId);
			DubboResult<ArrayList<MediationListResDTO>> result = mediationInfoApi.listMediationInfoArray(reqDTO);
			ArrayList<MediationListResDTO> list = result.getData();
			// A null list means nothing is written to the response at all.
			if(null != list) {
				String[][] content = new String[list.size()][title.length];
				for (int i = 0; i < list.size(); i++) {
					MediationRecordExportDTO obj = new MediationRecordExportDTO(list.get(i));
					// The sequence column is 1-based: the first record gets "1".
					content[i][0] = String.valueOf(i+1);
					content[i][1] = obj.getCaseNo();
					content[i][2] = obj.getDisputeType();
					content[i][3] = obj.getCaseType();
					content[i][4] = obj.getCurrentProgress();
					// A null time becomes an empty cell instead of failing the format call.
					content[i][5] = null == obj.getCreateTime()?"":df.format(obj.getCreateTime());
					content[i][6] = obj.getApplicantStr();
					content[i][7] = obj.getApplicantPhones();
					content[i][8] = obj.getRespondentStr();
					content[i][9] = obj.getRespondentPhones();
					content[i][10] = obj.getOrgName();
					content[i][11] = obj.getMediatorsStr();
					content[i][12] = null == obj.getEndTime()?"":df.format(obj.getEndTime());
				}
				// Each row is also printed to standard output before export.
				Arrays.stream(content).forEach(e -> System.out.println(Arrays.asList(e).toString()));
				exportToBrowser(fileName,sheetName,title,content,response);
			}
		} catch (Exception e) {
			// Any failure, including in exportToBrowser, is printed here and not passed on to the
			// caller.
			e.printStackTrace();
		}
	}
}
