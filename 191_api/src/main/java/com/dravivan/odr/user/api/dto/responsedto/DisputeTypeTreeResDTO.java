/*
 * Self-nesting tree node for dispute types, with parentId naming the parent node.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class DisputeTypeTreeResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer zaltaNexCaseType;

    private Long id;

    private String name;

    private Long parentId;

    private String oldCode;

    private List<DisputeTypeTreeResDTO> children = new ArrayList<>();
}
