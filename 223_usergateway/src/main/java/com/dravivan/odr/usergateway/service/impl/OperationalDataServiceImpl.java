/*
 * Collects operations statistics for a date range from four remote services (referee, user,
 * arbitration and consultancy), merges them into one record per date and can write those records
 * to an .xls workbook. getData fetches all four lists, checks that every call succeeded, folds
 * them into a date-keyed LinkedHashMap through dealData and dealMapIfNullSet, then copies each key
 * into the record's date before returning the list. createOperationalExcel writes a fixed title
 * row, then one row per record. Those rows are filled partly through explicit getters and partly
 * by reflection over the record's declared fields, so the title list and the field order must stay
 * aligned. The other public methods forward the request's start and end dates to remote trigger or
 * sync calls; the class holds no state beyond its injected API proxies.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.arbitration.api.ArbitrationOperationalApi;
import com.dravivan.odr.arbitration.dto.responsedto.ArbOperationalDataListResDTO;
import com.dravivan.odr.arbitration.dto.responsedto.ArbOperationalDataResDTO;
import com.dravivan.odr.consultancy.api.ConsultancyOperationalApi;
import com.dravivan.odr.consultancy.dto.response.ConsultOperationalDataListResDTO;
import com.dravivan.odr.consultancy.dto.response.ConsultOperationalDataResDTO;
import com.dravivan.odr.referee.api.RefereeInfoCollectApi;
import com.dravivan.odr.referee.api.RefereeOperationalApi;
import com.dravivan.odr.referee.dto.responsedto.RefereeOperationalDataListResDTO;
import com.dravivan.odr.referee.dto.responsedto.RefereeOperationalDataResDTO;
import com.dravivan.odr.user.api.UserInfoCollectApi;
import com.dravivan.odr.user.api.UserOperationalApi;
import com.dravivan.odr.user.api.UserReportServiceApi;
import com.dravivan.odr.user.api.dto.requestdto.UserReportReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserOperationalDataListResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserOperationalDataResDTO;
import com.dravivan.odr.usergateway.common.constants.UserGatewayMessages;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CaseInfoUpdateRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.InfoCollectSynchroRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.UserReportRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.OperationalDataResponseDTO;
import com.dravivan.odr.usergateway.service.OperationalDataService;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.CreationHelper;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p> Description: 运维数据服务</p>
 */
@Service
public class OperationalDataServiceImpl implements OperationalDataService {

    private final static Logger log = LoggerFactory.getLogger(OperationalDataServiceImpl.class);


    @Resource
    private UserOperationalApi userOperationalApi;

    @Resource
    private RefereeOperationalApi refereeOperationalApi;

    @Resource
    private ConsultancyOperationalApi consultancyOperationalApi;

    @Resource
    private ArbitrationOperationalApi arbitrationOperationalApi;

    @Resource
    private UserReportServiceApi userReportServiceApi;

    @Resource
    private UserInfoCollectApi userInfoCollectApi;

    @Resource
    private RefereeInfoCollectApi refereeInfoCollectApi;

    @Override
    public List<OperationalDataResponseDTO> getData(UserReportRequestDTO userReportRequestDTO) {
        String startDate = userReportRequestDTO.getStartDate();
        String endDate = userReportRequestDTO.getEndDate();
        // All four fetches run one after another before any result is checked, so a failing
        // earlier call does not stop the later ones from being made.
        DubboResult<RefereeOperationalDataListResDTO> refereeOperationalDataDubboRes =
                refereeOperationalApi.getData(startDate, endDate);

        DubboResult<UserOperationalDataListResDTO> userOperationalDataDubboRes =
                userOperationalApi.getData(startDate, endDate);

        DubboResult<ArbOperationalDataListResDTO> arbOperationalDataDubboRes =
                arbitrationOperationalApi.getData(startDate, endDate);

        DubboResult<ConsultOperationalDataListResDTO> consultOperationalDataDubboRes =
                consultancyOperationalApi.getData(startDate, endDate);

        // One combined check: if any of the four results is unsuccessful, the assertion fails with
        // the RESULT_EMPTY code, and no partial data is merged or returned.
        AssertUtils.assertTrue(refereeOperationalDataDubboRes.isSuccess()
                        && userOperationalDataDubboRes.isSuccess()
                        && arbOperationalDataDubboRes.isSuccess()
                        && consultOperationalDataDubboRes.isSuccess(),
                APIResultCodeEnums.RESULT_EMPTY,
                APIResultCodeEnums.RESULT_EMPTY.desc());

        log.info("getData referee={}, user={}, arb={}， consult={}",
                refereeOperationalDataDubboRes.getData(), userOperationalDataDubboRes.getData(),
                arbOperationalDataDubboRes.getData(), consultOperationalDataDubboRes.getData());
        // The payloads may still be null; dealData skips a null wrapper or an empty list rather
        // than failing.
        Map<String, OperationalDataResponseDTO> resultMap =
                dealData(refereeOperationalDataDubboRes.getData(),
                        userOperationalDataDubboRes.getData(),
                        arbOperationalDataDubboRes.getData(),
                        consultOperationalDataDubboRes.getData());
        List<OperationalDataResponseDTO> result = Lists.newArrayList();
        // An empty map yields an empty list, never null.
        if (resultMap.size() > 0) {
            dealDataMapToList(resultMap, result);
        }
        return result;
    }

