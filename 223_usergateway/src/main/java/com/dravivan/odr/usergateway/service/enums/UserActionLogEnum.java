/*
 * Catalogue of loggable user actions, one constant per page action. Each carries a module name, a
 * front-end route, the back-end interface path it monitors, a description of the action and a
 * client type. The constants are grouped by page. The values are fixed at construction and exposed
 * only through getters, so the table can change only by editing the constants here. Nothing in the
 * enum looks a constant up; callers read the fields through the getters.
 */
package com.dravivan.odr.usergateway.service.enums;

// @formatter:off
public enum UserActionLogEnum {

    // 我的纠纷登记
    DISPUTELIST("我的纠纷登记", "/greffier/disputelist", "/userGateway/personalCenter/getMediationListPage", "查询我的纠纷登记列表", "PC"),
    // 添加纠纷
    ADDDISPUTE_UNSUBMIT("添加纠纷", "/greffier/adddispute", "/mastiff/case/saveCaseUnsubmit", "保存纠纷", "PC"),
    /**
     * Shares its module name and route with the unsubmitted save and the final submit; only the
     * monitored interface and the description tell the three apart.
     */
    ADDDISPUTE_UPDATE("添加纠纷", "/greffier/adddispute", "/mastiff/case/updateCaseUnsubmit", "编辑纠纷", "PC"),
    /**
     * Deletion is recorded against the dispute list page's name and route, not the add-dispute
     * page.
     */
    ADDDISPUTE_DELETE("我的纠纷登记", "/greffier/disputelist", "/mastiff/case/deleteCase", "删除纠纷", "PC"),
    ADDDISPUTE_SAVE("添加纠纷", "/greffier/adddispute", "/mastiff/case/submitThenSaveCase", "提交纠纷", "PC"),

    // 待调解案件
    MEDIATOR_INDEX("待调解案件", "/mediator/index", "/userGateway/personalCenter/getMediationListPage", "查询待调解案件列表", "PC"),
    /**
     * Every /mediator/index constant keeps the same module name and route, so the monitored
     * interface is what distinguishes them. Across the whole table each route and interface pair
     * is distinct, though nothing here enforces that.
     */
    MEDIATOR_INDEX_APPLY("待调解案件", "/mediator/index", "/mastiff/mediationExtend/apply", "案件申请延期", "PC"),
    MEDIATOR_INDEX_DETAIL("待调解案件", "/mediator/index", "/mastiff/mediation/getMediationInfo", "查看案件详情", "PC"),
    // 待调解案件-案件详情
    MEDIATOR_INDEX_DETAIL_MEETING("待调解案件", "/mediator/index", "/mastiff/caseMeeting/saveNewCaseMeeting", "预约调解", "PC"),
    /**
     * The description holds a %s placeholder, so it is a format pattern that needs an argument
     * before it reads as finished text; the save constant below is the same.
     */
    MEDIATOR_INDEX_DETAIL_SENDPROTOCOLBOOK("待调解案件", "/mediator/index", "/mastiff/document/sendMediationProtocolBook", "发送%s", "PC"),
    MEDIATOR_INDEX_DETAIL_SAVEPROTOCOLBOOK("待调解案件", "/mediator/index", "/mastiff/document/saveProtocolBook", "保存%s", "PC"),
    MEDIATOR_INDEX_DETAIL_READPROTOCOLBOOK("待调解案件", "/mediator/index", "/mastiff/document/previewProtocolBook", "预览调解协议书", "PC"),
    /**
     * These three status constants share one description prefix and differ only in the outcome:
     * success, failure with a final report, or reassignment.
     */
    MEDIATOR_INDEX_DETAIL_MEDIATESUCCESS("待调解案件", "/mediator/index", "/mastiff/case/mediateSuccess", "发送调解状态，调解成功", "PC"),
    MEDIATOR_INDEX_DETAIL_SENDFINALMEDIATIONREPORT("待调解案件", "/mediator/index", "/mastiff/document/sendFinalMediationReport", "发送调解状态，调解失败，发送终结报告", "PC"),
    MEDIATOR_INDEX_DETAIL_MEDIATESUSPEND("待调解案件", "/mediator/index", "/mastiff/case/mediateSuspend", "发送调解状态，重新分配", "PC"),

