/*
 * Builds a request DTO from a Suit and its SuitUsers, filling every field in the constructor;
 * Lombok's @Data supplies the accessors. The constructor copies the court and cause fields and
 * derives sqlx from a matching agent's type. It fills sqr from the suit's own applicant data,
 * sorts users into yg, bg and dlr by type, and attaches to each agent the parties it represents.
 */
package com.dravivan.odr.arbitration.domain.third.tongdahai.dto.mcafe;

import com.dravivan.odr.arbitration.common.enums.SuitUserTypeEnums;
import com.dravivan.odr.arbitration.domain.entity.Suit;
import com.dravivan.odr.arbitration.domain.entity.SuitUser;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import lombok.Data;
import org.springframework.util.CollectionUtils;

@Data
public class SuitMcAfeReqDto implements Serializable {


	private static final long serialVersionUID = 4429317812145795108L;
	/**
	 * 法院ID
	 */
	private String fyid;
	/**
	 * 法院名称
	 */
	private String fymc;
	/**
	 * 案件类型
	 */
	private String ajlx;
	/**
	 * 案情摘要
	 */
	private String aqsm;
	/**
	 * 案由名称
	 */
	private String aymc;
	/**
	 * 调解员(分流员id)
	 */
	private String flyj;
	/**
	 * 申请类型
	 */
	private String sqlx;
	/**
	 * 申请人
	 */
	private SuitMcAfeSqrReqDto sqr;
	/**
	 * (自然人)原告信息字段
	 */
	private List<SuitMcAfeSqrReqDto> yg;
	/**
	 * 被申请人(被告)
	 */
	private List<SuitMcAfeSqrReqDto> bg;
	/**
	 * 代理律师
	 */
	private List<SuitMcAfeSqrReqDto> dlr;
	/**
	 * 当事诉讼
	 */
	private SuitMcAfeDzszReqDto dzsz;

	/**
	 * 有参构造器
	 */
	public SuitMcAfeReqDto(Suit suit, List<SuitUser> suitUsers) {
		this.fyid = suit.getCourtCode();
		this.fymc = suit.getCourtName();
		this.ajlx = "1";
		this.aymc = suit.getCauseName();
		// 是否代理人(255,无代理律师)
		this.sqlx = "255";
		// Only an AGENT whose phone equals the suit's phone counts here; suit.getMobilePhone()
		// must be non-null, or equals throws.
		List<SuitUser> sqrList = suitUsers.stream().filter(v -> suit.getMobilePhone().equals(v.getMobilePhone())
				&& v.getSuitUserType() == SuitUserTypeEnums.AGENT).collect(Collectors.toList());
		if (!CollectionUtils.isEmpty(sqrList)) {
			// 是律师，需要判断代理来源+同当事人电话匹配
			SuitUser agentUser = sqrList.get(0);
			// 判断代理人类型,即律师事务所类型(字段赋进去)
			switch (agentUser.getAgentType()) {
				// Each known code maps to its trailing digit, so "09_01010-3" gives "3"; any other
				// code keeps "255". A null agent type makes the String switch throw.
				case "09_01010-1":
					this.sqlx = "1";
					break;
				case "09_01010-2":
					this.sqlx = "2";
					break;
				case "09_01010-3":
					this.sqlx = "3";
					break;
				case "09_01010-4":
					this.sqlx = "4";
					break;
				case "09_01010-5":
					this.sqlx = "5";
					break;
				case "09_01010-6":
					this.sqlx = "6";
					break;
				case "09_01010-7":
					this.sqlx = "7";
					break;
				case "09_01010-8":
					this.sqlx = "8";
					break;
				default:
					this.sqlx = "255";
					break;
			}
		}

		// sqr comes from the suit's own name and ID card, not from any SuitUser.
		SuitMcAfeSqrReqDto sql = new SuitMcAfeSqrReqDto();
		sql.setLx("1");
		sql.setXm(suit.getUserName());
		// 1-身份证
		sql.setZjlx("1");
		sql.setZjhm(suit.getIdCard());

		this.sqr = sql;
		List<SuitMcAfeSqrReqDto> yg = new ArrayList<>(), bg = new ArrayList<>(), dlr = new ArrayList<>();
		for (SuitUser user : suitUsers) {
			// Types are compared by enum name, and each user matches at most one branch; a null
			// type throws.
			if (SuitUserTypeEnums.APPLICANT.name().equals(user.getSuitUserType().name())) {
				yg.add(new SuitMcAfeSqrReqDto(user));
			}
			if (SuitUserTypeEnums.RESPONDENT.name().equals(user.getSuitUserType().name())) {
				bg.add(new SuitMcAfeSqrReqDto(user));
			}
			if (SuitUserTypeEnums.AGENT.name().equals(user.getSuitUserType().name())) {
				SuitMcAfeSqrReqDto dlrUser = new SuitMcAfeSqrReqDto(user);
				List<SuitMcAfeSqrReqDto> bdldsr = new ArrayList<>();
				// The represented parties are the non-agent users whose id equals this agent's
				// agentParentUserId; a null agentParentUserId throws.
				List<SuitUser> bdldsrUser = suitUsers.stream().filter(v -> v.getSuitUserType() != SuitUserTypeEnums.AGENT
						&& user.getAgentParentUserId().equals(v.getId())).collect(Collectors.toList());
				bdldsrUser.forEach(u -> bdldsr.add(new SuitMcAfeSqrReqDto(u)));
				dlrUser.setBdldsr(bdldsr);
				dlr.add(dlrUser);
			}
		}
		this.yg = yg;
		this.bg = bg;
		this.dlr = dlr;
		// dzsz carries only the suit's appeal text.
		SuitMcAfeDzszReqDto dzsz = new SuitMcAfeDzszReqDto();
		dzsz.setSsqq(suit.getAppeal());
		this.dzsz = dzsz;
	}
}