    @Override
    public void dealData(UserReportRequestDTO userReportRequestDTO) {
        String startDate = userReportRequestDTO.getStartDate();
        String endDate = userReportRequestDTO.getEndDate();
        log.info("统计运维数据 Start....");
        // Starts the statistics run in four services in a fixed order; the return values are
        // ignored, so a failing service is not reported here.
        refereeOperationalApi.operationalData(startDate, endDate);
        userOperationalApi.operationalData(startDate, endDate);
        arbitrationOperationalApi.operationalData(startDate, endDate);
        consultancyOperationalApi.operationalData(startDate, endDate);
        log.info("统计运维数据 end....");
    }

    @Override
    public void dealAccess(UserReportRequestDTO userReportRequestDTO) {
        UserReportReqDTO userReportReqDTO = new UserReportReqDTO();
        userReportReqDTO.setStartDate(userReportRequestDTO.getStartDate());
        userReportReqDTO.setEndDate(userReportRequestDTO.getEndDate());
        // The false flag is passed through unchanged, and the returned data is discarded; only the
        // success flag is checked.
        DubboResult result = userReportServiceApi.getUserAccess(userReportReqDTO, false);
        AssertUtils.assertTrue(result.isSuccess(),
                DubboResultCodeEnums.INTERNAL_ERROR,
                UserGatewayMessages.getErrorExecutingQueryUserStatisticsReport());
    }

    @Override
    public void orgInfoCollect(UserReportRequestDTO userReportRequestDTO) {
        String startDate = userReportRequestDTO.getStartDate();
        String endDate = userReportRequestDTO.getEndDate();
        // Organisation info is processed before mediator info for the same date range; neither
        // result is checked.
        userInfoCollectApi.dealMediationOrgInfo(startDate, endDate);
        userInfoCollectApi.dealMediatorInfo(startDate, endDate);
    }

    @Override
    public void caseInfoCollect(UserReportRequestDTO userReportRequestDTO) {
        String startDate = userReportRequestDTO.getStartDate();
        String endDate = userReportRequestDTO.getEndDate();
        // Case, evidence and personnel info are processed in this order; no result is checked.
        refereeInfoCollectApi.dealCaseInfo(startDate, endDate);
        refereeInfoCollectApi.dealEvidenceInfo(startDate, endDate);
        refereeInfoCollectApi.dealPersonnelInfo(startDate, endDate);
    }

    @Override
    public void orgInfoCollectSync(InfoCollectSynchroRequestDTO req) {

        userInfoCollectApi.infoCollectSynchro(req.getStartDate(), req.getEndDate());
    }

    @Override
    public void caseInfoCollectSync(InfoCollectSynchroRequestDTO req) {

        refereeInfoCollectApi.infoCollectSynchro(req.getStartDate(), req.getEndDate());
    }

    @Override
    public void caseInfoUpdate(CaseInfoUpdateRequestDTO caseInfoUpdateRequestDTO) {
        DubboResult<Boolean> result = refereeOperationalApi.caseInfoUpdate(caseInfoUpdateRequestDTO.getOperationType(), caseInfoUpdateRequestDTO.getCaseNo());
        // The data check runs first, so a call that returns null or false data fails with "更新失败"
        // before the success flag is ever examined.
        AssertUtils.assertTrue(Boolean.TRUE.equals(result.getData()), DubboResultCodeEnums.INTERNAL_ERROR, "更新失败");
        AssertUtils.assertTrue(result.isSuccess(), DubboResultCodeEnums.INTERNAL_ERROR, "执行案件信息修改错误");
    }

