/*
 * Holds configuration strings bound by Spring Boot from properties under the signaturemark prefix:
 * a temporary file path, plus marker and replacement texts for each signer role in uploaded,
 * generated and blank documents. Lombok's @Data generates the getters, setters, equals, hashCode
 * and toString. The class has no logic, so other code reads these values after Spring has filled
 * them in.
 */
package com.dravivan.odr.document.common.constants;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * Spring creates this as a single bean and fills each field through its generated setter from a
 * matching key, such as signaturemark.tempFilePath or the relaxed form
 * signaturemark.temp-file-path. Any key missing from the configuration leaves its field null, so
 * readers must allow for null values.
 */
@Component
@ConfigurationProperties(prefix = "signaturemark")
@Data
public class SignatureConf {


	/**
	 * 临时文件路径
	 */
	public String tempFilePath;
	/**
	 * 上传的文件，所有的签字捺印，都换成星号-申请人签字
	 */
	public String applicantSign;
	/**
	 * 上传的文件，所有的签字捺印，都换成星号-被申请人/被申请单位签字
	 */
	public String respondentSign;
	/**
	 * 上传的文件，所有的签字捺印，都换成星号-人民调解员（责任人）签字
	 */
	public String mediatorHelpSign;
	/**
	 * 上传的文件，所有的签字捺印，都换成星号-主持人签字
	 */
	public String mediatorSign;
	/**
	 * 上传的文件，所有的签字捺印，都换成星号-参加人签字
	 */
	public String personSign;
	/**
	 * 上传的文件，所有的签字捺印，都换成星号-申请人代表人/代理人签字
	 */
	public String applicantAgentSign;
	/**
	 * 上传的文件，所有的签字捺印，都换成星号-被申请人/被申请单位代理人/代表人签字
	 */
	public String respondentAgentSign;
	/**
	 * 上传的文件，所有的签字捺印，都换成星号-调解员（调解团成员）签字
	 */
	public String jurorSign;
	/**
	 * 上传的文件，所有的签字捺印，都换成星号-证人签字
	 */
	public String witnessSign;
	/**
	 * 上传的文件，所有的签字捺印，都换成星号-第三人/其他利害关系人签字
	 */
	public String thirdSign;
	/**
	 * 上传的文件，所有的签字捺印，都换成星号-法官签字
	 */
	public String judgeSign;
	/**
	 * 上传的文件，所有的签字捺印，都换成星号-法官助理签字
	 */
	public String assistantSign;
	/**
	 * 上传的文件，所有的签字捺印，都换成星号-书记员签字
	 */
	public String clerkSign;
	/**
	 * 上传的文件，所有的签字捺印，都换成星号-其他参与人签字
	 */
	public String otherSign;
	/**
	 * 上传的文件，所有的签字捺印，都换成星号-编制人签字
	 */
	public String surveyorSign;
	/**
	 * 上传的文件，所有的签字捺印，都换成星号-翻译人签字
	 */
	public String translatorSign;
	/**
	 * 上传的文件，所有的签字捺印，都换成星号-第三人代理人签字
	 */
	public String litigantThirdAgentSign;
	/**
	 * 生成的文件替换生成的文件,申请人签字标识
	 */
	public String applicantTxtSign;
	/**
	 * 生成的文件替换生成的文件,被申请人/被申请单位签字标识
	 */
	public String respondentTxtSign;
	/**
	 * 生成的文件替换生成的文件,人民调解员（责任人）签字标识
	 */
	public String mediatorTxtSign;
	/**
	 * Bound from signaturemark.personTxtSign, and likewise the next two fields from their own
	 * keys; each stays null when its key is not configured.
	 */
	public String personTxtSign;
	public String promiseTxtSign;
	public String opponentTxtSign;

	/**
	 * 生成的文件替换生成的文件,当事人签字标识
	 */
	public String signTxtSign;
	/**
	 * 生成的文件替换生成的文件,当事人签字、捺印标识
	 */
	public String signStampTxtSign;
	/**
	 * 生成文件替换生成文件--申请人
	 */
	public String applicantTxt;
	/**
	 * 生成文件替换生成文件--被申请人/被申请单位
	 */
	public String respondentTxt;
	/**
	 * 生成文件替换生成文件--其他人
	 */
	public String otherTxt;
	/**
	 * 生成空白文件替换生成空白文件--申请人
	 */
	public String newApplicantTxt;
	/**
	 * 生成空白文件替换生成空白文件--被申请人/被申请单位
	 */
	public String newRespondentTxt;
	/**
	 * 生成空白文件替换生成空白文件--其他人
	 */
	public String newOtherTxt;
	/**
	 * 生成空白文件替换生成空白文件--调解员/组织调解人员
	 */
	public String mediatorTxt;
	/**
	 * 生成文件替换生成文件--当事人
	 */
	public String signTxt;
	/**
	 * 收文单位申请人
	 */
	public String receiverApplicantTxt;
	/**
	 * 收文单位被申请人
	 */
	public String receiverRespondentTxt;

}
