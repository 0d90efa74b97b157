/*
 * A recursive tree node holding a code, a name and a list of child nodes.
 */
package com.dravivan.odr.user.api.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class OpenApiCauseTree implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;

    private String name;

    /**
     * Starts as an empty ArrayList, so a new node has no children rather than null; a setter can
     * still replace it with null.
     */
    private List<OpenApiCauseTree> children = new ArrayList<>();
}
