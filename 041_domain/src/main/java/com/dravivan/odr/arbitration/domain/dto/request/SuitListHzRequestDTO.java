/*
 * Paged suit list request for Hangzhou; all its paging settings come from PageQuery, and it adds
 * no fields of its own.
 */
package com.dravivan.odr.arbitration.domain.dto.request;

import com.dravivan.framework.page.PageQuery;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel("诉讼列表请求参数(杭州)")
public class SuitListHzRequestDTO extends PageQuery implements Serializable {

    private static final long serialVersionUID = 1L;
}
