/*
 * Single callback that receives the Iget_lesson_news result, outside the BaseView hierarchy.
 */
package com.lannenor.yinxiaotun2.presenter.iview;

import com.lannenor.yinxiaotun2.ibean.Iget_lesson_news;

public interface Iget_lesson_news_IView {
    void Iget_lesson_news_Success(Iget_lesson_news result);
}
