/*
 * Remote contract with one parameterless operation returning a Boolean in DubboResult.
 */
package com.dravivan.odr.document.api;

import com.dravivan.framework.domain.DubboResult;

public interface DocTaskApi {

    DubboResult<Boolean> confirmBySevenDaysWithoutDissent();
}
