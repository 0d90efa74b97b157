/*
 * Carries a request to sign several documents in one call: a required string of document ids and
 * an optional signature-type code. equals, hashCode and toString are value-based over both fields.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

@ApiModel(description = "一键签名请求参数实体类")
public class SignCodeRequestDTO implements Serializable {

    private static final long serialVersionUID = -5887734195302818932L;

    @ApiModelProperty(notes = "文书id集合", required = true, example = "3,4,5")
    @NotNull(message = "文书id集合不能为空")
    private String documentIds;

    /**
     * There is no range constraint: the example names 0 and 1, but any Integer or null passes
     * validation.
     */
    @ApiModelProperty(notes = "签名类型", example = "0 默认 1手写")
    private Integer from;

    public String getDocumentIds() {
        return documentIds;
    }

    public Integer getFrom() {
        return from;
    }

    public void setDocumentIds(String documentIds) {
        this.documentIds = documentIds;
    }

    public void setFrom(Integer from) {
        this.from = from;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SignCodeRequestDTO)) return false;
        final SignCodeRequestDTO other = (SignCodeRequestDTO) o;
        // Lets a subclass that overrides canEqual decline equality from either side.
        if (!other.canEqual((Object) this)) return false;
        final Object this$documentIds = this.getDocumentIds();
        final Object other$documentIds = other.getDocumentIds();
        if (this$documentIds == null ? other$documentIds != null : !this$documentIds.equals(other$documentIds))
            return false;
        final Object this$from = this.getFrom();
        final Object other$from = other.getFrom();
        if (this$from == null ? other$from != null : !this$from.equals(other$from)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SignCodeRequestDTO;
    }

    /**
     * Folds documentIds, then from, as result*59 plus each hash, or 43 when null. With both null:
     * 1*59+43 = 102, then 102*59+43 = 6061.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $documentIds = this.getDocumentIds();
        result = result * PRIME + ($documentIds == null ? 43 : $documentIds.hashCode());
        final Object $from = this.getFrom();
        result = result * PRIME + ($from == null ? 43 : $from.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "SignCodeRequestDTO(documentIds=" + this.getDocumentIds() + ", from=" + this.getFrom() + ")";
    }
}
