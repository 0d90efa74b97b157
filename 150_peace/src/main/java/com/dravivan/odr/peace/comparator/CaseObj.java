/*
 * Serializable data holder for one case record in which every field is a String, including the two
 * dates that CaseObjComparetor sorts by. Lombok generates getters, setters, equals, hashCode and
 * toString, plus a no-argument constructor and one that takes every field in declaration order.
 * Swagger annotations attach API documentation to each field except id.
 */
package com.dravivan.odr.peace.comparator;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

//测试数据对象
@Api(value = "\u6d4b\u8bd5\u6570\u636e\u5bf9\u8c61", tags = "\u6d4b\u8bd5\u6570\u636e\u5bf9\u8c61")
@SuppressWarnings("serial")
@Data
@NoArgsConstructor
@AllArgsConstructor
public class CaseObj implements Serializable {
    /**
     * Field order here is the parameter order of the Lombok all-args constructor, so moving or
     * inserting a field changes what positional calls to it mean.
     */
    private String             id;
    @ApiModelProperty(notes = "\u6848\u4ef6\u7f16\u53f7", example = "\u6848\u4ef6\u7f16\u53f7")
    private String             caseNo;
    @ApiModelProperty(notes = "\u6765\u6e90\u4f01\u4e1a", example = "\u6765\u6e90\u4f01\u4e1a")
    private String             co;
    @ApiModelProperty(notes = "\u53d7\u7406\u4f01\u4e1a", example = "\u53d7\u7406\u4f01\u4e1a")
    private String             acceptCo;
    @ApiModelProperty(notes = "\u6cd5\u9662", example = "\u6cd5\u9662")
    private String             court;
    @ApiModelProperty(notes = "\u7533\u8bf7\u4eba", example = "\u7533\u8bf7\u4eba")
    private String             applicant;
    /**
     * date is plain text compared with String.compareTo, so only a format that sorts lexically in
     * date order, such as zero-padded year-month-day, gives chronological order.
     */
    @ApiModelProperty(notes = "\u767b\u8bb0\u65e5\u671f", example = "\u767b\u8bb0\u65e5\u671f")
    private String             date;
    @ApiModelProperty(notes = "\u89d2\u8272", example = "\u89d2\u8272")
    private String             role;
    @ApiModelProperty(notes = "\u5206\u914d\u72b6\u6001", example = " \u5f85\u5206\u914d-\u5df2\u5206\u914d-\u59d4\u6258\u8c03\u89e3-\u8fd4\u56de\u6cd5\u9662")
    private String             status;
    @ApiModelProperty(notes = "\u6848\u4ef6\u72b6\u6001", example = "\u672a\u5f00\u59cb-\u6210\u529f-\u5931\u8d25-\u6b63\u5728\u8c03\u89e3-\u5df2\u7ed3\u6848")
    private String             caseStatus;
    @ApiModelProperty(notes = "\u6848\u4ef6\u7c7b\u578b", example = "\u5408\u540c\u7ea0\u7eb7-\u6d88\u8d39\u7ef4\u6743")
    private String             caseType;
    @ApiModelProperty(notes = "\u8c03\u89e3\u5458", example = "\u8c03\u89e3\u5458")
    private String             mediator;
    @ApiModelProperty(notes = "XX\u673a\u6784\u8c03\u89e3\u59d4\u5458\u4f1a", example = "XX\u673a\u6784\u8c03\u89e3\u59d4\u5458\u4f1a")
    private String             org;
    /**
     * When sorted with CaseObjComparetor, a case with a blank distributionDate comes before any
     * case that has one.
     */
    @ApiModelProperty(notes = "\u5206\u914d\u65e5\u671f", example = "\u5206\u914d\u65e5\u671f")
    private String             distributionDate;

}
