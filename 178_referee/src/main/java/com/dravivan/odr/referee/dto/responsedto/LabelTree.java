/*
 * Label group node holding a name, a code and a list of LabelResDTO children.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.util.List;
import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class LabelTree implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<LabelResDTO> children;

    private String code;

    private String name;

    public LabelTree(String name, String code) {
        this.name = name;
        this.code = code;
    }
}
