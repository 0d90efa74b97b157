/*
 * Declares a single yipan operation that returns a Boolean.
 */
package com.dravivan.odr.mastiff.service.thirty.yipan;

public interface YipanService {

    Boolean yipan();
}
