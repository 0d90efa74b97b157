/*
 * Catalogue of tracked user actions. Each constant ties together a screen name, a route, the
 * endpoint being monitored, a description of the action and a client type, all readable through
 * the getters. All values are fixed at compile time and the fields are final. Several endpoints
 * appear under more than one constant; for example, the mediation list page query appears under
 * five different routes. No two constants share both route and endpoint, so identifying a single
 * action needs both values.
 */
package com.dravivan.odr.mastiff.common.enums;

/**
 * @Description 用户行为枚举
 */
public enum UserActionLogEnum {

	/**我的纠纷登记列表*/
	DISPUTELIST("我的纠纷登记", "/greffier/disputelist", "/userGateway/personalCenter/getMediationListPage", "查询我的纠纷登记列表", "PC"),
	/**添加纠纷*/
	ADDDISPUTE_UNSUBMIT("添加纠纷", "/greffier/adddispute", "/mastiff/case/saveCaseUnsubmit", "保存纠纷", "PC"),
	/**
	 * This constant, the one above it and ADDDISPUTE_SAVE share a screen name and route, so only
	 * the endpoint and content text tell them apart.
	 */
	ADDDISPUTE_UPDATE("添加纠纷", "/greffier/adddispute", "/mastiff/case/updateCaseUnsubmit", "编辑纠纷", "PC"),
	/**
	 * Unlike its add-dispute neighbours, deletion carries the dispute list screen name and route,
	 * the same pair as DISPUTELIST, and differs from that constant only in endpoint and content.
	 */
	ADDDISPUTE_DELETE("我的纠纷登记", "/greffier/disputelist", "/mastiff/case/deleteCase", "删除纠纷", "PC"),
	ADDDISPUTE_SAVE("添加纠纷", "/greffier/adddispute", "/mastiff/case/submitThenSaveCase", "提交纠纷", "PC"),
	/**待调解案件*/
	MEDIATOR_INDEX("待调解案件", "/mediator/index", "/userGateway/personalCenter/getMediationListPage", "查询待调解案件列表", "PC"),
	/**编辑纠纷 /mastiff/case/editCaseDisputeInfo*/
	MEDIATOR_INDEX_EDIT("待调解案件", "/mediator/index", "/mastiff/case/editCaseDisputeInfo", "编辑修改纠纷详情", "PC"),
	/**编辑当事人信息 /mastiff/case/saveCaseUser*/
	MEDIATOR_INDEX_SAVEUSER("待调解案件", "/mediator/index", "/mastiff/case/saveCaseUser", "编辑修改当事人信息", "PC"),
	/**邀请观摩 /mastiff/caseMeeting/inviteSendSms*/
	MEDIATOR_INDEX_INVITE("待调解案件", "/mediator/index", "/mastiff/caseMeeting/inviteSendSms", "邀请观摩", "PC"),
	/**案件申请延期 /mastiff/mediationExtend/apply*/
	MEDIATOR_INDEX_APPLY("待调解案件", "/mediator/index", "/mastiff/mediationExtend/apply", "案件申请延期", "PC"),
	/**查看案件详情 /mastiff/mediation/getMediationInfo*/
	MEDIATOR_INDEX_DETAIL("待调解案件", "/mediator/index", "/mastiff/mediation/getMediationInfo", "查看案件详情", "PC"),
	MEDIATOR_INDEX_DETAIL_MEETING("待调解案件", "/mediator/index", "/mastiff/caseMeeting/saveNewCaseMeeting", "预约调解", "PC"),
	/**
	 * The content is a template with one %s slot, and getActionContent returns it unfilled, so the
	 * caller must substitute a value (for example with String.format) before using it as text.
	 */
	MEDIATOR_INDEX_DETAIL_SENDPROTOCOLBOOK("待调解案件", "/mediator/index", "/mastiff/document/sendMediationProtocolBook", "发送%s", "PC"),
	/**
	 * Also a one-slot %s template; it shares its route with the send action above but posts to a
	 * different endpoint.
	 */
	MEDIATOR_INDEX_DETAIL_SAVEPROTOCOLBOOK("待调解案件", "/mediator/index", "/mastiff/document/saveProtocolBook", "保存%s", "PC"),
	/** /mastiff/document/previewProtocolBook*/
	MEDIATOR_INDEX_DETAIL_READPROTOCOLBOOK("待调解案件", "/mediator/index", "/mastiff/document/previewProtocolBook", "预览调解协议书", "PC"),
	/**发送调解状态，调解成功 /mastiff/case/mediateSuccess*/
	MEDIATOR_INDEX_DETAIL_MEDIATESUCCESS("待调解案件", "/mediator/index", "/mastiff/case/mediateSuccess", "发送调解状态，调解成功", "PC"),
	/**发送调解状态，调解失败，发送终结报告 /mastiff/document/sendFinalMediationReport*/
	MEDIATOR_INDEX_DETAIL_SENDFINALMEDIATIONREPORT("待调解案件", "/mediator/index", "/mastiff/document/sendFinalMediationReport", "发送调解状态，调解失败，发送终结报告", "PC"),
	/**发送调解状态，重新分配 /mastiff/case/mediateSuspend*/
	MEDIATOR_INDEX_DETAIL_MEDIATESUSPEND("待调解案件", "/mediator/index", "/mastiff/case/mediateSuspend", "发送调解状态，重新分配", "PC"),

