/*
 * Builds a monthly dispute report. It loads a stored report by id, steps its creation time back
 * one month, and fills a CaseReportDataDTO with formatted summary sentences and table rows. Every
 * section compares three windows held in one CaseDateDTO: the report month, the same month a year
 * earlier, and the month before. Each window is fetched with a separate call to an injected
 * statistics service. getCaseReportData is the only public entry point; it runs the section
 * builders in a fixed order, and each builder writes its own sentence and list into the shared
 * CaseReportDataDTO. The section that records the month's case total runs first because later
 * top-three sentences divide by that total.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.alibaba.fastjson.JSON;
import com.dravivan.odr.referee.dto.requestdto.DisputeSubjectStatisticsReqDTO;
import com.dravivan.odr.referee.dto.requestdto.QueryDateReqDTO;
import com.dravivan.odr.referee.dto.responsedto.DisputeTypeResDTO;
import com.dravivan.odr.referee.dto.responsedto.casereport.CaseReportResDTO;
import com.dravivan.odr.referee.dto.responsedto.casereport.DisputeGroupResDTO;
import com.dravivan.odr.usergateway.common.utils.Java8DateUtils;
import com.dravivan.odr.usergateway.domain.dto.requestdto.DisputeReportRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.SubjectDisputeReportRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.casereport.CaseAreaCountDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.casereport.CaseDateDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.casereport.CaseReportDataDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.casereport.Five;
import com.dravivan.odr.usergateway.domain.dto.requestdto.casereport.Four;
import com.dravivan.odr.usergateway.domain.dto.requestdto.casereport.MapDisputeStatisticsDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.casereport.Seven;
import com.dravivan.odr.usergateway.domain.dto.requestdto.casereport.Three;
import com.dravivan.odr.usergateway.domain.dto.requestdto.casereport.Two;
import com.dravivan.odr.usergateway.domain.dto.responsedto.MapDisputeStatisticsResponseDTO;
import com.dravivan.odr.usergateway.service.CaseReportService;
import com.dravivan.odr.usergateway.service.CaseStatisticsService;
import com.dravivan.odr.usergateway.service.MapDisputeReportService;
import com.dravivan.odr.usergateway.service.SubjectDisputeReportService;
import com.dravivan.odr.usergateway.service.util.CommonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.time.DateUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Spring bean implementing CaseStatisticsService. Its only fields are the logger and three
 * injected services, so each report request recomputes every window from fresh queries.
 */
@Service
public class CaseStatisticsDubboServiceImpl implements CaseStatisticsService {

    private static final Logger log = LoggerFactory.getLogger(CaseStatisticsDubboServiceImpl.class);

    /**
     * Supplies the whole-city totals (cases, successes, failures, suits, judicial confirmations)
     * that the first two sections read.
     */
    @Resource
    private MapDisputeReportService mapDisputeReportService;

    /**
     * Serves the per-area, per-type, per-level and major-dispute queries behind the later
     * sections.
     */
    @Resource
    private SubjectDisputeReportService subjectDisputeReportService;

    /**
     * Loads the stored report whose creation time anchors the month, and supplies the party count
     * for section two.
     */
    @Resource
    private CaseReportService caseReportService;

