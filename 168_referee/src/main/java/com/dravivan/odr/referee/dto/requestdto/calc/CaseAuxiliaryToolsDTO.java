/*
 * Holds one year's set of regional reference figures as a serializable bean: average wages,
 * minimum and hourly wage standards, income and spending statistics, lodging and food standards,
 * and a version number.
 */
package com.dravivan.odr.referee.dto.requestdto.calc;

import java.io.Serializable;
import java.math.BigDecimal;
import lombok.Data;

@Data
public class CaseAuxiliaryToolsDTO implements Serializable {
    private static final long serialVersionUID = -2470288490023209424L;

    private Long id;

    // 所属A市的算术平均工资
    private BigDecimal acityVerageWage;

    // 不一定是A市,要根据所属A市选择对应的所属省的平均工资
    private BigDecimal provinceVerageWage;

    // 所属A市的最低工资
    private String  acityMinWage;

    // 所属A市非全日制用工单位支付的小时工资标准
    private String partTimeHourlyWage;

    // 系统记录的受理案件所在年份,所查询的基础数据所在年份
    private Integer years;

    // 省级上年度全省城镇当地居民年人均可支配收入
    private BigDecimal pgdi;

    // 全国上年度全国城镇居民年人均可支配收入
    private BigDecimal qgpgdi;

    // 省级上年度全省农村居民家庭经营纯收入
    private BigDecimal scjt;

    // 不一定是所属省,要所属根据地区A市选择对应的所属省的全省农村居民人均可支配收入
    private BigDecimal pcdi;

    // 上年度或上一统计年度，当地城镇居民人均消费性支出和农村居民人均年生活消费支出
    private BigDecimal czjmxfzc;

    // 住宿费标准(国家统一或者省历年标准)
    private BigDecimal stayStandard;

    // 伙食补助费标准(国家统一或者省历年标准)
    private BigDecimal foodStandard;

    // 版本号
    private Integer version;

}
