/*
 * Carries the optional filters for a paged key-personnel list query and inherits its paging
 * parameters from PageQuery. Lombok's @Data generates the accessors, equals, hashCode and
 * toString, and the Swagger annotations only describe the fields for the API docs.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
@ApiModel("重点人员列表请求参数")
public class QueryKeyPersonnelListRequestDTO extends PageQuery implements Serializable {

    /**
     * A fixed serial version keeps serialized instances readable after the class is recompiled.
     */
    private static final long serialVersionUID = 1L;

    /**
     * A single free-text value that, per its label, holds either a name or an ID card number; no
     * format check is declared.
     */
    @ApiModelProperty(value = "姓名或身份证", required = false, example = "123232323")
    private String keyWord;

    /**
     * Each list filter can hold several values, and with no validation annotations a null or empty
     * list passes through unchanged.
     */
    @ApiModelProperty(value = "重点类型", required = false, example = "123232323")
    private List<String> keyType;

    @ApiModelProperty(value = "人员类型", required = false, example = "123232323")
    private List<String> personType;

    @ApiModelProperty(value = "重点类型", required = false, example = "123232323")
    private List<String> formType;

    @ApiModelProperty(value = "风险等级", required = false, example = "123232323")
    private String riskLevel;

    @ApiModelProperty(value = "城市code", required = false, example = "123232323")
    private String provinceCode;

    @ApiModelProperty(value = "城市code", required = false, example = "123232323")
    private String cityCode;

    @ApiModelProperty(value = "区code", required = false, example = "123232323")
    private String areaCode;

    @ApiModelProperty(value = "街道code", required = false, example = "123232323")
    private String streetCode;

    @ApiModelProperty(value = "社区代码", required = false, example = "123232323")
    private String communityCode;

    /**
     * Start and end times are plain strings, so nothing here checks their format or their order.
     */
    @ApiModelProperty(value = "开始时间", required = false, example = "123232323")
    private String startTime;

    @ApiModelProperty(value = "结束时间", required = false, example = "123232323")
    private String endTime;

    /**
     * WEEK, MONTH and YEAR are named only in the label; any string is accepted.
     */
    @ApiModelProperty(value = "入库时间类型WEEK周MONTH月YEAR年", required = false, example = "123232323")
    private String timeType;

    @ApiModelProperty(value = "该参数用于导出", required = false, example = "123232323")
    private List<CommonMapRequestDTO> commonMapList;

}
