package com.lannenor.yinxiaotun2.utils;

import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * 游戏用的数组处理
 */
public class ListHandleManager<T> {

    private static final Random RANDOM = new Random();

    //原数组就地打乱顺序（随机排序），空数组不处理
    public void set_List_RandomSort(List<T> list) {
        if (list != null && list.size() > 1) {
            Collections.shuffle(list, RANDOM);
        }
    }
}
