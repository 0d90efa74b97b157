package com.dravivan.basic.chat.api.enums;

/**
 * Seven categories with NEUTRAL first; valueOf throws IllegalArgumentException for unlisted names.
 */
public enum EmotionalEnums {
    /**
     * 中立
     */
    NEUTRAL,
    /**
     * 伤心
     */
    SADNESS,
    /**
     * 厌恶
     */
    DISGUST,
    /**
     * 生气
     */
    ANGER,
    /**
     * 惊喜
     */
    SURPRISE,
    /**
     * 害怕
     */
    FEAR,
    /**
     * 快乐
     */
    HAPPINESS;
}
