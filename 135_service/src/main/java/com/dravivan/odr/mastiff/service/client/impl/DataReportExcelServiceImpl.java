/*
 * Builds Excel exports of dispute and case report data and writes them to an output stream the
 * caller supplies. Each public export method fetches rows from DataReportService and reshapes them
 * through a private handle* helper into either typed Excel models or positional lists of cell
 * values. It then hands them to EasyExcelUtil or ExcelUtils, and where cells must be merged, an
 * anonymous EasyExcelHandle supplies merge ranges that depend on the exact row order the helpers
 * produce. The dispute-info sheet uses a fixed 22-column layout that handleTypeCountList and
 * handleCountResDTO share through the season column map. Write failures are logged and swallowed,
 * so callers see no exception from the write itself.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.alibaba.excel.ExcelWriter;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.mastiff.common.enums.AppointmentTypeEnum;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ReportDisputeQueryReqDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.CaseWithPersonResDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.ReportDisputeCountResDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.ReportMediatorCountResDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.ReportTypeCountResDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.excelmodel.ReportDisputeExcelModel;
import com.dravivan.odr.mastiff.service.client.DataReportExcelService;
import com.dravivan.odr.mastiff.service.client.DataReportService;
import com.dravivan.odr.mastiff.service.utils.ExcelUtils;
import com.dravivan.odr.referee.dto.report.ReportMonthCount;
import com.dravivan.odr.referee.dto.report.ReportUserDTO;
import com.dravivan.odr.referee.enums.CaseOriginEnum;
import com.dravivan.odr.referee.enums.CaseProgressEnum;
import com.dravivan.odr.referee.util.EasyExcelHandle;
import com.dravivan.odr.referee.util.EasyExcelUtil;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class DataReportExcelServiceImpl implements DataReportExcelService {

    private static final Logger log = LoggerFactory.getLogger(DataReportExcelServiceImpl.class);

    /**
     * Source of all report data; every export first queries it and then only reshapes what it
     * returns.
     */
    @Resource
    private DataReportService dataReportService;

    @Override
    public void exportDisputeList(ReportDisputeQueryReqDTO reqDTO, OutputStream outputStream) {
        // The caller's paging is overwritten with page 1 of size 10000 so that a single query
        // supplies the whole sheet, bounded by that page size.
        reqDTO.setPageIndex(1);
        reqDTO.setPageSize(10000);
        PageInfo<ReportDisputeCountResDTO> pageInfo = dataReportService.queryDisputeCountGroupByOrg(reqDTO);
        List<ReportDisputeExcelModel> excelModels = handleDisputeList(pageInfo.getList());
        // Counts organisations, not sheet rows: handleDisputeList emits four models per
        // organisation, so the merge loop uses this value with a stride of four.
        int total = pageInfo.getList().size();
        try {
            EasyExcelHandle handle = new EasyExcelHandle() {
                @Override
                public void handleExport(ExcelWriter writer) {
                    // each organisation spans four rows; merge its serial number and name columns
                    for (int i = 0; i < total; i++) {
                        // Example: with the header at row 0, organisation 0 covers rows 1–4 and
                        // organisation 1 covers rows 5–8, matching the order in which
                        // handleDisputeList adds the four type models.
                        writer.merge(i * 4 + 1, i * 4 + 4, 0, 0);
                        writer.merge(i * 4 + 1, i * 4 + 4, 1, 1);
                    }
                }
            };
            // Failures are only printed to standard error and the caller is not told; this method
            // neither flushes nor closes the stream.
            EasyExcelUtil.writeExcelWithMerge(outputStream, excelModels, "sheet1", new ReportDisputeExcelModel(), true, handle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void exportDisputeInfo(ReportDisputeQueryReqDTO reqDTO, OutputStream outputStream) {
        // The service returns a raw map holding the keys read by handleDisputeInfo, and the casts
        // there fail if those values have other types.
        Map dataMap = dataReportService.queryDisputeCountInfo(reqDTO);
        List<List<Object>> dataList = handleDisputeInfo(dataMap);
        // Twenty-two headers, one per column index used by the row builders: 0–1 type labels, 2
        // last year, 3–14 months one to twelve, 15 this year, 16 cumulative, and 17–21 the season
        // and half-year columns listed in postMap.
        List<String> title = Arrays.asList("类型", "类型", "去年", "今年1月", "2月", "3月", "4月", "5月", "6月", "7月", "8月", "9月", "10月", "11月", "12月", "今年", "成立至今累计", "一季度", "二季度", "上半年", "三季度", "四季度");
        List<List<String>> titles = new ArrayList<>();
        // Each header becomes a single-element list, which gives a one-row header in the
        // dynamic-header format, so data starts at row 1.
        for (String itemTitle : title) {
            List<String> list = Arrays.asList(itemTitle);
            titles.add(list);
        }
        try {
            EasyExcelHandle handle = new EasyExcelHandle() {
                @Override
                public void handleExport(ExcelWriter writer) {
                    // Row 1 is the accept row that handleCountResDTO inserts at the front; both of
                    // its label cells hold the same text, so columns 0 and 1 merge.
                    writer.merge(1, 1, 0, 1);
                    // These fixed ranges match exactly four appointment types: rows 2–13 then hold
                    // four groups of success, fail and total rows, and each group is merged in
                    // column 0.
                    writer.merge(2, 4, 0, 0);
                    writer.merge(5, 7, 0, 0);
                    writer.merge(8, 10, 0, 0);
                    writer.merge(11, 13, 0, 0);
                    // With four types, rows 14 and 15 are the mediation and evaluation rows, whose
                    // column 1 both read the total label; a different type count shifts these rows
                    // so the merges no longer line up with them.
                    writer.merge(14, 15, 1, 1);
                }
            };
            EasyExcelUtil.writeExcelDynamicHeaderWithMerge(outputStream, dataList, titles, "sheet1", handle);
        } catch (Exception e) {
            // Logged at info level and swallowed; the stream is still flushed and closed below.
            log.info("导出excel失败：" + e.getMessage());
        }
        closeOutputStream(outputStream);
    }

    @Override
    public void exportCountWithUser(ReportDisputeQueryReqDTO reqDTO, OutputStream outputStream) {
        // Same paging override as exportDisputeList, so one query feeds the whole sheet.
        reqDTO.setPageIndex(1);
        reqDTO.setPageSize(10000);
        PageInfo<ReportMediatorCountResDTO> pageInfo = dataReportService.queryReportCountWithMediator(reqDTO);
        try {
            // The service DTOs are written directly as the model, with no reshaping and no merge
            // handle; this method does not close the stream.
            EasyExcelUtil.writeExcelWithMerge(outputStream, pageInfo.getList(), "sheet1", new ReportMediatorCountResDTO(), false, null);
        } catch (Exception e) {
            log.info(e.getMessage());
        }
    }

    @Override
    public void exportReportUserList(ReportDisputeQueryReqDTO reqDTO, OutputStream outputStream) {
        reqDTO.setPageIndex(1);
        reqDTO.setPageSize(10000);
        PageInfo<ReportUserDTO> pageInfo = dataReportService.queryReportUserList(reqDTO);
        // Positional rows whose cell order must match the five titles below.
        List<List<Object>> dataList = handleReportUserList(pageInfo.getList());
        List<String> title = Arrays.asList("序号", "消费者", "案件数", "电话号码", "地址");
        try {
            ExcelUtils.writeDataToTemplateOutputStream(".xlsx", title, dataList, outputStream);
        } catch (Exception e) {
            log.info("导出excel失败：" + e.getMessage());
        }
        closeOutputStream(outputStream);
    }

    @Override
    public void exportReportUserInfoList(ReportDisputeQueryReqDTO reqDTO, OutputStream outputStream) {
        // Same paging override as the other list exports.
        reqDTO.setPageIndex(1);
        reqDTO.setPageSize(10000);
        PageInfo<CaseWithPersonResDTO> pageInfo = dataReportService.queryReportUserInfoList(reqDTO);
        // This conversion runs outside the try block, so anything it throws reaches the caller
        // instead of being logged.
        List<List<Object>> dataList = handleReportUserInfoList(pageInfo.getList());
        // The nine titles map by position onto the cells built in handleReportUserInfoList.
        List<String> title = Arrays.asList("序号", "消费者", "案件来源", "案号", "涉及银行", "纠纷类型", "办案秘书", "调解员", "调解状态");
        try {
            ExcelUtils.writeDataToTemplateOutputStream(".xlsx", title, dataList, outputStream);
        } catch (Exception e) {
            log.info("导出excel失败：" + e.getMessage());
        }
        closeOutputStream(outputStream);
    }

    /**
     * Turns users into rows of serial number, name, case total, phone and address; serial numbers
     * start at 1 and follow list order, and a null or empty list yields no rows.
     */
    private List<List<Object>> handleReportUserList(List<ReportUserDTO> list) {
        List<List<Object>> dataList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(list)) {
            int no = 1;
            for (ReportUserDTO item : list) {
                List<Object> itemList = new ArrayList<>();
                itemList.add(no);
                itemList.add(item.getUserName());
                itemList.add(item.getCaseTotal());
                itemList.add(item.getMobilePhone());
                itemList.add(item.getAddress());
                dataList.add(itemList);
                no++;
            }
        }
        return dataList;
    }

    /**
     * Builds nine-cell rows with a running serial number starting at 1; origin and progress codes
     * become display names through CaseOriginEnum and CaseProgressEnum.
     */
    private List<List<Object>> handleReportUserInfoList(List<CaseWithPersonResDTO> list) {
        List<List<Object>> dataList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(list)) {
            int no = 1;
            for (CaseWithPersonResDTO item : list) {
                List<Object> itemList = new ArrayList<>();
                itemList.add(no);
                itemList.add(item.getCommonUser());
                itemList.add(CaseOriginEnum.valueOf(item.getOrigin()).getName());
                itemList.add(item.getCaseNo());
                itemList.add(item.getFinanceUser());
                itemList.add(item.getDisputeType());
                itemList.add(item.getMediator());
                itemList.add(item.getMediatorHelp());
                itemList.add(CaseProgressEnum.valueOf(item.getCaseProgress()).getName());
                dataList.add(itemList);
                no++;
            }
        }
        return dataList;
    }

    /**
     * Expands each organisation into four models, one per type in typeList order, all sharing the
     * organisation's serial number and name; that fixed count and order are what the merge loop in
     * exportDisputeList relies on.
     */
    private List<ReportDisputeExcelModel> handleDisputeList(List<ReportDisputeCountResDTO> list) {
        List<ReportDisputeExcelModel> dataList = new ArrayList<>();
        if (CollectionUtils.isEmpty(list)) {
            return dataList;
        }
        int no = 1;
        List<String> typeList = Arrays.asList("受理量", "调解合计", "中立评估", "合计");
        for (ReportDisputeCountResDTO resDTO : list) {
            // Per-organisation lookup from type label to its model, so the season loop below fills
            // the same objects already added to dataList.
            Map<String, ReportDisputeExcelModel> map = new HashMap<>();
            for (String type : typeList) {
                ReportDisputeExcelModel model = new ReportDisputeExcelModel();
                model.initSeasonData();
                model.setSerialNo(no);
                model.setType(type);
                model.setOrgName(resDTO.getOrgName());
                if ("受理量".equals(type)) {
                    model.setLastYear(resDTO.getLastAcceptCount());
                    model.setNowYear(resDTO.getNowAcceptCount());
                    model.setGrandTotal(resDTO.getAcceptCount());
                } else if ("调解合计".equals(type)) {
                    model.setLastYear(resDTO.getLastMediationCount());
                    model.setNowYear(resDTO.getNowMediationCount());
                    model.setGrandTotal(resDTO.getMediationCount());
                } else if ("中立评估".equals(type)) {
                    model.setLastYear(resDTO.getLastEvaluationCount());
                    model.setNowYear(resDTO.getNowEvaluationCount());
                    model.setGrandTotal(resDTO.getEvaluationCount());
                } else if ("合计".equals(type)) {
                    model.setLastYear(resDTO.getLastTotal());
                    model.setNowYear(resDTO.getNowTotal());
                    model.setGrandTotal(resDTO.getTotal());
                }
                map.put(type, model);
                dataList.add(model);
            }
            // Each season entry fills one column across all four type models; an entry whose
            // monthStr matches none of the five keys is ignored.
            if (!CollectionUtils.isEmpty(resDTO.getSeasonCounts())) {
                for (ReportMonthCount monthCount : resDTO.getSeasonCounts()) {
                    if ("oneSeason".equals(monthCount.getMonthStr())) {
                        map.get("受理量").setOneSeason(monthCount.getAcceptCount());
                        map.get("调解合计").setOneSeason(monthCount.getMediationCount());
                        map.get("中立评估").setOneSeason(monthCount.getEvaluationCount());
                        map.get("合计").setOneSeason(monthCount.getTotal());
                    } else if ("twoSeason".equals(monthCount.getMonthStr())) {
                        map.get("受理量").setTwoSeason(monthCount.getAcceptCount());
                        map.get("调解合计").setTwoSeason(monthCount.getMediationCount());
                        map.get("中立评估").setTwoSeason(monthCount.getEvaluationCount());
                        map.get("合计").setTwoSeason(monthCount.getTotal());
                    } else if ("halfYear".equals(monthCount.getMonthStr())) {
                        map.get("受理量").setHalfYear(monthCount.getAcceptCount());
                        map.get("调解合计").setHalfYear(monthCount.getMediationCount());
                        map.get("中立评估").setHalfYear(monthCount.getEvaluationCount());
                        map.get("合计").setHalfYear(monthCount.getTotal());
                    } else if ("threeSeason".equals(monthCount.getMonthStr())) {
                        map.get("受理量").setThreeSeason(monthCount.getAcceptCount());
                        map.get("调解合计").setThreeSeason(monthCount.getMediationCount());
                        map.get("中立评估").setThreeSeason(monthCount.getEvaluationCount());
                        map.get("合计").setThreeSeason(monthCount.getTotal());
                    } else if ("fourSeason".equals(monthCount.getMonthStr())) {
                        map.get("受理量").setFourSeason(monthCount.getAcceptCount());
                        map.get("调解合计").setFourSeason(monthCount.getMediationCount());
                        map.get("中立评估").setFourSeason(monthCount.getEvaluationCount());
                        map.get("合计").setFourSeason(monthCount.getTotal());
                    }
                }
            }
            no++;
        }
        return dataList;
    }

    private List<List<Object>> handleDisputeInfo(Map dataMap) {
        // column index of each season/half-year total in the exported row
        Map<String, Integer> postMap = new HashMap<>();
        postMap.put("oneSeason", 17);
        postMap.put("twoSeason", 18);
        postMap.put("halfYear", 19);
        postMap.put("threeSeason", 20);
        postMap.put("fourSeason", 21);

        // Read by key: disputeInfo holds the overall counts and typeCountList the
        // per-appointment-type counts; a missing key gives null, which both helpers treat as
        // nothing to add.
        ReportDisputeCountResDTO countResDTO = (ReportDisputeCountResDTO) dataMap.get("disputeInfo");
        List<ReportTypeCountResDTO> typeCountList = (List<ReportTypeCountResDTO>) dataMap.get("typeCountList");
        List<List<Object>> dataList = new ArrayList<>();
        // Order matters: type rows are appended first, so that handleCountResDTO can place the
        // accept row before them and append its other three rows after, giving accept, type
        // groups, mediation, evaluation, total.
        handleTypeCountList(dataList, typeCountList, postMap);
        handleCountResDTO(dataList, countResDTO, postMap);
        return dataList;
    }

    private void handleTypeCountList(List<List<Object>> dataList, List<ReportTypeCountResDTO> typeCountList, Map<String, Integer> postMap) {
        if (!CollectionUtils.isEmpty(typeCountList)) {
            typeCountList.forEach((typeCount) -> {
                // Arrays.asList over a 22-element array gives a fixed-size list: set works but add
                // would throw, so every cell is written by index.
                List<Object> successList = Arrays.asList(new Object[22]);
                // Fills every cell with 0, so months or seasons missing from the data show zero
                // rather than blank.
                initList(successList);
                successList.set(0, AppointmentTypeEnum.valueOf(typeCount.getAppointment()).getAlias());
                successList.set(1, "成功量");
                successList.set(2, typeCount.getLastSuccessCount());
                successList.set(15, typeCount.getNowSuccessCount());
                successList.set(16, typeCount.getSuccessCount());
                List<Object> failList = Arrays.asList(new Object[22]);
                initList(failList);
                failList.set(0, AppointmentTypeEnum.valueOf(typeCount.getAppointment()).getAlias());
                failList.set(1, "不成功量");
                failList.set(2, typeCount.getLastFailCount());
                failList.set(15, typeCount.getNowFailCount());
                failList.set(16, typeCount.getFailCount());
                List<Object> totalList = Arrays.asList(new Object[22]);
                initList(totalList);
                totalList.set(0, AppointmentTypeEnum.valueOf(typeCount.getAppointment()).getAlias());
                totalList.set(1, "合计");
                totalList.set(2, typeCount.getLastTotal());
                totalList.set(15, typeCount.getNowTotal());
                totalList.set(16, typeCount.getTotal());
                if (!CollectionUtils.isEmpty(typeCount.getMonthCounts())) {
                    typeCount.getMonthCounts().forEach((month) -> {
                        // monthStr must be a month number from 1 to 12; month 3, for example,
                        // lands at index 5, the "3月" column.
                        Integer num = Integer.valueOf(month.getMonthStr());
                        successList.set(num + 2, month.getSuccessCount());
                        failList.set(num + 2, month.getFailCount());
                        totalList.set(num + 2, month.getTotal());
                    });
                }
                if (!CollectionUtils.isEmpty(typeCount.getSeasonCounts())) {
                    typeCount.getSeasonCounts().forEach((season) -> {
                        // postMap gives the column; a season key outside its five entries yields
                        // null, and unboxing that null for set throws.
                        successList.set(postMap.get(season.getMonthStr()), season.getSuccessCount());
                        failList.set(postMap.get(season.getMonthStr()), season.getFailCount());
                        totalList.set(postMap.get(season.getMonthStr()), season.getTotal());
                    });
                }
                // Three rows per type, in success, fail, total order, which the three-row merges
                // in exportDisputeInfo expect.
                dataList.add(successList);
                dataList.add(failList);
                dataList.add(totalList);
            });
        }
    }

    /**
     * Builds the four summary rows from the overall counts; null input adds nothing, leaving only
     * the type rows.
     */
    private void handleCountResDTO(List<List<Object>> dataList, ReportDisputeCountResDTO countResDTO, Map<String, Integer> postMap) {
        if (countResDTO != null) {
            List<Object> acceptList = Arrays.asList(new Object[22]);
            initList(acceptList);
            acceptList.set(0, "受理量");
            acceptList.set(1, "受理量");
            acceptList.set(2, countResDTO.getLastAcceptCount());
            acceptList.set(15, countResDTO.getNowAcceptCount());
            acceptList.set(16, countResDTO.getAcceptCount());
            List<Object> mediationList = Arrays.asList(new Object[22]);
            initList(mediationList);
            mediationList.set(0, "调解合计");
            mediationList.set(1, "合计");
            mediationList.set(2, countResDTO.getLastMediationCount());
            mediationList.set(15, countResDTO.getNowMediationCount());
            mediationList.set(16, countResDTO.getMediationCount());
            List<Object> evaluationList = Arrays.asList(new Object[22]);
            initList(evaluationList);
            evaluationList.set(0, "中立评估");
            evaluationList.set(1, "合计");
            evaluationList.set(2, countResDTO.getLastEvaluationCount());
            evaluationList.set(15, countResDTO.getNowEvaluationCount());
            evaluationList.set(16, countResDTO.getEvaluationCount());
            List<Object> totalList = Arrays.asList(new Object[22]);
            initList(totalList);
            totalList.set(0, "合计");
            // The grand total row leaves its sub-type label empty.
            totalList.set(1, "");
            totalList.set(2, countResDTO.getLastTotal());
            totalList.set(15, countResDTO.getNowTotal());
            totalList.set(16, countResDTO.getTotal());
            if (!CollectionUtils.isEmpty(countResDTO.getMonthCounts())) {
                countResDTO.getMonthCounts().forEach((month) -> {
                    // Same month-to-column rule as the type rows: month 12 goes to index 14.
                    Integer num = Integer.valueOf(month.getMonthStr());
                    acceptList.set(num + 2, month.getAcceptCount());
                    mediationList.set(num + 2, month.getMediationCount());
                    evaluationList.set(num + 2, month.getEvaluationCount());
                    totalList.set(num + 2, month.getTotal());
                });
            }
            if (!CollectionUtils.isEmpty(countResDTO.getSeasonCounts())) {
                countResDTO.getSeasonCounts().forEach((season) -> {
                    acceptList.set(postMap.get(season.getMonthStr()), season.getAcceptCount());
                    mediationList.set(postMap.get(season.getMonthStr()), season.getMediationCount());
                    evaluationList.set(postMap.get(season.getMonthStr()), season.getEvaluationCount());
                    totalList.set(postMap.get(season.getMonthStr()), season.getTotal());
                });
            }
            // the accept row goes first, before the per-type rows
            dataList.add(0, acceptList);
            dataList.add(mediationList);
            dataList.add(evaluationList);
            dataList.add(totalList);
        }
    }

    /**
     * Overwrites in place without changing size, which is all a fixed-size list from Arrays.asList
     * permits.
     */
    private void initList(List<Object> list) {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            list.set(i, 0);
        }
    }

    /**
     * Flushes before closing so buffered bytes reach the destination; a failure is logged and
     * printed but not rethrown.
     */
    private void closeOutputStream(OutputStream outputStream) {
        try {
            outputStream.flush();
            outputStream.close();
        } catch (IOException e) {
            log.info("导出excel,关闭流失败。");
            e.printStackTrace();
        }
    }
}
