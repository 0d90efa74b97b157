/*
 * Five work record categories, each built with a label that getName returns.
 */
package com.dravivan.odr.referee.reborn.enums;

/**
 * 工作记录类别
 */
public enum WorkRecordTypeEnum {
    
    LAW_PUBLICITY("法治宣传"),
    CONSULTATION("群众咨询"),
    TRAINING_JURORS("培训陪审员"),
    SOCIAL_GOVERNANCE("社会治理"),
    PUBLISH_MANUSCRIPT("发表稿件");
    
    /**
     * Not final, yet only the constructor assigns it in this enum.
     */
    private String name;
    
    WorkRecordTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
