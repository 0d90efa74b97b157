package com.dravivan.odr.referee.enums;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

/**
 * The part of each constant's identifier before the first underscore must name a CaseProgressEnum
 * constant. A new or renamed constant with any other prefix makes the progress lookups below
 * throw.
 */
public enum CaseStatusEnum {


    /**
     * 调解案件状态 --不受理
     */
    REFUSE_ACCEPTANCE("不受理"),

    /**
     * 调解案件初始状态 --申请提交
     */
    APPLY_SUBMIT("案件申请提交"),
    /**
     * 调解案件初始状态 --当事人提交申请，等待用户所在市级机构分配调解机构
     */
    WAIT_ALLOCATED_TO_MEDIATION_AGENCY("已分配给调解机构"),

    WAIT_TRANSFER_TO_MEDIATION_AGENCY("转移调解机构"),

    /**
     * 调解案件状态
     */
    WAIT_ASSIGNED_TO_MEDIATOR("已分配给调解员"),

    /**
     * 调解案件状态 --纠纷等待分配
     */
    WAIT_MEDIATOR_REALLOCATE("纠纷等待分配"),

    /**
     * 调解案件状态 --调解员查看案件资料
     */
    WAIT_MEDIATOR_CHECK_CASE_DATA("调解员查看案件资料"),

    /**
     * 调解状态  案件被受理
     */
    WAIT_CASE_ACCEPTANCE("案件受理"),

    /**
     * 调解状态  送达地址确认书
     */
    WAIT_MEDIATION_DOC_ADDRESS_BOOK("送达地址确认书"),


    /**
     * 调解状态  已预约调解时间
     */
    START_ORDER_MEDIATION_TIME("已预约调解时间"),

    /**
     * 调解状态  已经预约视频调查
     */
    START_ORDER_VIDEO_RESEARCH("已经预约视频调查"),

    /**
     * 调解状态  调解员邀请观摩人
     */
    START_INVITE_VIDEO_RESEARCH("调解员邀请观摩人"),

    /**
     * 调解状态  视频调解开始
     */
    START_VIDEO_MEDIATION_START("视频调解或调查开始"),

    /**
     * 调解状态  视频调解结束
     */
    START_VIDEO_MEDIATION_END("视频调解或调查结束"),

    /**
     * 调解状态  调解员预约线下会议时间
     */
    START_ORDER_UNDER_LINE_MEETING_TIME("预约线下会议时间"),

    /**
     * 调解状态  调解员发送多份文书
     */
    START_DOCUMENT_MEDIATOR_BATCH_SEND("调解员发送多份文书"),

    /**
     * 调解状态  当事人同意多份文书
     */
    START_DOCUMENT_CLIENT_BATCH_CONFIRM("当事人同意多份文书"),

    /**
     * 调解状态  协助调节员同意多份文书
     */
    START_DOCUMENT_ASSISTANT_BATCH_CONFIRM("协助调解员同意多份文书"),

    /**
     * 调解状态  调解员发送调解协议书
     */
    START_MEDIATION_PROTOCOL_MEDIATOR_SEND("调解员发送调解协议书"),

    /**
     * 调解状态  一方拒绝了调解协议
     */
    START_MEDIATION_PROTOCOL_ONE_REFUSE("一方拒绝了调解协议"),

    /**
     * 调解状态  一方确认了调解协议
     */
    START_MEDIATION_PROTOCOL_ONE_CONFIRM("一方确认了调解协议"),

    /**
     * 调解协议 确认失败
     */
    START_MEDIATION_PROTOCOL_CONFIRM_FAIL("调解协议确认失败"),

    /**
     * 调解协议 确认成功
     */
    START_MEDIATION_PROTOCOL_CONFIRM_SUCCESS("调解协议确认成功"),


    /**
     * 调解状态  协助调解员拒绝了调解协议
     */
    START_MEDIATION_PROTOCOL_ASSISTANT_ONE_REFUSE("协助调解员拒绝了调解协议"),

    /**
     * 调解状态  协助调解员确认了调解协议
     */
    START_MEDIATION_PROTOCOL_ASSISTANT_ONE_CONFIRM("协助调解员确认了调解协议"),

    /**
     * 调解状态  调解员发送了无争议事实
     */
    START_UNDISPUTED_FACTS_MEDIATOR_SEND("调解员发送了无争议事实"),

