/*
 * Holds headcounts of users grouped by sex, education level, political status and years in the
 * field, plus an overall total, and turns each group into an ordered list of UserSimpleCountItem
 * rows for display. getSexData and getWorkDate attach a percentage string and a four-place
 * fraction of total to each row by calling getPercent and getDoubleNum. Before doing so, they
 * replace null counts with 0 and write that 0 back into the fields, so calling them changes the
 * object's state. getEducationStatus and getPoliticsStatus only copy the raw counts and labels,
 * with no rates.
 */
package com.dravivan.odr.user.api.dto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 用户信息分析
 * </p>
 *
 */
public class UserInfoCalculateDTO implements Serializable {

	/**
	 * Denominator for every rate; it stays null until set or until getSexData or getWorkDate
	 * replaces a null with 0.
	 */
	private Integer total;

	/**
	 * 女
	 */
	private Integer womanNum;

	/**
	 * 男
	 */
	private Integer manNum;

	/**
	 * 本科以下
	 */
	private Integer lessBachelorNum;

	/**
	 * 本科
	 */
	private Integer bachelorNum;

	/**
	 * 本科以上
	 */
	private Integer gtBachelorNum;

	/**
	 * 共青团员
	 */
	private Integer gzMemberNum;

	/**
	 * 中共党员
	 */
	private Integer zgMemberNum;

	/**
	 * 中共预备党员
	 */
	private Integer ybMemberNum;

	/**
	 * 其他政治面貌
	 */
	private Integer otherMemberNum;

	/**
	 * 不满三年
	 */
	private Integer threeYearNum;

	/**
	 * 5到10年
	 */
	private Integer gtFiveYearNum;

	/**
	 * 超过10年
	 */
	private Integer gtTenYearNum;

	/**
	 * 大于20年
	 */
	private Integer gtTwentyYearNum;

	public Integer getTotal() {
		return total;
	}

	public Integer getWomanNum() {
		return womanNum;
	}

	public Integer getManNum() {
		return manNum;
	}

	public Integer getLessBachelorNum() {
		return lessBachelorNum;
	}

	public Integer getBachelorNum() {
		return bachelorNum;
	}

	public Integer getGtBachelorNum() {
		return gtBachelorNum;
	}

	public Integer getGzMemberNum() {
		return gzMemberNum;
	}

	public Integer getZgMemberNum() {
		return zgMemberNum;
	}

	public Integer getYbMemberNum() {
		return ybMemberNum;
	}

	public Integer getOtherMemberNum() {
		return otherMemberNum;
	}

	public Integer getThreeYearNum() {
		return threeYearNum;
	}

	public Integer getGtFiveYearNum() {
		return gtFiveYearNum;
	}

	public Integer getGtTenYearNum() {
		return gtTenYearNum;
	}

	public Integer getGtTwentyYearNum() {
		return gtTwentyYearNum;
	}

	public void setTotal(Integer total) {
		this.total = total;
	}

	public void setWomanNum(Integer womanNum) {
		this.womanNum = womanNum;
	}

	public void setManNum(Integer manNum) {
		this.manNum = manNum;
	}

	public void setLessBachelorNum(Integer lessBachelorNum) {
		this.lessBachelorNum = lessBachelorNum;
	}

	public void setBachelorNum(Integer bachelorNum) {
		this.bachelorNum = bachelorNum;
	}

	public void setGtBachelorNum(Integer gtBachelorNum) {
		this.gtBachelorNum = gtBachelorNum;
	}

	public void setGzMemberNum(Integer gzMemberNum) {
		this.gzMemberNum = gzMemberNum;
	}

	public void setZgMemberNum(Integer zgMemberNum) {
		this.zgMemberNum = zgMemberNum;
	}

	public void setYbMemberNum(Integer ybMemberNum) {
		this.ybMemberNum = ybMemberNum;
	}

	public void setOtherMemberNum(Integer otherMemberNum) {
		this.otherMemberNum = otherMemberNum;
	}

