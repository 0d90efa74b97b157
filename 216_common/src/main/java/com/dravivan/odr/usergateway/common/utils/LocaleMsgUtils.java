/*
 * Looks up localized message text through a Spring MessageSource stored in a static field when the
 * component is built, so the static get methods work only after that; any lookup failure returns
 * the key itself.
 */
package com.dravivan.odr.usergateway.common.utils;

import java.util.Locale;

import org.springframework.context.MessageSource;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.stereotype.Component;

// 可以使用这个类获取国际化信息
@Component
public class LocaleMsgUtils {

  private static MessageSource messageSource;

  /**
   * Constructing another instance overwrites the shared static source.
   */
  public LocaleMsgUtils(MessageSource messageSource) {
    LocaleMsgUtils.messageSource = messageSource;
  }

  public static String get(String msgKey, String... args){
    try {
      return messageSource.getMessage(msgKey, args, LocaleContextHolder.getLocale());
    } catch (Exception e) {
      return msgKey;
    }
  }

  public static String get(String msgKey){
    try {
      String language = LocaleContextHolder.getLocale().getLanguage();
      String country = LocaleContextHolder.getLocale().getCountry();
      System.out.println("语言================" + language);
      System.out.println("地区================" + country);
      // Rebuilds the locale from language and country alone, dropping any variant.
      return messageSource.getMessage(msgKey, null, new Locale(language,country));
    } catch (Exception e) {
      return msgKey;
    }
  }
}
