/*
 * Selects which name field Country.load reads, through the key stored in each constant.
 */
package com.lannenor.yinxiaotun2.login.countryselect;

/**
 * 区号数据里国家名的语言，key 是 country.json 里名字字段的键。
 */
public enum Language {

    SIMPLIFIED_CHINESE("zh"),
    ENGLISH("en");

    final String key;

    Language(String key) {
        this.key = key;
    }
}
