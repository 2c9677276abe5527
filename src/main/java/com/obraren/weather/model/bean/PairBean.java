/*
 * An immutable pair of a name and a text. VoiceViewModelV2 builds one for each broadcast part and
 * joins only their texts into the spoken string.
 */
package com.obraren.weather.model.bean;

/** One part of a city's voice broadcast: what it tells of, and its text. */
public class PairBean {
    private final String name;
    private final String text;

    public PairBean(String name, String text) {
        this.name = name;
        this.text = text;
    }

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }
}
