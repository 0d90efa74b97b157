/*
 * Serves the gateway's prompt texts as a Spring bean named "userGatewayMessages". Every getter
 * calls UserGateWayMsgUtils.get with a fixed property key at the moment it is called, so the text
 * comes from the message lookup rather than from the field of the same name. The three dictionary
 * lookups at the end build their key by appending a caller-supplied code to one shared prefix. The
 * bean holds no state that the getters read, so they can be called in any order.
 */
package com.dravivan.odr.usergateway.common.constants;

import com.dravivan.odr.usergateway.common.utils.UserGateWayMsgUtils;

import org.springframework.stereotype.Component;

/**
 * 平台提示消息
 *
 */
@Component("userGatewayMessages")
public class UserGatewayMessages {

	public String passwordFormatterError;
	public String oldPasswordFormatterError;
	public String newPasswordFormatterError;

	/**
	 * Nothing is cached here: each call performs a fresh lookup on the key.
	 */
	public String getPasswordFormatterError() {
		return UserGateWayMsgUtils.get("usergateway.passwordFormatterError");
	}

	public String getOldPasswordFormatterError() {
		return UserGateWayMsgUtils.get("usergateway.oldPasswordFormatterError");
	}

	public String getNewPasswordFormatterError() {
		return UserGateWayMsgUtils.get("usergateway.newPasswordFormatterError");
	}

	public String noData;

	public String getNoData() {
		return UserGateWayMsgUtils.get("usergateway.noData");
	}

	private String codeAndparCodeIsonly;

	public String getCodeAndparCodeIsonly() {
		return UserGateWayMsgUtils.get("usergateway.noData");
	}

	private String sendObjectNotBlank;

	public String getSendObjectNotBlank() {
		return UserGateWayMsgUtils.get("usergateway.noData");
	}

	private String updateIdNotBlank; //没有找到修改的类型数据，无法更新！

	public String getUpdateIdNotBlank() {
		return UserGateWayMsgUtils.get("usergateway.noData");
	}

	private String disputeMediation; //争议调解
	private String artificialConsultation;//人工咨询
	private String mediationAgency;//调解机构
	private String mediator;//调解员
	private String consultant;//咨询专家
	private String other; //其他

	private String queryError; //根据业务类别查询出错！
	private String queryListIsBlank; //根据业务类别查询不到数据！
	private String mediatorDataIsBlank; //调解员对接，数据为空失败！
	private String consultantDataIsBlank; //咨询专家对接，数据为空失败！
	private String userIdIsNotBlank; //咨询对象id为空！
	private String disputeTypeCodeNotBlank; //争议类型为空！
	private String smsvalidateCodeError; //短信服务“验证码”编码错误！
	private String userNotLogIn; //用户没有进行登录！
	private String userExists;//账号已存在！
	private String userNotExists;//账号不存在！
	private String sendSmsOneMinutesLater;//一分钟之后再发送短信！
	private String paramAndKeyNotBlank;//参数与关键字不能为空！
	private String publicKeyNotExist;//公钥对不存在！
	private String privateDecryptError;//私钥解密错误！
	private String createKeyListError;//生成公钥对，生成公钥列表数据错误！
	private String getPublicKeyError;//获取对外公钥错误！

	private String lawRegulations; //his法律法规
	private String caseStore; //his案例库

	/**
	 * Appends the code to "referee.gh_dict.code."; for example, cardType "01" gives the key
	 * "referee.gh_dict.code.01". Because this is plain string concatenation, a null code produces
	 * the key "referee.gh_dict.code.null".
	 */
	public String getCardType(String cardType){
		return UserGateWayMsgUtils.get("referee.gh_dict.code." + cardType);
	}

	/**
	 * Uses the same prefix as getCardType and getNationality, so one code value always resolves to
	 * the same text in all three lookups.
	 */
	public String getEthnicity(String nation){
		return UserGateWayMsgUtils.get("referee.gh_dict.code." + nation);
	}

	public String getNationality(String nationality){
		return UserGateWayMsgUtils.get("referee.gh_dict.code."+ nationality);
	}

	/**
	 * 构造方法
	 */
	public UserGatewayMessages() {
	}


	/**
	 * The property key drops the "Is" found in the getter name, so the properties file must define
	 * usergateway.userIdNotBlank.
	 */
	public String getUserIdIsNotBlank() {
		return UserGateWayMsgUtils.get("usergateway.userIdNotBlank");
	}

	public String getDisputeTypeCodeNotBlank() {
		return UserGateWayMsgUtils.get("usergateway.disputeTypeCodeNotBlank");
	}

	public String getSmsvalidateCodeError() {
		return UserGateWayMsgUtils.get("usergateway.smsvalidateCodeError");
	}

	public String getUserNotLogIn() {
		return UserGateWayMsgUtils.get("usergateway.userNotLogIn");
	}

	public String getUserExists() {
		return UserGateWayMsgUtils.get("usergateway.userExists");
	}

	public String getUserNotExists() {
		return UserGateWayMsgUtils.get("usergateway.userNotExists");
	}

	public String getSendSmsOneMinutesLater() {
		return UserGateWayMsgUtils.get("usergateway.sendSmsOneMinutesLater");
	}

	public String getParamAndKeyNotBlank() {
		return UserGateWayMsgUtils.get("usergateway.paramAndKeyNotBlank");
	}

	public String getPublicKeyNotExist() {
		return UserGateWayMsgUtils.get("usergateway.publicKeyNotExist");
	}

	public String getPrivateDecryptError() {
		return UserGateWayMsgUtils.get("usergateway.privateDecryptError");
	}

	public String getCreateKeyListError() {
		return UserGateWayMsgUtils.get("usergateway.createKeyListError");
	}


	/**
	 * The doubled "Get" in the name comes from the getter convention applied to the
	 * getPublicKeyError field, and the key follows that field name.
	 */
	public String getGetPublicKeyError() {
		return UserGateWayMsgUtils.get("usergateway.getPublicKeyError");
	}

	public String getLawRegulations() {
		return UserGateWayMsgUtils.get("usergateway.lawRegulations");
	}

	public String getCaseStore() {
		return UserGateWayMsgUtils.get("usergateway.caseStore");
	}
}
