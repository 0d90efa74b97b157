/*
 * Keeps a Suit row in step with a third-party case. Each method loads the Suit by id and stops
 * with a PARAM_ERROR if no row exists. It then copies the third-party status fields and the local
 * suit status onto the row, writes it back with a selective update and logs the suit and case ids.
 * syncUpdateSuit takes loose values, while syncUpdateSuitThird reads them from an HzThirdCaseDto
 * and also sets the suit number.
 */
package com.dravivan.odr.arbitration.service.third.hzgaoyuan.impl;

import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.arbitration.dao.mapper.SuitMapper;
import com.dravivan.odr.arbitration.domain.entity.Suit;
import com.dravivan.odr.arbitration.domain.third.hz.dto.HzThirdCaseDto;
import com.dravivan.odr.arbitration.enums.SuitStatusEnum;
import com.dravivan.odr.arbitration.service.third.hzgaoyuan.HzSuitService;

import java.util.Objects;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class HzSuitServiceImpl implements HzSuitService {

	private static final Logger log = LoggerFactory.getLogger(HzSuitServiceImpl.class);

	@Resource
	private SuitMapper suitMapper;


	@Override
	public void syncUpdateSuit(SuitStatusEnum suitStatus, String thirdSuitId, Long suitId, String thirdSuitStatus,
			String thirdAuditResult) {
		Suit suit = suitMapper.selectByPrimaryKey(suitId);
		AssertUtils.assertNotNull(suit, DubboResultCodeEnums.PARAM_ERROR, "{suit.notExists}");
		// 不为空修改
		if (Objects.nonNull(thirdSuitId)) {
			suit.setThirdSuitId(thirdSuitId);
			suit.setThirdSuitStatus(thirdSuitStatus);
			suit.setThirdAuditResult(thirdAuditResult);
		}
		suit.setSuitStatus(suitStatus);

		suitMapper.updateByPrimaryKeySelective(suit);
		log.info("suit sync case success suit id : {}, case id :{}", suit.getId(), suit.getLawCaseId());
	}

	@Override
	public void syncUpdateSuitThird(Long suitId, HzThirdCaseDto hzThirdCaseDto, SuitStatusEnum suitStatus) {
		Suit suit = suitMapper.selectByPrimaryKey(suitId);
		AssertUtils.assertNotNull(suit, DubboResultCodeEnums.PARAM_ERROR, "{suit.notExists}");
		// hzThirdCaseDto must not be null, and each of its four values is copied without any
		// check, including null ones.
		suit.setThirdSuitStatus(hzThirdCaseDto.getThirdSuitStatus());
		suit.setThirdAuditResult(hzThirdCaseDto.getThirdAuditResult());
		suit.setSuitStatus(suitStatus);
		suit.setSuitNo(hzThirdCaseDto.getSuitNo());
		suitMapper.updateByPrimaryKeySelective(suit);
		log.info("suit sync case success suit id : {}, case id :{}", suit.getId(), suit.getLawCaseId());
	}

}
