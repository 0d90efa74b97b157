/*
 * String settings for signature-stamp images and a temporary image directory, filled by Spring
 * Boot from properties under the signaturemark prefix; one group is read as absolute paths, the
 * other serves HTML-to-image rendering.
 */
package com.dravivan.odr.referee.constant;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * Spring binds through the Lombok-generated setters, so a key such as signaturemark.temp-file-path
 * fills tempFilePath; an absent key leaves the field null.
 */
@Component
@ConfigurationProperties(prefix = "signaturemark")
@Data
public class SignatureConf {

	/**
	 * 印章读取绝对路径
	 */
	public String applicantSign;// 申请人签名

	public String respondentSign;// 被申请人签名

	public String inquireSign;// 征询调解员签名

	public String mediatorSign;// 调解员盖章

	public String personSign;//交付确认书签字章


	public String tempFilePath;//图片合成临时文件目录


	public String freeSelectSignProAgentSign;//代理人和当事人使用同一个印章

	public String freeSelectSignResAgentSign;


	/**
	 * html转图片的印章
	 */
	public String htmlApplicantSign;// 申请人签名

	public String htmlApplicantAgentSign;// 申请人代理人签名

	public String htmlRespondentSign;// 被申请人签名

	public String htmlRespondentAgentSign;// 被申请人代理人签名

	public String htmlMediatorSign;// 调解员盖章

	public String htmlMediatorHelpSign;

	public String htmlAssSign;


}
