/*
 * Extends the JPush JCommonService without overriding or adding any members.
 */
package com.lannenor.yinxiaotun2.service;

import cn.jpush.android.service.JCommonService;

public class JGuangService extends JCommonService {
}
