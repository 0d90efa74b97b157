/*
 * Holds the filters for the new-case list query: case type, status, search keyword and, for the
 * my-cases view, a user id, with PageQuery as the superclass and Lombok supplying accessors and
 * constructors.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@ApiModel(value = "广州仲裁系统新建案件列表查询请求实体")
@Getter
@Setter
@ToString
@EqualsAndHashCode
@AllArgsConstructor
@NoArgsConstructor
public class NewCaseListReqDTO extends PageQuery implements Serializable {

    private static final long serialVersionUID = -1L;

    @ApiModelProperty(value = "案件类型")
    private String mediationMeetingType;
    /**
     * 案件状态	String	否	案件状态（END、INIT、RUNNING、NOT_END）
     */
    @ApiModelProperty(value = "案件状态", example = "END、INIT、RUNNING、NOT_END")
    private String mediationStatus;

    @ApiModelProperty(value = "搜索关键字")
    private String keyword;
    /**
     * userId	Long	否	用户id
     */
    @ApiModelProperty(value = "我的案件查询-用户id")
    private Long userId;


}
