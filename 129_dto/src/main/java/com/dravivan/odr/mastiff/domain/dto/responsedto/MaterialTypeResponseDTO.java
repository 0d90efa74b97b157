/*
 * Holds mediation material types in two levels: a list of parent categories and lists of child
 * entries grouped under a string key.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import com.dravivan.odr.mastiff.domain.dto.DictionaryDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@ApiModel(value = "查询调解材料类型数据", description = "查询调解材料类型数据")
public class MaterialTypeResponseDTO implements Serializable{

    /**
     * Fixed UID keeps serialized instances compatible while the fields stay unchanged; Lombok's
     * constructor and setters assign both collections as given.
     */
    private static final long serialVersionUID = 9142809845146821200L;
    /**
     * 调解材料父类别
     */
    @ApiModelProperty(notes = "调解材料父类别", example = "调解材料父类别")
    private List<DictionaryDTO> materialTypes;
    /**
     * 调解材料子类别
     */
    @ApiModelProperty(notes = "调解材料子类别", example = "调解材料子类别")
    private Map<String, List<DictionaryDTO>> materialSubTypes;
}
