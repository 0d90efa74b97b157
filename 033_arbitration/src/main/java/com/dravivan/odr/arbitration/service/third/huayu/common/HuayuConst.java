/*
 * Collects fixed string codes as public static final constants, grouped into nested holder classes
 * by field: result key, certificate type, case status, user and party types, material category and
 * type, execution type, basis and nature, sex, detail type, agent type and agent deletion scope,
 * plus one top-level case source code. Nothing here runs or holds state; the groups only give each
 * code a readable name.
 */
package com.dravivan.odr.arbitration.service.third.huayu.common;

/**
 * The outer class is only a namespace: apart from CASE_SOURCE it has no fields of its own and no
 * methods. Codes are Strings, so compare them with equals, not ==. Values repeat across groups, so
 * a bare code means nothing without its group; for example "1" is ID_CARD, WAIT_SUBMIT,
 * NATURAL_PERSON, PARTY, MONEY and more, and "2" is both WAIT_AUDIT and DEFENDANT.
 */
public class HuayuConst {
    /**
     * Each nested class holds only constants and is read through the outer name, as in
     * HuayuConst.ResultParam.API_RESULT. The codes in a group are not contiguous ranges:
     * ExecuteBasis jumps from 1 to 12–15, then 24, then 31–33, and SexType ends at 255. Numeric
     * range checks therefore do not match the defined set.
     */
    public static final class ResultParam {
        /**
         * 接口中，相应的返回结果的key
         */
        public static final String API_RESULT = "result";
    }

    /**
     * 证件类型
     */
    public static final class CertificateType {
        /**
         * 身份证
         */
        public static final String ID_CARD = "1";
    }

    /**
     * 业务状态
     */
    public static final class CaseStatus {
        /**
         * 待提交
         */
        public static final String WAIT_SUBMIT = "1";

        /**
         * 待审核
         */
        public static final String WAIT_AUDIT = "2";

        /**
         * 审核通过
         */
        public static final String AUDIT_PASS = "3";

        /**
         * 立案
         */
        public static final String FILING = "4";

        /**
         * 审核退回
         */
        public static final String AUDIT_REJECT = "5";
    }

    /**
     * 用户类型
     */
    public static final class UserType {
        /**
         * 自然人
         */
        public static final String NATURAL_PERSON = "1";

        /**
         * 法人
         */
        public static final String LEGAL_PERSON = "2";

        /**
         * 非法人组织
         */
        public static final String UNINCORPORATED_ORGANIZATION = "3";
    }

    /**
     * 材料归档类别
     */
    public static final class MaterialUserType {
        /**
         * 签章-案件
         */
        public static final String CASE = "0";

        /**
         * 签章-当事人
         */
        public static final String PARTY = "1";

        /**
         * 签章-代理人
         */
        public static final String AGENT = "2";
    }

    /**
     * 材料类型
     */
    public static final class MaterialType {
        /**
         * The only code this group defines. MaterialUserType starts at "0" for the case, but this
         * group starts at "1". The two "1" values mean different things (the default material type
         * versus the party signature category), so keep them apart.
         */
        public static final String DEFAULT = "1";
    }

    /**
     * 诉讼当事人类别
     */
    public static final class SuitUserType {

        /**
         * 申请人
         */
        public static final String PLAINTIFF = "1";

        /**
         * 被申请人
         */
        public static final String DEFENDANT = "2";

    }

    /**
     * 执行申请书类型
     */
    public static final class ExecuteType {
        /**
         * 金钱
         */
        public static final String MONEY = "1";

        /**
         * 特定物
         */
        public static final String OBJECT = "2";

        /**
         * 作为、不作为
         */
        public static final String BEHAVIOR = "3";
    }

    /**
     * 执行依据
     */
    public static final class ExecuteBasis {
        /**
         * 法院生效裁判文书
         */
        public static final String COURT_EFFECT_REFEREE = "1";

        /**
         * 法院生效调解文书（民事）
         */
        public static final String COURT_EFFECT_MEDIATION_DOCUMENT_CIVIL = "12";

        /**
         * 法院生效调解文书（刑事）
         */
        public static final String COURT_EFFECT_MEDIATION_DOCUMENT_CRIMINAL = "13";

        /**
         * 法院生效调解文书（行政）
         */
        public static final String COURT_EFFECT_MEDIATION_DOCUMENT_ADMINISTRATIVE = "14";

        /**
         * 法院生效决定书
         */
        public static final String COURT_EFFECT_DECISION = "15";

        /**
         * 支付令
         */
        public static final String PAY_ORDER = "24";

        /**
         * 国内仲裁
         */
        public static final String DOMESTIC_ARBITRATION = "31";

        /**
         * 国内、涉外仲裁
         */
        public static final String DOMESTIC_FOREIGN_ARBITRATION = "32";

        /**
         * 公证债权文书
         */
        public static final String NOTARIZATION_CREDIT_DOCUMENT = "33";

    }

    /**
     * 申请执行性质
     */
    public static final class ExecuteNature {
        /**
         * 申请
         */
        public static final String APPLICATION = "1";

        /**
         * 互负给付义务申请
         */
        public static final String MUTUAL_OBLIGATION_APPLICATION = "2";

        /**
         * 积极给付申请
         */
        public static final String ACTIVE_PERFORMANCE = "3";
    }

    /**
     * 行政被告单位类型
     */
    public static final class AdministrativeDefendantType {
    }

    /**
     - 未知 1
     - 男 2
     - 女 3
     - 其他 255
     */
    public static final class SexType {
        /**
         * 未知
         */
        public static final String UNKNOWN = "1";

        /**
         * 男
         */
        public static final String MALE = "2";

        /**
         * 女
         */
        public static final String FEMALE = "3";

        /**
         * 其他
         */
        public static final String OTHER = "255";
    }

    /**
     * 依据明细-判决类型
     */
    public static final class ChildTableType {
        /**
         * 文书相关信息
         */
        public static final String WENSHU_ADRESS = "1";
    }

    /**
     * 代理人类型
     */
    public static final class AgentType {

        /**
         * 执业律师
         */
        public static final String AGENT_LAWYER = "1";

        /**
         * 法律援助律师
         */
        public static final String LAW_ASSIT_LAWYER = "2";

        /**
         * 其他律师
         */
        public static final String OTHER_LAWYER = "3";

        /**
         * 其他
         */
        public static final String OTHER = "4";
    }

    /**
     * 删除代理人类型
     */
    public static final class DelteAgentType {
        /**
         * 删除案件的所有委托代理人
         */
        public static final String CASE_ID = "1";

        /**
         * 删除案件指定当事人所有委托代理人
         */
        public static final String PARTY_ID = "2";
    }

    /**
     * 案件来源
     */
    public static final String CASE_SOURCE = "7";

}
