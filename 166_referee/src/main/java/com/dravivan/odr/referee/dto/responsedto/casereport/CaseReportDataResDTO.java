/*
 * Holds the text and data for one monthly mediation case report page, with each numbered paragraph
 * of the report kept as a String field. Lombok generates getters, setters,
 * equals/hashCode/toString, both constructors and a builder. With the builder, each paragraph
 * field and reportDetailDTO starts from its @Builder.Default initializer unless the caller sets
 * it. The fields without a default (reportName, judged, suggest, createTime, reportTime) stay null
 * until they are set.
 */
package com.dravivan.odr.referee.dto.responsedto.casereport;

import java.io.Serializable;
import java.util.Date;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 案件报告页面实体类
 *
 * @className CaseReportDataResDTO
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class CaseReportDataResDTO implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable after the class is recompiled,
     * as long as the fields stay compatible.
     */
    private static final long serialVersionUID = -1154037758866767562L;

    /**
     * 年份
     */
    @Builder.Default
    private String year = "2020";

    /**
     * 月份
     */
    @Builder.Default
    private String month = "1";

    /**
     * 年月
     */
    @Builder.Default
    private String yearMonth = "2020年1月";


    /**
     * 概述 0
     */
    @Builder.Default
    private String zero = "2022年1月，全市通过人民调解途径调处的各类矛盾纠纷136件，同比增长20.99%，环比增长-8.23%，调解成功135件，调解成功率达99.26%。";
    /**
     * 矛盾纠纷总量一 1
     */
    @Builder.Default
    private String one = "全市各类人民调解组织排查调处，并通过芜湖矛盾纠纷多元化解在线平台（人民矛盾调解系统）报送、统计的案件。";


    /**
     * 调解案件总数及当事人数 2
     */
    @Builder.Default
    private String two = "2022年1月，调解案件总数136件、涉及当事人数307人、调解成功135件、调解失败1件，诉讼案件0件，司法确认案件2件（详见下表）。";

    //各区县
    @Builder.Default
    private String three = "2022年1月，芜湖市九个区县当月案件量分别为：镜湖区35件，占10%；鸠江区28件，占10%；弋江区22件，占10%；繁昌区15件，占10%；湾址区12件，占10%；南陵县8件，占10%；无为市7件，占10%；芜湖经济技术开发区6件，占10%；三山经济开发区3件，占10%（详见下表）。";

    //各类纠纷
    @Builder.Default
    private String four = "2022年1月，芜湖市当月上报的纠纷类型中，其中婚姻家庭纠纷70件，8.42%；邻里纠纷341件，占41.03%；合同纠纷33件，占3.97%；损害赔偿纠纷84件，占10.11%；劳动争议纠纷16件，占1.93%；山林土地纠纷35件，占4.21%；征地拆迁纠纷7件，占0.84%；房屋宅基地纠纷21件，占2.53%；生产经营纠纷27件，占3.25%；环境污染纠纷6件，占0.72%；消费纠纷20件，占2.41%；医疗纠纷2件，占0.24%；道路交通事故纠纷16件，占1.93%；物业纠纷19件，占2.29%；其它纠纷134件，占16.13%（详见下表）。";

    //各级案件
    @Builder.Default
    private String five = "2022年1月，芜湖市各级别案件分别为：一般案件70件，占8.42%；疑难案件341件，占41.03%；重大案件33件，占3.97%（详见下表）。";

    //滞留案件
    @Builder.Default
    private String six = "2022年1月，芜湖市各调解机构滞留超期案件前五名分别为：镜湖区道路交通事故纠纷人民调解委员会70件，案件超期最长天数90天；镜湖区弋矶山社区人民调解委员会50件，案件超期最长天数90天；荆山中心社区人民调解委员会40件，案件超期最长天数90天；大砻坊公共服务中心人民调解委员会30件，案件超期最长天数90天；镜湖区三山里社区人民调解委员会20件，案件超期最长天数90天（详见下表）。";

    //较上月增幅
    @Builder.Default
    private String seven1 = "部分区域纠纷较上月同期增幅较大，增幅前3位的区域依次是：镜湖区环比增加9件,增幅81.82%;鸠江区环比增加47件,增幅15.99%;弋江区环比增加3件,增幅23.08%，此三地占全市比重为20%。";

    /**
     * The month-over-month growth section is split across seven1, seven2 and seven3, which cover
     * regions, dispute types and major disputes in turn. Setting one of them through the builder
     * leaves the other two at their default text.
     */
    @Builder.Default
    private String seven2 = "部分案件纠纷类型较上月同期增幅较大，增幅前3位的案件纠纷类型依次是：婚姻家庭纠纷环比增加9件,增幅81.82%;邻里纠纷环比增加47件,增幅15.99%;合同纠纷环比增加3件,增幅23.08%，此三项占整体比重为20%。";

    /**
     * The default text names dispute types but no counts, unlike seven1 and seven2, which give
     * counts and percentages.
     */
    @Builder.Default
    private String seven3 = "重大纠纷较上月同期有所上升，重大纠纷主要集中在以下几种类型:婚姻家庭纠纷、房屋宅基地纠纷。";

    //原因分析
    @Builder.Default
    private String eight = "从以上数据来看，本月矛盾纠纷总量较上月同期上升。其中镜湖区、鸠江区、弋江区等地纠纷上升幅度较大；消费纠纷、邻里纠纷、劳动争议纠纷等纠纷类型上升幅度较大；在婚姻家庭纠纷、房屋宅基地纠纷等领域复杂重大纠纷依然时有发生。其原因主要是：";

    /**
     * 月报生成的文件名称
     */
    private String reportName;

    /**
     * 详细数据
     */
    @Builder.Default
    private ReportDetailDTO reportDetailDTO = new ReportDetailDTO();

    /**
     * 结论
     */
    private String judged;
    /**
     * 建议
     */
    private String suggest;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 人民调解报告生成日期
     */
    private Long reportTime;


}
