/*
 * Error handler for the circle list request: on any throwable it publishes null to cycleList, so
 * observers see the same value as for a refused request.
 */
package com.telnevan.android.daily.dance.module.home.circle.category.vm;

import io.reactivex.functions.Consumer;

public class CycleListErrorConsumer implements Consumer<Throwable> {
    public final CircleViewModel viewModel;

    public CycleListErrorConsumer(CircleViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        viewModel.cycleList.setValue(null);
    }
}