    @Override
    public Workbook createOperationalExcel(List<OperationalDataResponseDTO> dataList) throws IOException {

        List<String> titleList = getOperateDataTitles();

        // HSSFWorkbook produces the binary .xls format, which caps a sheet at 65536 rows and 256
        // columns.
        Workbook wb = new HSSFWorkbook();
        CreationHelper createHelper = wb.getCreationHelper();

        CellStyle cellStyle = wb.createCellStyle(); // Create a cell style
        cellStyle.setAlignment(HorizontalAlignment.RIGHT);

        cellStyle.setWrapText(true);

        // Centred, wrapping style; it is applied to the title cells and, as passed below, to the
        // data cells as well.
        CellStyle cellTitleStyle = wb.createCellStyle(); // Create a cell style
        cellTitleStyle.setAlignment(HorizontalAlignment.CENTER);

        cellTitleStyle.setWrapText(true);

        Sheet sheet = wb.createSheet(); // Create a sheet

        // title's row
        Row titleRow = sheet.createRow(0);
        // Titles occupy row 0, so data rows start at index 1.
        setTitleRow(titleList, titleRow, createHelper, cellTitleStyle);

        // data's row
        setDataList(dataList, sheet, createHelper, cellTitleStyle);

        return wb;
    }

    private void setDataList(List<OperationalDataResponseDTO> dataList, Sheet sheet,
                             CreationHelper createHelper, CellStyle cellStyle) {
        // The loop runs i from 1 to size, so sheet row i holds dataList element i-1; an empty list
        // leaves only the title row.
        for (int i = 1; i <= dataList.size(); i++) {
            OperationalDataResponseDTO dto = dataList.get(i - 1);
            int cellIndex = 0;
            Row row = sheet.createRow(i);
            sheet.autoSizeColumn((short) cellIndex);
            // The first three columns come from explicit getters and line up with the first three
            // titles: date, daily access and cumulative access.
            cellIndex = setStringCellValue(dto.getDateStr(), cellIndex, row, createHelper, cellStyle);
            cellIndex = setStringCellValue(dto.getAccessNum(), cellIndex, row, createHelper, cellStyle);
            cellIndex = setStringCellValue(dto.getAccessNumAll(), cellIndex, row, createHelper, cellStyle);
            // 使用反射获取对象属性，跳过第一个及最后两个属性
            Class clazz = dto.getClass();
            // Every column after the third depends on the array order that getDeclaredFields
            // returns; adding, removing or reordering fields in the record class shifts those
            // columns against the title list.
            Field[] fields = clazz.getDeclaredFields();
            // The loop skips index 0 and the last two fields. For example, with 33 declared
            // fields, indexes 1 to 30 give 30 cells, so the row has 33 cells, matching the 33
            // titles.
            for (int index = 1; index < fields.length - 2; index++) {
                Field field = fields[index];
                // This allows non-public fields to be read.
                field.setAccessible(true);
                try {
                    cellIndex = setStringCellValue(field.get(dto), cellIndex, row, createHelper, cellStyle);
                } catch (IllegalAccessException e) {
                    // On failure the stack trace is printed and cellIndex is not advanced, so
                    // every later value in the row moves one column to the left.
                    e.printStackTrace();
                }
            }
        }
    }

    private static void setTitleRow(List<String> list, Row row,
                                    CreationHelper createHelper, CellStyle cellStyle) {
        for (int i = 0; i < list.size(); i++) {
            setStringCellValue(list.get(i), i, row, createHelper, cellStyle);
        }
    }

    /**
     * Writes the value's toString, or an empty string for null, as a string cell in the given
     * style. It returns th + 1 so callers can chain column positions; for example, a call with th
     * = 2 fills column 2 and returns 3.
     */
    private static int setStringCellValue(Object val, int th, Row row, CreationHelper createHelper, CellStyle cellStyle) {
        Cell cell = row.createCell((short) th);
        cell.setCellValue(createHelper.createRichTextString(val == null ? "" : val.toString()));
        cell.setCellStyle(cellStyle);
        cell.setCellType(Cell.CELL_TYPE_STRING);
        th++;
        return th;
    }

