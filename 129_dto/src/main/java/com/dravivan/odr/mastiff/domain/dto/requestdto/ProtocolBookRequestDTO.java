/*
 * Carries a case id and an agreement document type for a protocol-book request. Bean Validation
 * requires both, with messages taken from bundle keys. The type field can hold only one of
 * DocumentTypeEnum's constants or null. equals, hashCode and toString all use both fields in the
 * same order.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.odr.referee.enums.DocumentTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

@ApiModel(description = "协议书请求参数")
public class ProtocolBookRequestDTO implements Serializable {

    private static final long serialVersionUID = -1793816259763997407L;

    @ApiModelProperty(notes = "案件id", required = true, example = "33")
    @NotNull(message = "{case.id.cannot.be.empty}")
    private Long caseId;

    @ApiModelProperty(notes = "协议类型", required = true, example = "COMMITMENT_BOOK")
    @NotNull(message = "{document.type.cannot.be.empty}")
    private DocumentTypeEnum documentType;

    public Long getCaseId() {
        return caseId;
    }

    public DocumentTypeEnum getDocumentType() {
        return documentType;
    }

    public void setCaseId(Long caseId) {
        this.caseId = caseId;
    }

    public void setDocumentType(DocumentTypeEnum documentType) {
        this.documentType = documentType;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ProtocolBookRequestDTO)) return false;
        final ProtocolBookRequestDTO other = (ProtocolBookRequestDTO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$caseId = this.getCaseId();
        final Object other$caseId = other.getCaseId();
        // Long.equals compares values, so two separately boxed ids such as 33 still match.
        if (this$caseId == null ? other$caseId != null : !this$caseId.equals(other$caseId)) return false;
        final Object this$documentType = this.getDocumentType();
        final Object other$documentType = other.getDocumentType();
        if (this$documentType == null ? other$documentType != null : !this$documentType.equals(other$documentType))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof ProtocolBookRequestDTO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $caseId = this.getCaseId();
        result = result * PRIME + ($caseId == null ? 43 : $caseId.hashCode());
        final Object $documentType = this.getDocumentType();
        // With caseId 33 and no type set: 1*59+33=92, then 92*59+43=5471. Once the type is set,
        // its enum hash is identity-based and can change between JVM runs.
        result = result * PRIME + ($documentType == null ? 43 : $documentType.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ProtocolBookRequestDTO(caseId=" + this.getCaseId() + ", documentType=" + this.getDocumentType() + ")";
    }
}