    /**
     * 调解状态  确认了无争议事实
     */
    START_UNDISPUTED_FACTS_CONFIRM("确认了无争议事实"),

    /**
     * 调解状态  拒绝了无争议事实
     */
    START_UNDISPUTED_FACTS_REFUSE("拒绝了无争议事实"),

    /**
     * 调解状态  无争议事实确认成功
     */
    START_UNDISPUTED_FACTS_CONFIRM_SUCCESS("无争议事实确认成功"),

    /**
     * 调解状态  无争议事实确认失败
     */
    START_UNDISPUTED_FACTS_CONFIRM_FAIL("无争议事实确认失败"),

    /**
     * 调解事实  协助调解员确认事实
     */
    START_UNDISPUTED_FACTS_ASSISTANT_CONFIRM("协助调解员确认了无争议事实"),

    /**
     * 调解事实  协助调解员拒绝事实
     */
    START_UNDISPUTED_FACTS_ASSISTANT_REFUSE("协助调解员拒绝了无争议事实"),

    /**
     * 调解状态  发送了无异议调解方案
     */
    START_NO_OBJECTION_MEDIATION_SCHEME_SEND("发送了无异议调解方案"),

    /**
     * 调解状态  一方确认承诺书
     */
    START_PROMISE_ONE_CONFIRM("一方确认承诺书"),

    /**
     * 调解状态  一方拒绝承诺书
     */
    START_PROMISE_ONE_REFUSE("一方拒绝承诺书"),

    /**
     * 调解状态  一方同意了调解方案
     */
    START_MEDIATION_SCHEME_ONE_CONFIRM("一方同意了调解方案"),

    /**
     * 调解状态  一方拒绝了调解方案并且提出了异议书
     */
    START_MEDIATION_SCHEME_ONE_REFUSE("一方拒绝了调解方案并且提出了异议书"),
    /**
     * The prefix alone decides the progress group, so these two belong to START whatever their
     * outcome.
     */
    START_MEDIATION_SCHEME_CONFIRM_SUCCESS("无异议调解方案确认成功"),
    START_MEDIATION_SCHEME_CONFIRM_FAIL("无异议调解方案确认失败"),

    /**
     * 调解状态  协助调解员确认承诺书
     */
    START_PROMISE_ASSISTANT_ONE_CONFIRM("协助调解员确认承诺书"),

    /**
     * 调解状态  协助调解员拒绝承诺书
     */
    START_PROMISE_ASSISTANT_ONE_REFUSE("协助调解员拒绝承诺书"),

    /**
     * 调解状态  协助调解员同意了调解方案
     */
    START_MEDIATION_SCHEME_ASSISTANT_ONE_CONFIRM("协助调解员同意了调解方案"),

    /**
     * 调解状态  协助调解员拒绝了调解方案并且提出了异议书
     */
    START_MEDIATION_SCHEME_ASSISTANT_ONE_REFUSE("协助调解员拒绝了调解方案并且提出了异议书"),

    /**
     * 调解状态  调解员发送调查笔录
     */
    START_MEDIATOR_SEND_RESEARCH_RECORD("调解员发送调查笔录"),

    /**
     * 调解状态  当事人拒绝了调解（调查）笔录
     */
    START_MEDIATION_RECORD_REFUSE("当事人拒绝了调解（调查）笔录"),

    /**
     * 调解状态  当事人同意了调解（调查）笔录
     */
    START_MEDIATION_RECORD_AGREE("当事人同意了调解（调查）笔录"),

    /**
     * 调解状态  协助调解员拒绝了调解（调查）笔录
     */
    START_MEDIATION_RECORD_ASSISTANT_REFUSE("协助调解员拒绝了调解（调查）笔录"),

    /**
     * 调解状态  协助调解员同意了调解（调查）笔录
     */
    START_MEDIATION_RECORD_ASSISTANT_AGREE("协助调解员同意了调解（调查）笔录"),

    /**
     * 调解状态  调解员发送调解申请书
     */
    START_MEDIATION_APPLY_BOOK_SEND("调解员发送调解申请书"),

    /**
     * 调解状态  拒绝了调解申请书
     */
    START_MEDIATION_APPLY_BOOK_REFUSE("拒绝了调解申请书"),

