/*
 * Recursive label node that forms a tree: each node holds a name, a code and a list of child nodes
 * of the same type. Its accessors are written by hand rather than generated.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;

public class TagLabelDTO {

    @ApiModelProperty(value = "标签名",required = true)
    private String labelName;
    @ApiModelProperty(value = "标签值",required= true)
    private String labelCode;
    @ApiModelProperty(value = "孩子",required = true)
    private List<TagLabelDTO> children;

    /**
     * Starts children as an empty, mutable ArrayList, so callers can add child nodes straight away
     * through getChildren().
     */
    public TagLabelDTO(String labelName, String labelCode) {
        this.labelName = labelName;
        this.labelCode = labelCode;
        this.children=new ArrayList<>();
    }

    /**
     * Leaves children null until setChildren is called.
     */
    public TagLabelDTO() {
    }

    public String getLabelName() {
        return labelName;
    }

    public String getLabelCode() {
        return labelCode;
    }

    public List<TagLabelDTO> getChildren() {
        return children;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public void setLabelCode(String labelCode) {
        this.labelCode = labelCode;
    }

    public void setChildren(List<TagLabelDTO> children) {
        this.children = children;
    }
}
