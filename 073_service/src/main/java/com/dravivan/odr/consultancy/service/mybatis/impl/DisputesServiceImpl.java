/*
 * Spring-managed disputes service whose operations all come from BaseServiceImpl bound to the
 * Disputes entity, with a DisputesMapper injected by @Resource and no methods of its own.
 */
package com.dravivan.odr.consultancy.service.mybatis.impl;

import com.dravivan.odr.consultancy.dao.mapper.DisputesMapper;
import com.dravivan.odr.consultancy.domain.entity.Disputes;
import com.dravivan.odr.consultancy.service.base.BaseServiceImpl;
import com.dravivan.odr.consultancy.service.mybatis.DisputesService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class DisputesServiceImpl extends BaseServiceImpl<Disputes> implements DisputesService<Disputes> {

	private static final Logger log = LoggerFactory.getLogger(DisputesServiceImpl.class);

	@Resource
	private DisputesMapper disputesMapper;
}
