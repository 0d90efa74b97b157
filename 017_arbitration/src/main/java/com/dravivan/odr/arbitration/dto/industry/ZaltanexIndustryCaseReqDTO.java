package com.dravivan.odr.arbitration.dto.industry;

import java.io.Serializable;

import lombok.Data;

/**
 * 行业调解计数
 *
 */
@Data
public class ZaltanexIndustryCaseReqDTO implements Serializable{

	private static final long serialVersionUID = 1L;
	/**
	 * 法院代码
	 */
	private Integer courtCode;
	/**
	 * 案件纠纷原调解编号
	 */
	private String mediationCaseNo;

	/**
	 * 案件号
	 */
	private String caseNo;
	
	/**
	 * 类型（1：校验纠纷是否来源于法院，2：行业调解）
	 */
	private Integer type = 1;
	
	public String toXml() {
		// A null field is written as the literal text "null" inside its tag, because append turns
		// a null value into "null".
		StringBuffer result = new StringBuffer();
		result.append("<courtCode>").append(this.getCourtCode()).append("</courtCode>");
		result.append("<mediationCaseNo>").append(escapeXml(this.getMediationCaseNo())).append("</mediationCaseNo>"); 
		result.append("<caseNo>").append(escapeXml(this.getCaseNo())).append("</caseNo>"); 
		result.append("<type>").append(this.getType()).append("</type>"); 
		return result.toString();
	}

	/**
	 * 转义XML特殊字符，null原样返回
	 */
	private static String escapeXml(String value) {
		if (value == null) {
			return null;
		}
		// & must be replaced first; otherwise the &lt; and &gt; produced here would be escaped
		// again into &amp;lt; and &amp;gt;.
		return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