	public void setThreeYearNum(Integer threeYearNum) {
		this.threeYearNum = threeYearNum;
	}

	public void setGtFiveYearNum(Integer gtFiveYearNum) {
		this.gtFiveYearNum = gtFiveYearNum;
	}

	public void setGtTenYearNum(Integer gtTenYearNum) {
		this.gtTenYearNum = gtTenYearNum;
	}

	public void setGtTwentyYearNum(Integer gtTwentyYearNum) {
		this.gtTwentyYearNum = gtTwentyYearNum;
	}

	/**
	 * 性别
	 */
	public List<UserSimpleCountItem> getSexData() {
		// These assignments must come before the rate calls: getPercent and getDoubleNum take
		// double, so passing a null Integer would throw NullPointerException during unboxing.
		total = total == null ? 0 : total;
		manNum = manNum == null ? 0 : manNum;
		womanNum = womanNum == null ? 0 : womanNum;

		List<UserSimpleCountItem> sexDataList = new ArrayList<>();

		UserSimpleCountItem manCountItem = new UserSimpleCountItem();
		manCountItem.setItemCount(manNum);
		manCountItem.setItemName("男");
		// With manNum 3 and total 8 this row gets itemRate "37.50%" and itemRateNum 0.375; the two
		// rows need not sum to total if other sexes or unknowns are counted elsewhere.
		manCountItem.setItemRate(getPercent(manNum, total));
		manCountItem.setItemRateNum(getDoubleNum(manNum, total));

		UserSimpleCountItem womanCountItem = new UserSimpleCountItem();
		womanCountItem.setItemCount(womanNum);
		womanCountItem.setItemName("女");
		womanCountItem.setItemRate(getPercent(womanNum, total));
		womanCountItem.setItemRateNum(getDoubleNum(womanNum, total));

		sexDataList.add(manCountItem);
		sexDataList.add(womanCountItem);

		return sexDataList;
	}

	/**
	 * 教育情况
	 */
	public List<UserSimpleCountItem> getEducationStatus() {
		// Counts are passed through unchanged, so a null field gives a row with a null itemCount,
		// and no rate is computed for these rows.
		List<UserSimpleCountItem> educationDataList = new ArrayList<>();

		UserSimpleCountItem lessBachelorItem = new UserSimpleCountItem();
		lessBachelorItem.setItemCount(lessBachelorNum);
		lessBachelorItem.setItemName("本科以下");

		UserSimpleCountItem bachelorItem = new UserSimpleCountItem();
		bachelorItem.setItemCount(bachelorNum);
		bachelorItem.setItemName("本科");

		UserSimpleCountItem gtBachelorItem = new UserSimpleCountItem();
		gtBachelorItem.setItemCount(gtBachelorNum);
		gtBachelorItem.setItemName("本科以上");

		educationDataList.add(lessBachelorItem);
		educationDataList.add(bachelorItem);
		educationDataList.add(gtBachelorItem);

		return educationDataList;
	}

	/**
	 * 政治情况
	 */
	public List<UserSimpleCountItem> getPoliticsStatus() {
		// Rows are always added in the same fixed order, with a null count carried as null and no
		// rate set.
		List<UserSimpleCountItem> politicsStatusDataList = new ArrayList<>();
		UserSimpleCountItem gzMemberItem = new UserSimpleCountItem();
		gzMemberItem.setItemCount(gzMemberNum);
		gzMemberItem.setItemName("共青团员");

		UserSimpleCountItem zgMemberItem = new UserSimpleCountItem();
		zgMemberItem.setItemCount(zgMemberNum);
		zgMemberItem.setItemName("中共党员");

		UserSimpleCountItem ybMemberItem = new UserSimpleCountItem();
		ybMemberItem.setItemCount(ybMemberNum);
		ybMemberItem.setItemName("中共预备党员");

		UserSimpleCountItem otherMemberItem = new UserSimpleCountItem();
		otherMemberItem.setItemCount(otherMemberNum);
		otherMemberItem.setItemName("其他政治面貌");

		politicsStatusDataList.add(gzMemberItem);
		politicsStatusDataList.add(zgMemberItem);
		politicsStatusDataList.add(ybMemberItem);
		politicsStatusDataList.add(otherMemberItem);

		return politicsStatusDataList;
	}

