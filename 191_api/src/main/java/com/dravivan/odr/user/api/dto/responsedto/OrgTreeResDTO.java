/*
 * Serializable organisation-tree node, linked upward by parentId and downward by children.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class OrgTreeResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String code;

    private String name;

    private Long parentId;

    /**
     * Starts as an empty list, so a new leaf has no children rather than null.
     */
    private List<OrgTreeResDTO> children = new ArrayList<>();
}
