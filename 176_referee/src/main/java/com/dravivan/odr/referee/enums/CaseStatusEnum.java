/*
 * Lists case statuses as constants, each with a display label held in name. Each status is tied to
 * a CaseProgressEnum stage by the part of its constant name before the first underscore.
 * getCaseProgressEnum goes from a status to its stage, and queryCaseStatusEnumLst goes from a
 * stage to its statuses. Every prefix used here must therefore be a CaseProgressEnum constant
 * name, and the order of declarations below sets the order of the lists returned for a stage.
 */
package com.dravivan.odr.referee.enums;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

public enum CaseStatusEnum {

    /**
     * REFUSE_ACCEPTANCE and APPLY_SUBMIT each sit alone under their own prefixes, REFUSE and
     * APPLY, apart from the WAIT constants that follow.
     */
    REFUSE_ACCEPTANCE("不受理"), // 不受理
    APPLY_SUBMIT("案件申请提交"), // 申请提交
    WAIT_ALLOCATED_TO_MEDIATION_AGENCY("已分配给调解机构"), // 已分配给调解机构
    WAIT_TRANSFER_TO_MEDIATION_AGENCY("转移调解机构"), // 转移调解机构
    WAIT_CASE_ACCEPTANCE("案件受理"), // 案件受理
    WAIT_WITHDRAW_TO_SUPERIOR_AGENCY("撤回到上级机构"), // 撤回到上级机构
    WAIT_REPORT_TO_SUPERIOR_AGENCY("上报化解案件"), // 上报化解案件
    WAIT_RESOLVE_TO_MEDIATE("化解失败转调解"), // 化解失败转调解
    WAIT_ASSIGNED_TO_MEDIATOR("已分配给调解员"), // 已分配给调解员
    WAIT_MEDIATOR_REALLOCATE("纠纷等待分配"), // 纠纷等待分配

    RETURN_RETURN_TO_COURT("普通机构退回法院"), // 案件退回
    RETURN_SUSPEND_MEDIATION("调解终止"), // 调解终止
    /**
     * START_ASSIGNED_TO_MEDIATOR carries the same label as WAIT_ASSIGNED_TO_MEDIATOR, so only the
     * name prefix tells the two stages apart.
     */
    START_ASSIGNED_TO_MEDIATOR("已分配给调解员"), // 已分配给调解员
    START_ORDER_MEDIATION_TIME("已预约调解时间"),
    START_ORDER_PRIVATE_CHAT("已预约视频私聊"),
    START_ORDER_VIDEO_RESEARCH("已经预约视频调查"),
    START_INVITE_VIDEO_RESEARCH("调解员邀请观摩人"),
    START_MEDIATOR_SEND_RESEARCH_RECORD("调解员发送调查笔录"),
    START_VIDEO_MEDIATION_START("视频调解或调查开始"), // 视频调解或调查开始
    START_VIDEO_MEDIATION_END("视频调解或调查结束"), // 视频调解或调查结束
    START_MEDIATION_PROTOCOL_MEDIATOR_SEND("调解员发送调解协议书"), // 调解员发送调解协议书
    START_MEDIATION_PROTOCOL_CONFIRM_FAIL("调解协议确认失败"), // 调解协议确认失败
    START_MEDIATION_PROTOCOL_CONFIRM_SUCCESS("调解协议确认成功"), // 调解协议确认成功
    START_MEDIATION_PROTOCOL_ONE_REFUSE("一方拒绝了调解协议"), // 一方拒绝了调解协议
    START_MEDIATION_PROTOCOL_ONE_CONFIRM("一方确认了调解协议"), // 一方确认了调解协议
    START_UNDISPUTED_FACTS_CONFIRM("确认了无争议事实"), // 确认了无争议事实
    START_UNDISPUTED_FACTS_REFUSE("拒绝了无争议事实"), // 拒绝了无争议事实
    START_UNDISPUTED_FACTS_CONFIRM_SUCCESS("无争议事实确认成功"), // 无争议事实确认成功
    START_UNDISPUTED_FACTS_CONFIRM_FAIL("无争议事实确认失败"), // 无争议事实确认失败
    START_UNDISPUTED_FACTS_MEDIATOR_SEND("调解员发送了无争议事实"), // 调解员发送了无争议事实
    START_FOCUS_DISPUTES_CONFIRM("确认了焦点争议事项"), // 确认了焦点争议事项
    START_FOCUS_DISPUTES_REFUSE("拒绝了焦点争议事项"), // 拒绝了焦点争议事项
    START_FOCUS_DISPUTES_CONFIRM_SUCCESS("焦点争议事项确认成功"), // 焦点争议事项确认成功
    START_FOCUS_DISPUTES_CONFIRM_FAIL("焦点争议事项确认失败"), // 焦点争议事项确认失败
    START_FOCUS_DISPUTES_MEDIATOR_SEND("调解员发送了焦点争议事项"), // 调解员发送了焦点争议事项
    START_CUSTOM_INSTRUMENTS_SEND("调解员发送自定义文书"), // 调解员发送自定义文书
    START_CUSTOM_INSTRUMENTS_ONE_CONFIRM("一方确认了自定义文书"), // 一方确认了自定义文书
    START_CUSTOM_INSTRUMENTS_CONFIRM_SUCCESS("自定义文书确认成功"), // 自定义文书确认成功
    START_CUSTOM_INSTRUMENTS_ONE_REFUSE("一方拒绝了自定义文书"), // 一方拒绝了自定义文书
    START_CUSTOM_INSTRUMENTS_CONFIRM_FAIL("自定义文书确认失败"), // 自定义文书确认失败
    START_ADDRESS_CONFIRMATION_CONFIRM("确认了地址确认书"), // 确认了地址确认书
    START_ADDRESS_CONFIRMATION_REFUSE("拒绝了地址确认书"), // 拒绝了地址确认书
    START_ADDRESS_CONFIRMATION_CONFIRM_SUCCESS("地址确认书确认成功"), // 地址确认书确认成功
    START_ADDRESS_CONFIRMATION_CONFIRM_FAIL("地址确认书确认失败"), // 地址确认书确认失败
    START_FINAL_MEDIATION_REPORT_SEND("发送了调解报告"), // 发送了调解报告
    START_NO_OBJECTION_MEDIATION_SCHEME_SEND("发送了无异议调解方案"), // 发送了无异议调解方案
    START_PROMISE_ONE_CONFIRM("一方确认承诺书"), // 一方确认了承诺书
    START_PROMISE_ONE_REFUSE("一方拒绝承诺书"), // 一方拒绝承诺书
    START_MEDIATION_SCHEME_ONE_CONFIRM("一方同意了调解方案"), // 一方同意了调解方案
    START_MEDIATION_SCHEME_ONE_REFUSE("一方拒绝了调解方案并且提出了异议书"), // 一方拒绝了调解方案并且提出了异议书
    START_MEDIATION_SCHEME_CONFIRM_SUCCESS("无异议调解方案确认成功"), // 无异议调解方案确认成功
    START_MEDIATION_SCHEME_CONFIRM_FAIL("无异议调解方案确认失败"), // 无异议调解方案确认失败
    START_ORDER_UNDER_LINE_MEETING_TIME("预约线下会议时间"), // 预约线下会议时间
    START_MEDIATION_RECORD_REFUSE("当事人拒绝了调解（调查）笔录"), // 当事人拒绝了调解（调查）笔录
    START_MEDIATION_RECORD_AGREE("当事人同意了调解（调查）笔录"), // 当事人同意了调解（调查）笔录
    START_INVALID_BOOK("作废文书"), // 作废文书