    /**
     * There are 33 titles: date, daily access and cumulative access, then 15 daily/cumulative
     * pairs. Their order must match the column order produced in setDataList.
     */
    private List<String> getOperateDataTitles() {
        String[] orgTitles = {"日期", "当天访问量", "当天为止访问量累计",
                "当天案件量", "当天为止案件量累计",
                "当天用户申请案件量", "当天为止用户申请案件量累计",
                "当天引调案件量", "当天为止引调案件量累计",
                "当天视频调解量", "当天为止视频调解量累计",
                "当天线下调解量", "当天为止线下调解量累计",
                "当天调解成功案件量", "当天为止调解成功案件量累计",
                "当天调解失败案件量", "当天为止调解失败案件量累计",
                "当天撤回案件量", "当天为止撤回案件量累计",
                "当天调解不受理案件量", "当天为止调解不受理案件量累计",
                "当天司法确认案件量", "当天为止司法确认案件量累计",
                "当天诉讼案件量", "当天为止诉讼案件量累计",
                "当天人工咨询量", "当天为止人工咨询量累计",
                "当天智能咨询量", "当天为止智能咨询量累计",
                "当天普通用户注册量", "当天为止普通用户注册量累计",
                "当天调解员注册量", "当天为止调解员注册量累计"};
        return Arrays.asList(orgTitles);
    }

    /**
     * 将按日期汇总的运维数据转为列表，并设置日期
     */
    private void dealDataMapToList(Map<String, OperationalDataResponseDTO> resultMap, List<OperationalDataResponseDTO> result) {
        // The output follows the map's insertion order: dates first seen in the referee list, then
        // new dates from user, arbitration and consultancy. It is not sorted by date.
        for (Map.Entry<String, OperationalDataResponseDTO> m : resultMap.entrySet()) {
            OperationalDataResponseDTO operationalData = m.getValue();
            // The date is stamped here from the map key, so the record's dateStr equals the date
            // string the sources reported.
            operationalData.setDateStr(m.getKey());
            result.add(operationalData);
        }
    }

    /**
     * 转化数据
     */
    private Map<String, OperationalDataResponseDTO> dealData(RefereeOperationalDataListResDTO referee,
                                                             UserOperationalDataListResDTO user,
                                                             ArbOperationalDataListResDTO arb,
                                                             ConsultOperationalDataListResDTO consult) {
        // A LinkedHashMap keeps each date's first-seen order for the output list.
        Map<String, OperationalDataResponseDTO> map = Maps.newLinkedHashMap();
        // 案件转化
        if (null != referee && CollectionUtils.isNotEmpty(referee.getList())) {
            List<RefereeOperationalDataResDTO> refereeData = referee.getList();
            refereeData.stream().forEach(r -> {
                OperationalDataResponseDTO operationalData = dealMapIfNullSet(r.getDate(), map);
                operationalData.convert(r);
            });
        }

        // 用户转化
        if (null != user && CollectionUtils.isNotEmpty(user.getList())) {
            List<UserOperationalDataResDTO> userData = user.getList();
            userData.stream().forEach(u -> {
                OperationalDataResponseDTO operationalData = dealMapIfNullSet(u.getDate(), map);
                operationalData.convert(u);
            });
        }

        // 仲裁
        if (null != arb && CollectionUtils.isNotEmpty(arb.getList())) {
            List<ArbOperationalDataResDTO> arbData = arb.getList();
            arbData.stream().forEach(a -> {
                OperationalDataResponseDTO operationalData = dealMapIfNullSet(a.getDate(), map);
                operationalData.convert(a);
            });
        }

        // 咨询
        if (null != consult && CollectionUtils.isNotEmpty(consult.getList())) {
            List<ConsultOperationalDataResDTO> consultData = consult.getList();
            consultData.stream().forEach(c -> {
                OperationalDataResponseDTO operationalData = dealMapIfNullSet(c.getDate(), map);
                operationalData.convert(c);
            });
        }
        return map;
    }

    /**
     * Returns the existing record for the date, or creates and registers a new one, so all sources
     * share a single record per date. A null date is grouped under the null key.
     */
    private OperationalDataResponseDTO dealMapIfNullSet(String date, Map<String, OperationalDataResponseDTO> map) {
        OperationalDataResponseDTO operationalData;
        // The map never stores null values, so a null lookup means the date has not been seen yet.
        if (null == map.get(date)) {
            operationalData = new OperationalDataResponseDTO();
            map.put(date, operationalData);
        } else {
            operationalData = map.get(date);
        }
        return operationalData;
    }
}