	/**已完成案件 /userGateway/personalCenter/getMediationListPage*/
	MEDIATOR_COMPLETED("已完成案件", "/mediator/completed", "/userGateway/personalCenter/getMediationListPage", "查询已完成案件列表", "PC"),
	/**生成 /mastiff/lawCaseDossier/displayFileDossier*/
	MEDIATOR_COMPLETED_DOSSIER_CLICK("已完成案件", "/mediator/completed", "/mastiff/lawCaseDossier/displayFileDossier", "点击生成卷宗", "PC"),
	/**归档 /mastiff/lawCaseDossier/submitLawDossier*/
	MEDIATOR_COMPLETED_DOSSIER_SAVE("已完成案件", "/mediator/completed", "/mastiff/lawCaseDossier/submitLawDossier", "归档卷宗", "PC"),
	/**撤回 /mastiff/lawCaseDossier/rejectDossier*/
	MEDIATOR_COMPLETED_DOSSIER_BACK("已完成案件", "/mediator/completed", "/mastiff/lawCaseDossier/rejectDossier", "撤回卷宗", "PC"),
	/**查看案件详情 /mastiff/mediation/getMediationInfo*/
	MEDIATOR_COMPLETED_DETAIL("待调解案件", "/mediator/completed", "/mastiff/mediation/getMediationInfo", "查看案件详情", "PC"),

	/**案件分配列表 /userGateway/personalCenter/getMediationListPage*/
	DISTRIBUTION("案件分配列表", "/organcenter/distribution", "/userGateway/personalCenter/getMediationListPage", "查询案件分配列表", "PC"),
	/**分配 /mastiff/case/assignMediator*/
	DISTRIBUTION_PERSON("案件分配列表", "/organcenter/distribution", "/mastiff/case/assignMediator", "分配调解员", "PC"),
	/**查看案件详情 /mastiff/mediation/getMediationInfo*/
	DISTRIBUTION_DETAIL("案件分配列表", "/organcenter/distribution", "/mastiff/mediation/getMediationInfo", "查看案件详情", "PC"),

	/**案件调解记录 /userGateway/personalCenter/getMediationListPage*/
	MEDIATELIST("案件调解记录", "/organcenter/mediatelist", "/userGateway/personalCenter/getMediationListPage", "查询案件调解记录", "PC"),
	/**查看案件详情 /mastiff/mediation/getMediationInfo*/
	MEDIATELIST_DETAIL("案件调解记录", "/organcenter/mediatelist", "/mastiff/mediation/getMediationInfo", "查看案件详情", "PC"),