    /**
     * 撤回/失败/成功状态
     */
    RETRACT_CANCEL_CASE("撤回调解案件"), // 撤回调解案件
    FAIL_MEDIATION("调解失败"), // 调解失败
    FAIL_EXCEED_MEDIATION_TERM("超过调解期限"), // 超过调解期限
    FAIL_SUIT_APPLY("已申请诉讼"), // 已申请诉讼
    FAIL_SUIT_SUCCESS("申请诉讼立案成功"), // 申请诉讼立案成功
    /**
     * FAIL_TO_MEDIATE repeats the label of WAIT_RESOLVE_TO_MEDIATE but maps to the FAIL stage
     * rather than WAIT.
     */
    FAIL_TO_MEDIATE("化解失败转调解"), // 化解失败转调解
    FAIL_RESOLVE("化解失败"), // 化解失败
    /**
     * From here through SUCCESS_TDH_MEDIATION_RESULT_FEEDBACK every constant starts with SUCCESS,
     * including steps whose labels report a failure, such as SUCCESS_JUDICIAL_CONFIRM_FAIL and
     * SUCCESS_WITHDRAW_FAIL.
     */
    SUCCESS_RESOLVE("化解成功"), // 化解成功
    SUCCESS_MEDIATION("调解成功"), // 调解成功
    SUCCESS_JUDICIAL_CONFIRM_APPLY_SEND("调解员发送了申请司法确认申请书"), // 调解员发送了申请司法确认申请书
    SUCCESS_JUDICIAL_CONFIRM_APPLY_CONFIRM("确认了申请司法确认申请书"), // 确认了申请司法确认申请书
    SUCCESS_JUDICIAL_CONFIRM_REFUSE_APPLY("拒绝了申请司法确认申请书"), // 拒绝了申请司法确认申请书
    SUCCESS_JUDICIAL_CONFIRM_APPLY_SUCCESS("申请司法确认申请确认成功"), // 申请司法确认申请确认成功
    SUCCESS_JUDICIAL_CONFIRM_APPLY_FAIL("申请司法确认申请确认失败"), // 申请司法确认申请确认失败
    SUCCESS_JUDICIAL_CONFIRM_APPLY("已向法院申请司法确认"), // 已向法院申请司法确认
    SUCCESS_JUDICIAL_CONFIRM_SUCCESS("向法院申请司法确认通过"), // 向法院申请司法确认通过
    SUCCESS_JUDICIAL_CONFIRM_FAIL("向法院申请司法确认不通过"), // 向法院申请司法确认不通过
    SUCCESS_FILING_APPLY("成功提交立案申请"), // 成功提交立案申请
    SUCCESS_WITHDRAW_APPLY("已申请撤回诉讼"), // 已申请撤回诉讼
    SUCCESS_WITHDRAW_SUCCESS("申请撤回诉讼成功"), // 申请撤回诉讼成功
    SUCCESS_WITHDRAW_FAIL("申请撤回诉讼失败"), // 申请撤回诉讼失败
    SUCCESS_MEDIATION_ADDRESS_SEND("调解员发送了送达地址确认书"), // 调解员发送了送达地址确认书
    SUCCESS_MEDIATION_ADDRESS_RESEND("调解员重新发送了送达地址确认书"), // 调解员重新发送了送达地址确认书
    SUCCESS_MEDIATION_ADDRESS_FILED("调解员归档了送达地址确认书"), // 调解员归档了送达地址确认书
    SUCCESS_MEDIATION_APPLY_SEND("调解员发送了请求法院出具调解书"), // 调解员发送了请求法院出具调解书
    SUCCESS_MEDIATION_APPLY_CONFIRM("确认了请求法院出具调解书"), // 确认了请求法院出具调解书
    SUCCESS_MEDIATION_APPLY_REFUSE("拒绝了请求法院出具调解书"), // 拒绝了请求法院出具调解书
    SUCCESS_MEDIATION_APPLY_SUCCESS("请求法院出具调解书确认成功"), // 请求法院出具调解书确认成功
    SUCCESS_MEDIATION_APPLY_FAIL("请求法院出具调解书确认失败"), // 请求法院出具调解书确认失败
    SUCCESS_MEDIATION_APPLY_TO_COURT("已向审判中心发起调解申请书申请"),
    SUCCESS_MEDIATION_APPLY_TO_COURT_SUCCESS("向审判中心发起调解申请书申请通过"),
    SUCCESS_MEDIATION_APPLY_TO_COURT_FAIL("向审判中心发起调解申请书申请不通过"),


