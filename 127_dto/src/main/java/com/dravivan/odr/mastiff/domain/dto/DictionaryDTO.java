/*
 * Dictionary item holding a code, its display name and the code of its parent item; the all-args
 * constructor order is parentCode, code, name.
 */
package com.dravivan.odr.mastiff.domain.dto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(description = "字典项")
public class DictionaryDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String parentCode;

    private String code;

    private String name;
}
