/*
 * Carries one relationship-proof file as a name plus its content held in a String. Bean Validation
 * requires both fields, with messages taken from bundle keys. Getters and setters give plain
 * access, and equals, hashCode and toString all use both fields.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

@ApiModel(description = "关系证明文件请求参数")
public class PartyAgentFilesRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(notes = "文件名称", required = true, example = "")
    @NotNull(message = "{relationship.document.name.cannot.be.empty}")
    private String evidenceName;

    /**
     * The content arrives as text in a String, not as bytes. This class neither decodes it nor
     * checks its format.
     */
    @ApiModelProperty(notes = "关系证明文件流", required = true, example = "")
    @NotNull(message = "{relationship.document.cannot.be.empty}")
    private String evidenceStream;

    public String getEvidenceName() {
        return evidenceName;
    }

    public String getEvidenceStream() {
        return evidenceStream;
    }

    public void setEvidenceName(String evidenceName) {
        this.evidenceName = evidenceName;
    }

    public void setEvidenceStream(String evidenceStream) {
        this.evidenceStream = evidenceStream;
    }


    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof PartyAgentFilesRequestDTO)) return false;
        final PartyAgentFilesRequestDTO other = (PartyAgentFilesRequestDTO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$evidenceName = this.getEvidenceName();
        final Object other$evidenceName = other.getEvidenceName();
        if (this$evidenceName == null ? other$evidenceName != null : !this$evidenceName.equals(other$evidenceName))
            return false;
        final Object this$evidenceStream = this.getEvidenceStream();
        final Object other$evidenceStream = other.getEvidenceStream();
        // String.equals walks the full content, so its cost grows with the stream's length. The
        // short name is compared first and can end the check early.
        if (this$evidenceStream == null ? other$evidenceStream != null : !this$evidenceStream.equals(other$evidenceStream))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof PartyAgentFilesRequestDTO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $evidenceName = this.getEvidenceName();
        // Computes 1*59 plus the name's hash, then multiplies by 59 and adds the stream's hash,
        // using 43 for a null field. String caches its hash after the first call, so repeat calls
        // don't rescan a large stream.
        result = result * PRIME + ($evidenceName == null ? 43 : $evidenceName.hashCode());
        final Object $evidenceStream = this.getEvidenceStream();
        result = result * PRIME + ($evidenceStream == null ? 43 : $evidenceStream.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Embeds the whole stream text, so the result is as long as the file content.
        return "PartyAgentFilesRequestDTO(evidenceName=" + this.getEvidenceName() + ", evidenceStream=" + this.getEvidenceStream() + ")";
    }
}
