/*
 * Resolves user-gateway error and label messages by key through UserGateWayMsgUtils.get, so each
 * getter returns text looked up at call time rather than a stored field value. The instance
 * getters build keys as usergateway. plus a name, the two static methods use their own keys
 * without that prefix, and the three dictionary methods add a caller-supplied code to
 * referee.gh_dict.code. The class is a Spring bean named userGatewayMessages, so callers of the
 * instance getters reach it by injection.
 */
package com.dravivan.odr.usergateway.common.constants;

import com.dravivan.odr.usergateway.common.utils.UserGateWayMsgUtils;

import org.springframework.stereotype.Component;

/**
 * 错误码消息模板(用户网关)
 */
@SuppressWarnings("ALL")
@Component("userGatewayMessages")
public class UserGatewayMessages {

	/**
	 * 密码与确认密码格式不一致
	 */
	public String passwordFormatterError;

	/**
	 * 旧密码与确认密码格式不一致
	 */
	public String oldPasswordFormatterError;

	/**
	 * 新密码与确认密码格式不一致
	 */
	public String newPasswordFormatterError;

	/**
	 * 空数据
	 */
	public String noData;

	/**
	 * Field names here don't always match the key their getter uses; the key string written in
	 * each getter is what must exist in the message source.
	 */
	private String codeAndparCodeIsonly;
	private String sendObjectNotBlank;

	private String updateIdNotBlank;

	private String disputeMediation;

	private String artificialConsultation;

	private String mediationAgency;

	private String mediator;

	private String consultant;

	private String other;

	private String queryError;

	private String queryListIsBlank;

	private String mediatorDataIsBlank;

	private String consultantDataIsBlank;

	private String userIdIsNotBlank;

	private String disputeTypeCodeNotBlank;

	private String smsvalidateCodeError;

	/**
	 * 用户未登录
	 */
	private String userNotLogIn;

	/**
	 * 电话号码已存在
	 */
	private String userExists;

	/**
	 * 电话号码不存在
	 */
	private String userNotExists;

	/**
	 * 验证码已发送，请稍后重试
	 */
	private String sendSmsOneMinutesLater;

	/**
	 * 加密参数与私钥编号不能空
	 */
	private String paramAndKeyNotBlank;

	/**
	 * 未获取到对应公钥
	 */
	private String publicKeyNotExist;