	/**电子卷宗记录 /mastiff/lawCaseDossier/queryDossierList*/
	DOSSIERLIST("电子卷宗记录", "/organcenter/dossierlist", "/mastiff/lawCaseDossier/queryDossierList", "查询电子卷宗记录", "PC"),
	/**查看电子卷宗详情 /mastiff/lawCaseDossier/displayFileDossier*/
	DOSSIERLIST_DETAIL("电子卷宗记录", "/organcenter/dossierlist", "/mastiff/lawCaseDossier/displayFileDossier", "查看电子卷宗详情", "PC"),

	/**服务人员列表 /userGateway/servicePerson/getServicePersonListPageJwt*/
	SERVICELIST("服务人员列表", "/organcenter/servicelist", "/userGateway/servicePerson/getServicePersonListPageJwt", "查询服务人员列表", "PC"),
	/**添加服务人员*/
	ADDSERVICE("添加服务人员", "/organcenter/addservice", "", "添加服务人员", "PC"),

	/**服务机构列表 /userGateway/organization/getOrganizationListJwt*/
	ORGANLIST("服务机构列表", "/organcenter/organlist", "/userGateway/organization/getOrganizationListJwt", "服务机构列表", "PC"),

	/**平台地图 /userGateway/mapDisputeReport/getMapDisputeStatistics*/
	PLATFORMAP("平台地图", "/statAnalysis/platformap", "/userGateway/mapDisputeReport/getMapDisputeStatistics", "访问平台地图", "PC"),
	/**纠纷专题分析 /userGateway/subjectDisputeReport/getSubjectDisputeReport*/
	DISPUTESUBJECT("纠纷专题分析", "/statAnalysis/disputesubject", "/userGateway/subjectDisputeReport/getSubjectDisputeReport", "访问纠纷专题分析", "PC"),
	/**用户统计列表 /userGateway/organization/getUserReport*/
	USERSTATISTICS("用户统计列表", "/statAnalysis/userstatistics", "/userGateway/organization/getUserReport", "查询用户统计列表", "PC"),

	/**个人信息 /userGateway/servicePerson/searchLoginServicePerson*/
	SERVICEINFO_READ("个人中心", "/infocenter/serviceinfo", "/userGateway/servicePerson/searchLoginServicePerson", "查看个人中心数据", "PC"),
	/**个人信息 /userGateway/servicePerson/updateServicePerson*/
	SERVICEINFO_UPDATE("个人中心", "/infocenter/serviceinfo", "/userGateway/servicePerson/updateServicePerson", "修改用户数据", "PC"),

	/**日志搜索列表 /userGateway/log/searchUserActionLog*/
	ACTION_LOG("日志中心", "/mediator/index", "/userGateway/log/searchUserActionLog", "查询日志列表", "PC");
	
	/**行为名称*/
	private final String actionName;
	/**路由*/
	private final String route;
	/**监控接口*/
	private final String monitorInterface;
	/**行为内容*/
	private final String actionContent;
	/**客户端类型*/
	private final String clientType;
	
	/**
	 * Stores the five strings unchanged and checks none of them, so the blank endpoint of
	 * ADDSERVICE is kept as given.
	 */
	UserActionLogEnum(String actionName, String route, String monitorInterface, String actionContent, String clientType) {
		this.actionName = actionName;
		this.route = route;
		this.monitorInterface = monitorInterface;
		this.actionContent = actionContent;
		this.clientType = clientType;
	}

	/**
	 * Many constants share one screen name, so this value groups actions rather than identifying a
	 * single one.
	 */
	public String getActionName() {
		return actionName;
	}

	/**
	 * A route alone does not identify an action: fourteen constants use /mediator/index, each with
	 * a different endpoint.
	 */
	public String getRoute() {
		return route;
	}

	/**
	 * The same endpoint can recur: /mastiff/mediation/getMediationInfo appears under four
	 * constants, each with a different route, so combine this value with getRoute to find a single
	 * constant.
	 */
	public String getMonitorInterface() {
		return monitorInterface;
	}

	/**
	 * Two constants return a template with a %s slot instead of finished text; all the others are
	 * complete as written.
	 */
	public String getActionContent() {
		return actionContent;
	}

	/**
	 * Every constant here passes PC, so this value does not distinguish one action from another.
	 */
	public String getClientType() {
		return clientType;
	}

}