    /**
     * Runs each section builder in turn and logs the elapsed milliseconds of each step and of the
     * whole run. oneData must stay ahead of threeData and fourData, which read
     * getCurrentMonthCaseNum, a value only oneData sets. If getCaseReportById returns null,
     * getCreateTime throws NullPointerException before any query runs.
     */
    @Override
    public CaseReportDataDTO getCaseReportData(Long id) {
        CaseReportResDTO report = this.caseReportService.getCaseReportById(id);
        log.info("getCaseReportData -> report: {}", JSON.toJSONString(report));
        // 这里需要取上个月，所以时间参考减去一个月
        Date createTime = DateUtils.addMonths(report.getCreateTime(), -1);
        CaseDateDTO caseDateDTO = this.getCaseDateDTO(createTime);

        // The DTO is built from the shifted date, not the stored creation time, so its month
        // matches the queried windows.
        CaseReportDataDTO data = new CaseReportDataDTO(createTime);
        log.info("caseDateDTO: {}", JSON.toJSONString(caseDateDTO));
        // The three whole-city lists are fetched once here and handed to both oneData and twoData,
        // so the same records feed both sections.
        MapDisputeStatisticsDTO sd = this.getMapDisputeStatistics(caseDateDTO);
        long start = System.currentTimeMillis();
        log.info("create--------------------------------1111---start----------------");
        this.oneData(data, sd.getList1(), sd.getList2(), sd.getList3());
        long end = System.currentTimeMillis();
        log.info("create--------------------------------1111---end-------耗时:{}---------", (end - start));
        log.info("create--------------------------------2222---start----------------");
        this.twoData(caseDateDTO, data, sd.getList1(), sd.getList2(), sd.getList3());

        long end1 = System.currentTimeMillis();
        log.info("create--------------------------------2222---end--------耗时:{}---------", (end1 - end));
        log.info("create--------------------------------3333---start----------------");
        this.threeData(caseDateDTO, data);

        long end2 = System.currentTimeMillis();
        log.info("create--------------------------------3333---end--------耗时:{}---------", (end2 - end1));
        log.info("create--------------------------------4444---start----------------");
        this.fourData(caseDateDTO, data);

        long end3 = System.currentTimeMillis();
        log.info("create--------------------------------4444---end--------耗时:{}---------", (end3 - end2));
        log.info("create--------------------------------5555---start----------------");
        this.fiveData(caseDateDTO, data);

        long end4 = System.currentTimeMillis();
        log.info("create--------------------------------5555---end---------耗时:{}---------", (end4 - end3));
        log.info("create--------------------------------73----start----------------");
        this.seven3Data(caseDateDTO, data);

        long end5 = System.currentTimeMillis();
        log.info("create--------------------------------73----end----------耗时:{}---------", (end5 - end4));
        log.info("create----------------------------总耗时:{}------------------------------------", (end5 - start));
        return data;
    }

    /**
     * 一、总体数据
     */
    private void oneData(CaseReportDataDTO data, List<MapDisputeStatisticsResponseDTO> list1, List<MapDisputeStatisticsResponseDTO> list2, List<MapDisputeStatisticsResponseDTO> list3) {
        // Only the first element of each list is read. Each list must hold at least one entry,
        // otherwise get(0) throws IndexOutOfBoundsException.
        MapDisputeStatisticsResponseDTO data1 = list1.get(0);
        MapDisputeStatisticsResponseDTO data2 = list2.get(0);
        MapDisputeStatisticsResponseDTO data3 = list3.get(0);

        Integer total1 = data1.getMediateTotalNumber();
        Integer total2 = data2.getMediateTotalNumber();
        Integer total3 = data3.getMediateTotalNumber();
        // Stored for threeData and fourData, which divide their top-three counts by this value.
        data.setCurrentMonthCaseNum(total1);

        // Fill order is year-month, total, growth against list2 (year earlier), growth against
        // list3 (previous month), success count, success rate. Example: totals of 120 now, 100 a
        // year ago and 150 last month give getPercent(20, 100) and getPercent(-30, 150); a drop
        // reaches getPercent as a negative numerator.
        String zero = "%s，全市通过人民调解途径调处的各类矛盾纠纷%s件，同比增长%s，环比增长%s，调解成功%s件，调解成功率达%s。";
        zero = String.format(zero,
                data.getYearMonth(),
                total1,
                CommonUtils.getPercent(total1 - total2, total2),
                CommonUtils.getPercent(total1 - total3, total3),
                data1.getMediateSuccessNumber(),
                CommonUtils.getPercent(data1.getMediateSuccessNumber(), total1));
        data.setZero(zero);
    }

    /**
     * 二、调解具体分项数据
     */
    private void twoData(CaseDateDTO caseDateDTO, CaseReportDataDTO data, List<MapDisputeStatisticsResponseDTO> list1, List<MapDisputeStatisticsResponseDTO> list2, List<MapDisputeStatisticsResponseDTO> list3) {
        // Reads the same first-element records that oneData used, so both sections report
        // identical totals.
        MapDisputeStatisticsResponseDTO data1 = list1.get(0);
        MapDisputeStatisticsResponseDTO data2 = list2.get(0);
        MapDisputeStatisticsResponseDTO data3 = list3.get(0);

        // The party count comes from caseReportService over the report month's bounds and is
        // turned into a String. The other arguments are Integers that %s formats directly.
        String two = "%s，调解案件总数%s件、涉及当事人数%s人、调解成功%s件、调解失败%s件，诉讼案件%s件，司法确认案件%s件（详见下表）。";
        two = String.format(two, data.getYearMonth(), data1.getMediateTotalNumber(),
                this.caseReportService.getCasePersonNum(caseDateDTO.getDate1First().toString(), caseDateDTO.getDate1Last().toString()).toString(),
                data1.getMediateSuccessNumber(),
                data1.getMediateFailNumber(),
                data1.getSuitNumber(),
                data1.getJudicialConfirmNumber());
        data.setTwo(two);

        // Five table rows, each comparing one measure in the report month with its year-earlier
        // and previous-month values.
        List<Two> twoList = new ArrayList<>();
        twoList.add(this.getTwo("案件总数", data1.getMediateTotalNumber(), data2.getMediateTotalNumber(), data3.getMediateTotalNumber()));
        twoList.add(this.getTwo("调解成功", data1.getMediateSuccessNumber(), data2.getMediateSuccessNumber(), data3.getMediateSuccessNumber()));
        twoList.add(this.getTwo("调解失败", data1.getMediateFailNumber(), data2.getMediateFailNumber(), data3.getMediateFailNumber()));
        twoList.add(this.getTwo("诉讼案件", data1.getSuitNumber(), data2.getSuitNumber(), data3.getSuitNumber()));
        twoList.add(this.getTwo("司法确认案件", data1.getJudicialConfirmNumber(), data2.getJudicialConfirmNumber(), data3.getJudicialConfirmNumber()));

        data.getReportDetailDTO().setTwoList(twoList);
    }

