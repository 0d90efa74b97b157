/*
 * Builds score-statistics spreadsheets and streams them to the browser as downloads. Each of the
 * three export methods follows the same path: build a dated file name, fill a String matrix with
 * one row per DTO and a leading one-based serial number, and hand the sheet name, headers and
 * matrix to ExcelUtil to get an HSSFWorkbook. It then calls setResponseHeader before writing the
 * workbook to the response output stream. The methods share no state beyond the logger, and every
 * failure is logged rather than thrown, so callers cannot tell a failed export from a successful
 * one.
 */
package com.dravivan.odr.usergateway.service.thirdparty.shifayuan.impl;

import com.dravivan.framework.util.Java8DateUtils;
import com.dravivan.odr.referee.dto.responsedto.CourtIntegrationResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseIntegrationDetailResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediatorIntegrationResDTO;
import com.dravivan.odr.usergateway.service.thirdparty.shifayuan.IntegralStatisticsService;
import com.dravivan.odr.usergateway.service.util.ExcelUtil;

import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class InteralStatisticsServiceImpl implements IntegralStatisticsService {

    private static final Logger log = LoggerFactory.getLogger(InteralStatisticsServiceImpl.class);

    /**
     * Exports court scores as one row per CourtIntegrationResDTO, with nine columns in the same
     * order as the title array.
     */
    @Override
    public void getCourtIntegrationExcel(List<CourtIntegrationResDTO> list, HttpServletResponse response) {
        try {
            // A new SimpleDateFormat is created on each call; the file name ends with today's date
            // in yyyy-MM-dd form, followed by .xls.
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            String fileName = "法院积分表" + df.format(Calendar.getInstance().getTime()) + ".xls";
            log.info("导出文件名：{}", fileName);

            String sheetName = "法院积分统计表";
            String[] title = {
                    "序号",
                    "机构名称",
                    "总积分",
                    "案件数",
                    "平均结案时间",
                    "平均操作分",
                    "平均时间分",
                    "平均结果分",
                    "平均分"
            };
            // A null list passes a null matrix to ExcelUtil, while an empty list passes a zero-row
            // matrix; rows are sized to title.length, so the column indexes below must stay under
            // 9.
            String[][] content = null;
            if (list != null) {
                content = new String[list.size()][title.length];
                for (int i = 0; i < list.size(); i++) {
                    CourtIntegrationResDTO obj = list.get(i);
                    // Row index i becomes the one-based serial number, e.g. the third DTO (i = 2)
                    // is numbered "3".
                    content[i][0] = String.valueOf(i + 1);
                    // String.valueOf turns a null getter result into the text "null" in the cell.
                    content[i][1] = String.valueOf(obj.getOrgName());
                    content[i][2] = String.valueOf(obj.getTotalScore());
                    content[i][3] = String.valueOf(obj.getTotalNum());
                    content[i][4] = String.valueOf(obj.getAvgCloseTime());
                    content[i][5] = String.valueOf(obj.getAvgOperateScore());
                    content[i][6] = String.valueOf(obj.getAvgTimeScore());
                    content[i][7] = String.valueOf(obj.getAvgResultScore());
                    content[i][8] = String.valueOf(obj.getAvgScore());
                }
            }
            HSSFWorkbook wb = ExcelUtil.getHSSFWorkbook(sheetName, title, content, null);
            // Headers are set and committed by flushBuffer inside setResponseHeader before any
            // workbook bytes are written; if the body went first, the response would already be
            // committed without the attachment headers.
            setResponseHeader(response, fileName);
            OutputStream os = response.getOutputStream();
            wb.write(os);
            os.flush();
            os.close();
        } catch (Exception e) {
            log.error("导出法院积分失败", e);
        }
    }

    /**
     * Same flow as the court export, with ten mediator columns; column 3 holds the dispute type
     * and column 6 the success rate.
     */
    @Override
    public void getMediatorIntegrationExcel(List<MediatorIntegrationResDTO> list, HttpServletResponse response) {
        try {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            String fileName = "调解员积分表" + df.format(Calendar.getInstance().getTime()) + ".xls";
            log.info("导出文件名：{}", fileName);

            String sheetName = "调解员积分统计表";
            String[] title = {
                    "序号",
                    "机构名称",
                    "调解员",
                    "成功率最高纠纷类型",
                    "总积分",
                    "平均结案时间",
                    "调解成功率",
                    "平均操作分",
                    "平均时间分",
                    "平均结果分"
            };
            String[][] content = null;
            if (list != null) {
                content = new String[list.size()][title.length];
                for (int i = 0; i < list.size(); i++) {
                    MediatorIntegrationResDTO mediatorResDTO = list.get(i);
                    content[i][0] = String.valueOf(i + 1);
                    content[i][1] = String.valueOf(mediatorResDTO.getOrgName());
                    content[i][2] = String.valueOf(mediatorResDTO.getMediatorName());
                    content[i][3] = String.valueOf(mediatorResDTO.getDisputeType());
                    content[i][4] = String.valueOf(mediatorResDTO.getTotalScore());
                    content[i][5] = String.valueOf(mediatorResDTO.getAvgCloseTime());
                    content[i][6] = String.valueOf(mediatorResDTO.getSuccessRate());
                    content[i][7] = String.valueOf(mediatorResDTO.getAvgOperateScore());
                    content[i][8] = String.valueOf(mediatorResDTO.getAvgTimeScore());
                    content[i][9] = String.valueOf(mediatorResDTO.getAvgResultScore());
                }
            }
            HSSFWorkbook wb = ExcelUtil.getHSSFWorkbook(sheetName, title, content, null);
            setResponseHeader(response, fileName);
            OutputStream os = response.getOutputStream();
            wb.write(os);
            os.flush();
            os.close();
        } catch (Exception e) {
            log.error("导出调解员积分失败", e);
        }
    }

    /**
     * Same flow for per-case scores, but some text fields are copied without String.valueOf: a
     * null case number or dispute type reaches ExcelUtil as null, while null organization and
     * mediator names become empty strings.
     */
    @Override
    public void integrationStatisticExcel(List<LawCaseIntegrationDetailResDTO> list, HttpServletResponse response) {
        try {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            String fileName = "案件积分表" + df.format(Calendar.getInstance().getTime()) + ".xls";
            log.info("导出文件名：{}", fileName);

            String sheetName = "案件积分统计表";
            String[] title = {
                    "序号",
                    "联调编号",
                    "引调时间",
                    "纠纷类型",
                    "机构名称",
                    "调解员",
                    "操作分",
                    "时间分",
                    "结果分",
                    "总分"
            };
            String[][] content = null;
            if (list != null) {
                content = new String[list.size()][title.length];
                for (int i = 0; i < list.size(); i++) {
                    LawCaseIntegrationDetailResDTO detailResDTO = list.get(i);
                    content[i][0] = String.valueOf(i + 1);
                    content[i][1] = detailResDTO.getCaseNo();
                    // The case creation time is formatted by Java8DateUtils into a date-only
                    // yyyy-MM-dd string.
                    content[i][2] = Java8DateUtils.formatter(detailResDTO.getCreateTime(), "yyyy-MM-dd");
                    content[i][3] = detailResDTO.getDisputeType();
                    content[i][4] = detailResDTO.getOrgName() == null ? "" : detailResDTO.getOrgName();
                    content[i][5] = detailResDTO.getMediatorName() == null ? "" : detailResDTO.getMediatorName();
                    content[i][6] = String.valueOf(detailResDTO.getOperationScore());
                    content[i][7] = String.valueOf(detailResDTO.getTimeScore());
                    content[i][8] = String.valueOf(detailResDTO.getResultScore());
                    content[i][9] = String.valueOf(detailResDTO.getTotalScore());
                }
            }
            HSSFWorkbook wb = ExcelUtil.getHSSFWorkbook(sheetName, title, content, null);
            setResponseHeader(response, fileName);
            OutputStream os = response.getOutputStream();
            wb.write(os);
            os.flush();
            os.close();
        } catch (Exception e) {
            log.error("导出案件积分失败", e);
        }
    }

    /**
     * 下载excel文件
     */
    public void setResponseHeader(HttpServletResponse response, String fileName) {
        // Marks the response as a file download named fileName; it reads none of the export data.
        try {
            // Re-decodes the UTF-8 bytes as ISO-8859-1 so that each byte maps to one header
            // character, letting the UTF-8 bytes of the Chinese name survive a header written as
            // ISO-8859-1.
            String name = new String(fileName.getBytes("UTF-8"), "iso8859-1");
            response.setCharacterEncoding("UTF-8");
            response.setContentType("application/force-download");
            response.setHeader("Content-disposition", "attachment;filename=" + name);// 设定输出文件头
            // flushBuffer commits the status and headers, so later calls cannot change them.
            response.flushBuffer();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
