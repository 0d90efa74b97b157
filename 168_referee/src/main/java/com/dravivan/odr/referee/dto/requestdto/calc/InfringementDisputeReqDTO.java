package com.dravivan.odr.referee.dto.requestdto.calc;

import java.io.Serializable;
import lombok.Data;

/**
 * 侵权纠纷 请求DTO
 *
 */
@Data
public class InfringementDisputeReqDTO implements Serializable {

    /** 版本号 */
    private static final long serialVersionUID = -1642101076999031898L;

    /** 死亡赔偿金——年龄 */
    private Integer age;

    /** 医疗费 */
    private Double medicalExpenses;

    /** 误工费——误工时间/类型 */
    private Integer lostTimeType;

    /** 误工费——工资 */
    private Double lostTimeSalary;

    /** 误工费——天数 */
    private Double lostTimeDay;

    /** 护理费——护理人员类别 */
    private Integer nurseType;

    /** 护理费——工资 */
    private Double nurseSalary;

    /** 护理费——天数 */
    private Double nurseDay;

    /** 年份 */
    private Integer year;

    /** 住院伙食补助费——住院天数 */
    private Double hospitalizationDays;

    /** 住院伙食补助费——出院天数 */
    private Double stayDays;

    /** 营养费 */
    private Double nutritionExpenses;

    /** 伤残赔偿金——类型 */
    private Double disabilityType;

    /** 伤残赔偿金——伤残系数 */
    private Integer disabilityCoefficient;

    /** 残疾赔偿金——辅助器具费fees for disability aids */
    private Double feesForDisabilityAids;

    /** 交通费（货币） */
    private Double trafficPay;

    /** 丧葬费——依赖人数 */
    private Integer dependentsNum;

    /** 被抚养人生活费——抚养人数 */
    private Integer caregiverNum;

    /** 被抚养人生活费——未成年子女抚养年限 */
    private String juvenilesAge;

    /** 被抚养人生活费——无劳动能力老人 */
    private String inabilityPerson;

    /** 被抚养人生活费——其他依赖人年龄1 */
    private String dependentAgeOne;

    /** 被抚养人生活费——其他依赖人年龄2 */
    private String dependentAgeTwo;

    /** 精神损害抚慰金 */
    private Double mentalDamages;

    /** 领域，核苏纠纷,劳动纠纷，环境噪音纠纷等 */
    private Integer fieldTreatment;
}