    /**
     * Builds one comparison row: rate1 is the change against the year-earlier value total2, and
     * rate2 the change against the previous-month value total3, each as (current − earlier) over
     * earlier. Example: 40, 32 and 50 give getPercent(8, 32) and getPercent(-10, 50). The Integers
     * are unboxed for the subtraction, so a null count throws NullPointerException.
     */
    private Two getTwo(String name, Integer total1, Integer total2, Integer total3) {
        return Two.builder()
                .name(name)
                .num1(total1)
                .num2(total2)
                .num3(total3)
                .rate1(CommonUtils.getPercent(total1 - total2, total2))
                .rate2(CommonUtils.getPercent(total1 - total3, total3))
                .build();
    }

    /**
     * 三、各区县数据
     */
    private void threeData(CaseDateDTO caseDateDTO, CaseReportDataDTO data) {
        // Per-area counts for the three windows, in the order current, year earlier, previous
        // month.
        MapDisputeStatisticsDTO statistics = this.getCaseAreaStatistics(caseDateDTO);
        List<CaseAreaCountDTO> data1 = statistics.getAreaStatistics1();
        List<CaseAreaCountDTO> data2 = statistics.getAreaStatistics2();
        List<CaseAreaCountDTO> data3 = statistics.getAreaStatistics3();

        String three = "%s，芜湖市%s个区县当月案件量分别为：%s（详见下表）。";
        String tmp = "%s%s件，占%s;";
        // Shares divide by the sum of the per-area counts, not by the whole-city total from
        // oneData, so the two bases can differ. Example: areas with 50, 30 and 20 cases give
        // allSum 100 and shares getPercent(50, 100), getPercent(30, 100) and getPercent(20, 100).
        int allSum = data1.stream().mapToInt(CaseAreaCountDTO::getNum).sum();
        StringBuilder sb = new StringBuilder();
        data1.forEach(d -> sb.append(String.format(tmp, d.getAreaName(), d.getNum(), CommonUtils.getPercent(d.getNum(), allSum))));
        three = String.format(three, data.getYearMonth(), data1.size(), sb.toString());
        data.setThree(three);

        List<Three> threeList = new ArrayList<>();
        // Rows are matched by list position, not by area name. The three lists must hold the same
        // areas in the same order, and data2 and data3 must be at least as long as data1, or
        // get(i) throws or pairs counts from different areas.
        for (int i = 0; i < data1.size(); i++) {
            CaseAreaCountDTO d1 = data1.get(i);
            CaseAreaCountDTO d2 = data2.get(i);
            CaseAreaCountDTO d3 = data3.get(i);
            // preAddNum is the month-over-month change in cases and drives the ranking below.
            // rate2 compares with the year-earlier count and rate3 with the previous month's.
            Three th = Three.builder()
                    .name(d1.getAreaName())
                    .num1(d1.getNum())
                    .rate1(CommonUtils.getPercent(d1.getNum(), allSum))
                    .num2(d2.getNum())
                    .rate2(CommonUtils.getPercent(d1.getNum() - d2.getNum(), d2.getNum()))
                    .num3(d3.getNum())
                    .rate3(CommonUtils.getPercent(d1.getNum() - d3.getNum(), d3.getNum()))
                    .preAddNum(d1.getNum() - d3.getNum())
                    .build();
            threeList.add(th);
        }
        data.getReportDetailDTO().setThreeList(threeList);

        // 按环比增量倒序，取前3个区域
        int top = 3;
        // Sorting a copy keeps threeList, already stored on the detail DTO, in the order the
        // service returned it.
        List<Three> seven71 = new ArrayList<>(threeList);
        // Sorts descending by month-over-month change. List.sort is stable, so areas with equal
        // changes keep their service order. Example: changes of 10, -2 and 4 rank as 10, 4, -2.
        seven71.sort(Comparator.comparingInt(Three::getPreAddNum).reversed());
        log.info("seven71.sort: {}", JSON.toJSONString(seven71));

        String seven1 = "部分区域纠纷较上月同期增幅较大，增幅前%s位的区域依次是：%s 此%s地占全市比重为%s。";
        String tmp71 = "%s环比增加%s件,增幅%s;";
        List<Seven> sevenList1 = new ArrayList<>();
        StringBuilder sb71 = new StringBuilder();
        // Always reads exactly three ranked entries, so fewer than three areas makes get(i) throw
        // IndexOutOfBoundsException.
        for (int i = 0; i < top; i++) {
            Three s = seven71.get(i);
            Seven s71 = Three.toSeven1(s);//转化为公用的 Seven
            sevenList1.add(s71);
            sb71.append(String.format(tmp71, s.getName(), s.getPreAddNum(), s.getRate3()));
        }
        // Sums the num1 values of the three converted Seven rows, the counts the city share below
        // is taken from.
        int top3Num = sevenList1.stream().mapToInt(Seven::getNum1).sum();
        data.getReportDetailDTO().setSevenList1(sevenList1);
        // The share divides that sum by the month total set in oneData, which is why oneData must
        // run first. Example: top areas with 50, 30 and 20 cases against a total of 120 give
        // getPercent(100, 120).
        seven1 = String.format(seven1, top, sb71.toString(), top, CommonUtils.getPercent(top3Num, data.getCurrentMonthCaseNum()));
        data.setSeven1(seven1);
    }

