/*
 * Carries the parameters for signing one document as a given user: user id, document id, a
 * rotation in degrees for the signature image, and an optional preset personal signature id. Bean
 * Validation requires the first three and bounds the rotation. equals, hashCode and toString cover
 * all four fields.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

@ApiModel(description = "签名的请求参数")
public class SignatureRequestDTO implements Serializable {

    private static final long serialVersionUID = -2326143176608490189L;

    /**
     * Only presence is checked; nothing here ties userId to documentId or to the caller.
     */
    @ApiModelProperty(notes = "用户ID", required = true, example = "33")
    @NotNull(message = "用户ID不可空")
    private Long userId;

    @ApiModelProperty(notes = "文书ID", required = true, example = "1")
    @NotNull(message = "文书ID不可空")
    private Long documentId;

    @ApiModelProperty(notes = "图像旋转度数，不旋转传0", required = true, example = "270")
    @NotNull(message = "图像旋转度数不可空")
    @Min(value = 0, message = "degree不可小于0")
    @Max(value = 360, message = "degree不可超过360")
    private Integer degree;

    /**
     * Optional: null passes, and a set value gets no format check here.
     */
    @ApiModelProperty(notes = "用预设的个人签名签署文书", required = false, example = "100")
    private String privySignId;

    public Long getUserId() {
        return userId;
    }

    public Long getDocumentId() {
        return documentId;
    }

    public Integer getDegree() {
        return degree;
    }

    public String getPrivySignId() {
        return privySignId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setDocumentId(Long documentId) {
        this.documentId = documentId;
    }

    public void setDegree(Integer degree) {
        this.degree = degree;
    }

    public void setPrivySignId(String privySignId) {
        this.privySignId = privySignId;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false.
        if (!(o instanceof SignatureRequestDTO)) return false;
        final SignatureRequestDTO other = (SignatureRequestDTO) o;
        // Asks the other object whether it accepts this one, so a subclass overriding canEqual
        // keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$userId = this.getUserId();
        final Object other$userId = other.getUserId();
        if (this$userId == null ? other$userId != null : !this$userId.equals(other$userId)) return false;
        final Object this$documentId = this.getDocumentId();
        final Object other$documentId = other.getDocumentId();
        if (this$documentId == null ? other$documentId != null : !this$documentId.equals(other$documentId))
            return false;
        final Object this$degree = this.getDegree();
        final Object other$degree = other.getDegree();
        if (this$degree == null ? other$degree != null : !this$degree.equals(other$degree)) return false;
        final Object this$privySignId = this.getPrivySignId();
        final Object other$privySignId = other.getPrivySignId();
        if (this$privySignId == null ? other$privySignId != null : !this$privySignId.equals(other$privySignId))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SignatureRequestDTO;
    }

    /**
     * Folds userId, documentId, degree and privySignId in that order as result*59 plus each hash,
     * or 43 when null. With all four null: 102, 6061, 357642, then 357642*59+43 = 21100921, which
     * still fits in an int.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $userId = this.getUserId();
        result = result * PRIME + ($userId == null ? 43 : $userId.hashCode());
        final Object $documentId = this.getDocumentId();
        result = result * PRIME + ($documentId == null ? 43 : $documentId.hashCode());
        final Object $degree = this.getDegree();
        result = result * PRIME + ($degree == null ? 43 : $degree.hashCode());
        final Object $privySignId = this.getPrivySignId();
        result = result * PRIME + ($privySignId == null ? 43 : $privySignId.hashCode());
        return result;
    }

    /**
     * Prints all four fields, privySignId included.
     */
    @Override
    public String toString() {
        return "SignatureRequestDTO(userId=" + this.getUserId() + ", documentId=" + this.getDocumentId() + ", degree=" + this.getDegree() + ", privySignId=" + this.getPrivySignId() + ")";
    }
}
