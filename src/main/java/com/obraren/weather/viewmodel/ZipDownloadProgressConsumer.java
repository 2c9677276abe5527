/*
 * Forwards download percentages to the model's progress LiveData. postValue can be called from the
 * download thread, and when several values arrive before the main thread runs, observers get only
 * the last one.
 */
package com.obraren.weather.viewmodel;

import java.util.function.IntConsumer;

/** Hands a plan download's percentage to the model's progress. */
public final class ZipDownloadProgressConsumer implements IntConsumer {
    private final VoicePlanModel model;

    public ZipDownloadProgressConsumer(VoicePlanModel model) {
        this.model = model;
    }

    @Override
    public void accept(int percent) {
        model.progress.postValue(percent);
    }
}