	/**
	 * 获取密钥未能解密
	 */
	private String privateDecryptError;
	/**
	 * 创建秘钥失败
	 */
	private String createKeyListError;
	/**
	 * 获取公钥信息失败
	 */
	private String getPublicKeyError;
        /**
         * Static, so it can be called without the bean; its key abnormal.format.of.release.date
         * carries no usergateway. prefix.
         */
        public static String getAbnormalFormatOfReleaseDate() {
		return UserGateWayMsgUtils.get("abnormal.format.of.release.date");
	}
	/**
	 * Passes templatePath to UserGateWayMsgUtils.get as an extra argument after the key
	 * template.parsing.fail.
	 */
	public static String getTemplateParsingFail(String templatePath) {
		return UserGateWayMsgUtils.get("template.parsing.fail",templatePath);}
	/**
	 * 密码与确认密码格式不一致
	 */
	public String getPasswordFormatterError(){
	   // Concatenates the prefix and name on each call, giving the key
	   // usergateway.passwordFormatterError; the public field of the same name is left untouched.
	   return UserGateWayMsgUtils.get("usergateway." + "passwordFormatterError");
	}
	/**
	 * 旧密码与确认密码格式不一致
	 */
	public String getOldPasswordFormatterError(){
	   return UserGateWayMsgUtils.get("usergateway." + "oldPasswordFormatterError");
	}
	/**
	 * 新密码与确认密码格式不一致
	 */
	public String getNewPasswordFormatterError(){
	   return UserGateWayMsgUtils.get("usergateway." + "newPasswordFormatterError");
	}
	/**
	 * 空数据
	 */
	public String getNoData(){
	   return UserGateWayMsgUtils.get("usergateway." + "noData");
	}
	public String getCodeAndparCodeIsonly(){
	   return UserGateWayMsgUtils.get("usergateway." + "noData");
	}
	public String getSendObjectNotBlank(){
	   return UserGateWayMsgUtils.get("usergateway." + "noData");
	}
	public String getUpdateIdNotBlank(){
	   return UserGateWayMsgUtils.get("usergateway." + "noData");
	}
	public String getDisputeMediation(){
	   // Label lookups from here through getOther follow the same pattern, each under usergateway.
	   // plus its own name, for example usergateway.mediator.
	   return UserGateWayMsgUtils.get("usergateway." + "disputeMediation");
	}
	public String getArtificialConsultation(){
	   return UserGateWayMsgUtils.get("usergateway." + "artificialConsultation");
	}
	public String getMediationAgency(){
	   return UserGateWayMsgUtils.get("usergateway." + "mediationAgency");
	}
	public String getMediator(){
	   return UserGateWayMsgUtils.get("usergateway." + "mediator");
	}
	public String getConsultant(){
	   return UserGateWayMsgUtils.get("usergateway." + "consultant");
	}
	public String getOther(){
	   return UserGateWayMsgUtils.get("usergateway." + "other");
	}
	public String getQueryError(){
	   return UserGateWayMsgUtils.get("usergateway." + "queryError");
	}
	public String getQueryListIsBlank(){
	   return UserGateWayMsgUtils.get("usergateway." + "queryListIsBlank");
	}
	public String getMediatorDataIsBlank(){
	   return UserGateWayMsgUtils.get("usergateway." + "mediatorDataIsBlank");
	}
	public String getConsultantDataIsBlank(){
	   return UserGateWayMsgUtils.get("usergateway." + "consultantDataIsBlank");
	}
	public String getUserIdIsNotBlank(){
	   // The key is usergateway.userIdNotBlank, without the Is found in the method and field name.
	   return UserGateWayMsgUtils.get("usergateway." + "userIdNotBlank");
	}
	public String getDisputeTypeCodeNotBlank(){
	   return UserGateWayMsgUtils.get("usergateway." + "disputeTypeCodeNotBlank");
	}
	public String getSmsvalidateCodeError(){
	   return UserGateWayMsgUtils.get("usergateway." + "smsvalidateCodeError");
	}
	//用户未登录
	public String getUserNotLogIn(){
	   return UserGateWayMsgUtils.get("usergateway." + "userNotLogIn");
	}
	//电话号码已存在
	public String getUserExists(){
	   return UserGateWayMsgUtils.get("usergateway." + "userExists");
	}
	//电话号码不存在
	public String getUserNotExists(){
	   return UserGateWayMsgUtils.get("usergateway." + "userNotExists");
	}
	//验证码已发送，请稍后重试
	public String getSendSmsOneMinutesLater(){
	   return UserGateWayMsgUtils.get("usergateway." + "sendSmsOneMinutesLater");
	}
	//加密参数与私钥编号不能空
	public String getParamAndKeyNotBlank(){
	   return UserGateWayMsgUtils.get("usergateway." + "paramAndKeyNotBlank");
	}
	//未获取到对应公钥
	public String getPublicKeyNotExist(){
	   return UserGateWayMsgUtils.get("usergateway." + "publicKeyNotExist");
	}
	//获取密钥未能解密
	public String getPrivateDecryptError(){
	   return UserGateWayMsgUtils.get("usergateway." + "privateDecryptError");
	}
	//创建秘钥失败
	public String getCreateKeyListError(){
	   return UserGateWayMsgUtils.get("usergateway." + "createKeyListError");
	}
	//获取公钥信息失败
	public String getGetPublicKeyError(){
	   return UserGateWayMsgUtils.get("usergateway." + "getPublicKeyError");
	}

	public String getCardType(String cardType) {
		// Looks up referee.gh_dict.code. plus the given code, so a cardType of X gives the key
		// referee.gh_dict.code.X; a null code becomes the literal key referee.gh_dict.code.null
		// through string concatenation.
		return UserGateWayMsgUtils.get("referee.gh_dict.code." + cardType);
	}

	public String getEthnicity(String nation) {
		// Shares its key prefix with getCardType and getNationality, so the same code string
		// resolves to the same text whichever of the three is called.
		return UserGateWayMsgUtils.get("referee.gh_dict.code." + nation);
	}

	public String getNationality(String nationality) {
		return UserGateWayMsgUtils.get("referee.gh_dict.code." + nationality);
	}
}
