package com.lannenor.yinxiaotun2.zhiboke.model;

import com.lannenor.yinxiaotun2.aike.model.UISKCJ_Model;

/**
 * 直播课-学生案例：一张图片
 */
public class UIZB_XSAL_Model extends UISKCJ_Model {

}