    /**
     * 审批中心调解结果反馈
     */
    SUCCESS_TDH_MEDIATION_RESULT_FEEDBACK("审批中心调解结果反馈"), // 审批中心调解结果反馈

    /**
     * 调解员发起延长调解期限申请
     */
    START_MEDIATION_EXTEND_APPLY("调解员发起了调解期限延长申请"), // 调解员发起了调解期限延长申请
    /**
     * Like the constant just above, these extension statuses begin with START, so they map to the
     * START stage even though they are declared after the SUCCESS group. In the START list they
     * come after the earlier START constants.
     */
    START_MEDIATION_EXTEND_APPLY_AGREE("同意了调解期限延长申请"), // 同意了调解期限延长申请
    START_MEDIATION_EXTEND_APPLY_REJECT("拒绝了调解期限延长申请"), // 拒绝了调解期限延长申请
    START_MEDIATION_EXTEND_APPLY_SUCCESS("调解期限延长申请确认成功"), // 调解期限延长申请确认成功
    START_MEDIATION_EXTEND_APPLY_FAIL("调解期限延长申请确认失败"), // 调解期限延长申请确认失败

    /**
     * 电话调解/短信调解
     */
    START_MEDIATION_PHONE("已预约电话调解"),
    /**
     * The phone, message and case-material constants also begin with START and join that stage.
     */
    START_MEDIATION_MESSAGE("短信推送成功"),

    /**
     * 调解案件下载/查看
     */
    START_DOWNLOAD_CASE_MATERIALS("下载案件材料"), // 下载案件材料
    START_LOOK_CASE_MATERIALS("查看案件材料"); // 查看案件材料

    /**
     * The label is not unique across constants, so a status must be identified by its constant
     * name, not by this text.
     */
    private String name;

    CaseStatusEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Takes the constant name up to the first underscore and resolves it with
     * CaseProgressEnum.valueOf; for START_ORDER_MEDIATION_TIME that prefix is "START". valueOf
     * throws IllegalArgumentException when no CaseProgressEnum constant has that name, and a null
     * argument fails on name().
     */
    public static CaseProgressEnum getCaseProgressEnum(CaseStatusEnum caseStatusEnum) {
        String name = caseStatusEnum.name();
        String caseStatusEnumPre = name.substring(0, name.indexOf("_"));
        return CaseProgressEnum.valueOf(caseStatusEnumPre);
    }

    /**
     * Collects every status whose name begins with the stage's name, in declaration order because
     * EnumSet iterates that way. The test is a plain string prefix with no underscore check. A
     * stage that no name starts with gives an empty list.
     */
    public static List<CaseStatusEnum> queryCaseStatusEnumLst(CaseProgressEnum caseProgressEnum) {
        List<CaseStatusEnum> result = new ArrayList<>();

        EnumSet<CaseStatusEnum> caseStatusEnumSet = EnumSet.allOf(CaseStatusEnum.class);
        for (CaseStatusEnum t : caseStatusEnumSet) {
            if (t.name().startsWith(caseProgressEnum.name())) {
                result.add(t);
            }
        }
        return result;
    }
}
