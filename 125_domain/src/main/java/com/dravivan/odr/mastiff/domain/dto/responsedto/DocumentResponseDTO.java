/*
 * Carries one document's id, name, type and meeting id as plain strings in a serializable response
 * object, with Swagger annotations supplying the descriptions and examples for API docs. Callers
 * either fill it through the four-argument constructor or create it empty and then call the
 * setters. No field is checked, so any of them may stay null. Equality and hashing both read all
 * four fields through the getters, so two objects holding the same values compare equal and hash
 * alike.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 文书响应
 */
public class DocumentResponseDTO implements Serializable {

    /**
     * Fixed so Java serialization does not derive the id from the class shape; adding or renaming
     * fields does not by itself change it.
     */
    private static final long serialVersionUID = -689120040701509878L;

    @ApiModelProperty(notes = "文书id", example = "3")
    private String documentId;

    @ApiModelProperty(notes = "文书名称", example = "调解协议书")
    private String documentName;

    @ApiModelProperty(notes = "文书类型", example = "MEDIATION_BOOK")
    private String documentType;

    /**
     * The meeting id is kept as a string even though the example is numeric, so comparisons are
     * textual: "23" and "023" are not equal.
     */
    @ApiModelProperty(notes = "会议id", example = "23")
    private String meetingId;

    public String getDocumentId() {
        return this.documentId;
    }

    public String getDocumentName() {
        return this.documentName;
    }

    public String getDocumentType() {
        return this.documentType;
    }

    public String getMeetingId() {
        return this.meetingId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public void setDocumentName(String documentName) {
        this.documentName = documentName;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public void setMeetingId(String meetingId) {
        this.meetingId = meetingId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DocumentResponseDTO)) {
            return false;
        }
        DocumentResponseDTO other = (DocumentResponseDTO) o;
        // Asking the other object's canEqual lets a subclass that overrides it refuse a plain
        // DocumentResponseDTO, so equals gives the same answer in both directions.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        Object this$documentId = this.getDocumentId();
        Object other$documentId = other.getDocumentId();
        // Two nulls count as equal, and a null against a value does not; otherwise String.equals
        // decides. The same rule repeats for each field below, and the first mismatch returns
        // false.
        if (this$documentId == null ? other$documentId != null : !this$documentId.equals(other$documentId)) {
            return false;
        }
        Object this$documentName = this.getDocumentName();
        Object other$documentName = other.getDocumentName();
        if (this$documentName == null ? other$documentName != null : !this$documentName.equals(other$documentName)) {
            return false;
        }
        Object this$documentType = this.getDocumentType();
        Object other$documentType = other.getDocumentType();
        if (this$documentType == null ? other$documentType != null : !this$documentType.equals(other$documentType)) {
            return false;
        }
        Object this$meetingId = this.getMeetingId();
        Object other$meetingId = other.getMeetingId();
        if (this$meetingId == null ? other$meetingId != null : !this$meetingId.equals(other$meetingId)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof DocumentResponseDTO;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, per field in declaration order, multiplies by 59 and adds the field's
        // hash, or 43 for null. With all four fields null the result goes 102, 6061, 357642 and
        // ends at 21100921; for larger values int overflow simply wraps.
        int PRIME = 59;
        int result = 1;
        Object $documentId = this.getDocumentId();
        result = result * PRIME + ($documentId == null ? 43 : $documentId.hashCode());
        Object $documentName = this.getDocumentName();
        result = result * PRIME + ($documentName == null ? 43 : $documentName.hashCode());
        Object $documentType = this.getDocumentType();
        result = result * PRIME + ($documentType == null ? 43 : $documentType.hashCode());
        Object $meetingId = this.getMeetingId();
        result = result * PRIME + ($meetingId == null ? 43 : $meetingId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "DocumentResponseDTO(documentId=" + this.getDocumentId() + ", documentName=" + this.getDocumentName() + ", documentType=" + this.getDocumentType() + ", meetingId=" + this.getMeetingId() + ")";
    }

    /**
     * Assigns the values as given, with no null or format check.
     */
    public DocumentResponseDTO(String documentId, String documentName, String documentType, String meetingId) {
        this.documentId = documentId;
        this.documentName = documentName;
        this.documentType = documentType;
        this.meetingId = meetingId;
    }

    /**
     * Leaves every field null so the object can be created first and filled through the setters.
     */
    public DocumentResponseDTO() {
    }
}
