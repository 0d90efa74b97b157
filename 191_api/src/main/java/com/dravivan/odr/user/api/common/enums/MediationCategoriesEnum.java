/*
 * Mediation category constants, each holding a display label set once in its constructor and read
 * through getName(); UN_CATEGORIES is for unclassified items.
 */
package com.dravivan.odr.user.api.common.enums;

public enum MediationCategoriesEnum {
    UN_CATEGORIES("待分类"),
    OTHER("其他"),
    ADMINISTRATIVE_MEDIATION("行政争议化解"),
    COURT_MEDIATION("驻院调解"),
    LAWYER_MEDIATION("律师调解"),
    INDUSTRY_MEDIATION("行业调解"),
    TOWNSHIP_MEDIATION("乡贤调解");

    private String name;

    MediationCategoriesEnum(String name){
        this.name = name;
    }

    public String getName(){
        return this.name;
    }
}
