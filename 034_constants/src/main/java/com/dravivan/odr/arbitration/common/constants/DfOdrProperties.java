/*
 * Binds Spring configuration under the "dfodr" prefix into one injectable bean of URL prefixes,
 * addresses, a mini program name and a default password.
 */
package com.dravivan.odr.arbitration.common.constants;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * Lombok's generated setters let Spring fill each field. A key such as dfodr.odr-url maps to
 * odrUrl, and any absent key leaves its field null.
 */
@Data
@Component
@ConfigurationProperties("dfodr")
public class DfOdrProperties {

	/**
	 * 小程序名称
	 */
	private String miniProgramName;

	/**
	 * ODR平台地址
	 */
	private String odrUrl;

	/**
	 * 管理端地址
	 */
	private String adminUrl;

	/**
	 * 默认密码
	 */
	private String defaultPassword;
	
	/**
	 * 文件下载地址
	 */
	private String downloadUrl;

	/**
	 * 案件查询短链接url
	 */
	private String searchCaseShortUrlPrefix;

	/**
	 * 金融起诉短链接url
	 */
	private String financialIndictmentUrlPrefix;
	
	/**
	 * 催告函短链接url
	 */
	private String reminderLetterUrlPrefix;
	
	/**
	 * 对账短链接url
	 */
	private String reconciliationUrlPrefix;

	/**
	 * 额外下载地址
	 */
	private String extrDownloadUrl;

}
