/*
 * Returns a commitment document to the caller: its id, its text, the name of the confirming user
 * and a signed or unsigned state. Values arrive either through the four-argument constructor or
 * through the setters. equals, hashCode and toString cover all four fields in the same order.
 */
package com.dravivan.odr.peace.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(description = "获取承诺书的响应对象")
public class MediationPromiseGetResponseDTO implements Serializable {
	
	/**
	 * Fixes the serialized form's version so stored or transmitted instances stay readable while
	 * it is unchanged.
	 */
	private static final long serialVersionUID = 2763857461448263390L;
	
	@ApiModelProperty(notes = "文书ID", example = "12")
	private Long docId;
	
	@ApiModelProperty(notes = "内容", example = "似懂非懂")
	private String content;
	
	@ApiModelProperty(notes = "用户姓名", example = "张三")
	private String confirmName;
	
	/**
	 * Held as a plain string, so nothing here limits it to the two values listed in the
	 * annotation, and any comparison must use the exact text, such as SIGN_YES.
	 */
	@ApiModelProperty(notes = "确认状态：{SIGN_YES(\"已签名\"), SIGN_NO(\"未签名\")}", example = "SIGN_YES")
	private String confirm;
	
	public Long getDocId() {
		return docId;
	}

	public String getContent() {
		return content;
	}

	public String getConfirmName() {
		return confirmName;
	}

	public String getConfirm() {
		return confirm;
	}

	public void setDocId(Long docId) {
		this.docId = docId;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setConfirmName(String confirmName) {
		this.confirmName = confirmName;
	}

	public void setConfirm(String confirm) {
		this.confirm = confirm;
	}

	/**
	 * Compares docId, content, confirmName and confirm in that order and returns false at the
	 * first difference; two nulls count as equal.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof MediationPromiseGetResponseDTO))
			return false;
		final MediationPromiseGetResponseDTO other = (MediationPromiseGetResponseDTO) o;
		if (!other.canEqual(this))
			return false;
		final Object this$docId = this.getDocId();
		final Object other$docId = other.getDocId();
		if (this$docId == null ? other$docId != null : !this$docId.equals(other$docId))
			return false;
		final Object this$content = this.getContent();
		final Object other$content = other.getContent();
		if (this$content == null ? other$content != null : !this$content.equals(other$content))
			return false;
		final Object this$confirmName = this.getConfirmName();
		final Object other$confirmName = other.getConfirmName();
		if (this$confirmName == null ? other$confirmName != null : !this$confirmName.equals(other$confirmName))
			return false;
		final Object this$confirm = this.getConfirm();
		final Object other$confirm = other.getConfirm();
		if (this$confirm == null ? other$confirm != null : !this$confirm.equals(other$confirm))
			return false;
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof MediationPromiseGetResponseDTO;
	}

	/**
	 * With all four fields null the running result goes 102, 6061, 357642 and finally 357642*59+43
	 * = 21100921.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $docId = this.getDocId();
		result = result * PRIME + ($docId == null ? 43 : $docId.hashCode());
		final Object $content = this.getContent();
		result = result * PRIME + ($content == null ? 43 : $content.hashCode());
		final Object $confirmName = this.getConfirmName();
		result = result * PRIME + ($confirmName == null ? 43 : $confirmName.hashCode());
		final Object $confirm = this.getConfirm();
		result = result * PRIME + ($confirm == null ? 43 : $confirm.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "MediationPromiseGetResponseDTO(docId=" + this.getDocId() + ", content=" + this.getContent()
				+ ", confirmName=" + this.getConfirmName() + ", confirm=" + this.getConfirm() + ")";
	}

	/**
	 * Arguments go straight into the fields in the order id, content, name, confirm. Three of them
	 * are strings, so a call with those swapped still compiles and is not caught here.
	 */
	public MediationPromiseGetResponseDTO(Long docId, String content, String confirmName, String confirm) {
		super();
		this.docId = docId;
		this.content = content;
		this.confirmName = confirmName;
		this.confirm = confirm;
	}
	
	/**
	 * Leaves all four fields null for filling through the setters.
	 */
	public MediationPromiseGetResponseDTO() {
		super();
	}
	
}
