/*
 * Holds the response for fetching a promise document: the case and document ids, the document
 * text, the confirming user's name and a confirmation status. Each field is filled either through
 * the all-arguments constructor or through the no-argument constructor followed by setters.
 * Equality, hashing and the string form all cover the same five fields, read through the getters.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto.document;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(description = "获取承诺书的响应对象")
public class MediationPromiseGetResponseDTO implements Serializable {

    private static final long serialVersionUID = 2763857461448263390L;

    @ApiModelProperty(notes = "案件ID", example = "848")
    private Long lawCaseId;
    
    @ApiModelProperty(notes = "文书ID", example = "12")
    private Long documentId;
    
    @ApiModelProperty(notes = "内容", example = "似懂非懂")
    private String content;
    
    @ApiModelProperty(notes = "用户姓名", example = "张三")
    private String confirmName;
    
    /**
     * Plain string with no check in this class: the annotation lists SIGN_YES and SIGN_NO, but any
     * value stored is returned and compared as it is.
     */
    @ApiModelProperty(notes = "确认状态：{SIGN_YES(\"已签名\"), SIGN_NO(\"未签名\")}", example = "SIGN_YES")
    private String confirm;

    public Long getLawCaseId() {
        return lawCaseId;
    }

    public Long getDocumentId() {
        return documentId;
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

    public void setLawCaseId(Long lawCaseId) {
        this.lawCaseId = lawCaseId;
    }

    public void setDocumentId(Long documentId) {
        this.documentId = documentId;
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

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // The instanceof test combined with canEqual below makes the check hold in both
        // directions, so a subclass that overrides canEqual never equals a plain instance.
        if (!(o instanceof MediationPromiseGetResponseDTO)) return false;
        final MediationPromiseGetResponseDTO other = (MediationPromiseGetResponseDTO) o;
        if (!other.canEqual(this)) return false;
        final Object this$lawCaseId = this.getLawCaseId();
        final Object other$lawCaseId = other.getLawCaseId();
        // Null on one side matches only null on the other; otherwise the field's own equals
        // decides, and the first mismatch ends the comparison.
        if (this$lawCaseId == null ? other$lawCaseId != null : !this$lawCaseId.equals(other$lawCaseId)) return false;
        final Object this$documentId = this.getDocumentId();
        final Object other$documentId = other.getDocumentId();
        if (this$documentId == null ? other$documentId != null : !this$documentId.equals(other$documentId))
            return false;
        final Object this$content = this.getContent();
        final Object other$content = other.getContent();
        if (this$content == null ? other$content != null : !this$content.equals(other$content)) return false;
        final Object this$confirmName = this.getConfirmName();
        final Object other$confirmName = other.getConfirmName();
        if (this$confirmName == null ? other$confirmName != null : !this$confirmName.equals(other$confirmName))
            return false;
        final Object this$confirm = this.getConfirm();
        final Object other$confirm = other.getConfirm();
        if (this$confirm == null ? other$confirm != null : !this$confirm.equals(other$confirm)) return false;
        return true;
    }

    /**
     * Any subclass that overrides equals must override this as well, or base instances could still
     * report themselves equal to it.
     */
    protected boolean canEqual(Object other) {
        return other instanceof MediationPromiseGetResponseDTO;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order equals checks them, using result*59 plus each field's
        // hash and 43 for a null field; with every field null this gives 102, 6061, 357642,
        // 21100921, then 1244954382.
        final int PRIME = 59;
        int result = 1;
        final Object $lawCaseId = this.getLawCaseId();
        result = result * PRIME + ($lawCaseId == null ? 43 : $lawCaseId.hashCode());
        final Object $documentId = this.getDocumentId();
        result = result * PRIME + ($documentId == null ? 43 : $documentId.hashCode());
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
        // Prints every field, including the whole content text.
        return "MediationPromiseGetResponseDTO(lawCaseId=" + this.getLawCaseId() + ", documentId=" + this.getDocumentId() + ", content=" + this.getContent() + ", confirmName=" + this
            .getConfirmName() + ", confirm=" + this.getConfirm() + ")";
    }

    /**
     * Arguments are assigned in field order, so callers must pass the ids first and the
     * confirmation status last.
     */
    public MediationPromiseGetResponseDTO(Long lawCaseId, Long documentId, String content,
                                          String confirmName, String confirm) {
        this.lawCaseId = lawCaseId;
        this.documentId = documentId;
        this.content = content;
        this.confirmName = confirmName;
        this.confirm = confirm;
    }

    /**
     * Leaves every field null until the setters are called.
     */
    public MediationPromiseGetResponseDTO() {
    }

}
