/*
 * Maps each area tier to a numeric level from 1 to 5 and a display label.
 */
package com.dravivan.odr.referee.enums;

public enum AreaLevelEnum {

    PROV(1, "市"),
    CITY(2, "市"),
    AREA(3, "区"),
    STREET(4, "镇街"),
    COMMUNITY(5, "社区");

    private Integer level;
    private String name;

    /**
     * Takes the level first, then the label.
     */
    AreaLevelEnum( Integer level,String name) {
        this.name = name;
        this.level = level;
    }

    public Integer getLevel(){
        return this.level;
    }

    public String getName() {
        return this.name;
    }
}
