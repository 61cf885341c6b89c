/*
 * Loads an article detail response into SquareDancingModel.article with code 1 as success. Code
 * 999 additionally copies the message into messageText.
 */
package com.telnevan.android.daily.dance.module.home.mine.vm;

import com.telnevan.android.daily.dance.entity.ArticleDetailEntity;

import io.reactivex.functions.Consumer;

import toast.ToastUtils;

public class SquareDancingDetailConsumer implements Consumer<ArticleDetailEntity> {

    public final SquareDancingModel squareDancingModel;


    public SquareDancingDetailConsumer(SquareDancingModel squareDancingModel) {
        this.squareDancingModel = squareDancingModel;
    }

    @Override
    public void accept(ArticleDetailEntity articleDetailEntity) throws Exception {
        if (articleDetailEntity.getCode() == 1) {
            squareDancingModel.article.setValue(articleDetailEntity.getData());
        } else {
            // Every code other than 1 clears article and shows getMsg(). Code 999 also sends that
            // same message to messageText. For example, code 2 only shows the toast, while 999
            // shows it and sets messageText.
            squareDancingModel.article.setValue(null);
            ToastUtils.show(articleDetailEntity.getMsg(), 0L);
            if (articleDetailEntity.getCode() == 999) {
                squareDancingModel.messageText.setValue(articleDetailEntity.getMsg());
            }
        }
    }
}