	/**
	 * 从业年限
	 */
	public List<UserSimpleCountItem> getWorkDate() {

		// Null buckets are written back to the fields as 0 for the same unboxing reason as in
		// getSexData.
		total = total == null ? 0 : total;
		threeYearNum = threeYearNum == null ? 0 : threeYearNum;
		gtFiveYearNum = gtFiveYearNum == null ? 0 : gtFiveYearNum;
		gtTenYearNum = gtTenYearNum == null ? 0 : gtTenYearNum;
		gtTwentyYearNum = gtTwentyYearNum == null ? 0 : gtTwentyYearNum;

		List<UserSimpleCountItem> workDateList = new ArrayList<>();

		// Rows in this list get rate, fraction and name, but setItemCount is never called, so
		// their count is whatever UserSimpleCountItem defaults to.
		UserSimpleCountItem threeYearItem = new UserSimpleCountItem();
		threeYearItem.setItemRate(getPercent(threeYearNum, total));
		threeYearItem.setItemRateNum(getDoubleNum(threeYearNum, total));
		threeYearItem.setItemName("不满三年");

		UserSimpleCountItem gtFiveYearItem = new UserSimpleCountItem();
		gtFiveYearItem.setItemRate(getPercent(gtFiveYearNum, total));
		gtFiveYearItem.setItemRateNum(getDoubleNum(gtFiveYearNum, total));
		gtFiveYearItem.setItemName("5到10年");

		UserSimpleCountItem gtTenYearItem = new UserSimpleCountItem();
		gtTenYearItem.setItemRate(getPercent(gtTenYearNum, total));
		gtTenYearItem.setItemRateNum(getDoubleNum(gtTenYearNum, total));
		gtTenYearItem.setItemName("超过10年");

		UserSimpleCountItem gtTwentyYearItem = new UserSimpleCountItem();
		gtTwentyYearItem.setItemRate(getPercent(gtTwentyYearNum, total));
		gtTwentyYearItem.setItemRateNum(getDoubleNum(gtTwentyYearNum, total));
		gtTwentyYearItem.setItemName("大于20年");

		workDateList.add(threeYearItem);
		workDateList.add(gtFiveYearItem);
		workDateList.add(gtTenYearItem);
		workDateList.add(gtTwentyYearItem);

		return workDateList;
	}

	/**
	 * The result is a percentage of total formatted to exactly two decimals plus "%". For example,
	 * count 1 and total 3 give 33.333… and "33.33%", and total 0 gives "0.00%". DecimalFormat
	 * rounds half-even by default.
	 */
	private String getPercent(double count, double total) {
		DecimalFormat df = new DecimalFormat("0.00");
		// 总数为0时按0计算，避免出现NaN
		double num = total == 0 ? 0 : count / total * 100;
		return df.format(num) + "%";
	}

	/**
	 * The result is a plain fraction rather than a percentage, rounded half-up to four places. For
	 * example, count 2 and total 3 give 0.6667, and count 1 and total 8 give 0.125.
	 */
	private Double getDoubleNum(double count, double total) {
		// 总数为0时new BigDecimal(NaN)会抛异常
		if (total == 0) {
			return 0.0;
		}
		// new BigDecimal(double) takes the exact binary value of the quotient, so the half-up
		// rounding below acts on that value rather than on its shortest decimal form.
		BigDecimal bd = new BigDecimal(count / total);
		BigDecimal setScale = bd.setScale(4, BigDecimal.ROUND_HALF_UP);
		return setScale.doubleValue();
	}

}