    /**
     * 统一计算查询时间：date1 为当月，date2 为去年同期，date3 为上月
     */
    private CaseDateDTO getCaseDateDTO(Date reportDate) {
        // The shifted java.util.Date is kept as is, and every window below is derived from its
        // LocalDate form.
        CaseDateDTO dto = new CaseDateDTO();
        dto.setReportDate(reportDate);
        dto.setReportLocalDate(Java8DateUtils.getLocalDate(reportDate));
        dto.setDate1(dto.getReportLocalDate());
        dto.setDate1First(Java8DateUtils.firstDayOfMonth(dto.getDate1()));
        dto.setDate1Last(Java8DateUtils.lastDayOfMonth(dto.getDate1()));
        dto.setYear1(dto.getDate1().getYear());
        dto.setMonth1(dto.getDate1().getMonthValue());
        dto.setYearMonth1(String.format("%s年%s月", dto.getDate1().getYear(), dto.getDate1().getMonthValue()));

        // LocalDate.minusYears clamps 29 February to the 28th, which stays in the same month, so
        // window two is always the same month one year earlier.
        dto.setDate2(dto.getReportLocalDate().minusYears(1));
        dto.setDate2First(Java8DateUtils.firstDayOfMonth(dto.getDate2()));
        dto.setDate2Last(Java8DateUtils.lastDayOfMonth(dto.getDate2()));
        dto.setYear2(dto.getDate2().getYear());
        dto.setMonth2(dto.getDate2().getMonthValue());
        dto.setYearMonth2(String.format("%s年%s月", dto.getDate2().getYear(), dto.getDate2().getMonthValue()));

        // Example: a report month of March gives date2 as March of the previous year and date3 as
        // February. A January report month rolls date3 into December of the previous year, and
        // year3, month3 and yearMonth3 follow that rollover.
        dto.setDate3(dto.getReportLocalDate().minusMonths(1));
        dto.setDate3First(Java8DateUtils.firstDayOfMonth(dto.getDate3()));
        dto.setDate3Last(Java8DateUtils.lastDayOfMonth(dto.getDate3()));
        dto.setYear3(dto.getDate3().getYear());
        dto.setMonth3(dto.getDate3().getMonthValue());
        dto.setYearMonth3(String.format("%s年%s月", dto.getDate3().getYear(), dto.getDate3().getMonthValue()));
        return dto;
    }