    /**
     * 调解状态  确认了调解申请书
     */
    START_MEDIATION_APPLY_BOOK_CONFIRM("确认了调解申请书"),

    /**
     * 调解状态  协助调解员拒绝了调解申请书
     */
    START_MEDIATION_APPLY_BOOK_ASSISTANT_REFUSE("协助调解员拒绝了调解申请书"),

    /**
     * 调解状态  协助调解员确认了调解申请书
     */
    START_MEDIATION_APPLY_BOOK_ASSISTANT_CONFIRM("协助调解员确认了调解申请书"),


    /**
     * 调解状态  撤回调解案件
     */
    RETRACT_CANCEL_CASE("撤回调解案件"),

    /**
     * 调解状态  调解员撤回调解案件
     */
    RETRACT_CANCEL_CASE_MEDIATOR("调解员撤回调解案件"),

    /**
     * 调解状态  调解失败案件
     */
    FAIL_MEDIATION("调解失败"),

    /**
     * 调解状态 超过调解期限
     */
    FAIL_EXCEED_MEDIATION_TERM("超过调解期限"),

    /**
     * 调解状态 已经申请诉讼
     */
    FAIL_SUIT_APPLY("已申请诉讼"),

    /**
     * 调解状态  调解成功案件
     */
    SUCCESS_MEDIATION("调解成功"),

    /**
     * 调解状态  案件已处理完毕
     */
    SUCCESS_CASE_DEAL("案件处理完毕"),

    /**
     * 调解状态  案件未结案
     */
    START_CASE_UNCLOSED("案件未结案"),

    /**
     * 调解状态  司法确认状态 ==> 已发送了申请司法确认申请书
     */
    SUCCESS_JUDICIAL_CONFIRM_APPLY_SEND("调解员发送了申请司法确认申请书"),

    /**
     * 调解状态  司法确认状态 ==> 确认了申请司法确认申请书
     */
    SUCCESS_JUDICIAL_CONFIRM_APPLY_CONFIRM("确认了申请司法确认申请书"),

    /**
     * 调解状态  司法确认状态 ==> 拒绝了申请司法确认申请书
     */
    SUCCESS_JUDICIAL_CONFIRM_REFUSE_APPLY("拒绝了申请司法确认申请书"),
    /**
     * Both of these sit in the SUCCESS group, even the failed confirmation, because grouping reads
     * only the identifier prefix.
     */
    SUCCESS_JUDICIAL_CONFIRM_APPLY_SUCCESS("申请司法确认申请确认成功"),
    SUCCESS_JUDICIAL_CONFIRM_APPLY_FAIL("申请司法确认申请确认失败"),

    /**
     * 调解状态  司法确认状态 ==> 已经申请司法确认
     */
    SUCCESS_JUDICIAL_CONFIRM_APPLY("已申请司法确认"),
    /**
     * 调解状态  司法确认状态 ==> 司法确认待确认
     */
    SUCCESS_JUDICIAL_CONFIRM_APPLY_INIT("司法确认待确认"),

    /**
     * 调解状态  司法确认状态 ==> 已经申请司法确认被驳回
     */
    SUCCESS_JUDICIAL_CONFIRM_APPLY_CALLBACK("司法确认驳回申请"),

    /**
     * 调解状态  司法确认状态 ==> 已经申请司法确认有效
     */
    SUCCESS_JUDICIAL_CONFIRM_APPLY_VALID("司法确认确认有效"),

    START_MEDIATION_LOOK_CASE("调解员查看纠纷详情"),

    /**
     * 调解状态  调解员延长调解期限
     */
    START_MEDIATION_DEFERRED("调解员延长调解期限"),

    /**
     * 调解状态  调解期限倒计时通知
     */
    START_MEDIATION_UPCOMING_DUE_NOTICE("调解期限倒计时通知"),
    /**
     * 调解状态  邀请协助调解员
     */
    START_INVITE_MEDIATOR_HELP("邀请协助调解员"),

    /**
     * 调解状态  取消邀请协助调解员
     */
    START_CANCEL_MEDIATOR_HELP("取消邀请协助调解员"),

    /**
     * 调解状态  重新邀请协助调解员
     */
    START_INVITE_MEDIATOR_HELP_AGAIN("重新邀请协助调解员"),

