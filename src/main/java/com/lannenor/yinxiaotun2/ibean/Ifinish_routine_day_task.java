package com.lannenor.yinxiaotun2.ibean;

/**
 * 完成家长任务返回：本课最新星级（文本，调用方 trim 后转 float）
 */
public class Ifinish_routine_day_task {

    private String star;

    public String getStar() {
        return star;
    }

    @Override
    public String toString() {
        return "Ifinish_routine_day_task{" +
                "star='" + star + '\'' +
                '}';
    }
}