    /**
     * Sends the same whole-city request three times, changing only the date bounds. It returns
     * list1, list2 and list3 as current, year earlier and previous month, the order oneData and
     * twoData rely on.
     */
    private MapDisputeStatisticsDTO getMapDisputeStatistics(CaseDateDTO caseDateDTO) {
        // Each request's dates are the toString of the month bounds computed in getCaseDateDTO.
        DisputeReportRequestDTO dto = DisputeReportRequestDTO.builder()
                .disputeAreaCode("340200000000")
                .startDate(caseDateDTO.getDate1First().toString())
                .endDate(caseDateDTO.getDate1Last().toString())
                .build();
        log.info("-------------------------getCaseReportData -> request dto: {}", JSON.toJSONString(dto));
        // 当前月
        List<MapDisputeStatisticsResponseDTO> list1 = this.mapDisputeReportService.getMapDisputeStatistics(dto);
        log.info("getMapDisputeStatistics -> list1: {}", JSON.toJSONString(list1));
        // 去年同期
        dto = DisputeReportRequestDTO.builder()
                .disputeAreaCode("340200000000")
                .startDate(caseDateDTO.getDate2First().toString())
                .endDate(caseDateDTO.getDate2Last().toString())
                .build();
        log.info("-------------------------getCaseReportData -> request dto2: {}", JSON.toJSONString(dto));
        List<MapDisputeStatisticsResponseDTO> list2 = this.mapDisputeReportService.getMapDisputeStatistics(dto);
        // 环比上月
        dto = DisputeReportRequestDTO.builder()
                .disputeAreaCode("340200000000")
                .startDate(caseDateDTO.getDate3First().toString())
                .endDate(caseDateDTO.getDate3Last().toString())
                .build();
        log.info("-------------------------getCaseReportData -> request dto3: {}", JSON.toJSONString(dto));
        List<MapDisputeStatisticsResponseDTO> list3 = this.mapDisputeReportService.getMapDisputeStatistics(dto);

        MapDisputeStatisticsDTO statisticsDTO = MapDisputeStatisticsDTO.builder()
                .list1(list1)
                .list2(list2)
                .list3(list3)
                .build();
        log.info("-------------------------statisticsDTO: {}", JSON.toJSONString(statisticsDTO));
        return statisticsDTO;
    }

    /**
     * Uses the same three-window pattern for per-area counts. threeData pairs areaStatistics1, 2
     * and 3 by index, so each call must return the areas in a consistent order.
     */
    private MapDisputeStatisticsDTO getCaseAreaStatistics(CaseDateDTO caseDateDTO) {
        SubjectDisputeReportRequestDTO dto = SubjectDisputeReportRequestDTO.builder()
                .disputeAreaCode("340200000000")
                .startDate(caseDateDTO.getDate1First().toString())
                .endDate(caseDateDTO.getDate1Last().toString())
                .build();
        // 当前月
        log.info("-------------------------getCaseAreaStatistics -> request dto: {}", JSON.toJSONString(dto));
        List<CaseAreaCountDTO> areaStatistics1 = this.subjectDisputeReportService.getDateAreaStatistics(dto);
        log.info("getMapDisputeStatistics -> areaStatistics1: {}", JSON.toJSONString(areaStatistics1));
        // 去年同期
        dto = SubjectDisputeReportRequestDTO.builder()
                .disputeAreaCode("340200000000")
                .startDate(caseDateDTO.getDate2First().toString())
                .endDate(caseDateDTO.getDate2Last().toString())
                .build();
        log.info("-------------------------getCaseAreaStatistics -> request dto2: {}", JSON.toJSONString(dto));
        List<CaseAreaCountDTO> areaStatistics2 = this.subjectDisputeReportService.getDateAreaStatistics(dto);
        // 环比上月
        dto = SubjectDisputeReportRequestDTO.builder()
                .disputeAreaCode("340200000000")
                .startDate(caseDateDTO.getDate3First().toString())
                .endDate(caseDateDTO.getDate3Last().toString())
                .build();
        log.info("-------------------------getCaseAreaStatistics -> request dto3: {}", JSON.toJSONString(dto));
        List<CaseAreaCountDTO> areaStatistics3 = this.subjectDisputeReportService.getDateAreaStatistics(dto);
        MapDisputeStatisticsDTO statisticsDTO = MapDisputeStatisticsDTO.builder()
                .areaStatistics1(areaStatistics1)
                .areaStatistics2(areaStatistics2)
                .areaStatistics3(areaStatistics3)
                .build();
        log.info("--------------------getCaseAreaStatistics-----statisticsDTO: {}", JSON.toJSONString(statisticsDTO));
        return statisticsDTO;
    }