    /**
     * 调解状态  调解员提交临时邀请协助调解员
     */
    START_INVITE_MEDIATOR_HELP_TEMPORARY("邀请临时调解员"),

    /**
     * 调解状态  调解员提交调解员成功申请
     */
    START_SUCCESS_APPROVAL("调解成功提交审批"),
    /**
     * 调解状态  调解员提交调解员失败提交申请
     */
    START_FAIL_APPROVAL("调解失败提交审批"),

    /**
     * 调解状态  调解成功案件审批驳回
     */
    START_SUCCESS_CASE_APPROVAL_REJECT("调解成功案件审批驳回"),
    /**
     * Its START prefix, not its meaning, puts this reject state in the START group.
     */
    START_FAIL_CASE_APPROVAL_REJECT("调解失败案件审批驳回"),

    /**
     * 视频信访状态  当事人提交申请
     */
    APPLY_PETITION_MEETING_SUBMIT("视频信访申请提交"),

    /**
     * 视频信访状态  受理中
     */
    START_PETITION_MEETING_ACCEPTANCE("视频信访受理"),
    /**
     * 视频信访状态  不受理
     */
    REFUSE_PETITION_MEETING_ACCEPTANCE("视频信访不受理"),

    /**
     * 视频信访状态  预约时间
     */
    START_PETITION_MEETING_ORDER_TIME("视频信访预约时间"),
    /**
     * 视频信访状态  信访回复
     */
    FAIL_PETITION_MEETING_ANSWER("视频信访回复"),

    /**
     * 视频信访状态  信访取消邀请协助调解员
     */
    START_PETITION_MEETING_CANCEL_PETTIONER("取消邀请协助信访员"),
    /**
     * 视频信访状态  视频信访邀请协助调解员
     */
    START_PETITION_MEETING_INVITE_PETTIONER("邀请协助信访员"),

    /**
     * 视频信访状态  视频信访重新邀请协助调解员
     */
    START_PETITION_MEETING_INVITE_PETTIONER_AGAIN("重新邀请协助调解员"),

    /**
     * 网上信访状态  信访专员提交信访申请
     */
    APPLY_PETITION_ONLINE_SUBMIT("网上信访申请提交"),

    /**
     * 网上信访状态  信访专员信访答复
     */
    FAIL_PETITION_ONLINE_ANSWER("网上信访回复"),;


    /**
     * This is the display label. It differs from name(), the identifier that the progress lookups
     * use.
     */
    private String name;

    private CaseStatusEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * 查询出前缀
     */
    public static CaseProgressEnum getCaseProgressEnum(String name) {
        // If name has no underscore, indexOf gives -1 and substring throws
        // StringIndexOutOfBoundsException; a null name throws NullPointerException. Example:
        // "START_VIDEO_MEDIATION_START" gives the prefix "START".
        String caseStatusEnumPre = name.substring(0, name.indexOf("_"));
        // valueOf throws IllegalArgumentException when the prefix is not a CaseProgressEnum
        // constant, so this never returns null.
        CaseProgressEnum caseProgressEnum = CaseProgressEnum.valueOf(caseStatusEnumPre);
        return caseProgressEnum;
    }

    /**
     * Goes by the identifier from name(), not by the label from getName.
     */
    public static CaseProgressEnum getCaseProgressEnum(CaseStatusEnum caseStatusEnum) {
        String name = caseStatusEnum.name();
        CaseProgressEnum caseProgressEnum = CaseStatusEnum.getCaseProgressEnum(name);
        return caseProgressEnum;
    }

    /**
     * 根据前缀查询对应的状态列表
     */
    public static List<CaseStatusEnum> queryCaseStatusEnumLst(CaseProgressEnum caseProgressEnum) {
        // Matches on the raw string prefix of the identifier, not on the first underscore segment.
        // Results come in declaration order, since EnumSet iterates by ordinal. The list is empty
        // when nothing matches, and a null argument throws NullPointerException.
        List<CaseStatusEnum> result = new ArrayList<>();
        EnumSet<CaseStatusEnum> caseStatusEnumSet = EnumSet.allOf(CaseStatusEnum.class);
        for (CaseStatusEnum tmp : caseStatusEnumSet) {
            if (tmp.name().startsWith(caseProgressEnum.name())) {
                result.add(tmp);
            }
        }
        return result;
    }
}
