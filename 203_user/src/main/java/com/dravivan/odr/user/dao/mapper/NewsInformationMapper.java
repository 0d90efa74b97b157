/*
 * Gives NewsInformation entities the inherited generic mapper methods and declares nothing else.
 */
package com.dravivan.odr.user.dao.mapper;

import com.dravivan.odr.user.dao.base.MyMapper;
import com.dravivan.odr.user.domain.NewsInformation;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface NewsInformationMapper extends MyMapper<NewsInformation> {

}
