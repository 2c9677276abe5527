package com.obraren.weather.viewmodel;

import java.util.function.IntConsumer;

/** Hands a plan download's percentage to the model's progress. */
public final class VoicePlanModel$downloadZip$3$1 implements IntConsumer {
    private final VoicePlanModel model;

    public VoicePlanModel$downloadZip$3$1(VoicePlanModel model) {
        this.model = model;
    }

    @Override
    public void accept(int percent) {
        model.progress.postValue(percent);
    }
}
