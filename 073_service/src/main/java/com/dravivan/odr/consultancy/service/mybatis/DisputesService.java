/*
 * Typed service contract for disputes, adding nothing to BaseService.
 */
package com.dravivan.odr.consultancy.service.mybatis;

import com.dravivan.odr.consultancy.service.base.BaseService;

public interface DisputesService<T> extends BaseService<T> {

}
