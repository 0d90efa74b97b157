/*
 * Reads dictionary entries that sit under a given parent code.
 */
package com.dravivan.odr.user.service;

import com.dravivan.odr.user.domain.Dictionary;

import java.util.List;

public interface DictionaryService {

    List<Dictionary> getDictionaryByParentCode(String parentCode);
}