    /**
     * 四、各纠纷具体分项数据
     */
    private void fourData(CaseDateDTO caseDateDTO, CaseReportDataDTO data) {
        // Mirrors threeData for dispute types: text shares, a comparison table, then a top-three
        // ranking by month-over-month change.
        MapDisputeStatisticsDTO statistics = this.getFourData(caseDateDTO);
        List<DisputeTypeResDTO> data1 = statistics.getDisputeStatistics1();
        List<DisputeTypeResDTO> data2 = statistics.getDisputeStatistics2();
        List<DisputeTypeResDTO> data3 = statistics.getDisputeStatistics3();

        String four = "%s，芜湖市当月上报的纠纷类型中，其中%s（详见下表）。";
        String tmp = "%s%s件，占%s;";
        // Type shares divide by the summed type counts, while the top-three share further down
        // uses the month total from oneData.
        int allSum = data1.stream().mapToInt(DisputeTypeResDTO::getDisputeCount).sum();
        StringBuilder sb = new StringBuilder();
        data1.forEach(d -> sb.append(String.format(tmp, d.getDisputeName(), d.getDisputeCount(), CommonUtils.getPercent(d.getDisputeCount(), allSum))));
        four = String.format(four, data.getYearMonth(), sb.toString());
        data.setFour(four);

        List<Four> fourList = new ArrayList<>();
        // Types are paired by position, so the three lists must list the same types in the same
        // order, with data2 and data3 at least as long as data1.
        for (int i = 0; i < data1.size(); i++) {
            DisputeTypeResDTO d1 = data1.get(i);
            DisputeTypeResDTO d2 = data2.get(i);
            DisputeTypeResDTO d3 = data3.get(i);
            Four f = Four.builder()
                    .name(d1.getDisputeName())
                    .num1(d1.getDisputeCount())
                    .rate1(CommonUtils.getPercent(d1.getDisputeCount(), allSum))
                    .num2(d2.getDisputeCount())
                    .rate2(CommonUtils.getPercent(d1.getDisputeCount() - d2.getDisputeCount(), d2.getDisputeCount()))
                    .num3(d3.getDisputeCount())
                    .rate3(CommonUtils.getPercent(d1.getDisputeCount() - d3.getDisputeCount(), d3.getDisputeCount()))
                    .preAddNum(d1.getDisputeCount() - d3.getDisputeCount())
                    .build();
            fourList.add(f);
        }
        data.getReportDetailDTO().setFourList(fourList);

        // 第七大点第二分-四
        int top = 3;
        // Sorting a copy leaves fourList, already stored on the detail DTO, in service order.
        List<Four> seven72 = new ArrayList<>(fourList);
        seven72.sort(Comparator.comparingInt(Four::getPreAddNum).reversed());
        log.info("seven72.sort: {}", JSON.toJSONString(seven72));

        String seven2 = "部分案件纠纷类型较上月同期增幅较大，增幅前%s位的区域依次是：%s 此%s地占全市比重为%s。";
        String tmp72 = "%s环比增加%s件,增幅%s;";
        List<Seven> sevenList2 = new ArrayList<>();
        StringBuilder sb72 = new StringBuilder();
        // Always reads three ranked types, so fewer than three makes get(i) throw
        // IndexOutOfBoundsException.
        for (int i = 0; i < top; i++) {
            Four s = seven72.get(i);
            Seven s72 = Four.toSeven2(s);
            sevenList2.add(s72);
            sb72.append(String.format(tmp72, s.getName(), s.getPreAddNum(), s.getRate3()));
        }
        int top3Num = sevenList2.stream().mapToInt(Seven::getNum1).sum();
        data.getReportDetailDTO().setSevenList2(sevenList2);

        // Example: top types with 30, 20 and 10 cases against a month total of 120 give
        // getPercent(60, 120).
        seven2 = String.format(seven2, top, sb72.toString(), top, CommonUtils.getPercent(top3Num, data.getCurrentMonthCaseNum()));
        data.setSeven2(seven2);
    }

    /**
     * Type requests carry only the date bounds; unlike the area and whole-city requests, no area
     * code is set.
     */
    private MapDisputeStatisticsDTO getFourData(CaseDateDTO caseDateDTO) {
        // 当前月
        DisputeSubjectStatisticsReqDTO reqDTO = DisputeSubjectStatisticsReqDTO.builder()
                .startDate(caseDateDTO.getDate1First().toString())
                .endDate(caseDateDTO.getDate1Last().toString())
                .build();
        List<DisputeTypeResDTO> list1 = this.subjectDisputeReportService.getDisputeTypeStatistics(reqDTO);

        // 去年同期
        reqDTO = DisputeSubjectStatisticsReqDTO.builder()
                .startDate(caseDateDTO.getDate2First().toString())
                .endDate(caseDateDTO.getDate2Last().toString())
                .build();
        List<DisputeTypeResDTO> list2 = this.subjectDisputeReportService.getDisputeTypeStatistics(reqDTO);

        // 环比上月
        reqDTO = DisputeSubjectStatisticsReqDTO.builder()
                .startDate(caseDateDTO.getDate3First().toString())
                .endDate(caseDateDTO.getDate3Last().toString())
                .build();
        List<DisputeTypeResDTO> list3 = this.subjectDisputeReportService.getDisputeTypeStatistics(reqDTO);

        MapDisputeStatisticsDTO statisticsDTO = MapDisputeStatisticsDTO.builder()
                .disputeStatistics1(list1)
                .disputeStatistics2(list2)
                .disputeStatistics3(list3)
                .build();
        log.info("-----------------getFourData--------disputeStatistics: {}", JSON.toJSONString(statisticsDTO));
        return statisticsDTO;
    }

