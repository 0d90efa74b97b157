/*
 * Declares no party fields; only its serialization version is fixed.
 */
package com.dravivan.odr.arbitration.dto.thirdparty.tdh;

import java.io.Serializable;

import lombok.Data;

/**
 * 网上立案当事人信息
 */
@Data
public class OnlineFilingCaseLitigantBaseInfo implements Serializable {

    private static final long serialVersionUID = 1L;
}
