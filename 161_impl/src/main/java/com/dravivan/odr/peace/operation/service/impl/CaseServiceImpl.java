/*
 * Operations-side case queries and statistics. Most methods call a remote referee API that returns
 * a DubboResult, assert that it succeeded (otherwise raising ILLEGAL_PARAMETER with the remote
 * message), and map its data into response DTOs. The court-duration total and the court-info
 * export build their query map through the shared params helper. The export writes an xls workbook
 * straight into the HTTP response rather than returning data.
 */
package com.dravivan.odr.peace.operation.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.peace.domain.dto.requestdto.CommonIdRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.DailyDataRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.GetCaseInfoRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.HoldCourtAllDurationRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.DailyDataResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.GetCaseInfoResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.MediationRoomUserInfoRespDTO;
import com.dravivan.odr.peace.operation.common.enums.ErrorCode;
import com.dravivan.odr.peace.operation.service.CaseService;
import com.dravivan.odr.peace.service.MediationRoomService;
import com.dravivan.odr.referee.api.DataStatisticsServiceApi;
import com.dravivan.odr.referee.api.MediationRoomApi;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingRoomInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.DailyDataResDTO;
import com.dravivan.odr.referee.dto.responsedto.HoldCourtInfoResDTO;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service
public class CaseServiceImpl implements CaseService {

    @Resource
    private MediationRoomApi mediationRoomApi;

    @Resource
    private DataStatisticsServiceApi dataStatisticsServiceApi;

    @Resource
    private MediationRoomService mediationRoomService;

    @Override
    public List<GetCaseInfoResponseDTO> getCaseInfo(GetCaseInfoRequestDTO requestDTO) {
        // Looks up case meeting info by name and mediation meeting type.
        DubboResult<ArrayList<CaseMeetingRoomInfoResDTO>> result =
                mediationRoomApi.selectCaseMeetingInfoByName(requestDTO.getName(), requestDTO.getMediationMeetingType());
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        List<GetCaseInfoResponseDTO> list = new ArrayList<>();
        // Null remote data gives an empty list, never null.
        if (result.getData() != null) {
            for (CaseMeetingRoomInfoResDTO one : result.getData()) {
                GetCaseInfoResponseDTO dto = new GetCaseInfoResponseDTO();
                // Only properties whose names and types match are copied, and the rest keep their
                // defaults.
                BeanUtils.copyProperties(one, dto);
                list.add(dto);
            }
        }
        return list;
    }

    @Override
    public List<MediationRoomUserInfoRespDTO> getUserList(CommonIdRequestDTO requestDTO) {
        // Delegates wholly to the mediation room service with the same request.
        return mediationRoomService.getMediationRoomUserInfoAllList(requestDTO);
    }

    @Override
    public Double holdCourtAllDuration(HoldCourtAllDurationRequestDTO requestDTO) {
        // The remote Double is returned as is and is not checked for null.
        DubboResult<Double> result = dataStatisticsServiceApi.holdCourtAllDuration(params(requestDTO));
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        return result.getData();
    }

    /**
     * 开庭信息导出为 xls：每条开庭信息一行，表头为其字段名
     */
    @Override
    public void holdCourtInfoExport(HttpServletRequest request, HttpServletResponse response,
                                    HoldCourtAllDurationRequestDTO requestDTO) {
        DubboResult<ArrayList<HoldCourtInfoResDTO>> result = dataStatisticsServiceApi.holdCourtInfo(params(requestDTO));
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        HSSFWorkbook wb = new HSSFWorkbook();
        HSSFSheet sheet = wb.createSheet("开庭信息");
        List<String> titles = new ArrayList<>();
        int r = 1;
        // Null remote data is treated as an empty list, so the response is still a workbook, but
        // with an empty sheet and no header.
        for (HoldCourtInfoResDTO one : result.getData() == null ? new ArrayList<HoldCourtInfoResDTO>() : result.getData()) {
            JSONObject json = (JSONObject) JSON.toJSON(one);
            // The header comes from the first record's JSON keys. Later records are read only by
            // those keys, so a key missing from the first record is dropped and a key missing
            // later gives an empty cell. With first keys {a, b}, row 0 holds "a","b" and each
            // record fills cells 0 and 1.
            if (titles.isEmpty()) {
                titles.addAll(json.keySet());
                HSSFRow header = sheet.createRow(0);
                for (int c = 0; c < titles.size(); c++) {
                    header.createCell(c).setCellValue(titles.get(c));
                }
            }
            // Starting r at 1 keeps data rows below the header in row 0.
            HSSFRow row = sheet.createRow(r++);
            for (int c = 0; c < titles.size(); c++) {
                Object v = json.get(titles.get(c));
                // Every value is written as text through toString, and null becomes an empty
                // string.
                row.createCell(c).setCellValue(v == null ? "" : v.toString());
            }
        }
        try (OutputStream out = response.getOutputStream()) {
            response.setContentType("application/vnd.ms-excel;charset=utf-8");
            // URL-encoding keeps the non-ASCII file name intact inside the header value.
            response.setHeader("Content-Disposition", "attachment;filename=" + URLEncoder.encode("开庭信息.xls", "UTF-8"));
            wb.write(out);
            wb.close();
        } catch (IOException e) {
            // An assertion of false always fails, so any IOException becomes an UNEXCEPTED error.
            AssertUtils.assertTrue(false, ErrorCode.UNEXCEPTED, "开庭信息导出失败");
        }
    }

    @Override
    public List<DailyDataResponseDTO> dailyData(DailyDataRequestDTO requestDTO) {
        // Without a date, the current day is used in the server's default time zone, formatted
        // yyyy-MM-dd.
        String date = requestDTO.getDate() != null ? requestDTO.getDate() : new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        DubboResult<ArrayList<DailyDataResDTO>> result = dataStatisticsServiceApi.dailyData(date);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        List<DailyDataResponseDTO> list = new ArrayList<>();
        if (result.getData() != null) {
            for (DailyDataResDTO one : result.getData()) {
                DailyDataResponseDTO dto = new DailyDataResponseDTO();
                // Only the province name and the hold-court count are carried over.
                dto.setProvinceName(one.getProvinceName());
                dto.setHoldCourtNum(one.getHoldCourtNum());
                list.add(dto);
            }
        }
        return list;
    }

    /**
     * orgId is always put, even when null. The time window is added only when both bounds are
     * present, so a lone start or end is ignored. Both bounds are formatted yyyy-MM-dd HH:mm:ss
     * with a fresh formatter per call.
     */
    private Map<String, Object> params(HoldCourtAllDurationRequestDTO requestDTO) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Map<String, Object> params = new HashMap<>();
        params.put("orgId", requestDTO.getOrgId());
        if (requestDTO.getStartTime() != null && requestDTO.getEndTime() != null) {
            params.put("startTime", sdf.format(requestDTO.getStartTime()));
            params.put("endTime", sdf.format(requestDTO.getEndTime()));
        }
        return params;
    }
}