    /**
     * 五、各等级案件数量
     */
    private void fiveData(CaseDateDTO caseDateDTO, CaseReportDataDTO data) {
        // Only these three level labels get rows. Entries with any other level still count in
        // allSum but get no row, so the row shares may not add up to the whole.
        List<String> typeList = Arrays.asList("一般案件", "疑难案件", "重大案件");
        MapDisputeStatisticsDTO statistics = this.getFiveData(caseDateDTO);
        List<DisputeGroupResDTO> data1 = statistics.getDisputeGroup1();
        List<DisputeGroupResDTO> data2 = statistics.getDisputeGroup2();
        List<DisputeGroupResDTO> data3 = statistics.getDisputeGroup3();

        String five = "%s，芜湖市各级别案件分别为：%s（详见下表）。";
        String tmp = "%s%s件，占%s;";
        // The total is the number of entries returned, because each entry is counted once under
        // its level by the grouping below.
        int allSum = data1.size();
        // Collectors.groupingBy throws NullPointerException for an entry whose difficulty level is
        // null.
        Map<String, Long> mapGroup1 = data1.stream()
                .collect(Collectors.groupingBy(DisputeGroupResDTO::getDifficultyLevel, Collectors.counting()));
        Map<String, Long> mapGroup2 = data2.stream()
                .collect(Collectors.groupingBy(DisputeGroupResDTO::getDifficultyLevel, Collectors.counting()));
        Map<String, Long> mapGroup3 = data3.stream()
                .collect(Collectors.groupingBy(DisputeGroupResDTO::getDifficultyLevel, Collectors.counting()));
        log.info("fiveData -> mapGroup1: {}", JSON.toJSONString(mapGroup1));
        log.info("fiveData -> mapGroup2: {}", JSON.toJSONString(mapGroup2));
        log.info("fiveData -> mapGroup3: {}", JSON.toJSONString(mapGroup3));

        List<Five> fiveList = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < typeList.size(); i++) {
            String type = typeList.get(i);
            // A level missing from a window counts as 0 through getOrDefault. Example: 10 entries
            // split 6, 3 and 1 across the three levels give shares getPercent(6, 10),
            // getPercent(3, 10) and getPercent(1, 10).
            int num1 = mapGroup1.getOrDefault(type, 0L).intValue();
            int num2 = mapGroup2.getOrDefault(type, 0L).intValue();
            int num3 = mapGroup3.getOrDefault(type, 0L).intValue();
            Five f = Five.builder()
                    .name(type)
                    .num1(num1)
                    .rate1(CommonUtils.getPercent(num1, allSum))
                    .num2(num2)
                    .rate2(CommonUtils.getPercent(num1 - num2, num2))
                    .num3(num3)
                    .rate3(CommonUtils.getPercent(num1 - num3, num3))
                    .preAddNum(num1 - num3)
                    .build();
            fiveList.add(f);
            sb.append(String.format(tmp, type, num1, CommonUtils.getPercent(num1, allSum)));
        }
        five = String.format(five, data.getYearMonth(), sb.toString());
        data.setFive(five);
        data.getReportDetailDTO().setFiveList(fiveList);
    }

    /**
     * Fetches the per-dispute entries that fiveData groups by level, one list per window in the
     * usual order.
     */
    private MapDisputeStatisticsDTO getFiveData(CaseDateDTO caseDateDTO) {
        // 当前月
        QueryDateReqDTO reqDTO = QueryDateReqDTO.builder()
                .startDate(caseDateDTO.getDate1First().toString())
                .endDate(caseDateDTO.getDate1Last().toString())
                .build();
        List<DisputeGroupResDTO> list1 = this.subjectDisputeReportService.queryDisputeGroupList(reqDTO);

        // 去年同期
        reqDTO = QueryDateReqDTO.builder()
                .startDate(caseDateDTO.getDate2First().toString())
                .endDate(caseDateDTO.getDate2Last().toString())
                .build();
        List<DisputeGroupResDTO> list2 = this.subjectDisputeReportService.queryDisputeGroupList(reqDTO);

        // 环比上月
        reqDTO = QueryDateReqDTO.builder()
                .startDate(caseDateDTO.getDate3First().toString())
                .endDate(caseDateDTO.getDate3Last().toString())
                .build();
        List<DisputeGroupResDTO> list3 = this.subjectDisputeReportService.queryDisputeGroupList(reqDTO);

        MapDisputeStatisticsDTO statisticsDTO = MapDisputeStatisticsDTO.builder()
                .disputeGroup1(list1)
                .disputeGroup2(list2)
                .disputeGroup3(list3)
                .build();
        log.info("-----------------getFiveData--------disputeStatistics: {}", JSON.toJSONString(statisticsDTO));
        return statisticsDTO;
    }

    /**
     * 七、需要关注的问题（重大纠纷）
     */
    private void seven3Data(CaseDateDTO caseDateDTO, CaseReportDataDTO data) {
        // Only the current and previous-month lists are read here; the year-earlier list is
        // fetched but not used in this section.
        MapDisputeStatisticsDTO statistics = this.getSeven3Data(caseDateDTO);
        List<DisputeTypeResDTO> data1 = statistics.getDispute73List1();
        List<DisputeTypeResDTO> data3 = statistics.getDispute73List3();

        List<Seven> seven3List = new ArrayList<>();
        // Positional pairing requires the previous-month list to hold the same types in the same
        // order and to be at least as long as data1.
        for (int i = 0; i < data1.size(); i++) {
            DisputeTypeResDTO d1 = data1.get(i);
            DisputeTypeResDTO d3 = data3.get(i);
            // In these rows num2 holds the previous month's count rather than a year-earlier one,
            // and preAddNum is the current count minus it.
            Seven f = Seven.builder()
                    .name(d1.getDisputeName())
                    .num1(d1.getDisputeCount())
                    .num2(d3.getDisputeCount())
                    .preAddNum(d1.getDisputeCount() - d3.getDisputeCount())
                    .build();
            seven3List.add(f);
        }

        // 第七大点第三分,前2
        int top = 2;
        // Sorted in place, descending by change; the stable sort keeps ties in service order.
        seven3List.sort(Comparator.comparingInt(Seven::getPreAddNum).reversed());
        log.info("seven3List.sort: {}", JSON.toJSONString(seven3List));

        String seven3 = "重大纠纷较上月同期有所上升，重大纠纷主要集中在以下几种类型:%s。";
        // Unlike the top-three sections, limit(2) tolerates short lists: one type puts a single
        // name in the sentence, and an empty list leaves the joined text empty. Names are joined
        // with 、.
        seven3 = String.format(seven3, seven3List.stream().limit(top).map(Seven::getName).collect(Collectors.joining("、")));
        data.setSeven3(seven3);
        // The stored list holds the same first two rows that the sentence names.
        data.getReportDetailDTO().setSevenList3(seven3List.stream().limit(top).collect(Collectors.toList()));
    }

    /**
     * Queries major disputes for the three windows and stores them as dispute73List1, 2 and 3 in
     * the order current, year earlier, previous month.
     */
    private MapDisputeStatisticsDTO getSeven3Data(CaseDateDTO caseDateDTO) {
        // 当前月
        QueryDateReqDTO reqDTO = QueryDateReqDTO.builder()
                .startDate(caseDateDTO.getDate1First().toString())
                .endDate(caseDateDTO.getDate1Last().toString())
                .build();
        List<DisputeTypeResDTO> list1 = this.subjectDisputeReportService.queryMajorDisputesList(reqDTO);

        // 去年同期
        reqDTO = QueryDateReqDTO.builder()
                .startDate(caseDateDTO.getDate2First().toString())
                .endDate(caseDateDTO.getDate2Last().toString())
                .build();
        List<DisputeTypeResDTO> list2 = this.subjectDisputeReportService.queryMajorDisputesList(reqDTO);

        // 环比上月
        reqDTO = QueryDateReqDTO.builder()
                .startDate(caseDateDTO.getDate3First().toString())
                .endDate(caseDateDTO.getDate3Last().toString())
                .build();
        List<DisputeTypeResDTO> list3 = this.subjectDisputeReportService.queryMajorDisputesList(reqDTO);

        MapDisputeStatisticsDTO statisticsDTO = MapDisputeStatisticsDTO.builder()
                .dispute73List1(list1)
                .dispute73List2(list2)
                .dispute73List3(list3)
                .build();
        log.info("-----------------getSeven3Data--------disputeStatistics: {}", JSON.toJSONString(statisticsDTO));
        return statisticsDTO;
    }
}
