/*
 * Serializable judge profile response whose star level is computed on read from the total score
 * and evaluation count, and whose ability text is normalised on read.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

import org.apache.commons.lang3.StringUtils;

@Data
public class JudgeDetailsResDTO implements Serializable{
	
	/**
	 * 法官档案Id
	 */
	private Long id;
	/**
	 * 法官姓名
	 */
	private String name;
	/**
	 * 所属法院名称
	 */
	private String roleTypeName;
	/**
	 * 用户信息表id
	 */
    private Long userId;
    /**
     * 法院id
     */
    private Long courtId;
    /**
     * 星级
     */
    private Integer starLevel;
    /**
     * 评价数
     */
    private Integer evaluateCount;
    /**
     * 总分
     */
    private Integer starTotal;
    /**
     * 类型
     */
    private String judgeType;
    /**
     * 能力
     */
    private String ability;
    /**
     * 性别
     */
    private String sex;
    /**
     * 头像路径
     */
    private String headPortraitUrl;
    
	/**
     * 星级 = 总分 / 评价数，缺少数据时为 null
     */
    public Integer getStarLevel() {
    	// The stored starLevel field is ignored here, and a null or zero count returns null before
    	// dividing, so no ArithmeticException is thrown.
    	if(null == evaluateCount || 0 == evaluateCount) {
    		return null;
    	}
    	if(null == starTotal) {
    		return null;
    	}
		// Integer division truncates: a total of 14 over 3 evaluations gives 4.
		return starTotal / evaluateCount;
	}
    /**
     * 将全角逗号替换为半角逗号
     */
    public String getAbility() {
    	if(StringUtils.isNotEmpty(ability)) {
    		return StringUtils.replace(ability, "，", ",");
    	}
    	// An empty string also yields null rather than an empty string.
    	return null;
	}
}
