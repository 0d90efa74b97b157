/*
 * Carries a case id, two optional ids and a list of files as one request body. Lombok generates
 * accessors, equals/hashCode, toString, a no-argument constructor and an all-arguments constructor
 * whose parameters follow field order. Bean Validation checks lawCaseId and files, and cascades
 * into each FilesRequestDTO element.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class CardImageResDTO implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 8041985578406016617L;

    @ApiModelProperty(notes = "案件id", required = true)
    @NotNull(message = "{案件id不能为空}")
    @Valid
    private Long lawCaseId;

    /**
     * Unconstrained, like userId, so either may be null.
     */
    private Long lawCasePersonnelId;

    private Long userId;

    /**
     * NotNull rejects a missing list and Size rejects an empty one, because Size on its own counts
     * null as valid.
     */
    @ApiModelProperty(notes = "文件", required = true)
    @NotNull(message = "{文件不能为空}")
    @Size(min = 1, message = "{文件不能为空}")
    @Valid
    private List<FilesRequestDTO> files;

}
