package com.dravivan.odr.user.dao.mapper;

import com.dravivan.odr.user.dao.base.MyMapper;
import com.dravivan.odr.user.domain.PopupClose;

import org.apache.ibatis.annotations.Mapper;

/**
 * 弹窗关闭mapper
 */
@Mapper
public interface PopupCloseMapper extends MyMapper<PopupClose> {
}
