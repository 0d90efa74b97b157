package com.dravivan.odr.referee.reborn.enums;

/**正序倒序*/
public enum OrderEnum {

    /**正序*/
    ASC,
    /**倒序*/
    DESC


}
