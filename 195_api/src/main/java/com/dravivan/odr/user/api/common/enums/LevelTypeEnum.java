/*
 * Relative organization level (own, higher or lower); getName returns the Chinese label stored in
 * each constant.
 */
package com.dravivan.odr.user.api.common.enums;

public enum LevelTypeEnum {
    
     OWN_LEVEL("本级") , 
     
     HIGHER_LEVEL("上级"),
     
     LOWER_LEVEL("下级");
     
     private String name;
     
     LevelTypeEnum(String name){
    	 this.name = name;
     }
     
     public  String getName() {
    	 return name;
     }
     
}
