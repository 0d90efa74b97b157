/*
 * Carries the id of one document to preview. No constraint applies, so the id may be null. equals,
 * hashCode and toString all rest on that single field.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(description = "预览文书参数")
public class PreviewProtocolBookRequestDTO implements Serializable {
    /**
     * The example value is for the API docs only; nothing here limits the id's range.
     */
    @ApiModelProperty(notes = "文书id", example = "666")
    private Long protocolId;

    public Long getProtocolId() {
        return protocolId;
    }

    public void setProtocolId(Long protocolId) {
        this.protocolId = protocolId;
    }


    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof PreviewProtocolBookRequestDTO)) return false;
        final PreviewProtocolBookRequestDTO other = (PreviewProtocolBookRequestDTO) o;
        // Asking the other side's canEqual keeps equals symmetric with subclasses that narrow it.
        if (!other.canEqual((Object) this)) return false;
        final Object this$protocolId = this.getProtocolId();
        final Object other$protocolId = other.getProtocolId();
        if (this$protocolId == null ? other$protocolId != null : !this$protocolId.equals(other$protocolId))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof PreviewProtocolBookRequestDTO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $protocolId = this.getProtocolId();
        // Gives 1*59 plus the id's hash, or 102 when the id is null. For id 666 the Long hash is
        // 666, giving 725.
        result = result * PRIME + ($protocolId == null ? 43 : $protocolId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "PreviewProtocolBookRequestDTO(protocolId=" + this.getProtocolId() + ")";
    }
}
