/*
 * Paging-only request that declares nothing beyond the PageQuery fields except serialVersionUID.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import java.io.Serializable;

import lombok.Data;

@Data
public class CompanyUserInfoPageReqDTO extends PageQuery implements Serializable {

    private static final long serialVersionUID = -4631876554731222855L;

}
