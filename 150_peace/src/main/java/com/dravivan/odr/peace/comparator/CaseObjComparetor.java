/*
 * Orders cases ascending by distributionDate when both have one, by date when neither has one, and
 * otherwise puts the case without a distributionDate first.
 */
package com.dravivan.odr.peace.comparator;

import java.util.Comparator;

import org.apache.commons.lang3.StringUtils;

/**
 * 按照日期比较大小
 */
public class CaseObjComparetor implements Comparator<CaseObj> {

    @Override
    public int compare(CaseObj h1, CaseObj h2) {
        String distributionDate1 = h1.getDistributionDate();
        String distributionDate2 = h2.getDistributionDate();
        String date1 = h1.getDate();
        String date2 = h2.getDate();
        //如果两个分配日期都不为空，分配日期升序比较
        if (StringUtils.isNotBlank(distributionDate1) && StringUtils.isNotBlank(distributionDate2)) {
            return distributionDate1.compareTo(distributionDate2);
        }
        //如果两个分配日期都为空，登记日期升序比较
        else if (StringUtils.isBlank(distributionDate1) && StringUtils.isBlank(distributionDate2)) {
            // Both date values must be non-null here or compareTo throws; for example "2021-03-05"
            // against "2021-10-01" returns a negative number.
            return date1.compareTo(date2);
        } else {
            //分配日期不为空的数大
            if (StringUtils.isNotBlank(distributionDate1)) {
                return 1;
            } else {
                return -1;
            }
        }
    }

}