    // 已完成案件
    MEDIATOR_COMPLETED("已完成案件","/mediator/completed","/userGateway/personalCenter/getMediationListPage","查询已完成案件列表","PC"),
    /**
     * The dossier constants cover the generate, archive and withdraw steps on the completed-cases
     * page, each with its own dossier interface.
     */
    MEDIATOR_COMPLETED_DOSSIER_CLICK("已完成案件", "/mediator/completed", "/mastiff/lawCaseDossier/displayFileDossier", "点击生成卷宗", "PC"),
    MEDIATOR_COMPLETED_DOSSIER_SAVE("已完成案件", "/mediator/completed", "/mastiff/lawCaseDossier/submitLawDossier", "归档卷宗", "PC"),
    MEDIATOR_COMPLETED_DOSSIER_BACK("已完成案件", "/mediator/completed", "/mastiff/lawCaseDossier/rejectDossier", "撤回卷宗", "PC"),
    /**
     * The same case-detail interface appears under four routes (pending, completed, distribution
     * and mediation records), so the route is needed to tell which page the detail view came from.
     */
    MEDIATOR_COMPLETED_DETAIL("待调解案件", "/mediator/completed", "/mastiff/mediation/getMediationInfo", "查看案件详情","PC"),

    // 案件分配列表
    DISTRIBUTION("案件分配列表", "/organcenter/distribution", "/userGateway/personalCenter/getMediationListPage", "查询案件分配列表", "PC"),
    DISTRIBUTION_PERSON("案件分配列表","/organcenter/distribution","/mastiff/case/assignMediator","分配调解员","PC"),
    DISTRIBUTION_DETAIL("案件分配列表", "/organcenter/distribution", "/mastiff/mediation/getMediationInfo", "查看案件详情", "PC"),

    // 案件调解记录
    MEDIATELIST("案件调解记录", "/organcenter/mediatelist", "/userGateway/personalCenter/getMediationListPage", "查询案件调解记录", "PC"),
    MEDIATELIST_DETAIL("案件调解记录", "/organcenter/mediatelist", "/mastiff/mediation/getMediationInfo", "查看案件详情", "PC"),

    // 电子卷宗记录
    DOSSIERLIST("电子卷宗记录", "/organcenter/dossierlist", "/mastiff/lawCaseDossier/queryDossierList", "查询电子卷宗记录", "PC"),
    DOSSIERLIST_DETAIL("电子卷宗记录", "/organcenter/dossierlist", "/mastiff/lawCaseDossier/displayFileDossier", "查看电子卷宗详情", "PC"),

    // 服务人员列表
    SERVICELIST("服务人员列表", "/organcenter/servicelist", "/userGateway/servicePerson/getServicePersonListPageJwt", "查询服务人员列表", "PC"),
    ADDSERVICE("添加服务人员", "/organcenter/addservice", "", "添加服务人员", "PC"),

    // 服务机构列表
    ORGANLIST("服务机构列表", "/organcenter/organlist", "/userGateway/organization/getOrganizationListJwt", "服务机构列表", "PC"),

    // 平台地图
    PLATFORMAP("平台地图", "/statAnalysis/platformap", "/userGateway/mapDisputeReport/getMapDisputeStatistics", "访问平台地图", "PC"),

    //纠纷专题分析
    DISPUTESUBJECT("纠纷专题分析","/statAnalysis/disputesubject","/userGateway/subjectDisputeReport/getSubjectDisputeReport","访问纠纷专题分析","PC"),

    // 用户统计列表
    USERSTATISTICS("用户统计列表", "/statAnalysis/userstatistics", "/userGateway/organization/getUserReport", "查询用户统计列表", "PC"),

    // 个人中心
    SERVICEINFO_READ("个人中心", "/infocenter/serviceinfo", "/userGateway/servicePerson/searchLoginServicePerson", "查看个人中心数据", "PC"),
    SERVICEINFO_UPDATE("个人中心", "/infocenter/serviceinfo", "/userGateway/servicePerson/updateServicePerson", "修改用户数据", "PC"),

    // 日志中心
    ACTION_LOG("日志中心", "/mediator/index", "/userGateway/log/searchUserActionLog", "查询日志列表", "PC"),
    /**
     * The lone semicolon ends the constant list, which lets the last constant keep its trailing
     * comma.
     */
    ;

    private final String actionName;

    /**
     * Front-end page route where the action is triggered.
     */
    private final String route;

    /**
     * Back-end interface path the action corresponds to; several constants share one path and
     * differ by route.
     */
    private final String monitorInterface;

    /**
     * Description of the action; some entries are %s format patterns rather than final text.
     */
    private final String actionContent;

    /**
     * Client type tag; every constant here passes PC.
     */
    private final String clientType;

    /**
     * Stores the five values as given, with no checks; the argument order must match the constant
     * declarations above.
     */
    UserActionLogEnum(String actionName, String route, String monitorInterface, String actionContent, String clientType) {
        this.actionName = actionName;
        this.route = route;
        this.monitorInterface = monitorInterface;
        this.actionContent = actionContent;
        this.clientType = clientType;
    }

    public String getActionName() {
        return actionName;
    }

    public String getRoute() {
        return route;
    }

    public String getMonitorInterface() {
        return monitorInterface;
    }

    public String getActionContent() {
        return actionContent;
    }

    public String getClientType() {
        return clientType;
    }
}
