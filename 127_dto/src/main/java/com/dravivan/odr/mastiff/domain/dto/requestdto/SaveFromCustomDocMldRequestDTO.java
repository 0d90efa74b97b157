/*
 * Carries a case id and the ids of custom document templates from which documents are to be
 * generated. Lombok supplies accessors, toString, equals and hashCode, and Bean Validation rejects
 * a null case id or a null id list; an empty list still passes @NotNull.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * <p>
 * 描述：根据自定义文书模板生成文书请求参数
 * </p>
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
@ApiModel(description = "根据自定义文书模板生成文书请求参数")
public class SaveFromCustomDocMldRequestDTO implements Serializable {

    /**
     * Fixed stream version for Java serialization; changing it makes instances serialized under
     * the old value fail to deserialize.
     */
    private static final long serialVersionUID = -1474193259180479959L;

    /**
     * 案件id
     */
    @ApiModelProperty(notes = "案件id", required = true, example = "33")
    @NotNull(message = "{case.id.cannot.be.empty}")
    private Long caseId;

    /**
     * 自定义文书模板id数组
     */
    @ApiModelProperty(notes = "自定义文书模板id数组")
    @NotNull(message = "{document.id.cannot.be.empty}")
    private List<Long> customDocMldIds;
}
