/*
 * Holds the data for one monthly mediation case report: the report month, three formatted
 * year-month labels, the month's case count, a default text for each report paragraph, and
 * user-edited parts such as name, details, analysis and suggestions. The Date constructor derives
 * all month and time fields from one date. Lombok supplies accessors, a builder and the
 * no-argument and all-arguments constructors.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto.casereport;

import com.dravivan.odr.usergateway.common.utils.Java8DateUtils;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class CaseReportDataDTO implements Serializable {

    /**
     * Keeps serialized instances readable while this value stays unchanged.
     */
    private static final long serialVersionUID = -1154037758866767562L;

    /**
     * 当前月的年份
     */
    private int year = 2020;
    /**
     * 当前月的月份
     */
    private int month = 1;

    /**
     * 格式化后的年月 **年**月
     */
    private String yearMonth = "2020年2月";
    /**
     * 格式化后的  一年前的年月
     */
    private String yearMonth1 = "2019年2月";
    /**
     * 格式化后的  上月的年月 上个月
     */
    private String yearMonth2 = "2020年1月";

    /**
     * 当前月的案件总数
     */
    private int currentMonthCaseNum = 0;

    /**
     * 报告各段落的默认文本
     */
    private String zero = "2022年1月，全市通过人民调解途径调处的各类矛盾纠纷136件，同比增长20.99%，环比增长-8.23%，调解成功135件，调解成功率达99.26%。";

    /**
     * Default paragraph texts with sample figures. No constructor shown here rewrites them, so
     * they stay as written unless set through setters or the builder.
     */
    private String one = "全市各类人民调解组织排查调处，并通过芜湖矛盾纠纷多元化解在线平台（人民矛盾调解系统）报送、统计的案件。";

    private String two = "2022年1月，调解案件总数136件、涉及当事人数307人、调解成功135件、调解失败1件，诉讼案件0件，司法确认案件2件（详见下表）。";

    private String three = "2022年1月，芜湖市九个区县当月案件量分别为：镜湖区35件，占10%；鸠江区28件，占10%；弋江区22件，占10%；繁昌区15件，占10%；湾址区12件，占10%；南陵县8件，占10%；无为市7件，占10%；芜湖经济技术开发区6件，占10%；三山经济开发区3件，占10%（详见下表）。";

    private String four = "2022年1月，芜湖市当月上报的纠纷类型中，其中婚姻家庭纠纷70件，8.42%；邻里纠纷341件，占41.03%；合同纠纷33件，占3.97%；损害赔偿纠纷84件，占10.11%；劳动争议纠纷16件，占1.93%；山林土地纠纷35件，占4.21%；征地拆迁纠纷7件，占0.84%；房屋宅基地纠纷21件，占2.53%；生产经营纠纷27件，占3.25%；环境污染纠纷6件，占0.72%；消费纠纷20件，占2.41%；医疗纠纷2件，占0.24%；道路交通事故纠纷16件，占1.93%；物业纠纷19件，占2.29%；其它纠纷134件，占16.13%（详见下表）。";

    private String five = "2022年1月，芜湖市各级别案件分别为：一般案件70件，占8.42%；疑难案件341件，占41.03%；重大案件33件，占3.97%（详见下表）。";

    private String six = "2022年1月，芜湖市各调解机构滞留超期案件前五名分别为：镜湖区道路交通事故纠纷人民调解委员会70件，案件超期最长天数90天；镜湖区弋矶山社区人民调解委员会50件，案件超期最长天数90天；荆山中心社区人民调解委员会40件，案件超期最长天数90天；大砻坊公共服务中心人民调解委员会30件，案件超期最长天数90天；镜湖区三山里社区人民调解委员会20件，案件超期最长天数90天（详见下表）。";

    /**
     * The seven1 to seven3 texts cover growth by region, growth by dispute type and major
     * disputes.
     */
    private String seven1 = "部分区域纠纷较上月同期增幅较大，增幅前3位的区域依次是：镜湖区环比增加9件,增幅81.82%;鸠江区环比增加47件,增幅15.99%;弋江区环比增加3件,增幅23.08%，此三地占全市比重为20%。";

    private String seven2 = "部分案件纠纷类型较上月同期增幅较大，增幅前3位的案件纠纷类型依次是：婚姻家庭纠纷环比增加9件,增幅81.82%;邻里纠纷环比增加47件,增幅15.99%;合同纠纷环比增加3件,增幅23.08%，此三项占整体比重为20%。";

    private String seven3 = "重大纠纷较上月同期有所上升，重大纠纷主要集中在以下几种类型:婚姻家庭纠纷、房屋宅基地纠纷。";

    private String eight = "从以上数据来看，本月矛盾纠纷总量较上月同期上升。其中镜湖区、鸠江区、弋江区等地纠纷上升幅度较大；消费纠纷、邻里纠纷、劳动争议纠纷等纠纷类型上升幅度较大；在婚姻家庭纠纷、房屋宅基地纠纷等领域复杂重大纠纷依然时有发生。其原因主要是：";

    /**
     * 编辑报告时自定义报告的名字
     */
    private String reportName;

    /**
     * 用户自定义的一些字段
     */
    private ReportDetailDTO reportDetailDTO = new ReportDetailDTO();

    /**
     * 纠纷化解情况分析文本
     */
    private String judged;

    /**
     * 建议文本
     */
    private String suggest;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 报告时间
     */
    private Long reportTime;

    /**
     * Sets the current month, the same month a year earlier and the previous month from one date.
     * For example, a date in March 2021 gives 2021年3月, 2020年3月 and 2021年2月.
     */
    public CaseReportDataDTO(Date date) {
        LocalDate localDate = Java8DateUtils.getLocalDate(date);
        this.year = localDate.getYear();
        this.month = localDate.getMonthValue();
        // Month numbers are not zero-padded, so March prints as 3.
        this.yearMonth = String.format("%s年%s月", this.year, this.month);
        LocalDate localDate1 = localDate.minusYears(1);
        this.yearMonth1 = String.format("%s年%s月", localDate1.getYear(), localDate1.getMonthValue());
        // minusMonths rolls the year back in January, so January 2021 gives 2020年12月.
        LocalDate localDate2 = localDate.minusMonths(1);
        this.yearMonth2 = String.format("%s年%s月", localDate2.getYear(), localDate2.getMonthValue());
        this.createTime = date;
        // reportTime holds the same instant as createTime, in epoch milliseconds. A null date ends
        // in an exception.
        this.reportTime = date.getTime();
    }
}
